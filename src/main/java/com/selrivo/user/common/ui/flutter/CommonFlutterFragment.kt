package com.selrivo.user.common.ui.flutter

import io.flutter.embedding.android.FlutterFragment

/**
 * The Flutter page that BaseFlutterFragment hosts on its cached engine. It adds nothing to
 * FlutterFragment.
 */
class CommonFlutterFragment : FlutterFragment()
