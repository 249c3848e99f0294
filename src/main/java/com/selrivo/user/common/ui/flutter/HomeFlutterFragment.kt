package com.selrivo.user.common.ui.flutter

import io.flutter.embedding.android.FlutterFragment

/**
 * The home tab's Flutter page (Kairo homes), built by HomeTabAdapter on the cached "home_act"
 * engine. It adds nothing to FlutterFragment.
 */
class HomeFlutterFragment : FlutterFragment()
