/*
 * Shows one lesson screen on ferromagnetic, paramagnetic and diamagnetic substances. Three HTML
 * text blocks go into three WebViews, and a bundled video is connected to a seek bar and an image
 * button through ShowVideo. Two buttons and the toolbar lead away from the screen, to either the
 * advanced index or the next chapter, and each first tries to show an interstitial ad. The flag
 * isGoNextCh is shared between the button handlers and the ad listener. A button records where to
 * go and shows the ad, and onAdClosed later reads the flag to start the chosen activity; when no
 * ad is loaded, the button starts that activity directly.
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

public class FerroDiaParaActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; the button handlers and onOptionsItemSelected all assume onCreate has
     * already run.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Holds the destination chosen by the last button pressed: true means the next chapter, false
     * means the index. The ad listener reads it only when the ad is closed.
     */
    boolean isGoNextCh = false;
    /**
     * starter, ender and sp must stay declared above the text fields, because an instance field
     * initializer cannot refer by simple name to a field declared later in the class.
     */
    String starter = "<html><body><font size =\"4\"><p align=\"justify\">";
    String ender = "</p></font></body></html>";
    /**
     * Four non-breaking space entities that indent the first line of each paragraph.
     */
    String sp = "&nbsp&nbsp&nbsp&nbsp ";
    /**
     * Runs from the origin of magnetism through ferromagnetism and ends with the sentence that
     * introduces the domain diagram. Each paragraph after the first starts with a line break
     * followed by sp.
     */
    String textWebView1 = starter + "<b>Origin of magnetism:</b><Br>" + sp
            + "As we have already studied, there is no element called 'magnet'. Magnetism is a property associated " +
            "with moving charges. Motion of electrons and their 'spin' produce magnetic effect. " +
            "(Spin is a property of an electron which cannot be explained in any way which is familiar to us. " +
            "We should assume that it is some strange property without 'understanding' what does it mean!)"
            + "<br>" + sp + "Even if each moving electron has its magnetic effect, atom as a whole may not be magnetic. " +
            "This is because the magnetism due to all the electrons put together gets almost canceled."
            + "<br>" + sp + "Every material is influenced to some extent by a magnetic field. " +
            "Substances that are negligibly affected by magnetic fields are generally called as non-magnetic substances. " +
            "Eg. copper, aluminium, gases, and plastic."
            + "<br>" + sp + "Depending on the arrangement of electrons inside atoms and arrangement of atoms in the " +
            "solid, we have three kinds of substances: Ferromagnetic, diamagnetic and paramagnetic.<br><br>" +
            "<b>Ferromagnetism:</b><br>" + sp + "Ferromagnetism is observed in iron like substance. " +
            "Such materials show strong attraction towards magnet which can be easily felt. " +
            "Iron, nickel, cobalt and most of their alloys, some compounds of rare earth metals, " +
            "and a few naturally-occurring minerals such as lodestone are ferromagnetic."
            + "<br>" + sp + "Atoms of ferromagnetic substances are made up of small magnetic structures " +
            "called 'domains'. Each domain is a tiny magnet. These domains are randomly arranged and so we do not " +
            "feel any magnetism outside."
            + "<br>" + sp + "When such material is placed in the external magnetic field, each domain kind or 'rotates' " +
            "or 'flips' and gets aligned in direction of external field. Due to this arranged domains, the material now " +
            "becomes magnet on its own. (Induced magnetism)"
            + "<br>" + sp + "When external field is removed, the domains again get disarranged. And magnetism is lost. " +
            "Such materials are used as temporary magnets."
            + "<br>" + sp + "Some materials can retain the domain arrangement even if the external magnetic field " +
            "is removed. We can magnetize such materials and make permanent magnets out of them. Eg. AlNiCo magnets."
            + "<br>" + sp + "If we heat permanent magnets to a temperature called curie temperature, the domain " +
            "arrangement gets broken due to thermal vibrations of atoms. And the magnet loses the magnetism. " +
            "For iron curie point is above 1000 degree centigrade. The domains gets disturbed even if we hammer it " +
            "or keep it in strong magnetic field in opposite direction. The magnetism is lost due to these three " +
            "reasons."
            + "<br><br>Following diagram shows how domains get arranged in the external magnetic field:"
            + ender;

    String textWebView2 = starter + "<br><b>Paramagnetic substances:</b><br>" + sp
            + "Paramagnetic substances do not have any 'domains'. Atoms of the paramagnetic substances have tiny " +
            "magnetism and few of the atoms can get arranged in the direction of external magnetic field. " +
            "Paramagnetic substances show very weak attraction towards magnets. Magnesium, molybdenum, lithium, " +
            "tantalum and liquid oxygen are examples of paramagnetic substances. [Note: paramagnetic substances get " +
            "attracted towards both the north and south poles of the magnet. Actually it gets attracted towards " +
            "magnetic field.]"
            + ender;

    String textWebView3 = starter + "<br><b>Diamagnetic substances:</b><br>" + sp
            + "Diamagnetic substances repel the external magnetic field. When external field is applied to a diamagnetic " +
            "substance, electrons in it rotates in such a way, that their magnetic field repels the external field. " +
            "However the repulsion is very weak for us to feel. [Diamagnetic substances repel both the poles of the " +
            "magnet]"
            + "<br>" + sp + "Bismuth, copper, gold, wood, water, mercury are few examples of diamagnetic substances."
            + ender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ferro_dia_para);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Called after setSupportActionBar, so the action bar it returns is the toolbar installed
        // just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScrollView ScrollView1 = (ScrollView) findViewById(R.id.scrollView);
        // Asks the scroll view to start at its top-left position.
        ScrollView1.smoothScrollTo(0, 0);

        mInterstitialAd = MyAdView.prePrepareAdd(getApplicationContext());
        // Navigation waits until the ad is closed, and the flag set just before show() picks the
        // target. For example, the next-chapter button sets it to true, so closing the ad opens
        // ElectromagnetismActivity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (isGoNextCh) {
                    Intent intent = new Intent(getApplicationContext(), ElectromagnetismActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }
            }
        });

        WebView webView1 = (WebView) findViewById(R.id.webViewFerroDiaPara1);
        // The content is passed as a string rather than a URL, with the MIME type and encoding
        // given explicitly.
        webView1.loadData(textWebView1, "text/html", "utf-8");

        WebView webView2 = (WebView) findViewById(R.id.webViewFerroDiaPara2);
        webView2.loadData(textWebView2, "text/html", "utf-8");

        final VideoView videoFerroDiaPara = (VideoView) findViewById(R.id.videoFerroDiaPara);
        // The video is addressed by its generated resource id inside an android.resource URI.
        videoFerroDiaPara.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.ferro_dia_para);
        ShowVideo sv1 = new ShowVideo();
        // ShowVideo receives the VideoView, already pointed at the raw resource, together with the
        // seek bar and image button that control it.
        sv1.showVideo(videoFerroDiaPara, (SeekBar) findViewById(R.id.seekBarFerroDiaPara),
                (ImageButton) findViewById(R.id.buttonFerroDiaPara));

        WebView webView3 = (WebView) findViewById(R.id.webViewFerroDiaPara3);
        webView3.loadData(textWebView3, "text/html", "utf-8");

        Button goToIndex = (Button) findViewById(R.id.buttonIndex);
        goToIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before show(), because onAdClosed reads the flag later to decide where to
                // go.
                isGoNextCh = false;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Without a loaded ad there is no close callback, so the index is opened here
                    // directly.
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }
            }
        });
        Button nextChater = (Button) findViewById(R.id.buttonNextChapter);
        nextChater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the index button; true routes the closed ad, or the direct start
                // below, to the next chapter.
                isGoNextCh = true;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), ElectromagnetismActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, shows a loaded ad and consumes the event. The
        // listener then routes by isGoNextCh, which is still false unless a next-chapter press set
        // it earlier, so the up arrow normally ends at the advanced index. With no ad loaded, the
        // default handling applies.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause keeps this screen out of the back stack, so Back from the next
        // screen does not return here.
        finish();
    }
}
