/*
 * Shows an about screen whose text sits in four HTML strings, each loaded into its own WebView in
 * onCreate. One button opens a Play Store search and the other returns to IndexActivity, first
 * showing the interstitial ad when one is loaded. The ad listener, the index button and the
 * toolbar handler share mInterstitialAd and isGoNextCh, and when the ad is shown its close
 * callback does the navigation instead of the button. The activity finishes itself on every pause.
 */
package rahul.mbook.magnetism;

import android.content.Intent;
import android.net.Uri;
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

public class AboutUsActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from MyAdView.prePrepareAdd; the index button and onOptionsItemSelected
     * call isLoaded on it, so it must be assigned before either can run.
     */
    InterstitialAd mInterstitialAd;
    // Tells the ad listener where to go once the interstitial is closed
    boolean isGoNextCh=false;



    /**
     * starter and ender wrap every page body in a size-4, justified paragraph, and sp is four
     * non-breaking spaces used as a first-line indent. Fields initialise in declaration order, so
     * these three must stay above the textWebView strings that concatenate them, or those strings
     * would contain the text "null".
     */
    String starter="<html><body><font size =\"4\"><p align=\"justify\">";
    String ender="</p></font></body></html>";
    String sp="&nbsp&nbsp&nbsp&nbsp ";
    /**
     * Each textWebViewN is a whole HTML document; <br> separates paragraphs inside the one <p>,
     * and sp re-indents each one.
     */
    String textWebView1=starter+sp+"Learning science is learning to think. Science teaches you the logic behind the things you observe.<br>"+sp+"Teaching is our profession. But more than that it is our passion. We wanted to make good quality science books. Books which can play videos. And that's why MBooks. MBooks are perhaps the most effective form of science books.<br>"+sp+"If you have enjoyed learning from this MBook, our efforts are fruitful!<br>"+sp+"We would like to hear from you. Do write to us about what you have liked and what you have not. New and innovative suggestions are most welcome!<br>"+sp+"Write to us on author@mail.example or send whatsapp message on 5550100001<br><br><br><b>We have:</b><br>- MBooks and MTests <br>- Science kit Box<br>- Coaching class (Mumbai)<br>- Science workshops (outside Mumbai)<br>- Whatsapp groups for science<br>- Homibhabha Science books (6th and 9th)<br><br><b>MTest:</b><br>"+sp+"MTest is a prelim to a specific examination. MTest will tell where you stand. And what you should do next. MTest is not just a test. It guides the student throughout the preparation. MTest also allows you to make and publish question with your name!<br><br>Click button below to find more MBooks and MTests on play store."+ender;
    String textWebView2=starter +"<b>Workshops and Classes:</b><br>"+sp+"Coaching class for Homibhabha exam for 6th and 9th standard in Mumbai.<br>"+sp+"Science workshops (one / two days) for the students outside Mumbai, for a group of students (35 or more). Such workshops can be arranged through school or privately. (Whatsapp on 5550100001 if want to know more about arranging a workshop)<br><br><b>MBooks:</b><br>"+sp+"A Book should play videos. When a book teaches a concept, it should show what is meant by that. Multimedia-Mobile Books are exactly for this purpose. MBooks are chapterwise.<br><br><b>Practical Kit-Box:</b><br>"+sp+"Science is best learnt by doing experiments and activities! The Do and Discover science kit-box* is precisely for this! It is a small box, but provides a lot of useful stuff for the science lovers! The kit box contains, test-tube, test tube holder, lens, magnets, mirror, prism, spring balance, measuring cylinder, litmus papers, different chemicals, thermometer...etc<br>"+sp+"Along with the kit there is a small booklet which will help you to do the experiments at your home. The box can be sent by courier (anywhere in Maharashtra, India). To know more or to order your kit-box, send message on whatsapp to Alex Writer-5550100001 with your full name, school, standard, city.<br><br>*Kit box is the best gift to ask for on your birthday! "+ender;
    String textWebView3=starter +"<b>Homibhabha books:</b><br>"+sp+"The MBook auther has published books for homibhabha examination for 6th and 9th standard. Books can be ordered from sites like flipkart and bookganga.com or by courier. (Publisher Mr. Sample-5550100002)<br>"+ender;
    String textWebView4=starter +"<b>FeedBack:</b><br>"+sp+"FeedBack- your feed back is most welcome. Do write to us about the thinks you liked and not liked about MBooks and MTest.<br>"+sp+"Also any innovative suggestions from students and parents are most welcome!<br><br>Write to us on author@mail.example or send whatsapp message on 5550100001"+ender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScrollView ScrollView1=(ScrollView) findViewById(R.id.scrollView);
        ScrollView1.smoothScrollTo(0,0);

        mInterstitialAd=MyAdView.prePrepareAdd(getApplicationContext());
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                // In this class isGoNextCh is only ever assigned false, so closing the ad always
                // leads to IndexActivity, whether the ad came from the index button or the
                // toolbar.
                if (isGoNextCh==false)
                {
                    // The context only supplies the package for the component; the activity is
                    // started from this activity.
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }
            }
        });

        WebView wv1 = (WebView) findViewById(R.id.webViewAboutUs1);
        // Each page is passed as an inline string with MIME type text/html and UTF-8 encoding, so
        // the text needs no network fetch.
        wv1.loadData(textWebView1, "text/html", "utf-8");

        WebView wv2 = (WebView) findViewById(R.id.webViewAboutUs2);
        wv2.loadData(textWebView2, "text/html", "utf-8");

        WebView wv3 = (WebView) findViewById(R.id.webViewAboutUs3);
        wv3.loadData(textWebView3, "text/html", "utf-8");

        WebView wv4 = (WebView) findViewById(R.id.webViewAboutUs4);
        wv4.loadData(textWebView4, "text/html", "utf-8");

        Button goToIndex=(Button)findViewById(R.id.buttonIndex);
        goToIndex.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {

                // Reset before show() so the close callback takes the IndexActivity branch.
                isGoNextCh=false;
                // With an ad ready, navigation is left to onAdClosed; only the no-ad branch starts
                // IndexActivity here, so one click opens it once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }

            }

        });

        Button nextChater=(Button)findViewById(R.id.buttonFindMoreMBooks);
        nextChater.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {

                // ACTION_VIEW on the search URL lets the system choose a store app or browser;
                // this path shows no ad.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=alex%20writer&hl=en")));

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
        super.onPause();
        finish();
    }

}
