/*
 * Part of the phone stand-in (Device): the Flutter pages' side, where no Dart code runs (the engine is
 * stubs/android/io/flutter). A page shows the route and arguments that the app last sent it on the
 * app's channel (handleFlutterNavigation; before that, the engine's initial route), and the user's
 * action on a page sends the app what the page sends on that channel: a JSON event (handleJsonEvent),
 * which the app's own handler of the channel takes.
 */
package device;

import android.view.View;
import android.view.ViewGroup;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

final class FlutterPage {
    /** The channel that the app's pages and the app talk on. */
    static final String CHANNEL = "com.selrivo.user.modules.flutter/channels";

    private FlutterPage() {
    }

    /** What the page of a Flutter view shows: its route and arguments (null for a view with no engine). */
    static String shows(View v) {
        FlutterEngine engine = v instanceof FlutterView ? ((FlutterView) v).getAttachedFlutterEngine() : null;
        if (engine == null) {
            return null;
        }
        Object sent = engine.getDartExecutor().lastReceived(CHANNEL, "handleFlutterNavigation");
        if (sent == null) {
            return "(flutter page) " + engine.getNavigationChannel().currentRoute();
        }
        try {
            org.json.JSONObject arguments = new org.json.JSONObject(sent.toString());
            Object route = arguments.remove("route");
            return "(flutter page) " + route + (arguments.length() > 0 ? " " + arguments : "");
        } catch (org.json.JSONException e) {
            return "(flutter page) " + sent;
        }
    }

    /** The topmost Flutter view with an engine that the user sees in v, or null. */
    static FlutterView shown(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof FlutterView && ((FlutterView) v).getAttachedFlutterEngine() != null) {
            return (FlutterView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            FlutterView found = shown(Device.inTouchOrder((ViewGroup) v, i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page that the user sees in top sends the app that JSON event on the channel; prints the app's answer if it fails. */
    static void send(View top, String json) {
        FlutterView page = shown(top);
        if (page == null) {
            throw new IllegalStateException("no Flutter page shows");
        }
        page.getAttachedFlutterEngine().getDartExecutor().dispatchFromDart(CHANNEL, "handleJsonEvent", json, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println("! the app answers the page: " + errorCode + " " + errorMessage);
            }

            @Override
            public void notImplemented() {
                System.out.println("! the app answers the page: not implemented");
            }
        });
    }
}
