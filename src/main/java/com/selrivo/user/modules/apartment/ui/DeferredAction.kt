/*
 * Runs deferred work chosen by mode. Modes 0 and 1 both cast the target to the contact list
 * fragment and reload contacts with true. Any other mode prepares the Flutter engine for the
 * current flat and then opens the Flutter "profile" screen. The target must match the mode, or its
 * cast throws ClassCastException.
 */
package com.selrivo.user.modules.apartment.ui

import com.selrivo.user.common.ui.flutter.BaseFlutterActivity
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager

/**
 * Runnable posted by several screens.
 *
 * [mode]: 0, 1 = reload contacts, else = open the Flutter profile screen
 * [target]:
 *   - 0 → SocietyInfoContactListFragment
 *   - 1 → SocietyInfoContactListFragment
 *   - else → ResDirCatalogActivity
 */
class DeferredAction(val mode: Int, val target: Any) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val f = target as SocietyInfoContactListFragment
                f.viewModel.loadContacts(true)
            }
            1 -> {
                val f = target as SocietyInfoContactListFragment
                f.viewModel.loadContacts(true)
            }
            else -> {
                val act = target as ResDirCatalogActivity
                // The engine is fetched or created for the default route before the Flutter
                // activity starts. currentFlat is force-unwrapped just below, so it must be
                // non-null whenever this mode runs.
                FlutterEngineManager.getOrCreateEngine(FlutterEngineManager.getDefaultRoute(), act.currentFlat, null)
                act.startActivity(
                    BaseFlutterActivity.buildIntent(
                        act.applicationContext, act.currentFlat!!, "profile",
                        null, null, null, null, null, null, null, null
                    )
                )
            }
        }
    }
}
