/*
 * Robolectric tests of the ad-gated navigation on every chapter screen, driven by the SCREENS
 * table. Each screen creates and loads its own interstitial ad, read reflectively from its
 * mInterstitialAd field. The first press of Index, Next Chapter or the toolbar's up arrow shows
 * that ad, and the ad's close listener starts the target screen. Because showing uses the ad up, a
 * second press navigates straight away. About Us is also checked for its Play Store search link.
 */
package rahul.mbook.magnetism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterNavigationTest {

    /** Each screen, where its Index button leads, and where its Next Chapter button leads. */
    private static final Class<?>[][] SCREENS = {
            {IntroductionActivity.class, IndexActivity.class, TypesOfMagnetsActivity.class},
            {TypesOfMagnetsActivity.class, IndexActivity.class, MakingPermanentMagnetsActivity.class},
            {MakingPermanentMagnetsActivity.class, IndexActivity.class, EarthsMagnetismActivity.class},
            {EarthsMagnetismActivity.class, IndexActivity.class, AdvancedIndexActivity.class},
            {FieldConceptActivity.class, AdvancedIndexActivity.class, FerroDiaParaActivity.class},
            {FerroDiaParaActivity.class, AdvancedIndexActivity.class, ElectromagnetismActivity.class},
            {ElectromagnetismActivity.class, AdvancedIndexActivity.class, AboutUsActivity.class},
            {AboutUsActivity.class, IndexActivity.class, null},
    };

    @Test
    public void eachScreenPreparesItsOwnLoadedAd() throws Exception {
        for (Class<?>[] screen : SCREENS) {
            // Opening the same screen twice must give two different ad objects, so an ad is never
            // shared across screen instances.
            InterstitialAd first = adOf(open(screen[0]));
            InterstitialAd second = adOf(open(screen[0]));
            assertTrue(screen[0].getSimpleName(), first.isLoaded());
            assertNotSame(first, second);
        }
    }

    @Test
    public void buttonsLeadThroughTheAdAndStraight() throws Exception {
        for (Class<?>[] screen : SCREENS) {
            pressTwice(screen[0], R.id.buttonIndex, screen[1]);
            // About Us has no next chapter, so only its Index button is pressed.
            if (screen[2] != null) {
                pressTwice(screen[0], R.id.buttonNextChapter, screen[2]);
            }
        }
    }

    @Test
    public void upArrowShowsTheAdElseGoesToTheManifestParent() throws Exception {
        for (Class<?>[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);
            View up = upButtonOf(activity);

            up.performClick();
            assertFalse(adOf(activity).isLoaded());
            // getNextStartedActivity removes the intent it returns, so the later null check sees
            // only what the second press started.
            assertEquals(screen[1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            up.performClick();
            // With the ad used up, the up arrow starts nothing directly and falls back to the
            // parent activity named in the manifest, checked on the next line.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(screen[1].getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void findMoreHandsTheStoreSearchToAViewer() throws Exception {
        AppCompatActivity aboutUs = open(AboutUsActivity.class);
        aboutUs.findViewById(R.id.buttonFindMoreMBooks).performClick();
        Intent store = shadowOf(aboutUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=alex%20writer&hl=en", store.getDataString());
    }

    /** The first press goes through the loaded ad, whose close listener navigates; the second goes straight. */
    private static void pressTwice(Class<?> screen, int button, Class<?> target) throws Exception {
        AppCompatActivity activity = open(screen);
        // The label names the screen and the button, so a failing assertion shows which screen and
        // button it was.
        String where = screen.getSimpleName() + " " + activity.getResources().getResourceEntryName(button);
        activity.findViewById(button).performClick();
        assertFalse(where, adOf(activity).isLoaded());
        // Taking this intent from the queue clears it, so the check after the second press can
        // only see that press's own intent.
        assertEquals(where, target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(button).performClick();
        assertEquals(where, target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static AppCompatActivity open(Class<?> screen) {
        // asSubclass throws ClassCastException if a table entry is not an AppCompatActivity.
        return (AppCompatActivity) Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class)).setup().get();
    }

    private static InterstitialAd adOf(AppCompatActivity activity) throws Exception {
        // getDeclaredField does not search superclasses, so the field must be declared in the
        // screen's own class.
        return (InterstitialAd) activity.getClass().getDeclaredField("mInterstitialAd").get(activity);
    }

    /** The Toolbar's navigation button, which a user presses for 'up'. */
    private static View upButtonOf(AppCompatActivity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child of the toolbar is taken as the up button; a toolbar with
            // none fails the test.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no up button");
    }
}
