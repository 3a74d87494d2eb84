/*
 * Shows the chapter on how magnetism arises, how magnets are made and how they lose their power,
 * as two HTML passages in WebViews under a toolbar. Navigation works as on the introduction
 * screen, with its own targets. An interstitial ad is requested on create. The Index and Next
 * Chapter buttons store their choice in isGoNextCh and either show a loaded ad, whose close
 * callback then opens IndexActivity or EarthsMagnetismActivity, or open the target at once. The
 * toolbar item shows a loaded ad too, and pausing finishes the screen.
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
import android.widget.ScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class MakingPermanentMagnetsActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    /**
     * When true, the ad close callback opens EarthsMagnetismActivity; when false, it opens
     * IndexActivity. It starts false, so an ad shown from the toolbar leads to the index.
     */
    boolean isGoNextCh = false;
    String starter = "<html><body><font size =\"4\"><p align=\"justify\">";
    String ender = "</p></font></body></html>";

    String sp =  "&nbsp&nbsp&nbsp&nbsp ";

    /**
     * Loaded into webViewMP1. Unlike the other passages, it starts straight with an indented
     * sentence and no bold heading.
     */
    String textWebView1 = starter +
            sp + "There is no element or material like magnet. Magnetism is a property. " +
            "Moving electric charges produce magnetism.<br>" +
            sp + "All substances are made up from very small particles called atoms. " +
            "An atom has protons and neutrons at its centre and electrons orbiting around the nucleus. " +
            "This moving electrons are the basic reason behind magnetism. " +
            "And that is why we always have a magnetic field with both north and south poles. " +
            "We cannot have a single pole of magnet.<br>" +
            sp + "In many atoms, electrons cancel each others magnetic effect and so such substances do not have magnetism. " +
            "In substance like iron, atoms and group of atoms get arranged in such a way, that they have magnetism in one direction. " +
            "We can detect the magnetism of such an iron piece from outside.<br><br>" +

            "<b>Making a magnet:</b><br>" +
            sp + "Ferromagnetic (iron like) materials can be used to make magnets. There are two types of magnetic materials.<br>" +
            sp + "Type 1: 'soft'. They can be magnetized but do not stay magnetized. Eg. Soft iron. " +
            "Used where magnetism is required for certain amount of time. [Video: Electric crane- " +
            "the lifting part becomes magnet to lift the load. It is demagnetized to drop the load.]<br>" +
            sp + "Type 2: 'hard'. They can be magnetized and retain the magnetic properties. " +
            "Eg. AlNiCo alloy, ferrite materials (iron oxide and others). " +
            "Such materials are used to make permanent magnets.<br><br>" +

            "<b>Single touch and double touch method:</b><br>" +
            sp + "We can magnetize an iron nail or needle with the help of bar magnets. " +
            "One or two bar magnets are rubbed in a unidirectional way (as shown in the diagram below) " +
            "repetitively for 50-60 times. This method is called single touch or double touch method, " +
            "depending on how many bar magnets are used." +
            ender;

    /**
     * Loaded into webViewMP2. Its numbered items are separate lines split by br tags, not an HTML
     * list.
     */
    String textWebView2 = starter +
            "<b>Demagnetizing:</b><br>" +
            sp + "A permanent magnet can be demagnetized by:<br>" +
            "1) Heating (to a temperature above a particular value called curie temperature)<br>" +
            "2) Hammering (or throwing from height)<br>" +
            "3) Keeping in strong magnetic field in repelling condition.<br><br>" +

            "<b>Keepers:</b><br>" +
            "'Keepers'(soft iron plates) are used to preserve the power of bar magnets. " +
            "Keepers help in completing magnetic circuit. " +
            "Keepers are used for AlNiCo magnets."+
            ender;

    /**
     * The layout must be set before the view lookups, and the toolbar registered before
     * getSupportActionBar is called. Otherwise those calls find nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_making_permanent_magnets);

        //for setting the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // show the 'up' button in the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //after scrollView is loaded, put the 'cursor' to the beginning of the file
        final ScrollView ScrollView1 = (ScrollView) findViewById(R.id.scrollView);
        ScrollView1.smoothScrollTo(0,0);

        //to show an add when current activity is closed
        mInterstitialAd = MyAdView.prePrepareAdd(getApplicationContext());
        // After a dismissed ad, this is the only place navigation happens; it branches on the flag
        // the pressed button set.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if(isGoNextCh){
                    Intent intent = new Intent(getApplicationContext(), EarthsMagnetismActivity.class);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }

            }
        });

        WebView webView1 = (WebView) findViewById(R.id.webViewMP1);
        webView1.loadData(textWebView1, "text/html", "utf-8");

        WebView webView2 = (WebView) findViewById(R.id.webViewMP2);
        webView2.loadData(textWebView2, "text/html", "utf-8");

        //setting up 'back to index page' button
        Button goToIndex = (Button)findViewById(R.id.buttonIndex);
        goToIndex.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Set before show() so the close callback takes the index branch, agreeing with
                // the direct route below.
                isGoNextCh = false;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }

            }
        });

        //setting up 'Next Chapter' button
        Button nextChater = (Button)findViewById(R.id.buttonNextChapter);
        nextChater.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Set to true before show() so onAdClosed opens EarthsMagnetismActivity, the same
                // screen the else branch opens directly.
                isGoNextCh = true;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(getApplicationContext(), EarthsMagnetismActivity.class);
                    startActivity(intent);
                }


            }
        });



    } // end of onCreate

    /**
     * Any toolbar item shows a loaded ad and is consumed by returning true, so the default Up
     * handling is skipped. Without a loaded ad, the superclass decides.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isOnOptionsItemSelctedComplete;
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            isOnOptionsItemSelctedComplete = true;
        }else{
            isOnOptionsItemSelctedComplete = super.onOptionsItemSelected(item);
        }

        return isOnOptionsItemSelctedComplete;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause keeps this screen off the back stack. Coming back recreates it,
        // with a fresh ad request.
        finish();
    }

}
