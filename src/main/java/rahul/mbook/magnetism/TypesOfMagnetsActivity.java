/*
 * Shows a chapter page about kinds of magnets: three HTML passages loaded into WebViews,
 * interleaved with three bundled video clips handed to ShowVideo along with their seek bars and
 * play buttons. Two buttons lead either to the index or to the next chapter, and each shows the
 * interstitial ad first if one is loaded, otherwise starting the target screen directly. The flag
 * isGoNextCh is shared between the click handlers and the ad listener, so closing the ad opens the
 * screen the user picked. The activity finishes itself whenever it is paused.
 */
package rahul.mbook.magnetism;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class TypesOfMagnetsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any listener is wired, then used by both buttons and by the
     * options menu.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Records which button was pressed last; it is read only in onAdClosed, where true means the
     * next chapter and false means the index.
     */
    boolean isGoNextCh = false;

    /**
     * starter and ender wrap every passage so that all three share the same font size and
     * justified paragraph; they must stay declared above the text fields, because Java rejects a
     * forward reference by simple name in a field initialiser.
     */
    String starter = "<html><body><font size =\"4\"><p align=\"justify\">";
    String ender = "</p></font></body></html>";

    /**
     * Used as a paragraph indent inside textWebView2, since HTML collapses ordinary runs of spaces
     * into one.
     */
    String sp = "&nbsp&nbsp&nbsp&nbsp ";
    String textWebView1 = starter + "In this section we will study about different types of magnets:<br>" +
            "-Bar, U shaped (horse shoe), ring, disc<br>" +
            "-Flexible magnets<br>" +
            "-Magnetic fluids<br>" +
            "-Strong magnets<br>" +
            "-Temporary and permanent magnets<br>" +
            "-Electromagnets<br>"+ender;


    String textWebView2 = starter + "<b>Temporary and permanent magnets:</b><br>" +sp+"Magnetic material becomes magnet when kept in a magnetic field. But it may or may not retain the magnetism. Based on this we have two types: permanent and temporary.<br>"+sp+"Permanent: permanent magnet remains magnet even after external field is removed.<br>"+sp+"Temporary: magnetism is lost after external field is removed.Iron nail becomes magnet and it can attract iron pieces when it is in contact (or in the vicinity) of any other magnet. But when the external magnet is removed, the nail loses its magnetism.<br>" +
            "<br><b>Electromagnet:</b><br>"+sp+"Moving electric charges produce magnetism. Electromagnet typically has a coil (multiple turns of insulated wire wound around a hollow cylinder). When electricity is passed through it, coil becomes magnetic. <b>[Refer MBook:Electricity]</b><br>" +sp+"It is a temporary magnet. It remains a magnet only as long as electricity is passed through it. Electromagnet is used in electric crane."+ender;


    /**
     * Loaded into the last WebView, webViewMP4, after the three video clips.
     */
    String textWebView4 = starter + "<b>Uses of magnets:</b><br>" +
            "1) Navigation (magnetic compass)<br>" +
            "2) Audio cassettes, video tapes<br>" +
            "3) Used in computer parts like hard disk<br>" +
            "4) Credit and debit cards<br>" +
            "5) Speakers, microphones<br>" +
            "6) Motors, generators<br>" +
            "7) MRI scan: used to get images of brain and inner body parts<br>" +
            "8) Refrigerator doors and other holding devices<br>" +
            "9) Tip of the tools like screw drivers is magnetic<br>" +
            "10) Maglev trains" + ender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_types_of_magnets);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //to scroll to top
        ScrollView ScrollView1 = (ScrollView) findViewById(R.id.scrollView);
        ScrollView1.smoothScrollTo(0, 0);

        //setup ads
        mInterstitialAd = MyAdView.prePrepareAdd(getApplicationContext());
        // Navigation for the ad path happens here rather than in the click handlers, because it
        // must wait until the user dismisses the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (isGoNextCh) {
                    Intent intent = new Intent(getApplicationContext(), MakingPermanentMagnetsActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }
            }
        });

        WebView webview1 = (WebView) findViewById(R.id.webViewTypeOfMagnets1);
        // loadData takes the HTML string itself rather than a URL; the mime type and encoding tell
        // the WebView how to read it.
        webview1.loadData(textWebView1, "text/html", "utf-8");


        VideoView vid1 = (VideoView) findViewById(R.id.videoferrofluid);
        // The number after the package name is the clip's resource ID, taken from the generated R
        // class.
        vid1.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.ferrofluid);
        // Each clip gets a fresh ShowVideo instance, given the player, its seek bar and its
        // button; the two clips below are wired the same way.
        new ShowVideo().showVideo(vid1,
                (SeekBar) findViewById(R.id.seekBarferrofluid),
                (ImageButton) findViewById(R.id.buttonferrofluid));


        VideoView vid2 = (VideoView) findViewById(R.id.videoneodymium);
        vid2.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.neodymium);
        new ShowVideo().showVideo(vid2,
                (SeekBar) findViewById(R.id.seekBarneodymium),
                (ImageButton) findViewById(R.id.buttonneodymium));


        WebView webview2 = (WebView) findViewById(R.id.webViewTypeOfMagnets2);
        webview2.loadData(textWebView2, "text/html", "utf-8");

        VideoView vidElectroMag = (VideoView) findViewById(R.id.videoElectroMagnet);
        vidElectroMag.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.electromagnet);
        new ShowVideo().showVideo(vidElectroMag,
                (SeekBar) findViewById(R.id.seekBarElectroMagnet),
                (ImageButton) findViewById(R.id.buttonElectroMagnet));


        WebView webview4 = (WebView) findViewById(R.id.webViewMP4);
        webview4.loadData(textWebView4, "text/html", "utf-8");

        Button butIndex = (Button) findViewById(R.id.buttonIndex);
        butIndex.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is set before show() so that onAdClosed, which reads it later, sends
                // the user to the index; with no ad loaded, the index is started directly instead.
                isGoNextCh = false;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }
            }
        });

        Button butNextChapter = (Button) findViewById(R.id.buttonNextChapter);
        butNextChapter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same pattern as the index button, but with the flag true, so both the ad path
                // and the direct path lead to MakingPermanentMagnetsActivity.
                isGoNextCh = true;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), MakingPermanentMagnetsActivity.class);
                    startActivity(intent);
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The up-arrow and any menu item only show the ad if one is loaded, and that path leaves
        // isGoNextCh as it is. Closing the ad then opens the index or the next chapter, depending
        // on the last value of isGoNextCh, which starts out false.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Returning true marks the item as handled, so the superclass handling runs only when
            // no ad is loaded.
            return true;
        } else return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause removes this screen from the back stack, so pressing back on
        // the index or on the next chapter never returns here.
        finish();
    }


}
