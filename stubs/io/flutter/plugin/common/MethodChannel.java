// Stand-in for Flutter's MethodChannel: a named channel on a FlutterView.
package io.flutter.plugin.common;

import io.flutter.view.FlutterView;

public final class MethodChannel {
    private final FlutterView view;
    private final String name;

    public MethodChannel(FlutterView view, String name) {
        this.view = view;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        view.setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * Unlike Flutter's Result, this one has no error method.
     */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
