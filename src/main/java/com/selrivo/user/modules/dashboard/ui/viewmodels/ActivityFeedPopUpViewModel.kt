/*
 * Holds the activity feed item for a pop-up in a MutableLiveData that observers can watch. The
 * event bus and executor pass straight to the base view model, and the companion object is empty.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.ui.viewmodel.ViewModelWithoutEventBus
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.threading.BusinessExecutor

class ActivityFeedPopUpViewModel(
    eventbus: EventbusImpl?,
    businessExecutor: BusinessExecutor?,
) :
    ViewModelWithoutEventBus(eventbus, businessExecutor) {
    val activityFeed = MutableLiveData<ActivityFeedUI>()

    companion object
}
