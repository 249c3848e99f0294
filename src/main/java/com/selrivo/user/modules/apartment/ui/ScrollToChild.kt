/*
 * Waits one second, then flings and smooth-scrolls the host activity's scroll view to the vertical
 * offset of the fragment's list child at the given index.
 */
package com.selrivo.user.modules.apartment.ui

import kotlinx.coroutines.delay

suspend fun scrollToChild(fragment: SocietyInfoCentreFragment, index: Int) {
    delay(1000)
    val location = fragment.binding.recyclerView.getChildAt(index).y
    (fragment.requireActivity() as SocietyInfoCentreActivity).binding.scrollView.fling(0)
    (fragment.requireActivity() as SocietyInfoCentreActivity).binding.scrollView.smoothScrollTo(0, 
        location.toInt()
    )
}
