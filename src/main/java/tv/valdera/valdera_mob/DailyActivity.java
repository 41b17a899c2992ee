/*
 * Shows a Dailymotion PlayerWebView for the value passed in the "video" intent extra, in a window
 * marked secure; onPause and onResume forward the activity lifecycle to that view so the player
 * pauses and resumes with the screen.
 */
package tv.valdera.valdera_mob;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dailymotion.android.player.sdk.PlayerWebView;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import f.n;

import java.util.Map;

public final class DailyActivity extends AppCompatActivity {
    public PlayerWebView playerWebView;

    public DailyActivity() {
        new n();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(FLAG_SECURE, FLAG_SECURE);
        Intent intent = this.getIntent();
        String stringExtra = intent.getStringExtra("video");
        playerWebView = this.findViewById(R.id.dm_player_web_view);
        Intrinsics.checkExpressionValueIsNotNull(playerWebView, "findViewById(R.id.dm_player_web_view)");
        // The extra is wrapped as a one-entry map under the same "video" key before being handed
        // to the player view; a missing extra leaves a null value in the map.
        Map<String, String> mapP = MapsKt.mapOf(TuplesKt.to("video", stringExtra));
        playerWebView.a(mapP);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is only set in onCreate, so this throws rather than calling onPause on null.
        if (playerWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerWebView");
        }

        playerWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerWebView");
        }

        playerWebView.onResume();
    }
}
