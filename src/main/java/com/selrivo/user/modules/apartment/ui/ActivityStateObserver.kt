/*
 * Routes each LiveData emission to one of two activities, choosing the cast and handling from the
 * mode fixed at construction. In mode 0, a non-null list of flats replaces the activity's flat
 * list and the adapter redraws. In any other mode, a non-null Boolean switches the screen between
 * an empty-state header and its normal content. Null emissions are ignored in both modes. The
 * activity passed in must match the mode, because each branch casts it and a mismatch throws
 * ClassCastException.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.entity.FlatListPojo
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.R

/**
 * Observer shared by two activities.
 *
 * [mode]: 0 = flat list, else = empty state
 * [activity]:
 *   - 0 → FlatSelectActivity
 *   - else → SocietyInfoCentreActivity
 */
class ActivityStateObserver(val activity: MgBaseActivity, val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val act = activity as FlatSelectActivity
                @Suppress("UNCHECKED_CAST")
                val flats = value as ArrayList<FlatListPojo>?
                if (flats == null) return
                act.updateProgressState(null, false)
                // Clearing before adding means only the latest emission is shown, not old and new
                // flats together. The adapter is notified once, after both steps, because the
                // whole data set has changed.
                act.flatList.clear()
                act.flatList.addAll(flats)
                act.flatAdapter.notifyDataSetChanged()
            }
            else -> {
                val act = activity as SocietyInfoCentreActivity
                val show = value as Boolean?
                if (show == null) return
                if (show == true) {
                    // Empty state: fixed header height, app bar can no longer be dragged
                    val params = CoordinatorLayout.LayoutParams(-1, CommonUtility.dpToPx(500.0f, act))
                    // -1 is MATCH_PARENT width, and 500 dp is converted to pixels for this
                    // activity's display density.
                    act.binding.appBar.layoutParams = params
                    // The stored offset listener, if any, is detached so app-bar offsets stop
                    // reaching it while the empty state is shown.
                    act.offsetListener?.let { act.binding.appBar.removeOnOffsetChangedListener(it) }
                    val appBarParams = act.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                    // The behavior is read back from the params just set, and one is created if
                    // absent, so the drag callback below always has a Behavior to attach to.
                    if (appBarParams.behavior == null) {
                        appBarParams.behavior = AppBarLayout.Behavior()
                    }
                    (appBarParams.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                    })
                    // Making the scroll view GONE is also the marker the else-if branch checks to
                    // know that the empty state is currently shown.
                    act.binding.scrollView.setGone()
                    act.binding.headerBinding.titleText.text = act.getString(R.string.activity_empty_state_collapsed)
                    act.animateTransition(R.id.collapsed_empty, 500)
                } else if (act.binding.scrollView.visibility == 8) {
                    // Content is back after an empty state
                    val params = CoordinatorLayout.LayoutParams(-1, CommonUtility.dpToPx(300.0f, act))
                    // This branch runs only when the scroll view is GONE (visibility 8), so a
                    // false emission while content is already visible changes nothing. The header
                    // shrinks to 300 dp here, against 500 dp in the empty state.
                    act.binding.appBar.layoutParams = params
                    act.resetTransitionListener()
                    act.binding.scrollView.setVisible()
                    act.binding.headerBinding.titleText.text = act.getString(R.string.activity_empty_state_title)
                    act.animateTransition(R.id.end, 1000)
                    // Sets the motion layout to its end progress right after the 1000 ms
                    // transition toward R.id.end starts.
                    act.binding.headerBinding.motionLayout.setProgress(1.0f)
                }
            }
        }
    }
}
