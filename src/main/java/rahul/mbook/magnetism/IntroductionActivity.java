/*
 * Presents the introductory magnetism chapter as six HTML passages in WebViews, with three bundled
 * raw videos between them. Each video gets its own seek bar and play button through a separate
 * ShowVideo. An interstitial ad is requested when the screen is created. The Index and Next
 * Chapter buttons store their target in isGoNextCh, then either show the ad, whose close callback
 * reads that flag to pick the next screen, or go straight there if no ad has loaded yet. The
 * toolbar item also shows a loaded ad, and pausing finishes the screen.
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

public class IntroductionActivity extends AppCompatActivity {

    /**
     * Created in onCreate and then used by both buttons, the menu handler and its own close
     * listener, so each of those uses relies on onCreate having run first.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Tells the ad close callback where to go: true opens TypesOfMagnetsActivity and false opens
     * IndexActivity. Each button sets it just before showing the ad. The menu handler leaves it
     * alone, so an ad shown from the toolbar uses the current value, which is false from the
     * start.
     */
    boolean isGoNextCh = false;
    /**
     * Every textWebView string begins with this and ends with ender, so the font and paragraph
     * tags it opens are always closed. The result is size-4 justified text in each WebView.
     */
    String starter = "<html><body><font size =\"4\"><p align=\"justify\">";
    String ender = "</p></font></body></html>";

    /**
     * Four non-breaking spaces and a space, put before a sentence as a first-line indent, because
     * HTML would collapse ordinary repeated spaces into one.
     */
    String sp =  "&nbsp&nbsp&nbsp&nbsp ";
    /**
     * The passages are field initializers, so they are built once per activity instance before
     * onCreate runs. Each goes to its own WebView, numbered 1 to 6 to match webViewIntro1 to
     * webViewIntro6.
     */
    String textWebView1 = starter +
            "<b>Introduction:</b><br>" +
            sp + "Magnets were known since ancient times. Lodestones found in Magnesia (ancient Greek city) are natural magnets and they attract iron objects. " +
            "It was also known that a magnet always tries to align itself in north-south direction.<br>" +

            sp + "A magnet always has two different types of 'ends'. They are called south and north poles. " +
            "To find out which is north and which is south, suspend the magnet by tying a string at its centre. " +
            "It will always align itself along north-south direction.<br>" +

            sp + "The end which points towards <b>north direction</b> (direction of pole star) is called <b>north pole.</b><br>" +

            sp + "The end which is towards <b>south</b> (towards Antarctica) is called <b>south pole.</b><br>" +
            sp + "[If you are wondering about how to locate Antarctica... There is an easier solution. Locate east by observing sunrise and then figure out all the other directions!]<br>" +
            sp + "In 12th century this fact was used for navigation.<br><br>"  +
            sp + "Video: Observe the bar and horse shoe magnet getting aligned North-South when suspended freely." +
            ender;


    /**
     * Loaded into webViewIntro2, right after the suspended-magnet video is set up.
     */
    String textWebView2 = starter +
            "<br><b>Why North pole points north?</b><br>" +
            sp + "Magnet surely does not understand geography and directions. But it understands magnetism. " +
            "Our earth also has magnetism. And it is (almost) in north south direction. " +
            "This is the direction our suspended magnet actually shows.<br>" +

            "<br><b>We cannot separate the poles of the magnets:</b><br>" +
            sp + "Even if we cut the magnet the cut pieces again get two poles! " +
            "It is impossible to separate a north and south poles of a magnet.<br><br>" +
            "Following image shows how the poles would get created if we cut a bar magnet into pieces." +
            ender;

    String textWebView3 = starter +
            "<br><b>Attraction and repulsion:</b><br>" +
            sp + "A magnet attracts some materials. (Both north and south poles apply equal force). " +
            "Such materials are called magnetic materials. Iron, cobalt, nickel are magnetic materials. (Some magnetic materials are used to make permanent magnets.) Substances like wood, water, plastic, glass, stainless steel, aluminium do not get attracted towards magnet. They are called non magnetic substances.<br>" +
            sp + "Magnets can apply force through air, water or through other materials like paper and plastic." +
            ender;


    String textWebView4 = starter +
            "<br>A magnet can apply force on other magnets too. Poles of the magnets apply force on each other.<br>" +
            sp + "Like poles repel.<br>" +
            sp + "Unlike poles attract.<br>" +
            sp + "A magnet always attracts a magnetic material (like iron) But a magnet can attract or repel another magnet.<br><br>" +

            "<b>Repulsion is a sure test of magnetism</b><br>" +
            sp + "If we have two pieces attracting each other, we cannot say for sure whether both are magnets. " +
            "It is possible that one is a magnet and the other is just an iron piece. " +
            "But if two pieces repel each other, we can surely conclude that both are magnets.<br><br>" +

            "<b>Magnetism is stronger at poles. Weak or zero at the centre.</b> Observe this property in the following video:" +
            ender;


    String textWebView5 = starter +
            "<br><b>Magnetic field:</b><br>" +
            sp + "To explain the forces applied by a magnet, we use the concept of magnetic field.<br>" +
            sp + "A magnet produces a magnetic field around itself, and the field will apply force on other magnets or on other magnetic materials.<br>" +
            sp + "We cannot see the magnetic field. But if we put iron filings on a bar magnet, " +
            "its will indicate the magnetic field in the nearby area." +
            ender;

    String textWebView6 = starter +
            "<br><font color='red'><b>Do and discover:</b><br>" +
            "<font color='black'>" +
            "1) Observe two bar magnets*. Observe and feel the attraction and repulsion.<br>" +
            "2) Check if the magnet attracts a coin under water<br>" +
            "3) Put a bar magnet flat under a sheet of thin card paper. Put some iron filings on the card paper. " +
            "Tap the paper. What do you observe?<br>" +
            "4) Observe a magnetic compass. (A magnetic needle is itself a magnet). " +
            "Keep it at the centre of your room. Locate north, south, east and west directions. " +
            "Bring the compass near a bar magnet and see how it behaves.<br>" +
            "5) Suspend a bar magnet by tying a thread at its centre. Observe the direction in which it aligns itself.<br><br>" +
            "[*You can find the bar magnets, iron filings, magnetic compass in your science Kit-Box. Refer section 'About Us' for more details]" +
            ender;



    /**
     * Builds the whole screen in one pass: the toolbar, the ad and its listener, then the text and
     * videos in page order, and last the two navigation buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it every lookup would
        // return null and the casts and calls would fail.
        setContentView(R.layout.activity_introduction);

        //for setting the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what makes getSupportActionBar return it on
        // the next line, and what sends its Up arrow to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        // show the 'up' button in the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //after scrollView is loaded, put the 'cursor' to the beginning of the file
        final ScrollView ScrollView1 = (ScrollView) findViewById(R.id.scrollView);
        ScrollView1.smoothScrollTo(0,0);

        //to show an add when current activity is closed
        mInterstitialAd = MyAdView.prePrepareAdd(getApplicationContext());
        // When an ad is shown, navigation happens only here after it is dismissed. The click and
        // menu handlers start no activity themselves in that branch.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if(isGoNextCh){
                    Intent intent = new Intent(getApplicationContext(), TypesOfMagnetsActivity.class);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent(getApplicationContext(), IndexActivity.class);
                    startActivity(intent);
                }

            }
        });


        //loading webViews
        WebView webView1 = (WebView) findViewById(R.id.webViewIntro1);
        // The string is passed as the full page with MIME type text/html and utf-8 encoding, so
        // the markup built from starter and ender is rendered rather than shown as text.
        webView1.loadData(textWebView1, "text/html", "utf-8");

        //loading videos
        VideoView videoSuspended = (VideoView) findViewById(R.id.videoSuspended);
        String packageName = getPackageName();
        videoSuspended.setVideoPath("android.resource://" + packageName + "/" + R.raw.magnets0);
        SeekBar mySeekBarSuspended = (SeekBar) findViewById(R.id.seekBarSuspended);
        ImageButton imageButtonStartSuspended = (ImageButton) findViewById(R.id.buttonSuspended);
        // A separate ShowVideo per video keeps each one's view, seek bar, duration and isVideoOver
        // flag apart.
        ShowVideo suspendedShowObj = new ShowVideo();
        // showVideo seeks to 10 ms so a first frame shows, and reads the duration once the video
        // is prepared. It maps the 0-100 seek bar onto that duration and makes the button toggle
        // between play and pause.
        suspendedShowObj.showVideo(videoSuspended, mySeekBarSuspended, imageButtonStartSuspended);


        WebView webView2 = (WebView) findViewById(R.id.webViewIntro2);
        webView2.loadData(textWebView2, "text/html", "utf-8");

        WebView webView3 = (WebView) findViewById(R.id.webViewIntro3);
        webView3.loadData(textWebView3, "text/html", "utf-8");



        //loading videos
        VideoView videoThroughAir = (VideoView) findViewById(R.id.videoThroughAir);
        // Same URI pattern as the first video, pointing at R.raw.magnets_through_air.
        videoThroughAir.setVideoPath("android.resource://" + packageName + "/" + R.raw.magnets_through_air);
        SeekBar mySeekBarThroughAir = (SeekBar) findViewById(R.id.seekBarThroughAir);

        ImageButton imageButtonStartAir = (ImageButton) findViewById(R.id.buttonThroughAir);
        ShowVideo airShowObj = new ShowVideo();
        // A new ShowVideo instance, so this video's isVideoOver flag and duration stay separate
        // from the first video's.
        airShowObj.showVideo(videoThroughAir, mySeekBarThroughAir, imageButtonStartAir);

        WebView webView4 = (WebView) findViewById(R.id.webViewIntro4);
        webView4.loadData(textWebView4, "text/html", "utf-8");


        //loading videos No mag centre
        VideoView videoNoMagCent = (VideoView) findViewById(R.id.videoNoMagCent);
        // Third video, R.raw.magnets1, wired below in the same way as the other two.
        videoNoMagCent.setVideoPath("android.resource://" + packageName + "/" + R.raw.magnets1);
        SeekBar mySeekBarNoMagCent = (SeekBar) findViewById(R.id.seekBarNoMagCent);
        ImageButton imageButtonStartNoMagCent = (ImageButton) findViewById(R.id.buttonNoMagCent);
        ShowVideo noMagCentObj = new ShowVideo();
        noMagCentObj.showVideo(videoNoMagCent, mySeekBarNoMagCent, imageButtonStartNoMagCent);



        WebView webView5 = (WebView) findViewById(R.id.webViewIntro5);
        webView5.loadData(textWebView5, "text/html", "utf-8");

        WebView webView6 = (WebView) findViewById(R.id.webViewIntro6);
        webView6.loadData(textWebView6, "text/html", "utf-8");


        //setting up 'back to index page' button
        Button goToIndex = (Button)findViewById(R.id.buttonIndex);
        goToIndex.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The flag is set before show() so onAdClosed later takes the index branch,
                // matching the direct navigation in the else branch.
                isGoNextCh = false;
                // If the ad has not finished loading, the user goes straight to the target instead
                // of waiting for it.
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
                // Setting true before show() makes onAdClosed open TypesOfMagnetsActivity, the
                // same target the else branch opens directly.
                isGoNextCh = true;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(getApplicationContext(), TypesOfMagnetsActivity.class);
                    startActivity(intent);
                }
            }
        });

    } // end of oncreate method

    /**
     * The item id is never checked, so any toolbar item, including Up, shows the ad when it is
     * loaded. Returning true then consumes the event and skips the default Up handling, leaving
     * the ad listener to navigate. Without a loaded ad, the superclass handles the item as usual.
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
        // Finishing on every pause drops this screen from the back stack, so Back from the next
        // screen does not return here. Opening it again runs onCreate afresh, reloading the text,
        // the videos and a new ad.
        finish();
    }

}
