/*
 * Handles clicks on the seeking-invite screen, choosing its behaviour by the kind given at
 * construction. Kind 0 starts the request in the background and may record a metric. Any other
 * kind posts a calendar result and leaves the screen.
 */
package com.selrivo.user.modules.visitors.ui

import android.view.View
import android.view.View.VISIBLE
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.utilities.CommonUtility

class SeekingInviteFragmentClickListener(
    private val fragment: SeekingInviteFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The progress overlay is shown before the background task starts;
                // SeekingInviteFragmentObserver hides it again on success or error.
                fragment.binding.progressLayout.progressBarLayout.visibility = VISIBLE
                fragment.seekInviteViewModel.executor.execute(ModelActionRunnable(28, fragment.seekInviteViewModel))

                // The metric is saved only when a source was supplied; a null or empty source
                // skips it.
                if (!fragment.source.isNullOrEmpty()) {
                    fragment.saveMetricsProperty(
                        "MyPasses",
                        CommonUtility.buildSourceActionMap("request_pass", fragment.source)
                    )
                }
            }
            else -> {
                // A result tagged seek_invite_date with the current time is queued before the back
                // stack is popped.
                fragment.navigationCallbackViewModel.postNavigationResult(
                    CalendarDialogData(
                        System.currentTimeMillis(),
                        "seek_invite_date",
                        false
                    )
                )
                fragment.popBackStack()
            }
        }
    }
}
