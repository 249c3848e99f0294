// Stand-in for the Flutter engine's NavigationChannel (not served by any registry here); only the
// members this app calls. It keeps the route stack that Dart would keep.
package io.flutter.embedding.engine.systemchannels;

import java.util.ArrayDeque;
import java.util.Deque;

public class NavigationChannel {
    private final Deque<String> routes = new ArrayDeque<>();

    public NavigationChannel(String initialRoute) {
        routes.push(initialRoute != null ? initialRoute : "/");
    }

    /** The route on top of the stack (for the device's print of the page). */
    public String currentRoute() {
        return routes.peek();
    }

    public void popRoute() {
        if (routes.size() > 1) {
            routes.pop();
        }
    }
}
