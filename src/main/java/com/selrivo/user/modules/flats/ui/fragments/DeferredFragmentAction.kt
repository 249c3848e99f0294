package com.selrivo.user.modules.flats.ui.fragments

/**
 * Posted runnable: action 0 moves the city list back to position 0,
 * any other action pops the flat selection screen while it is attached.
 */
class DeferredFragmentAction(
    private val action: Int,
    private val owner: Any?
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // Action 0 needs a CitySelectionFragment as owner and every other action needs a
                // SelectFlatFragment. Any other owner fails the cast.
                val countryFrag = owner as CitySelectionFragment
                val recyclerView = countryFrag.binding.recyclerView
                recyclerView.scrollToPosition(0)
            }
            else -> {
                val fragment = owner as SelectFlatFragment
                if (fragment.isVisible || fragment.isAdded) {
                    fragment.popBackStack()
                }
            }
        }
    }
}
