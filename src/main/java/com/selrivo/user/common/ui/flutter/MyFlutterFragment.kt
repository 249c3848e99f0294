/*
 * A FlutterFragment subclass that adds nothing but an empty companion object.
 */
package com.selrivo.user.common.ui.flutter

import io.flutter.embedding.android.FlutterFragment

class MyFlutterFragment : FlutterFragment() {
    companion object
}
