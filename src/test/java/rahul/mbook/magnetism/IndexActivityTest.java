/*
 * Robolectric tests of the two index screens. The launch intent must resolve to the main index,
 * which must show its title and seven entries. Tapping each entry of either index must start the
 * expected screen, or the Play Store search for the last main entry. The tap helper opens a fresh
 * index for every tap, so each started intent belongs to that tap alone.
 */
package rahul.mbook.magnetism;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void launcherActivityShowsTheMainIndex() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so this checks the manifest's launcher
        // entry rather than any chosen class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(IndexActivity.class.getName(), launch.getComponent().getClassName());

        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, launch).setup().get();
        Toolbar toolbar = (Toolbar) index.findViewById(R.id.toolbar);
        assertEquals("Magnetism", toolbar.getTitle().toString());
        ListView entries = (ListView) index.findViewById(R.id.listview_index);
        // Positions 0 to 5 lead to screens and position 6 is the store link, giving 7 entries in
        // all.
        assertEquals(7, entries.getCount());
        assertEquals("1: Introduction", entries.getItemAtPosition(0));
        assertEquals("7: More MBooks (on Play Store)", entries.getItemAtPosition(6));
    }

    @Test
    public void mainIndexEntriesOpenTheirScreens() {
        Class<?>[] screens = {IntroductionActivity.class, TypesOfMagnetsActivity.class,
                MakingPermanentMagnetsActivity.class, EarthsMagnetismActivity.class,
                AdvancedIndexActivity.class, AboutUsActivity.class};
        for (int position = 0; position < screens.length; position++) {
            assertEquals(screens[position].getName(), tap(IndexActivity.class, position).getComponent().getClassName());
        }
        // The last entry opens no screen; it hands a VIEW intent for the store search to whatever
        // app can show it.
        Intent store = tap(IndexActivity.class, 6);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=example%20author&hl=en", store.getDataString());
    }

    @Test
    public void advancedIndexEntriesOpenTheirScreens() {
        // The fourth advanced entry leads back to the main index.
        Class<?>[] screens = {FieldConceptActivity.class, FerroDiaParaActivity.class,
                ElectromagnetismActivity.class, IndexActivity.class};
        for (int position = 0; position < screens.length; position++) {
            assertEquals(screens[position].getName(),
                    tap(AdvancedIndexActivity.class, position).getComponent().getClassName());
        }
    }

    /** Taps one entry of a freshly opened index and returns what that started. */
    private static Intent tap(Class<? extends Activity> indexScreen, int position) {
        Activity index = Robolectric.buildActivity(indexScreen).setup().get();
        ListView entries = (ListView) index.findViewById(R.id.listview_index);
        // The shadow's item click calls the list's item click listener as a real tap would, and
        // the activity then starts its next screen.
        shadowOf(entries).performItemClick(position);
        return shadowOf(index).getNextStartedActivity();
    }
}
