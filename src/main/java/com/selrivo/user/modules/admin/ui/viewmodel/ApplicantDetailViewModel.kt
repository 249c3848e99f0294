/*
 * Backs the applicant detail screen by queueing requests on the executor and turning the events
 * that come back into LiveData for observers. Detail loading goes through the admin ops engine,
 * and approve or decline goes through a queued runnable. Both outcomes are reported only through
 * the subscribed handlers, never as return values.
 */
package com.selrivo.user.modules.admin.ui.viewmodel

import com.selrivo.user.modules.admin.manager.AdminOpsManager
import com.selrivo.user.modules.admin.entity.Applicant
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.admin.entity.ApplicantDetails
import com.selrivo.user.modules.admin.events.engine.IApplicantDetailsFailedEngine
import com.selrivo.user.modules.admin.events.engine.IApplicantDetailsSuccessEngine
import com.selrivo.user.modules.admin.events.manager.IApplicantsStatusUpdateFailure
import com.selrivo.user.modules.admin.events.manager.IApplicantsStatusUpdateSuccess
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplicantDetailViewModel(eventBus: EventbusImpl, businessExecutor: BusinessExecutor) : BaseViewModel(eventBus, businessExecutor){
    companion object

    val applicantDetailsData: MutableLiveData<ApplicantDetails> = MutableLiveData()
    val applicantDetailsError : MutableLiveData<String> = MutableLiveData()
    val statusUpdateData: MutableLiveData<NetworkResponseData> = MutableLiveData()

    fun userdetailsById(applicantId: String?, applicantFlatId: String?, applicationType: String?, userId: String, flatId: String) {
        // The engine takes the arguments in a different order: userId and flatId first, then
        // applicantId, applicationType and applicantFlatId.
        executor.execute { AdminOpsManager.instance.engine.getApplicantDetails(userId, flatId, applicantId, applicationType, applicantFlatId) }
    }

    /** action is "A" to approve or "D" to decline; the outcome comes back as status events. */
    fun getApproveRejectResponse(applicant: Applicant, action: String, comment: String?) {
        // The applicant, action and comment are packed into a runnable tagged 17 and run by the
        // executor, so this call returns before any status update is sent.
        executor.execute(androidx.media3.common.util.OpcodeRunnable(17, applicant, action, comment))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetApplicantDetailsSuccess(event: IApplicantDetailsSuccessEngine) {
        // The details and the error message go to separate fields, so observers need to watch
        // both.
        applicantDetailsData.value = event.applicationDetails
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetApplicantDetailsFailed(event: IApplicantDetailsFailedEngine) {
        applicantDetailsError.value = event.errorMessage
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplicantsStatusUpdate(event: IApplicantsStatusUpdateSuccess?) {
        Log.debug("ApplicantDetailViewModel","onApplicantsStatusUpdate")
        // Success carries no message, only true. Failure carries the event's message with false,
        // so observers read a single field for both outcomes.
        statusUpdateData.value = NetworkResponseData(null, true)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplicantsStatusUpdateFailed(event: IApplicantsStatusUpdateFailure) {
        Log.debug("ApplicantDetailViewModel","onApplicantsStatusUpdateFailed")
        statusUpdateData.value = NetworkResponseData(event.message, false)
    }
}
