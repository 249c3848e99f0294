/*
 * Runs one of several background jobs, chosen by an opcode, against three untyped arguments. The
 * caller packs each job's inputs into argFirst, argSecond and argThird; run casts them to the
 * types its branch expects and calls into the app's managers, view models, Android services or the
 * file upload manager. Branches 17 to 28 each handle one job, and every other opcode falls to the
 * household document upload. An argument of the wrong type throws ClassCastException when its
 * branch runs, not when the object is built.
 */
package androidx.media3.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.core.content.FileProvider
import com.google.android.gms.maps.model.LatLng
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.admin.entity.Applicant
import com.selrivo.user.modules.admin.manager.AdminOpsManager
import com.selrivo.user.modules.apartment.entity.ContactDetails
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.communication.entity.P2PConfigData
import com.selrivo.user.modules.communication.manager.CommunicationManager
import com.selrivo.user.modules.dashboard.entity.HomeScreenWidget
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest
import com.selrivo.user.modules.dashboard.manager.DashboardManager
import com.selrivo.user.modules.dashboard.ui.viewmodels.HouseholdViewModel
import com.selrivo.user.modules.fileupload.model.UploadType
import com.selrivo.user.modules.flats.entity.NetworkLog
import com.selrivo.user.modules.flats.events.engine.INetworkLogAddedEvent
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.ParentViewState
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.ShareGatepassViewModel
import com.selrivo.user.modules.shared.entity.MapAddressData
import com.selrivo.user.modules.shared.viewmodels.MapViewModel
import com.selrivo.user.utilities.BusinessException
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.io.IOException
import java.util.HashMap

/**
 * Arguments are held as Any? so one class can carry every job; only the opcode decides how each is
 * read.
 */
class OpcodeRunnable(val opcode: Int, val argFirst: Any?, val argSecond: Any?, val argThird: Any?) : Runnable {


    /**
     * Takes the arguments in another order and swaps the first two: OpcodeRunnable(a, b, c, 5)
     * gives opcode 5, argFirst b, argSecond a, argThird c, and opcode 5 then runs the upload
     * branch.
     */
    constructor(argSecond: Any?, argFirst: Any?, argThird: Any?,opcode: Int) : this(opcode,argFirst,argSecond,argThird)
    override fun run() {
        when(opcode) {
            17->{
                val first = this.argFirst as Applicant
                val second = this.argSecond as String
                val third = this.argThird as String
                val adminOpsManager = AdminOpsManager.instance
                Log.debug("AdminOpsManager", "editApplicantStatus")
                val userProfile = adminOpsManager.userProfile
                // Without a profile the edit is skipped, though the debug line above is still
                // written.
                if (userProfile != null) {
                    adminOpsManager.engine.editApplicantStatus(userProfile, first, second, third)
                }
                return
            }
            18 -> {
                val first = this.argFirst as String
                val second = this.argSecond as String
                val arg = this.argThird as ContactDetails
                val apartmentManager = ApartmentManager.instance
                Log.debug("ApartmentManager", "saveContact")
                apartmentManager.engine.saveContact(first, second, arg)
                return
            }
            19 -> {
                val first = this.argFirst as CommunicationManager
                // Only the HashMap class is checked at run time; its key and value types are not.
                val second = this.argSecond as HashMap<String, Any>
                val arg = this.argThird as Boolean?
                first.engine.sendCallLogToRAP(second,first.mAppConfig,arg)
                return
            }
            20 -> {
                val first = this.argFirst as CommunicationManager
                val second = this.argSecond as String
                val arg = this.argThird as P2PConfigData
                val userProfile = first.userProfile
                // The config is fetched only when both a profile and its user id exist; its expiry
                // comes from the config data passed in.
                if(userProfile!=null)
                {
                    val userid = userProfile.userid
                    if(userid!=null)
                        first.fetchP2PConfig(userid, second,first.mAppConfig, arg.expires_by)
                }
                return
            }
            // Branches 21 and 22 pass the manager explicitly to functions called on the
            // DashboardManager name, along with the string or section request and a nullable flag.
            21 -> {

                val first = this.argFirst as DashboardManager
                val second = this.argSecond as String
                val arg = this.argThird as Boolean?
                DashboardManager.loadHomeStaticData(first, second, arg)
                return
            }
            22 -> {

                val first = this.argFirst as DashboardManager
                val second = this.argSecond as SectionHSRequest
                val arg = this.argThird as Boolean?
                DashboardManager.loadSectionData(first, second, arg)
                return
            }
            23 -> {

                val first = this.argFirst as DashboardManager
                val second = this.argSecond as HomeScreenWidget
                val arg = this.argThird as String
                first.homeDbController.updateWidgetData(second, arg)
                return
            }
            24 -> {
                val first = this.argFirst as HouseholdViewModel
                val second = this.argSecond as String
                val arg = this.argThird as String
                val dashboardManager = DashboardManager.instance
                // The stored expireTime is in seconds and is scaled to milliseconds for the
                // comparison, so 100 becomes 100000 ms; the Long literal keeps the product in
                // Long.
                val smartAccessStatus = dashboardManager.dbController
                    .getSmartAccessStatus(second)
                // Request a fresh smart access only once the stored one has expired
                if (System.currentTimeMillis() > smartAccessStatus.expireTime * 1000L) {
                    dashboardManager.engine
                        .requestSmartAccess(dashboardManager.userProfile.userid, second, arg)
                }
                // The stored status is posted at once, whether or not a new request was sent; this
                // branch does not wait for the request's answer.
                first.smartAccessStatus.postValue(smartAccessStatus)
                return
            }
            25 -> {
                val first = this.argFirst as FlatManager
                val second = this.argSecond as String
                val arg = this.argThird as String
                first.dbController.saveFlatEcomOptStatus(second, arg)
                return
            }
            26->{
                val first = this.argFirst as FlatManager
                val second = this.argSecond as String?
                val arg = this.argThird  as INetworkLogAddedEvent
                // A log is stored only when a user id was passed; a null id drops the event.
                if(second!=null) {
                    val networkLog = NetworkLog()
                    networkLog.bodyResponseTime = arg.bodyTimeTaken
                    networkLog.createTimeStamp = System.currentTimeMillis()
                    networkLog.rawResponseTime = arg.rawTimeTaken
                    networkLog.requestStartTime = arg.requestStartTime
                    networkLog.url = arg.url
                    networkLog.userId = second
                    networkLog.networkType = ConnectivityUtil.getConnectionType()
                    // The operator name comes from the SIM when the telephony service is
                    // available; otherwise the text UNKNOWN is stored.
                    val tm = AppController.getAppContext()
                        .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    if (tm != null) {
                        networkLog.operatorName = tm.simOperatorName
                    } else {
                        networkLog.operatorName = "UNKNOWN"
                    }
                    first.dbController.storeNetworkLog(networkLog)
                }
                return
            }
            27->{
                val first = this.argFirst as Action
                val second = this.argSecond as ShareGatepassViewModel
                val arg = this.argThird as ParentViewState
                val tag = "ShareGatepassViewModel"
                // The action must be a ShareImage, or this cast throws ClassCastException; after
                // it, first is smart cast, so passcode reads without another cast.
                val file = KotlinUtils.saveGatePassImage((first as MoveInOutStatusAction.ShareImage).context,
                    (first as MoveInOutStatusAction.ShareImage).bitmap,
                    first.passcode)
                // A null file means the image was not saved; that case only logs an error and
                // posts no view effect.
                if (file != null) {
                    Log.debug(tag, "Image saved to the gallery!")
                    // The authority must match the app's declared FileProvider, or getUriForFile
                    // throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile((first as MoveInOutStatusAction.ShareImage).context, "com.selrivo.user.provider", file)
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Invitation")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, (first as MoveInOutStatusAction.ShareImage).text)
                    emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    emailIntent.type = "image/*"
                    // Lets the chosen target app read the content URI of the image.
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try{
                        // The state copy, with its first property false, and the Dismiss effect
                        // are posted before the chooser starts, so both are already sent when
                        // ActivityNotFoundException is caught below.
                        second.parentViewState.postValue(arg.copy(false))
                        second.viewEffects.postValue(ParentViewEffect.Dismiss)
                        (first as MoveInOutStatusAction.ShareImage).context.startActivity((Intent.createChooser(emailIntent, "Share using")))
                    }
                    catch (e : ActivityNotFoundException){
                        Log.errorWithThrowable(tag,e.message,e)
                        second.viewEffects.postValue(ParentViewEffect.ShowRedToast("Something went wrong. Please try again"))
                    }
                } else {
                    Log.errorWithThrowable(tag,"Oops! Image could not be saved.",BusinessException("Oops! Image could not be saved."))
                }
                return

            }
            28->{
                val geoCoder = this.argFirst as Geocoder
                val latLng = this.argSecond as LatLng
                val second = this.argThird as MapViewModel
                val tag = "MapViewModel"
                try {
                    // Asks for at most one address; the call blocks, and throws IOException when
                    // the service is unreachable or IllegalArgumentException for a latitude
                    // outside -90..90 or a longitude outside -180..180.
                    val addressList = geoCoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    // A null or empty result posts nothing, so selectedAddress keeps its previous
                    // value.
                    if (addressList != null && !addressList.isEmpty()) {
                        // The first address line must be present; !! throws NullPointerException
                        // otherwise, and neither catch below takes that exception.
                        val addressData = MapAddressData(addressList[0].getAddressLine(0)!!, latLng, addressList[0].locality)

                        second.selectedAddress.postValue(addressData)
                    }
                } catch (e: IOException) {
                    Log.error(tag,e.toString())
                } catch (illegalArgumentException: IllegalArgumentException) {
                    Log.error(tag,illegalArgumentException.toString())
                }
                return
            }
            else->{
                // Any opcode not listed above lands here: the single Uri is wrapped in a
                // one-element list and uploaded as a household document, with argSecond and
                // argThird as the two strings.
                val first = this.argFirst as Uri
                val second = this.argSecond as String
                val arg = this.argThird as String
                ManagerFactory.getFileUploadManager().prepareFiles(SelriVoConstant.DocumentType.HOUSEHOLD,UploadType.HOUSEHOLD,second, arg,listOf(first))
                return
            }


        }
    }
}
