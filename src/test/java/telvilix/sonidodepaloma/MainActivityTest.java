/*
 * Robolectric tests that resolve the manifest's launcher activity and drive it the way a user
 * would. They check the prompt, which buttons are visible, each dove button's name and clip, and
 * how players are released and reset. setUp rebuilds controller and activity before every test,
 * and press hands back whichever player the activity holds after a click.
 */
package telvilix.sonidodepaloma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both the first screen and the stop button must show this text.
     */
    private static final String PROMPT = "Selecciona una PALOMA";

    /**
     * BUTTONS, NAMES and CLIPS are parallel: index i holds a button, the label it sets and the raw
     * resource it plays.
     */
    private static final int[] BUTTONS = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
            R.id.imageButton4, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7,
            R.id.imageButton8, R.id.imageButton9};
    private static final String[] NAMES = {"Blanca", "Paloma Bravia", "Paloma Colorada",
            "Paloma domestica", "Paloma Habanera", "Pichon de Paloma", "Paloma", "Cucu de Paloma",
            "Tortola Turca"};
    private static final int[] CLIPS = {R.raw.cortejotortolaturca, R.raw.palomabravia,
            R.raw.palomacolorada, R.raw.palomadomesticacantando, R.raw.palomashabaneras,
            R.raw.pichondepaloma, R.raw.sonidodepaloma, R.raw.cucudepaloma, R.raw.tortolaturca};

    private ActivityController<? extends MainActivity> controller;
    private MainActivity activity;

    /** What a device's decoder would read from each clip. */
    @Before
    public void setUp() throws Exception {
        // Set before launch so every player the activity creates gets a 500 ms clip that prepares
        // with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        controller = launch();
        activity = controller.get();
    }

    /** Starts the activity that the manifest names as launcher, as a phone's launcher does. */
    private static ActivityController<? extends MainActivity> launch() throws Exception {
        // setPackage limits the query to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        // Takes the first match, and fails if the manifest declares no launcher.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        // asSubclass throws if the launcher activity is not a MainActivity, which fails the test
        // early.
        Class<? extends MainActivity> screen =
                Class.forName(launcher.activityInfo.name).asSubclass(MainActivity.class);
        // setup() takes the activity through create, start, resume and visible, so views have been
        // laid out.
        return Robolectric.buildActivity(screen, main).setup();
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.textSuperior)).getText().toString();
    }

    private MediaPlayer press(int button) {
        assertTrue(activity.findViewById(button).performClick());
        // The field is read after the click, so this is the player the click left in place.
        return activity.mp;
    }

    @Test
    public void launcherOpensTheScreenWithPromptAndTenButtons() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertNull(activity.getSupportActionBar());
        assertEquals(PROMPT, label());
        for (int id : BUTTONS) {
            // getGlobalVisibleRect returns true only when part of the view lies on screen.
            assertTrue(activity.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        assertTrue(activity.findViewById(R.id.btnSonido).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void eachDoveButtonShowsItsNameAndPlaysItsOwnClipAlone() {
        // The activity must already hold a player at launch, and the first press must release it.
        MediaPlayer before = activity.mp;
        for (int i = 0; i < BUTTONS.length; i++) {
            MediaPlayer player = press(BUTTONS[i]);
            assertEquals(NAMES[i], label());
            assertEquals(CLIPS[i], shadowOf(player).getSourceResId());
            assertEquals(State.STARTED, shadowOf(player).getState());
            // Each press must end the previous player, so only one clip ever plays.
            assertEquals(State.END, shadowOf(before).getState());
            before = player;
        }

        // Destroying the activity must release the last player too.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(before).getState());
    }

    @Test
    public void stopResetsThePlayerAndShowsThePromptAgain() {
        // Stop pressed before any dove button must still leave the prompt.
        press(R.id.btnSonido);
        assertEquals(PROMPT, label());

        MediaPlayer player = press(R.id.imageButton4);
        press(R.id.btnSonido);
        // IDLE shows the player was reset rather than released, so it can be reused.
        assertEquals(State.IDLE, shadowOf(player).getState());
        assertEquals(PROMPT, label());

        assertEquals(State.STARTED, shadowOf(press(R.id.imageButton7)).getState());
        assertEquals("Paloma", label());
    }
}
