// Stand-in for one of the Flutter engine's key-code maps (KeyboardMap's map number 1, not served
// by any registry here): a map of long codes, as this app's helper fills it.
package io.flutter.embedding.android;

import java.util.HashMap;

public class KeyboardMap$1 extends HashMap<Long, Long> {
}
