/*
 * Hosts the Flutter UI and opens a MethodChannel, named by playerHost, through which Dart code
 * asks for native video screens. Each call is matched on its method name: "playerView2" and
 * "playerView3" start PlayerActivity, taking the address from the "url" or "link" argument, and
 * "playerdaily" starts DailyActivity with the "video" argument. Each target gets its value under
 * the "video" extra, which both activities read.
 */
package tv.valdera.valdera_mob;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public final class MainActivity extends FlutterActivity {
    private final String playerHost = "player.wourit.tv";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneratedPluginRegistrant.registerWith(this);
        this.getWindow().setFlags(FLAG_SECURE, FLAG_SECURE);
        // The channel is bound to this activity's FlutterView; Dart must open a channel with the
        // same name string to reach this handler.
        MethodChannel channel = new MethodChannel(this.getFlutterView(), this.playerHost);
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(result, "result");
                if (Intrinsics.areEqual(call.method, "playerView2")) {
                    String url = (String)call.argument("url");
                    String iduser = (String)call.argument("iduser");
                    String idadresse = (String)call.argument("idadresse");
                    Intent intent = new Intent(MainActivity.this, PlayerActivity.class);
                    intent.putExtra("video", url);
                    MainActivity.this.startActivity(intent);
                } else if (Intrinsics.areEqual(call.method, "playerView3")) {
                    String link = (String)call.argument("link");
                    String iduser = (String)call.argument("iduser");
                    String idadresse = (String)call.argument("idadresse");
                    Intent intent = new Intent(MainActivity.this, PlayerActivity.class);
                    intent.putExtra("video", link);
                    MainActivity.this.startActivity(intent);
                } else if (Intrinsics.areEqual(call.method, "playerdaily")) {
                    String video = (String)call.argument("video");
                    Intent intent = new Intent(MainActivity.this, DailyActivity.class);
                    intent.putExtra("video", video);
                    MainActivity.this.startActivity(intent);
                } else {
                    // An unknown method name replies notImplemented and returns early, so a call
                    // never receives both this reply and the success below.
                    result.notImplemented();
                    return;
                }

                // success(true) is sent once startActivity has queued the launch, so it confirms
                // only that a screen was requested, not that the video played.
                result.success(true);
            }
        });
    }

    /**
     * Leaving the body empty, without calling super, makes the back button do nothing on this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }
}
