// Stand-in for the Flutter engine's RenderMode (not served by any registry here).
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
