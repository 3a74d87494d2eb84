/*
 * Shows the electromagnetism chapter page from one HTML string in a WebView. The index button
 * leads to AdvancedIndexActivity and the next-chapter button to AboutUsActivity. Each shows the
 * interstitial first when one is loaded, and the ad's close callback reads isGoNextCh to choose
 * between the same two screens. Without a loaded ad the target is started directly, and the
 * activity finishes itself on every pause.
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

public class ElectromagnetismActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    // Tells the ad listener where to go once the interstitial is closed
    boolean isGoNextCh=false;



    /**
     * Fields initialise in declaration order, so starter, ender and sp must stay above
     * textWebView1, which is built from them.
     */
    String starter="<html><body><font size =\"4\"><p align=\"justify\">";
    String ender="</p></font></body></html>";
    String sp="&nbsp&nbsp&nbsp&nbsp ";

    String textWebView1=starter +"<b>Electromagnetism:</b><br>"+sp+"Electric field and magnetic field are the two phenomenon caused by a single thing- charged objects. A stationary charge produces electric field and a moving charge produces magnetic field. As being stationary and motion are 'relative' concepts, electricity and magnetism are also relative!<br>"+sp+"Suppose an observer A is holding a charged copper sphere and standing stationary. Observer B is running past A. Then for A, sphere is producing only electric field and it is certainly not a magnet. Whereas for B the same sphere is the source of both electric and magnetic field. For him the sphere is a magnet! B can detect deflection in his magnetic compass!<br>"+sp+"That certainly is a thought to wonder about! The topic is very interesting, but we have limited scope for now. So to sum it up we can say:<br>"+sp+"'Electricity' and 'magnetism' are not separate. There is only one topic 'electromagnetism'! [More in MBook: Electromagnetism]"+ender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electromagnetism);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScrollView ScrollView1=(ScrollView) findViewById(R.id.scrollView);
        ScrollView1.smoothScrollTo(0,0);

        mInterstitialAd=MyAdView.prePrepareAdd(getApplicationContext());
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                // true sends the close to AboutUsActivity; false, the default and the value the
                // index button sets, sends it to AdvancedIndexActivity rather than IndexActivity.
                if (isGoNextCh==true)
                {
                    Intent intent = new Intent(getApplicationContext(), AboutUsActivity.class);
                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }
            }
        });


        WebView wv1 = (WebView) findViewById(R.id.webViewElectromagnetism);
        // The page is loaded as an inline HTML string with UTF-8 encoding.
        wv1.loadData(textWebView1, "text/html", "utf-8");


        Button goToIndex=(Button)findViewById(R.id.buttonIndex);
        goToIndex.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {

                // false makes the close callback open AdvancedIndexActivity, the same screen as
                // the no-ad branch below.
                isGoNextCh=false;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }

            }

        });

        Button nextChater=(Button)findViewById(R.id.buttonNextChapter);
        nextChater.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // Set before show() so that closing the ad continues to AboutUsActivity.
                isGoNextCh=true;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    Intent intent = new Intent(getApplicationContext(), AboutUsActivity.class);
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
        // Finishing on each pause keeps this page off the back stack once another screen opens.
        super.onPause();
        finish();
    }



}
