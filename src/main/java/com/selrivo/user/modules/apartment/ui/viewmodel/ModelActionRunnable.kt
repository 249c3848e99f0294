/*
 * Carries out small one-off jobs on whatever thread runs this Runnable, choosing the job by taskId
 * and casting target to the type that job needs. Most jobs copy FlatManager's active flat into a
 * view model's LiveData with postValue, which hands the value to the main thread, so they can be
 * run from a background executor. The remaining jobs write preferences with a synchronous commit,
 * show a Toast, or pass a request object on to a manager or engine. Task 2 stores the recommend
 * popup that SocietyInfoCentreRunnable task 0 later reads back and removes, so the two must agree
 * on the key and the string format.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.selrivo.user.modules.flats.entity.Flat
import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.dispatch.DeferredActionTask
import com.selrivo.user.app.AppController
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.modules.apartment.entity.RecommendPopupData
import com.selrivo.user.modules.communication.event.ICallLogEngineFailure
import com.selrivo.user.modules.dashboard.entity.Household
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus
import com.selrivo.user.modules.dashboard.events.IExclusionUrlEngineSuccessEvent
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.dashboard.ui.viewmodels.FlutterScreenViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeScreenViewModel
import com.selrivo.user.modules.flats.entity.NonSelrivoUser
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.helpservices.entity.DailyHelpSearchRequest
import com.selrivo.user.modules.helpservices.entity.DailyHelpV2SearchRequest
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager
import com.selrivo.user.modules.helpservices.ui.viewmodel.CovidSafetyMeterViewModel
import com.selrivo.user.modules.helpservices.ui.viewmodel.LocalServicesStartViewModel
import com.selrivo.user.modules.metrics.engine.IMetricRestInterface
import com.selrivo.user.modules.metrics.engine.SendMetricDataForGlobalSearchCallBack
import com.selrivo.user.modules.metrics.entity.MetricRequestForGlobalSearch
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewState
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationLockAlertViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationResponseActivityViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationSettingActivityViewModel
import com.selrivo.user.modules.notifications.ui.viewmodel.ReminderViewModel
import com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.ui.communityprofile.ResidentProfileEditBottomSheet
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.SelriVoUserViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.MyVisitListViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.SeekInviteViewModel
import com.selrivo.user.rest.HttpCall
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.AuthStatusFilter
import com.selrivo.user.utilities.SelriVoGlideAppModule
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

/**
 * Runs one action picked by taskId against target. target must be the type that the matching
 * branch casts to, or run throws ClassCastException. Any id outside 0 to 28 falls to the last
 * branch, which expects a SelriVoGlideAppModule.
 */
class ModelActionRunnable(val taskId: Int, val target: Any) : Runnable {
    @Override
    override fun run() {
        // Each branch starts with an unchecked cast, so a target of the wrong type fails before
        // any side effect happens. Branches share no state, so adding a task means adding an id
        // here and making callers pass the matching type.
        when(taskId){
            0 -> {
                val vm = target as ApartmentViewModel
                // postValue may be called off the main thread. If several posts arrive before the
                // main thread runs, observers see only the last one, which is the flat that was
                // active at that moment.
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            1 -> {
                val vm = target as ContactsViewModel
                vm.activeFlat.postValue( FlatManager.instance.activeFlat)
            }
            2 -> {
                val data = target as RecommendPopupData
                val pref = SavePref()
                val editor = pref.preferences.edit()
                // Saved as data.toString(). SocietyInfoCentreRunnable task 0 parses this text back
                // with RecommendPopupData.fromString, so the two formats must stay in step. A
                // later call overwrites a popup that has not yet been read.
                editor.putString("RECOMMEND_POPUP_DATA", data.toString())
                // commit writes synchronously and blocks this thread until the write finishes,
                // unlike apply.
                editor.commit()
            }
            3 -> {
                val vm = target as SocietyInfoCentreFragmentViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            4 -> {
                val event = target as ICallLogEngineFailure
                // Toast.makeText needs a thread with a Looper, so this task has to run on the main
                // thread or another looper thread. The application context is used, so no activity
                // is needed.
                Toast.makeText(AppController.getAppContext(), event.message, Toast.LENGTH_LONG).show()
            }
            5 -> {
                 val result = target as IExclusionUrlEngineSuccessEvent
                 val pref = SavePref()
                 // A null list clears the stored urls but leaves EXCLUSION_URLS_EXPIRY as it was.
                 if (result.exclusionUrls != null) {
                     // exclusion urls stay valid for one day
                     val expiry = System.currentTimeMillis() + 86400000L
                     pref.setExclusionUrls(result.exclusionUrls)
                     val editor = pref.preferences.edit()
                     if (expiry == -1L) {
                         editor.remove("EXCLUSION_URLS_EXPIRY")
                     } else {
                         // The expiry is an absolute time in milliseconds. With currentTimeMillis
                         // at 1,000, the stored value is 86,401,000.
                         editor.putLong("EXCLUSION_URLS_EXPIRY", expiry)
                     }
                     editor.commit()
                 } else {
                     pref.setExclusionUrls(null)
                 }
            }
            6 -> {
                val vm = target as FlutterScreenViewModel
                vm.selectedFlat.postValue(FlatManager.instance.activeFlat)
            }
            7 -> {
                val vm = target as HomeScreenViewModel
                vm.selectedFlat.postValue(FlatManager.instance.activeFlat)
            }
            8 -> {
                val household = target as Household
                DashboardManager.instance.storeHouseholdData(household!!)
            }
            9 -> {
                val accessStatus = target as SmartAccessStatus
                DashboardManager.instance.enableSmartAccess(accessStatus)
            }
            10 -> {
                val nonSelrivoUser = target as NonSelrivoUser
                FlatManager.instance.flatEngine.submitNonSelrivoSociety(nonSelrivoUser)
            }
            11 -> {
                val vm = target as CovidSafetyMeterViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            12 -> {
                // This is the first-version search request; task 13 is the V2 counterpart, and
                // both go to staffV2Engine.
                val request = target as DailyHelpSearchRequest
                HelpServicesManager.instance.staffV2Engine.getLocalServicesList(request)
            }
            13 -> {
                val request = target as DailyHelpV2SearchRequest
                Log.debug("LocalServicesStartViewModel","getLocalServicesListV2")
                HelpServicesManager.instance.staffV2Engine.getLocalServicesListV2(request)
            }
            14 -> {
                val vm = target as LocalServicesStartViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            15 -> {
                val metricsManager = target as MetricsManager
                // If sessionDbController is null, sessionData is null. The task is still submitted
                // with null, and the clear below is skipped.
                val sessionData = metricsManager.sessionDbController?.getCurrentSessionData()
                val task =
                    DeferredActionTask(
                        5,
                        sessionData,
                        metricsManager
                    )
                // The session data is read before clearMetricSession runs below. The task runs
                // later on mBusinessExecutor, so the clear can happen on this thread before the
                // submitted task starts.
                metricsManager.mBusinessExecutor.submit(task)
                metricsManager.sessionDbController?.clearMetricSession()
            }
            16 -> {
                val viewState = target as MoveInViewState
                // The submit happens only when both moveInData and config are present; otherwise
                // this task does nothing.
                if (viewState.moveInData != null && viewState.config != null) {
                    // A null userId is sent as an empty string, while a null id throws
                    // NullPointerException through !!.
                    ManagerFactory.getMIMOManager().postFinalMoveInSubmit(viewState.moveInData!!.moveInData.userId?:"", viewState.moveInData!!.moveInData.flatid, viewState.moveInData!!.moveInData.id!!, viewState!!.config!!.revision)
                }
            }
            17 -> {
                val vm = target as NotificationLockAlertViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            18 -> {
                val vm = target as NotificationResponseActivityViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            19 -> {
                val vm = target as NotificationSettingActivityViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            20 -> {
                // flatLiveData is cast to MutableLiveData<Flat?> so that a value can be posted to
                // it. If the view model exposes a LiveData that is not mutable, this cast throws
                // ClassCastException.
                val vm = target as ReminderViewModel
                (vm.flatLiveData as MutableLiveData<Flat?>).postValue( FlatManager.instance.activeFlat)
            }
            21 -> {
                val vm = target as GlobalSearchViewModel
                vm.activeFlat.postValue( FlatManager.instance.activeFlat)
            }
            22 -> {
                val request = target as MetricRequestForGlobalSearch
                val manager = MetricsManager.getInstance()
                val engine = manager.metricsEngine
                Log.debug("Metrics Engine", "sendMetricDataForGlobalSearch")
                // The request is built and sent here rather than through a metrics engine method;
                // the engine is used only for its filterFactory.
                val call: HttpCall<JSONObject>? = ServiceGenerator.createService(IMetricRestInterface::class.java, "https://metrics.example/")
                    .sendMetricDataForGlobalSearch(ServerAddresses.METRIC_GLOBAL_SEARCH_API, request)
                val callBack = SendMetricDataForGlobalSearchCallBack()
                // When the engine has no filterFactory, addFilter receives null instead of
                // AuthStatusFilter.instance.
                callBack.addFilter(if (engine.filterFactory != null) AuthStatusFilter.instance else null)
                // If createService or the interface returned no call, the safe call skips execute
                // and nothing is sent.
                call?.execute(callBack)
            }
            23 -> {
                val dialog = target as ResidentProfileEditBottomSheet
                if (dialog.binding.searchInput != null) {
                    // Focus is requested first because showSoftInput only opens the keyboard for a
                    // view that has focus.
                    dialog.binding.searchInput.requestFocus()
                    val imm: InputMethodManager
                    // Prefers the activity and falls back to the application context when
                    // it is null.
                    if(dialog.activity != null ){
                        imm =dialog.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    }
                    else {
                        imm = AppController.getAppContext()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    }
                    // SHOW_IMPLICIT marks this as an implicit request, which the system may
                    // decline.
                    if(imm != null)imm.showSoftInput(dialog.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            24 -> {
                val userProfile = target as UserProfile
                Log.debug("PersonalEditViewModel","updateUserProfile ")
                FlatManager.instance.onUserProfileUpdated(userProfile)
            }
            25 -> {
                val vm = target as ResidentProfileViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            26 -> {
                val vm = target as SelriVoUserViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            27 -> {
                val vm = target as MyVisitListViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            28 -> {
                val vm = target as SeekInviteViewModel
                vm.flat.postValue( FlatManager.instance.activeFlat)
            }
            else -> {
                 // Saves the module's cacheKeyTime under lastCachedImageTimeStamp with a
                 // synchronous commit, replacing any earlier value.
                 val pref = SavePref()
                 val editor = pref.preferences.edit()
                 editor.putLong("lastCachedImageTimeStamp", (target as SelriVoGlideAppModule).cacheKeyTime)
                 editor.commit()
            }
        }
    }
}
