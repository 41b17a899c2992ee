/*
 * Plays the URL or path from the "video" intent extra in a VideoView with standard MediaController
 * controls, inside a secure window.
 */
package tv.valdera.valdera_mob;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerActivity extends AppCompatActivity {
    private MediaController mediaController;

    private final void loadVideo(String videoPath) {
        VideoView videoView;
        videoView = this.findViewById(R.id.videoView1);
        videoView.setVideoPath(videoPath);
        this.mediaController = new MediaController(this);
        // Anchoring the controller to the video view places its controls over that view when they
        // are shown.
        if (mediaController != null) {
            (mediaController).setAnchorView(videoView);
        }
        videoView.setMediaController(mediaController);
        videoView.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.player);
        this.getWindow().setFlags(FLAG_SECURE, FLAG_SECURE);
        String video = this.getIntent().getStringExtra("video");
        // Throws if the extra is absent, so the activity fails at start instead of passing null to
        // setVideoPath.
        Intrinsics.checkExpressionValueIsNotNull(video, "intent.getStringExtra(\"video\")");
        this.loadVideo(video);
    }
}
