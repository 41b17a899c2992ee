// Stand-in for Flutter's v1 FlutterView: invokeMethod plays the Dart side on a channel's handler.
package io.flutter.view;

import android.content.Context;
import android.view.View;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterView extends View implements MethodChannel.Result {
    public static final String NOT_IMPLEMENTED = "not implemented";
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private Object answer;

    public FlutterView(Context context) {
        super(context);
    }

    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    public Object invokeMethod(String channel, String method, Map<String, ?> arguments) {
        answer = NOT_IMPLEMENTED;
        if (handlers.containsKey(channel)) {
            // Unlike Flutter, which replies to Dart asynchronously, this runs the handler at once
            // and returns its last reply.
            handlers.get(channel).onMethodCall(new MethodCall(method, arguments), this);
        }
        return answer;
    }

    @Override
    public void success(Object result) {
        answer = result;
    }

    @Override
    public void notImplemented() {
        answer = NOT_IMPLEMENTED;
    }
}
