/*
 * Robolectric tests that build each chapter screen fresh and check the content it sets up when
 * created. Each WebView panel must be given its own wrapped HTML, and each VideoView must point at
 * its own named, non-empty raw clip. One test drives a single video's play button, seek bar and
 * end-of-clip listener together, and checks that a second video on the same screen is left alone.
 * The helpers each open their own activity, so no state carries from one check to the next.
 */
package rahul.mbook.magnetism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChapterContentTest {

    @Test
    public void everyPanelIsGivenItsHtml() {
        // Panels are only compared for distinct HTML within one screen's list, so two screens may
        // share text without failing.
        assertPanels(IntroductionActivity.class, R.id.webViewIntro1, R.id.webViewIntro2, R.id.webViewIntro3,
                R.id.webViewIntro4, R.id.webViewIntro5, R.id.webViewIntro6);
        assertPanels(TypesOfMagnetsActivity.class, R.id.webViewTypeOfMagnets1, R.id.webViewTypeOfMagnets2, R.id.webViewMP4);
        assertPanels(MakingPermanentMagnetsActivity.class, R.id.webViewMP1, R.id.webViewMP2);
        assertPanels(EarthsMagnetismActivity.class, R.id.webViewMP3);
        assertPanels(FieldConceptActivity.class, R.id.webViewFieldConcept);
        assertPanels(FerroDiaParaActivity.class, R.id.webViewFerroDiaPara1, R.id.webViewFerroDiaPara2,
                R.id.webViewFerroDiaPara3);
        assertPanels(ElectromagnetismActivity.class, R.id.webViewElectromagnetism);
        assertPanels(AboutUsActivity.class, R.id.webViewAboutUs1, R.id.webViewAboutUs2, R.id.webViewAboutUs3,
                R.id.webViewAboutUs4);
    }

    @Test
    public void everyVideoPlaysItsOwnRawClip() throws Exception {
        assertClip(IntroductionActivity.class, R.id.videoSuspended, "magnets0");
        assertClip(IntroductionActivity.class, R.id.videoThroughAir, "magnets_through_air");
        assertClip(IntroductionActivity.class, R.id.videoNoMagCent, "magnets1");
        assertClip(TypesOfMagnetsActivity.class, R.id.videoferrofluid, "ferrofluid");
        assertClip(TypesOfMagnetsActivity.class, R.id.videoneodymium, "neodymium");
        assertClip(TypesOfMagnetsActivity.class, R.id.videoElectroMagnet, "electromagnet");
        assertClip(FerroDiaParaActivity.class, R.id.videoFerroDiaPara, "ferro_dia_para");
    }

    @Test
    public void playPausesSeeksFollowsAndRestartsAfterTheEnd() throws Exception {
        Activity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        VideoView video = (VideoView) intro.findViewById(R.id.videoSuspended);
        SeekBar bar = (SeekBar) intro.findViewById(R.id.seekBarSuspended);
        ImageButton play = (ImageButton) intro.findViewById(R.id.buttonSuspended);
        ShadowVideoView clip = shadowOf(video);
        // The seek bar here works in percent of the duration: with 40000 ms, progress 50 maps to
        // 40000 × 50 / 100 = 20000 ms, and 10000 ms maps back to 25.
        clip.setDuration(40000);
        // Calls the activity's own prepared listener, as if the clip had finished preparing, so
        // that the duration set above is in place before any seeking.
        clip.getOnPreparedListener().onPrepared(null);

        bar.setProgress(50);
        // The listener is called directly with fromUser true, as a user's drag would call it, so
        // that the activity seeks the video.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
        assertEquals(20000, video.getCurrentPosition());

        play.performClick();
        assertTrue(video.isPlaying());
        assertEquals(20000, video.getCurrentPosition());
        video.seekTo(10000); // playback is at 10 s of 40 s
        // The bar follows playback from a background thread, so its progress is polled rather than
        // read once.
        waitForProgress(bar, 25);
        play.performClick();
        assertFalse(video.isPlaying());

        // Fires the activity's end-of-clip listener for the first video only, so that the restart
        // can be checked on the next press.
        clip.getOnCompletionListener().onCompletion(null);
        VideoView other = (VideoView) intro.findViewById(R.id.videoThroughAir);
        SeekBar otherBar = (SeekBar) intro.findViewById(R.id.seekBarThroughAir);
        shadowOf(other).setDuration(40000);
        shadowOf(other).getOnPreparedListener().onPrepared(null);
        otherBar.setProgress(50);
        intro.findViewById(R.id.buttonThroughAir).performClick(); // the first video's end leaves this one where it was
        assertEquals(20000, other.getCurrentPosition());
        assertEquals(50, otherBar.getProgress());
        // A second press pauses the other video again, leaving only the first video under test.
        intro.findViewById(R.id.buttonThroughAir).performClick();

        play.performClick();
        assertTrue(video.isPlaying());
        // After the clip has ended, play starts again from 0 rather than from the paused 10 s.
        assertEquals(0, video.getCurrentPosition());
        assertEquals(0, bar.getProgress());
        play.performClick(); // pause, which ends the seek bar's thread
        assertFalse(video.isPlaying());
    }

    /**
     * A duplicate HTML text, or the same panel id given twice, shrinks the set: three panels where
     * two hold the same text give a set size of 2, which is not 3. A "null" inside the text shows
     * that a missing string was joined into the page.
     */
    private static void assertPanels(Class<? extends Activity> screen, int... panels) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Set<String> texts = new HashSet<>();
        for (int panel : panels) {
            ShadowWebView.LoadData loaded = shadowOf((WebView) activity.findViewById(panel)).getLastLoadData();
            String where = screen.getSimpleName() + " " + activity.getResources().getResourceEntryName(panel);
            assertEquals(where, "text/html", loaded.mimeType);
            assertTrue(where, loaded.data.startsWith("<html><body>") && loaded.data.endsWith("</body></html>"));
            assertFalse(where, loaded.data.contains("null"));
            texts.add(loaded.data);
        }
        assertEquals(screen.getSimpleName(), panels.length, texts.size());
    }

    private static void assertClip(Class<? extends Activity> screen, int videoView, String clip) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        String path = shadowOf((VideoView) activity.findViewById(videoView)).getVideoPath();
        String prefix = "android.resource://" + activity.getPackageName() + "/";
        assertTrue(path, path.startsWith(prefix));
        int id = Integer.parseInt(path.substring(prefix.length()));
        assertEquals(path, "raw/" + clip, activity.getResources().getResourceTypeName(id) + "/"
                + activity.getResources().getResourceEntryName(id));
        // Reading one byte proves the raw clip exists and is not empty.
        try (InputStream in = activity.getResources().openRawResource(id)) {
            assertTrue(clip, in.read() >= 0);
        }
    }

    /**
     * Waits at most 50 × 100 ms, about 5 s, and then asserts, so a bar that never arrives fails
     * showing its last progress.
     */
    private static void waitForProgress(SeekBar bar, int progress) throws InterruptedException {
        for (int i = 0; i < 50 && bar.getProgress() != progress; i++) {
            Thread.sleep(100);
        }
        assertEquals(progress, bar.getProgress());
    }
}
