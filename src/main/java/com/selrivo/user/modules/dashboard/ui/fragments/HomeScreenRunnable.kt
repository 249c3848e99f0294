/*
 * Runs one delayed home screen action on the fragment, chosen by actionType from the constants
 * below. HomeScreenObserver posts the spotlight actions through the fragment's handler.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class HomeScreenRunnable(
    private val fragment: HomeScreenFragment,
    private val actionType: Int
) : Runnable {

    override fun run() {
        with(fragment) {
            when (actionType) {

                // All three spotlight actions run startSpotlightAnimation.
                ACTION_START_ANIMATION -> {
                    startSpotlightAnimation()
                }

                ACTION_ENFORCE_EXPIRE -> {
                    startSpotlightAnimation()
                }

                ACTION_EXPAND_SPOTLIGHT_REPEATITVELY -> {
                    startSpotlightAnimation()
                }

                // The fade lasts refreshDelayMillis. The view is made invisible at once, but a
                // view with a running animation is still drawn, so it fades out and then stays
                // hidden.
                ACTION_FADE_OUT_ANIMATION -> {
                    val fadeOut: Animation = AlphaAnimation(1f, 0f)
                    fadeOut.duration = refreshDelayMillis
                    binding.scrollContainer.startAnimation(fadeOut)
                    binding.scrollContainer.visibility = View.INVISIBLE
                }

                ACTION_COLLAPSE_SPOTLIGHT -> {
                    collapseSpotlight()
                }

                ACTION_START_AUTO_SWIPE_NEXT_BANNER -> {
                    var nextIndex = binding.viewPager.currentItem
                    val n = carouselItems.size

                    // For the looping list, for example C, A, B, C, A (size 5), the pager moves
                    // one step at a time until index 3, the last real item. It then jumps back to
                    // index 1 without animation.
                    if (n > 2) {
                        if (nextIndex != carouselItems.size - 2) {
                            nextIndex++
                            scrollCarouselTo(nextIndex, animated = true)
                        } else {
                            scrollCarouselTo(1, animated = false)
                        }

                    } else if (carouselItems.size == 2) {
                        // Two items alternate between 0 and 1; with fewer items the pager stays
                        // where it is.
                        nextIndex = if (nextIndex == 1) 0 else nextIndex + 1
                        scrollCarouselTo(nextIndex, animated = true)

                    } else {
                        scrollCarouselTo(nextIndex, animated = true)
                    }
                }

                else -> {
                    animatableCompat.start()
                }
            }
        }
    }

    companion object {

        const val ACTION_START_ANIMATION = 0

        const val ACTION_ENFORCE_EXPIRE = 1

        const val ACTION_EXPAND_SPOTLIGHT_REPEATITVELY = 2

        const val ACTION_FADE_OUT_ANIMATION = 3

        const val ACTION_COLLAPSE_SPOTLIGHT = 4

        const val ACTION_START_AUTO_SWIPE_NEXT_BANNER = 5
    }
}
