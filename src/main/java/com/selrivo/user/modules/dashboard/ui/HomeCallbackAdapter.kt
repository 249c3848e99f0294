/*
 * Bundles one callback implementation each for pull-to-refresh, list visibility tracking, activity
 * results, house-help selection, error-screen retry, key-event responses and view visiting, all
 * behind one class holding a single untyped target. An instance is only usable through the
 * interface that matches its target, and any other callback throws ClassCastException. The
 * callbacks cover spotlight widget view counting, class matching for a view visitor, ringtone
 * results, vehicle refetching, visitor reloading, forwarding key-handled flags and building a
 * gatepass from a chosen house help.
 */
package com.selrivo.user.modules.dashboard.ui

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selrivo.user.common.navigation.model.GatepassModel
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.ListVisibilityTracker
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.ui.adapters.SpotLightAdapter
import com.selrivo.user.modules.notifications.ui.notificationsettings.NotificationSettingsFragment
import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.notifygate.ui.HouseHelpListAtGatePassFragment
import com.selrivo.user.modules.notifygate.ui.HouseHelpListingAtGatePassAdapter
import com.selrivo.user.modules.vehicles.ui.VehicleDetailFragment

import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.util.ViewUtils

// Each callback casts target to the object it was created for
class HomeCallbackAdapter(
    val target: Any
) : SwipeRefreshLayout.OnRefreshListener,
    ListVisibilityTracker.VisibilityTrackerListener,
    ActivityResultCallback<ActivityResult>,
    HouseHelpListingAtGatePassAdapter.AdapterCallback,
    ErrorScreenHandler.ErrorScreenCallBack,
    KeyEventChannel.EventResponseHandler,
    ViewUtils.ViewVisitor {

    /**
     * viewCount works as a 0/1 visibility flag, so onWidgetViewed fires only on the change from 0
     * to 1. For example, a widget at index 2 entering goes 0→1 and reports. Entering again while
     * at 1 reports nothing. Exiting drops it back to 0, so the next entry reports again. Views
     * missing from viewPositions, or indices past the end of widgets, are skipped.
     */
    override fun onVisibilityChanged(enterEvents: ArrayList<View>, exitEvents: ArrayList<View>) {
        target as SpotLightAdapter
        val views = target.viewPositions
        val items = target.widgets
        for (view in enterEvents) {
            val idx = views[view]
            if (idx != null && items.size > idx && items[idx].viewCount == 0) {
                items[idx].viewCount = items[idx].viewCount + 1
                target.callback.onWidgetViewed(items[idx], idx)
            }
        }
        for (view in exitEvents) {
            val idx = views[view]
            if (idx != null && items.size > idx && items[idx].viewCount > 0) {
                items[idx].viewCount = items[idx].viewCount - 1
            }
        }
    }

    /**
     * Matches when the view is an instance of any class in the array; an empty array never
     * matches.
     */
    override fun run(view: View): Boolean {
        target as Array<Class<*>>
        return target.any { clazz -> clazz.isInstance(view) }
    }

    override fun onActivityResult(result: ActivityResult) {
        NotificationSettingsFragment.onRingtonePicked(target as NotificationSettingsFragment, result)
    }

    override fun onRetry() {
        (target as VehicleDetailFragment).apply {
            // The progress indicator is shown before the fetch, so the retry shows loading until
            // the fetch result arrives.
            showProgress(null, true)
            viewModel.fetchVehicle(vehicleId)
        }
    }

    override fun onRefresh() {
        (target as MultipleVisitorFragment).apply {
            reloadVisitors()
            // The observer is registered again on every refresh. LiveData ignores the call if that
            // same observer instance is already attached to this owner.
            viewModel.notificationResponse.observe(viewLifecycleOwner, observer)
        }
    }

    override fun onFrameworkResponse(handled: Boolean) {
        (target as KeyboardManager.Responder.OnKeyEventHandledCallback)
            .onKeyEventHandled(handled)
    }

    /**
     * Builds the PreApproveData for the gatepass screen. A null pojo still navigates, with only
     * isGatepassDirectEdit set.
     */
    override fun onHouseHelpSelected(pojo: HouseHelpListPojo?) {
        target as HouseHelpListAtGatePassFragment
        val preApprove = PreApproveData()
        // Computed before either block so the person branch knows whether a gatepass already
        // exists; a null pojo also counts as having none.
        val isStatusNull = pojo?.gatepass == null
        if (pojo != null) {
            pojo.gatepass?.let {
                preApprove.apply {
                    gatepassTimestamp = it.timestamp
                    gatepassMessage = it.message
                    gatepassId = it.gatepassId
                    // The picture is only overwritten when present, keeping PreApproveData's own
                    // value otherwise.
                    it.pic?.let { pic -> gatepassPic = pic }
                    gatepassGivenBy = it.givenby
                    // A missing editable flag defaults to "0".
                    isEditableGatepass = it.isEditableGatepass ?: "0"
                }
            }
            pojo.person?.let { person ->
                preApprove.apply {
                    profileImage = person.photo
                    dailyHelpName = person.personName
                    dailyHelpTypeName = person.type?.type
                    // Without an existing gatepass, the pass is a new give-something pass. It is
                    // not editable and takes the person's passcode when there is one.
                    if (isStatusNull) {
                        isGiveSomthing = "1"
                        isEditableGatepass = "0"
                        person.personPasscode?.let { passcode = it }
                    } else {
                        isGiveSomthing = "0"
                    }
                    cardType = person.visitorGroupType?.let {
                        // valueOf throws IllegalArgumentException if visitorGroupType names no
                        // CardType constant.
                        SelriVoConstant.CardType.valueOf(it)
                    }
                }
            }
        }
        // Set after both blocks, so it holds for every selection.
        preApprove.isGatepassDirectEdit = "0"
        // "preApprove" is the key the gatepass screen must read the parcel from.
        val bundle = Bundle().apply { putParcelable("preApprove", preApprove) }
        target.navigationViewModel.navigationLiveData.postValue(
            GatepassModel(
                context = target.requireActivity(),
                gatePassData = bundle
            )
        )
    }
}
