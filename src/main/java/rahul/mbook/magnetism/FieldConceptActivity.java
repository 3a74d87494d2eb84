/*
 * Shows the lesson on magnetic fields and lines of force as one HTML block in a WebView, with
 * buttons to the advanced index and to FerroDiaParaActivity as the next chapter. Each button sets
 * isGoNextCh and then shows an interstitial ad if one is loaded. The ad listener reads the flag
 * when the ad closes and starts the matching activity. Without a loaded ad, the button starts that
 * activity directly.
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

public class FieldConceptActivity extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    /**
     * Shared between the button handlers and onAdClosed; false sends the closed ad to the index,
     * and true sends it to the next chapter.
     */
    boolean isGoNextCh = false;
    /**
     * Must stay declared above textWebView1, because its initializer concatenates these fields and
     * Java rejects a simple-name forward reference there.
     */
    String starter = "<html><body><font size =\"4\"><p align=\"justify\">";
    String ender = "</p></font></body></html>";
    String sp = "&nbsp&nbsp&nbsp&nbsp ";
    /**
     * The numbered properties are plain text separated by br tags rather than an HTML list, so
     * renumbering them is done by hand.
     */
    String textWebView1 = starter + "<b>Magnetic field:</b><br>" + sp
            + "Magnets can apply force without touching. To explain this we use a concept of 'field'. " +
            "A magnet sets up a field around itself, and the field will apply the force on other magnets. " +
            "Thus magnet can apply force without actually touching."
            + "<br>" + sp + "To represent the magnetic field around a given magnet, we draw lines starting form " +
            "north pole to south pole. This lines are called lines of force or tubes of force. These lines " +
            "are drawn for our understanding purpose. You can also think like this: A line of force is the " +
            "path a hypothetical unit north pole (a test pole) will follow due to magnetic forces." +
            " [A unit north pole should get repelled by magnet north and so it should start its journey away" +
            " from magnetic north and move towards south.]"
            + "<br><br>" + "<b>Properties of lines of force:</b><br>" +
            "1) Each line starts from north pole and ends at south pole.<br>" +
            "2) Closely drawn lines indicate stronger field. (lines will be denser near poles and rarer near " +
            "centre, indicating a strong field near poles.)<br>" +
            "3) If we keep a magnetic needle on any line of force, it remains tangent. (Observe this in the fig below)<br>" +
            "4) Lines of force should not intersect each other<br>" +
            "5) For convenience, we say that lines go from south pole to north pole inside the magnet. this " +
            "completes the magnetic circuit.<br>" +
            "6) A line can start from north pole of a magnet and end at south pole of another magnet.<br>" +
            "7) A more mathematical way is to represent the magnetic field as a 'vector field' where each point " +
            "will have strength and direction.<br>" +
            "8) It is true that the lines of force are just drawn on paper for better understanding. We cannot " +
            "see the magnetic field or the lines as such. But if we put iron pieces in that area, the pieces take " +
            "a specific shape, and the magnetic field suddenly looks so real! [You can also observe the field in" +
            " the ferromagnetic fluid video which you must have seen in this MBook.]"
            + "<br><br>Observe the line of forces drawn around a bar magnet to represent its magnetic field. " +
            "Observe the position of magnetic compass kept at various places. Also observe the attractive and " +
            "repulsive magnetic field indicated by putting iron pieces on magnets."
            + ender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_concept);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Called after setSupportActionBar, so the up arrow appears on the installed toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ScrollView ScrollView1 = (ScrollView) findViewById(R.id.scrollView);
        ScrollView1.smoothScrollTo(0, 0);

        mInterstitialAd = MyAdView.prePrepareAdd(getApplicationContext());
        // The activity started depends on the flag's value when the ad closes, not its value when
        // the listener was registered.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if (isGoNextCh) {
                    Intent intent = new Intent(getApplicationContext(), FerroDiaParaActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }
            }
        });

        WebView webView1 = (WebView) findViewById(R.id.webViewFieldConcept);
        // The HTML is loaded as inline data with an explicit MIME type and encoding.
        webView1.loadData(textWebView1, "text/html", "utf-8");
        Button goToIndex = (Button) findViewById(R.id.buttonIndex);
        goToIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before show(), because the ad closes later and the listener reads the flag
                // at that point.
                isGoNextCh = false;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // No loaded ad means no close callback, so navigation happens here instead.
                    Intent intent = new Intent(getApplicationContext(), AdvancedIndexActivity.class);
                    startActivity(intent);
                }
            }
        });

        Button nextChater = (Button) findViewById(R.id.buttonNextChapter);
        nextChater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true makes the closed ad open FerroDiaParaActivity.
                isGoNextCh = true;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), FerroDiaParaActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A loaded ad takes over any menu item, including up, and returns true. After it closes,
        // the last value of isGoNextCh picks the screen, which is the index unless next chapter
        // was pressed earlier.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause removes this screen from the back stack, so leaving it in any
        // way ends it.
        finish();
    }
}
