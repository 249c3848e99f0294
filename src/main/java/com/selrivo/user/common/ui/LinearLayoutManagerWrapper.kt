/*
 * LinearLayoutManager that turns off predictive item animations. It also wraps the layout pass so
 * that any Exception thrown there is logged and swallowed instead of propagating.
 */
package com.selrivo.user.common.ui

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.utilities.logging.Log

@StabilityInferred(parameters = 0)
class LinearLayoutManagerWrapper : LinearLayoutManager {

    /**
     * Layout is always vertical and not reversed.
     */
    constructor(activity: FragmentActivity) : super(activity, VERTICAL, false)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    )

    companion object {

    }

    /**
     * Returning false means RecyclerView never runs predictive item animations for this layout
     * manager.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * After an exception, the children stay wherever the superclass layout left them before it
     * threw. Nothing is retried.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            Log.errorWithThrowable(
                    "LinearLayoutManagerWrapper",
                    "onLayoutChildren: " +
                            e.message, e
            )
        }
    }
}
