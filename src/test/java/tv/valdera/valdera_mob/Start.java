/*
 * Runs the app once under Robolectric and calls the channel method named by the "call" system
 * property, taking each of the five argument keys from a system property of the same name. It
 * prints the handler's answer, then builds whatever screen was started from its intent and prints
 * the path PlayerActivity plays or the URL DailyActivity loads.
 */
package tv.valdera.valdera_mob;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and sends -Dcall as the Flutter side (see the README); the plain test run skips it. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, String> arguments = new HashMap<>();
        for (String key : new String[] {"link", "url", "video", "iduser", "idadresse"}) {
            // System.getProperty gives null for an unset property, and computeIfAbsent stores no
            // mapping for null, so only the properties actually given reach the handler.
            arguments.computeIfAbsent(key, System::getProperty);
        }
        System.out.println("answer: " + main.getFlutterView().invokeMethod("player.wourit.tv", System.getProperty("call"), arguments));
        Intent started = shadowOf(main).getNextStartedActivity();
        // Any started screen other than PlayerActivity is taken to be DailyActivity; when nothing
        // was started, only the answer is printed.
        if (started != null && started.getComponent().getClassName().equals(PlayerActivity.class.getName())) {
            VideoView video = Robolectric.buildActivity(PlayerActivity.class, started).setup().get().findViewById(R.id.videoView1);
            System.out.println("PlayerActivity plays " + shadowOf(video).getVideoPath());
        } else if (started != null) {
            WebView player = Robolectric.buildActivity(DailyActivity.class, started).setup().get().findViewById(R.id.dm_player_web_view);
            System.out.println("DailyActivity loads " + shadowOf(player).getLastLoadedUrl());
        }
    }
}
