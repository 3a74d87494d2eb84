/*
 * Shows one chapter page on the earth's magnetic field as an HTML string in a WebView, with
 * buttons for the main index and for AdvancedIndexActivity. Both buttons and the toolbar menu show
 * the interstitial when it is loaded and leave navigation to its close callback, which reads
 * isGoNextCh to pick the destination. Without a loaded ad the buttons start their target directly.
 * The activity finishes itself on every pause.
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

public class EarthsMagnetismActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    // Tells the ad listener where to go once the interstitial is closed
    boolean isGoNextCh=false;



    /**
     * Fields initialise in order, so starter, ender and sp must stay above textWebView3, which
     * concatenates them.
     */
    String starter="<html><body><font size =\"4\"><p align=\"justify\">";
    String ender="</p></font></body></html>";
    String sp="&nbsp&nbsp&nbsp&nbsp ";

    String textWebView3=starter +"<b>Earth's magnetic field:</b><br>"+sp+"Our earth has a magnetic effect as if it is having a bar magnet inside it. Actually there is no such bar. Earth has its magnetism due to motion of lava (containing iron) in its outer-core. The Magnetic north of earth's magnetic field is near geographic south. And magnetic south is near geographic north. Poles of earths magnet are NOT exactly matching the north south axis of earth. But they are good enough for navigation purpose (with the help of magnetic compass).<br>Suspended magnet (or magnetic compass) does not show geographical north and south. What it actually shows is direction of earth's magnetic field. However, both are quite aligned with each other and hence magnetic compass almost correctly points geographic north south direction. "+ender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earths_magnetism);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScrollView ScrollView1=(ScrollView) findViewById(R.id.scrollView);
        ScrollView1.smoothScrollTo(0,0);

        mInterstitialAd=MyAdView.prePrepareAdd(getApplicationContext());
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                // true means the next-chapter button showed the ad, so closing it goes on to
                // AdvancedIndexActivity; false, the default and the value the index button sets,
                // goes to IndexActivity.
                if (isGoNextCh==true)
                {
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }
            }
        });



        WebView wv6 = (WebView) findViewById(R.id.webViewMP3);
        // The page is passed as an inline string with its MIME type and encoding.
        wv6.loadData(textWebView3, "text/html", "utf-8");


        Button goToIndex=(Button)findViewById(R.id.buttonIndex);
        goToIndex.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {

                // Each button sets the flag before show() so onAdClosed opens the same screen that
                // its no-ad branch would.
                isGoNextCh=false;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }

            }

        });

        Button nextChater=(Button)findViewById(R.id.buttonNextChapter);
        nextChater.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // true routes the close callback to AdvancedIndexActivity, matching the else
                // branch below.
                isGoNextCh=true;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }

            }

        });


    }
    @Override
    public  boolean onOptionsItemSelected(MenuItem item){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected  void onPause(){
        // Finishing on every pause keeps this page off the back stack after it has navigated away.
        super.onPause();
        finish();
    }



}
