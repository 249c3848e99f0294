// Stand-in for the Flutter engine's ActivityControlSurface (not served by any registry here); only
// the member this app calls: the host activity hands its user-leave hint on to the engine's plugins.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityControlSurface {
    void onUserLeaveHint();
}
