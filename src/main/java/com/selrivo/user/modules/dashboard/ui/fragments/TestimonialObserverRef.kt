/*
 * Forwards each List it is invoked with to HomeScreenFragment.testimonialObserver, unchanged.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class TestimonialObserverRef(private val fragment: HomeScreenFragment) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) = fragment.testimonialObserver(it)
}
