/*
 * Robolectric tests that call MainActivity's "player.wourit.tv" channel through the stub
 * FlutterView's invokeMethod, then check which screen each method starts, what that screen plays
 * or loads, and that screens keep FLAG_SECURE set. open() bundles the shared sequence: call the
 * method, require a true answer, take the intent MainActivity started, check its target class and
 * build that screen from it. Unknown methods and a player started without any intent are checked
 * separately.
 */
package tv.valdera.valdera_mob;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.VideoView;

import io.flutter.view.FlutterView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly set-up
     * MainActivity with no started intents left over.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static boolean isSecure(Activity activity) {
        // Masks out only the FLAG_SECURE bit, so other window flags don't affect the result.
        return (activity.getWindow().getAttributes().flags & FLAG_SECURE) != 0;
    }

    /**
     * The handler must answer success(true) before anything is read; the controller is returned,
     * not the activity, so a caller can drive later lifecycle steps such as pause.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, String method, Map<String, String> arguments) {
        assertEquals(true, main.getFlutterView().invokeMethod("player.wourit.tv", method, arguments));
        // getNextStartedActivity consumes the intent, so a second call in the same test would see
        // the next one or null.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    private static ShadowVideoView video(Activity player) {
        // The shadow records the path passed to the VideoView and the last playback call made on
        // it.
        return shadowOf((VideoView) player.findViewById(R.id.videoView1));
    }

    @Test
    public void mainIsSecureAndBackLeavesItOpen() {
        assertTrue(isSecure(main));
        // Both the down and the up event are sent, as a real back press delivers them; the screen
        // must still not be finishing afterwards.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
    }

    @Test
    public void playerView3PlaysTheLink() {
        PlayerActivity player = open(PlayerActivity.class, "playerView3", Map.of("link", "a.mp4")).get();
        assertEquals("a.mp4", video(player).getVideoPath());
        // START is the shadow's state after start() was called on the view.
        assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
        assertTrue(isSecure(player));
    }

    @Test
    public void playerView2PlaysTheUrl() {
        PlayerActivity player = open(PlayerActivity.class, "playerView2", Map.of("url", "b.mp4")).get();
        assertEquals("b.mp4", video(player).getVideoPath());
    }

    @Test
    public void playerdailyLoadsThePlayerAndFollowsTheScreen() {
        ActivityController<DailyActivity> daily = open(DailyActivity.class, "playerdaily", Map.of("video", "x7tgad0"));
        var player = shadowOf((WebView) daily.get().findViewById(R.id.dm_player_web_view));
        // The "video" argument must end up as the last path segment of the loaded URL.
        assertTrue(player.getLastLoadedUrl().endsWith("/x7tgad0"));
        assertTrue(isSecure(daily.get()));
        // setup() has already resumed the activity, so the web view must have been resumed with
        // it, and pausing the activity must pause it too.
        assertTrue(player.wasOnResumeCalled());
        daily.pause();
        assertTrue(player.wasOnPauseCalled());
    }

    @Test
    public void otherMethodIsNotImplementedAndStartsNothing() {
        // The stub returns NOT_IMPLEMENTED both when the handler calls notImplemented and when it
        // never replies.
        assertEquals(FlutterView.NOT_IMPLEMENTED, main.getFlutterView().invokeMethod("player.wourit.tv", "play", Map.of()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Built without an intent, the player has neither link nor url, and create() must throw
     * IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void playerWithoutVideoFailsAtTheCheck() {
        Robolectric.buildActivity(PlayerActivity.class).create();
    }
}
