/*
 * On every pre-draw pass of the root's tree, checks each registered view and reports which have
 * become at least half visible and which have stopped being so. The visible set carries state
 * between passes, so a view is reported once per change, not every frame. The attach listener
 * re-hooks the pass whenever the root is attached to a window again.
 */
package com.selrivo.user.common.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the views handed to it while they sit under the given root and, after each draw pass,
 * tells the listener which of them came into view (at least half shown) and which left it.
 */
class ListVisibilityTracker(private val root: View) {

    /**
     * Both lists are built fresh on each pass, so the listener may keep them.
     */
    interface VisibilityTrackerListener {
        fun onVisibilityChanged(enterEvents: ArrayList<View>, exitEvents: ArrayList<View>)
    }

    var listener: VisibilityTrackerListener? = null

    var callback: VisibilityTrackerListener?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * While false, passes are skipped and the visible set keeps its last state, so resuming
     * reports only the changes since then.
     */
    var isTracking = true

    var isTrackingEnabled: Boolean
        get() = isTracking
        set(value) {
            isTracking = value
        }

    /**
     * Insertion order sets the order of the event lists, and adding a view twice has no effect.
     * The shown methods only add, so a view stays tracked for the tracker's lifetime.
     */
    private val tracked = LinkedHashSet<View>()
    private val visible = HashSet<View>()
    private val rect = Rect()

    /**
     * Returning true lets the draw go ahead; the tracker only observes.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (isTracking) check()
        true
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing first means a repeated attach cannot register the listener twice.
            v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            v.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    init {
        // Also registered at construction, so an already attached root is tracked without waiting
        // for an attach event.
        root.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        root.addOnAttachStateChangeListener(attachListener)
    }

    fun addView(view: View) {
        tracked.add(view)
    }

    fun trackView(view: View) = addView(view)

    private fun check() {
        val enter = ArrayList<View>()
        val exit = ArrayList<View>()
        for (view in tracked) {
            // A 100x80 view with 100x40 on screen gives 8000 >= 8000 and counts as shown; with 39
            // rows it gives 7800 and does not. Long math keeps large views from overflowing int,
            // and the height check stops a zero-height view from passing as 0 >= 0.
            val shown = view.isShown && view.getGlobalVisibleRect(rect) &&
                    rect.width().toLong() * rect.height() * 2 >= view.width.toLong() * view.height && view.height > 0
            // add and remove return true only on a real change, which is what filters out repeats.
            if (shown && visible.add(view)) enter.add(view)
            if (!shown && visible.remove(view)) exit.add(view)
        }
        // The listener is called only when at least one view entered or left.
        if (enter.isNotEmpty() || exit.isNotEmpty()) listener?.onVisibilityChanged(enter, exit)
    }
}
