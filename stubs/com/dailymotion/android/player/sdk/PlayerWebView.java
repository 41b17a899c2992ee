// Stand-in for the Dailymotion player SDK's web view: loads the video's player page.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

public class PlayerWebView extends WebView {
    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Map<String, String> params) {
        loadUrl("https://www.dailymotion.com/embed/video/" + params.get("video"));
    }
}
