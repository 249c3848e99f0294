package com.selrivo.user.lib

import androidx.fragment.app.FragmentManager
import com.selrivo.user.common.extensions.setAccessibilityImportant
import com.selrivo.user.common.extensions.setNotAccessibilityImportant

/**
 * Kind 0 follows the back stack for screen readers: the fragment on top stays reachable and the
 * fragments beneath it are hidden, as BackStackChangeListener does for the activity content.
 */
class ActivityClickListener(private val kind: Int, private val fragmentManager: FragmentManager) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        when (kind) {
            0 -> {
                val fragments = fragmentManager.fragments
                fragments.forEachIndexed { index, fragment ->
                    val view = fragment.view ?: return@forEachIndexed
                    if (index == fragments.lastIndex) setAccessibilityImportant(view) else setNotAccessibilityImportant(view)
                }
            }
        }
    }
}
