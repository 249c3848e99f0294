/*
 * Runs one of many small deferred jobs as a Runnable: run() switches on kind, casts target and
 * argument to the types that branch expects, and carries out that job. The jobs include deleting a
 * pending upload, filtering lists and posting them to LiveData, replaying stored metric sessions,
 * calling move-in/move-out, visitor and rating engines, passing messages to HTTP and JavaScript
 * callbacks, and tearing down a Firebase app or a player. Each branch casts without checking, so
 * the caller must pair kind with objects of the matching types; a mismatch throws
 * ClassCastException.
 */
package app.dispatch

import android.text.TextUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.fileupload.manager.FileUploadManager
import com.selrivo.user.modules.flats.entity.BuildingPojo
import com.selrivo.user.modules.flats.entity.MixedCityModel
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.flats.ui.fragments.BuildingSelectionFragment
import com.selrivo.user.modules.flats.ui.viewmodels.BuildingListViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.CitySearchViewModel
import com.selrivo.user.modules.helpservices.ui.DailyTemperatureData
import com.selrivo.user.modules.helpservices.ui.viewmodel.CovidSafetyMeterViewModel
import com.selrivo.user.modules.metrics.entity.MetricSessionEntity
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.moveinmoveout.entity.response.ChecklistItem
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestViewState
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.FlatDetailsAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.FlatDetailsViewState
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdViewState
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutViewState
import com.selrivo.user.modules.notifications.entity.ApprovalNotification
import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineSuccessEvent
import com.selrivo.user.modules.notifications.manager.NotificationManager
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivity
import com.selrivo.user.modules.notifygate.entity.RatingData
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewViewModel
import com.selrivo.user.modules.visitors.entity.SeekerVisits
import com.selrivo.user.modules.visitors.manager.VisitorManager
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.youtubeExtractor.interfaces.JsCallback
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import io.flutter.plugins.firebase.performance.FlutterFirebasePerformancePlugin
import org.json.JSONException
import org.json.JSONObject
import uz.shs.better_player_plus.BetterPlayer
import uz.shs.better_player_plus.BetterPlayerPlugin
import java.io.File

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class DeferredActionTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Takes argument first and forwards the same three values to the primary constructor.
     */
    constructor(argument: String?, kind: Int, target: Any?) : this(kind, target, argument)
    /**
     * Any kind outside 0 to 21 falls to the else branch, which disposes the player held in
     * argument through the plugin in target.
     */
    override fun run() {
        when (kind) {
            // A key with no pending file does nothing; otherwise the entry is removed from the map
            // before the file itself is deleted.
            0 -> (target as FileUploadManager).pendingFiles[argument as String]?.let { file -> Log.debug("FileUploadManager", "deleting"); (target as FileUploadManager).pendingFiles.remove(argument as String); file.delete() }
            // The metric and analytics events are always recorded, but the building is posted only
            // when addYourHomeViewModel and its building are non-null.
            1 -> (target as BuildingSelectionFragment).run { saveMetricsProperty("sign up", CommonUtility.buildOccupancyMap("building", null, null, "add flat page", null)); saveAnalyticsAction("mg_add_building", "flat_settings", "mg_AddFlatPage"); addYourHomeViewModel?.building?.postValue(argument as BuildingPojo?) }
            // The argument string is logged and then passed unchanged to fetchBuildingList.
            2 -> { Log.debug((target as BuildingListViewModel).LOG_TAG, "getBuildingList: $argument"); FlatManager.INSTANCE.fetchBuildingList(argument as String) }
            // Only grid entries with gridType 0 are kept, and a missing grid value gives an empty
            // list. For example, argument "pu" with cities Pune and Delhi posts only Pune, because
            // matching is case-insensitive; cities with a null name never match. A null or empty
            // argument posts every gridType 0 city.
            3 -> (target as CitySearchViewModel).run { cityListModel.postValue(if ((argument as String?).isNullOrEmpty()) MixedCityModel(0, (cityGridModel.value?.filteredList?.filter { it.gridType == 0 } ?: emptyList())) else MixedCityModel(0, (cityGridModel.value?.filteredList?.filter { it.gridType == 0 } ?: emptyList()).filter { city -> city.name?.lowercase()?.contains((argument as String).lowercase()) == true })) }
            // Here argument is the view model and target is the list. A day is kept only if it has
            // logs and at least one log has a non-empty temperature or mask, so a day whose logs
            // are all blank is dropped.
            4 -> (argument as CovidSafetyMeterViewModel).run { dailyTemperatureList.postValue(ArrayList((target as List<DailyTemperatureData>).filter { !it.logs.isNullOrEmpty() }.filter { it.logs!!.any { log -> !(TextUtils.isEmpty(log.temperature) && TextUtils.isEmpty(log.mask)) } })) }
            5 -> {
                // A null or empty list sends nothing.
                val metricsList = target as List<MetricSessionEntity>?
                if (!metricsList.isNullOrEmpty()) for (metricSessionEntity in metricsList) if (!metricSessionEntity.action.isNullOrEmpty() && !metricSessionEntity.mapData.isNullOrEmpty() && !metricSessionEntity.eventType.isNullOrEmpty()) {
                    // Only sessions with action, mapData and eventType all non-empty reach this
                    // point. Gson parses mapData into a HashMap, and commonDimensions is parsed
                    // the same way or replaced by an empty map.
                    val eventMap = Gson().fromJson(metricSessionEntity.mapData, HashMap<String, Any>().javaClass)
                    val dimensionMap = if (!metricSessionEntity.commonDimensions.isNullOrEmpty()) Gson().fromJson(
                        metricSessionEntity.commonDimensions, eventMap.javaClass) else HashMap<String, String>()
                    // WEB_VIEW sessions hand the raw mapData string to handleMetricsPayload, and
                    // the parsed maps go unused.
                    if (metricSessionEntity.eventType == "WEB_VIEW") { (argument as MetricsManager).handleMetricsPayload(metricSessionEntity.mapData); continue }
                    // A KAIROS session with no namespace is not sent here; it falls through to the
                    // plain sendEvent call below.
                    if (!metricSessionEntity.namesSpace.isNullOrEmpty() && metricSessionEntity.eventType == "KAIROS") { (argument as MetricsManager).sendNamespacedEvent(metricSessionEntity.namesSpace, metricSessionEntity.action, eventMap, dimensionMap); continue }
                    (argument as MetricsManager).sendEvent(metricSessionEntity.action, eventMap, true)
                } ; Unit
            }
            // Runs only when the move-in id is set, and a missing userId becomes "". The action's
            // date is divided by 1000, so 5000 is sent as 5.
            6 -> (target as FlatDetailsViewState).userData?.run { if (moveInData.id != null) ManagerFactory.getMIMOManager().changeUserDetails(moveInData.userId ?: "", moveInData.flatid,
                moveInData.id, moveInConfig.revision, (argument as FlatDetailsAction.ChangeDate).date / 1000) }
            7 -> (target as HouseholdViewState).run {
                val manager = ManagerFactory.getMIMOManager()
                // A missing move-in record or id is saved under the empty string.
                val moveInId = moveInData?.moveInData?.id ?: ""
                val showVehicles = (argument as HouseholdAction.SaveShouldShowVehicles).boolean
                Log.debug("MIMOManager", "saveShowVehicles")
                // Nothing is saved when dbController is null.
                manager.dbController?.saveShowVehicles(moveInId, showVehicles)
            }
            // The item text is looked up at the action's index in the checklist, so an index
            // outside the list throws.
            8 -> (argument as Action)?.run { ManagerFactory.getMIMOManager().saveChecklistStatus((target as ArrayList<ChecklistItem>).get((argument
                as MoveOutAction.Check).index).text, (argument as MoveOutAction.Check).moveId,
                (argument as MoveOutAction.Check).index, (argument as MoveOutAction.Check).checked) }
            9 -> (argument as MoveOutViewState).run {
                val manager = ManagerFactory.getMIMOManager()
                val response = target as UserMoveInResponse
                val flatId = response.moveInData.flatid
                // A null move-in id is sent as "".
                val moveInId = response.moveInData?.id ?: ""
                val revision = response.moveInConfig.revision
                val checklist = data?.checklist
                Log.debug("MIMOManager", "postFinalMoveOutSubmit")
                val engine = manager.engine
                val userProfile = manager.userProfile
                // Without a user profile, the submit still goes out, with an empty user id.
                if (userProfile != null) engine.postFinalMoveOutSubmit(userProfile.userid, flatId, moveInId, revision, checklist)
                else engine.postFinalMoveOutSubmit("", flatId, moveInId, revision, checklist)
            }
            // Deletes the request as type MOVEOUT, using the empty string as the user id and the
            // reason held in the view state.
            10 -> (argument as DeleteRequestViewState).run { ManagerFactory.getMIMOManager().deleteMoveInOut("", (target as DeleteRequestAction.DeleteRequest).flatId,
                (target as DeleteRequestAction.DeleteRequest).id, "MOVEOUT", reason) }
            // Delegates to NotificationManager's static handler with the manager and the engine's
            // success event.
            11 -> NotificationManager.handleAdvertisementCampaignData(target as NotificationManager, argument as IAdvertisementCampaignDataEngineSuccessEvent)
            // Passes the notification's status, which may be null, to openCampaignActivity.
            12 -> (target as NotificationResponseActivity)?.run { openCampaignActivity((argument as ApprovalNotification)?.status) }
            // The rating is submitted only when the manager has a user profile with a user id;
            // otherwise nothing is sent.
            13 -> (target as RatingData).run { NotifyGateManager.INSTANCE.let { manager -> Log.debug("NotifyGateManager", "submitRating"); manager.userProfile?.userid?.let { userId -> manager.engine.submitRating(userId, argument as String, this) } } }
            // The file is deleted only if it exists.
            14 -> (target as ResidentProfileViewViewModel)?.run { Log.debug(logTag, "deleteTempFile"); with((argument as File)) { if (exists()) { Log.debug(logTag, "deleteTempFile: " + absolutePath); delete() } } }
            // argument is the first value passed to cancelVisit, followed by the visit's seekId
            // and inviteId.
            15 -> (argument as String)?.run { VisitorManager.INSTANCE.engine.cancelVisit(this, (target as SeekerVisits)?.seekId, (target as SeekerVisits)?.inviteId) }
            // Passes null as the first value and the optional message string as the second.
            16 -> (target as BaseJsonHttpCallBack)?.handleErrorMessage(null, argument as String?)
            // Runs only when every filter allows propagation. The message comes from the JSON's
            // "message" key when it is present; otherwise the fixed busy text is used. A
            // JSONException is logged and also falls back to that text.
            17 -> (target as BaseJsonHttpCallBack).run { if (filters.all { it.shouldPropagate() }) handleInfo((argument as JSONObject?),
                if ((argument as JSONObject?) !=  null && (argument as JSONObject?)?.has("message") == true) try { (argument as JSONObject?)?.getString("message") } catch (e: JSONException) { Log.warnWithThrowable("BaseJsonHttpCallBack", e.message, e); "Acme servers are busy, please wait for a moment and try again." } else "Acme servers are busy, please wait for a moment and try again.") }
            // results carrying the evaluator's exception marker are reported as errors
            18 -> (target as JsCallback)?.run { if (argument != null && (argument as String).startsWith("evgeniiJsEvaluatorException")) (argument as String).substring(27).also { onError() } else onSuccess(argument as String?) }
            // Looks up the Firebase app by the name in argument, deletes it, and completes the
            // task source with either a null result or the exception.
            19 -> (target as TaskCompletionSource<Void>).run {
                try {
                    val app = FirebaseApp.getInstance(argument as String)
                    // Only an IllegalStateException from delete() is ignored, so setResult(null)
                    // still runs; any other exception, including one from getInstance, goes to
                    // setException(e).
                    try { app.delete() } catch (engineExistedException: IllegalStateException) {}
                    setResult(null)
                } catch (e: Exception) {
                    setException(e)
                }
            }
            // Hands the app and the completion source to the registry's static reinitialisation
            // hook.
            20 -> FlutterFirebasePluginRegistry.didReinitializeFirebaseCore(target as FirebaseApp, argument as TaskCompletionSource<Void>)
            // Same hook, but on the performance plugin instance held in target.
            21 -> FlutterFirebasePerformancePlugin.didReinitializeFirebaseCore(target as FlutterFirebasePerformancePlugin, argument as TaskCompletionSource<Void>)
            else -> BetterPlayerPlugin.disposePlayer(target as BetterPlayerPlugin, argument as BetterPlayer)
        }
    }

}
