/*
 * Connects the move-in/move-out screens to MIMOEngine. Request methods fill in the signed-in
 * user's id from userProfile and pass the call to the engine. The @Subscribe handlers repost
 * engine results as manager events on the same EventbusImpl. onStart must run first, because it
 * sets the lateinit event bus, registers the manager for engine events, starts the engine and
 * picks up the MIMODbController that stores the show-pets, show-vehicles, checklist and
 * agree-to-rules flags. When an application fetch succeeds, move-in data is merged with its config
 * into household, document, amount and bank-text values for MoveInDataEvent, and move-out data
 * becomes checklist items, amounts and bank text for MoveOutDataEvent. Status results get a
 * PaymentResponse built by getPaymentResponse before they are reposted.
 */
package com.selrivo.user.modules.moveinmoveout.manager

import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentInfo
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import android.text.TextUtils
import app.util.CollectionHelper
import com.selrivo.user.app.pojo.AppConfig
import com.selrivo.user.common.interfaces.business.IManager
import com.selrivo.user.common.platform.Connectivity
import com.selrivo.user.modules.moveinmoveout.engine.MIMOEngine
import com.selrivo.user.modules.moveinmoveout.entity.local.MIMODbController
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.AmountBreakUp
import com.selrivo.user.modules.moveinmoveout.entity.response.ChecklistItem
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.modules.moveinmoveout.entity.response.Household
import com.selrivo.user.modules.moveinmoveout.entity.response.HouseholdResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.PetTypes
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInConfig
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentEntity
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.events.engine.IBankListFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IBankListSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IDeleteMoveInOutFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IDeleteMoveInOutSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IFinalSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IFinalSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IGetMoveInStatusFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IGetMoveInStatusSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IInitialSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IInitialSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInApplicationFetchFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInApplicationFetchSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInConfigFetchFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInConfigFetchSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IPaymentSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IPaymentSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionDeleteFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionDeleteSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISendReminderFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISendReminderSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IUserDataUpdateFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IUserDataUpdateSuccessEngineEvent
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe

data class MapConfigAndMoveInDataCallback(
    val response: UserMoveInResponse?,
    val selectedHouseholdMembers: List<Household>?,
    val mimoDocuments: List<Document>?,
    val houseHoldData: HouseholdResponse?,
    val listOfAmountDescription: List<AmountBreakUp>?,
    val paymentString: StringBuilder?,
    val manager: MIMOManager?,
    val shouldMakePayment: Boolean? = null,
    val fallbackSocietyAmount: String? = null,
    val moveInConfig: MoveInConfig?
)

data class MapConfigAndMoveOutDataCallback(
    val response: UserMoveInResponse?,
    val manager: MIMOManager?,
    val listOfAmountDescription: List<AmountBreakUp>?,
    val paymentString: StringBuilder?,
    val listOfMoveOutCheckListItems: List<ChecklistItem>?,
    val moveInConfig: MoveInConfig?
)

data class BankListSuccessMessage(
    val bankList: IBankListSuccessEngineEvent?
)

data class BankListFailureMessage(
    val failure: IBankListFailureEngineEvent?
)

data class DeleteSuccessMessage(val success: Boolean = true)

data class DeleteFailureMessage(
    val failure: IDeleteMoveInOutFailureEngineEvent?
)

data class FinalSubmitSuccessMessage(val success: Boolean = true)

data class FinalSubmitFailureMessage(
    val failure: IFinalSubmitFailureEngineEvent?
)

data class InitialSubmitSuccessMessage(
    val success: IInitialSubmitSuccessEngineEvent?
)

data class InitialSubmitFailureMessage(
    val failure: IInitialSubmitFailureEngineEvent?
)

data class MoveInApplicationFetchSuccessMessage(
    val success: IMoveInApplicationFetchSuccessEngineEvent?
)

data class MoveInApplicationFetchFailureMessage(
    val failure: IMoveInApplicationFetchFailureEngineEvent?
)

data class MoveInFetchSuccessMessage(
    val success: IMoveInConfigFetchSuccessEngineEvent?
)

data class MoveInFetchFailureMessage(
    val failure: IMoveInConfigFetchFailureEngineEvent?
)

data class MoveInStatusFetchSuccessMessage(
    val moveInValues: MoveInOutStatusResponse?
)

data class MoveInStatusFetchFailureMessage(
    val failure: IGetMoveInStatusFailureEngineEvent?
)

data class SectionDeleteSuccessMessage(
    val success: ISectionDeleteSuccessEngineEvent?
)

data class SectionDeleteFailureMessage(
    val failure: ISectionDeleteFailureEngineEvent?
)

data class SectionSubmitSuccessMessage(
    val success: ISectionSubmitSuccessEngineEvent?
)

data class SectionSubmitFailureMessage(
    val failure: ISectionSubmitFailureEngineEvent?
)

data class SendReminderSuccessMessage(val isSuccess: Boolean = true)

data class SendReminderFailureMessage(
    val failure: ISendReminderFailureEngineEvent?
)

data class SubmitPaymentSuccessMessage(val sucess: Boolean = true)

data class SubmitPaymentFailureMessage(
    val failure: IPaymentSubmitFailureEngineEvent?
)

data class UserDataChangeSuccessMessage(
    val sucess: IUserDataUpdateSuccessEngineEvent?
)

data class UserDataChangeFailureMessage(
    val failure: IUserDataUpdateFailureEngineEvent?
)

/**
 * Requests and engine callbacks meet only on the instance that onStart registers. A separately
 * constructed MIMOManager has its own null profile and store, and no bus, until its own onStart
 * runs.
 */
class MIMOManager : IMIMOManager, IManager {

    companion object {
        @JvmField
        val instance = MIMOManager()

        fun getInstance(): MIMOManager = instance
    }

    // Set only in onStart. Reading it earlier throws UninitializedPropertyAccessException, which
    // mapConfigAndMoveInData would do when it posts, so onStart must run before anything here
    // posts.
    private lateinit var mEventBus: EventbusImpl
    // Supplies the user id when a request's userId argument is empty. fetchMoveInConfig,
    // getMoveInApplicationData, getMoveInStatus, postInitialMoveInSubmit and submitPayment need it
    // outright and silently do nothing while it is null.
    var userProfile: UserProfile? = null
    // Null until onStart. Every reader below falls back to a fixed default when it is null: true
    // for show pets and vehicles, false for checklist and agree-to-rules. Every writer becomes a
    // no-op.
    var dbController: MIMODbController? = null
    // Created with the manager but started only from onStart. The request methods forward to it,
    // and its answers come back as engine events to the handlers below.
    val engine = MIMOEngine()

    // ==================== UTILITY METHODS ====================

    /** Holds a value for the manager events that read it when a subscriber asks. */
    private fun <T> ref(value: T) = Ref.ObjectRef<T>().also { it.element = value }

    // Folds a PaymentEntity and an already built amount breakup into a PaymentResponse. The base
    // copy takes status, date and amount from the entity, with amount "0" and isErp false when
    // they are missing. Each paymentInfo element is then matched on its key and copied in.
    // Example: BANK="B1", REFNO="R1", FILEIMAGE="u1", FILEPDF="u2" give bank B1, referenceNumber
    // R1 and attachments [IMG u1, PDF u2]. Keys outside the list are ignored. A null entity gives
    // a response holding only the breakup and these defaults.
    fun getPaymentResponse(
        breakup: List<AmountBreakUp>?,
        paymentStatus: PaymentEntity?,
        flatId: String,
        societyId: String
    ): PaymentResponse {
        // mode, bank, branch, referenceNumber, desc and attachments start null and stay null
        // unless a matching key below sets them.
        var response = PaymentResponse(
            paymentStatus = paymentStatus?.paymentStatus,
            isErp = paymentStatus?.isERP ?: false,
            amount = paymentStatus?.societyAmount ?: "0",
            amountBreakUp = breakup,
            date = paymentStatus?.date,
            attachments = null,
            mode = null,
            bank = null,
            branch = null,
            referenceNumber = null,
            desc = null,
            paymentEntity = paymentStatus
        )

        // Each key replaces the response with a copy, so the element read later wins when a key
        // repeats or when both REFNO and txnid appear. Example: REFNO=R1 followed by txnid=T9
        // leaves referenceNumber as T9.
        paymentStatus?.paymentInfo?.let {
            for (element in it) {
                when (element.key) {
                    "BANK" -> response = response.copy(bank =  element.value )
                    "BRANCH" -> response = response.copy(branch = element.value)
                    "REFNO" -> response = response.copy(referenceNumber = element.value)
                    "DESC" -> response = response.copy(desc = element.value)
                    "MODE" -> response = response.copy(mode = element.value)
                    "txnid" -> response = response.copy(referenceNumber =element.value)
                    "FILEIMAGE" -> {
                        // Attachments accumulate instead of being replaced. The existing list is
                        // copied and the new IMG entry appended, so images and PDFs keep the order
                        // of their keys. Each entry carries the key's value as its link, an empty
                        // id, 0, and the flatId and societyId passed in.
                        val rr: ArrayList<DocumentUpload> = if (response.attachments != null) {
                            val r: ArrayList<DocumentUpload> = ArrayList<DocumentUpload>()
                            r.addAll(response.attachments!!)
                            r.add(
                                DocumentUpload(
                                    "IMG",
                                    element.value,
                                    "",
                                    0,
                                    flatId,
                                    societyId,
                                    null
                                )
                            )
                            r
                        } else {
                            val r = ArrayList<DocumentUpload>()
                            r.add(
                                DocumentUpload(
                                    "IMG",
                                    element.value,
                                    "",
                                    0,
                                    flatId,
                                    societyId,
                                    null
                                )
                            )
                            r

                        }
                        response = response.copy(attachments = rr)
                    }
                    "FILEPDF" -> {
                        // Same accumulation as FILEIMAGE, tagged "PDF". A FILEIMAGE that follows a
                        // FILEPDF still lands after it in the list.
                        val rr: ArrayList<DocumentUpload> = if (response.attachments != null) {
                            val r: ArrayList<DocumentUpload> = ArrayList<DocumentUpload>()
                            r.addAll(response.attachments!!)
                            r.add(
                                DocumentUpload(
                                    "PDF",
                                    element.value,
                                    "",
                                    0,
                                    flatId,
                                    societyId,
                                    null
                                )
                            )
                            r
                        } else {
                            val r = ArrayList<DocumentUpload>()
                            r.add(
                                DocumentUpload(
                                    "PDF",
                                    element.value,
                                    "",
                                    0,
                                    flatId,
                                    societyId,
                                    null
                                )
                            )
                            r
                        }
                        response = response.copy(attachments = rr)
                    }
                }
            }
        }

        return response
    }

    // Exact, case-sensitive match with ==. Null entries never match because value is non-null, and
    // an empty list gives false.
    fun listContains(value: String, list: List<String?>): Boolean {
        for (listValue in list) {
            if (listValue == value) {
                return true
            }
        }
        return false
    }

    // True when value is present or any entry is "OTHERS", so a catch-all reason satisfies every
    // check. Example: ["PAYMENT", "OTHERS"] gives true for both "DOCUMENTS" and "MOVEINDATE";
    // ["PAYMENT"] gives false for both.
    fun listContainsOrOthers(value: String, list: List<String?>): Boolean {
        for (listValue in list) {
            if (listValue == value || listValue == "OTHERS") {
                return true
            }
        }
        return false
    }

    // ==================== IMANAGER IMPLEMENTATION ====================

    override fun onStart() {
        // Order matters. The event bus is fetched before register(this), and registration happens
        // before engine.onStart(), so the manager is already subscribed when the engine starts.
        // Connectivity.instance and BusinessExecutor.getInstance() are read only for the effect of
        // reaching them, and their values are dropped.
        Log.debug("MIMOManager", "onStart")
        dbController = MIMODbController.getInstance()
        Connectivity.instance
        mEventBus = EventbusImpl.getInstance()
        BusinessExecutor.getInstance()
        mEventBus.register(this)
        engine.onStart()
    }

    // Drops the profile, so requests that need one do nothing and empty userIds go out unchanged.
    // It also asks the local store to clear all it holds.
    override fun onStop() {
        Log.debug("MIMOManager", "onAuthenticationLost")
        userProfile = null
        dbController?.clearAll()
    }

    // Config updates change nothing here; the call is only logged.
    override fun onConfigUpdated(appConfig: AppConfig) {
        Log.debug("MIMOManager", "onAppConfigUpdated")
    }

    // Both profile callbacks replace userProfile outright, including with null. A null profile
    // affects requests the same way onStop does, but the store is not cleared.
    override fun onUserProfileLoaded(user: UserProfile?) {
        Log.debug("MIMOManager", "onUserProfileUpdated")
        userProfile = user
    }

    override fun onUserProfileUpdated(user: UserProfile?) {
        Log.debug("MIMOManager", "onAuthenticated")
        userProfile = user
    }

    // ==================== REQUESTS ====================

    fun changeUserDetails(
        userId: String,
        flatId: String,
        moveInId: String,
        token: String?,
        requiredTimeInMS: Long
    ) {
        // A non-empty userId argument wins; only an empty one is replaced by the profile's id.
        // Example: "" with a profile whose userid is u1 sends u1, while "" with no profile sends
        // "" unchanged. The outcome comes back through onUserDataChangeSuccess or
        // onUserDataChangeFailure.
        Log.debug("MIMOManager", "changeUserDetails")
        val user = userProfile
        engine.changeUserDetails(
            if (userId.isEmpty() && user != null) user.userid else userId,
            flatId,
            moveInId,
            token,
            requiredTimeInMS
        )
    }

    /**
     * A rejected move-out sent again with its new date: the date goes to the application as in
     * changeUserDetails (the same user-data update events answer), and the status screen then
     * submits it.
     */
    fun submitMoveOut(
        userId: String,
        flatId: String,
        moveInId: String,
        revision: String?,
        moveOutDate: Long
    ) {
        // revision goes where changeUserDetails takes its token, and moveOutDate where it takes
        // requiredTimeInMS, so the new date reaches the engine through that parameter.
        Log.debug("MIMOManager", "submitMoveOut")
        changeUserDetails(userId, flatId, moveInId, revision, moveOutDate)
    }

    // Same user id rule as changeUserDetails: an empty userId is swapped for the profile's id when
    // a profile exists, and otherwise goes through as given. applicationType and tokenId pass
    // through untouched. The outcome arrives at onDeleteSuccess or onDeleteFailure.
    fun deleteMoveInOut(
        userId: String,
        flatId: String,
        moveInId: String,
        applicationType: String,
        tokenId: String?
    ) {
        Log.debug("MIMOManager", "deleteMoveInOut")
        val user = userProfile
        if (user != null && userId.isEmpty()) {
            engine.deleteMoveInOut(
                user.userid,
                flatId,
                moveInId,
                applicationType,
                tokenId
            )
        } else {
            engine.deleteMoveInOut(
                userId,
                flatId,
                moveInId,
                applicationType,
                tokenId
            )
        }
    }

    // Needs a profile. With userProfile null the call is dropped without a log or an engine call,
    // so no config success or failure event follows. userType and type are passed to the engine as
    // given.
    fun fetchMoveInConfig(
        societyId: String,
        userType: String,
        type: String
    ) {
        userProfile?.let { user ->
            engine.getMoveInConfig(
                user.userid,
                societyId,
                userType,
                type
            )
        }
    }

    // Also dropped without a profile. The two trailing arguments are null and false here.
    // onMoveInApplicationFetchSuccess sends a follow-up section call only when its event carries a
    // sectionSubmitRequest.
    fun getMoveInApplicationData(
        flatId: String,
        moveInId: String,
        type: String
    ) {
        Log.debug("MIMOManager", "getMoveInApplicationData")
        userProfile?.let { user ->
            engine.getMoveInApplicationData(
                user.userid,
                flatId,
                moveInId,
                type,
                null,
                false
            )
        }
    }

    // Dropped without a profile. The answer is not passed straight on: onMoveInStatusFetchSuccess
    // first adds a payment breakup, a PaymentResponse and a payment URL.
    fun getMoveInStatus(
        flatId: String,
        societyId: String,
        moveInId: String
    ) {
        Log.debug("MIMOManager", "getMoveInStatus")
        userProfile?.let { user ->
            engine.getMoveInStatus(
                user.userid,
                flatId,
                societyId,
                moveInId
            )
        }
    }

    // With no store this reads as true, so pets show until saveShowPets stores a value for the
    // same application id.
    fun getShowPets(applicationId: String): Boolean {
        Log.debug("MIMOManager", "getShowPets")
        return dbController?.getShowPets(applicationId) ?: true // Show pets by default
    }

    // Same default and keying as getShowPets; saveShowVehicles writes the value read here.
    fun getShowVehicles(applicationId: String): Boolean {
        Log.debug("MIMOManager", "getShowVehicles")
        return dbController?.getShowVehicles(applicationId) ?: true // Show vehicles by default
    }

    // Merges a move-in application with its config and posts one MoveInDataEvent carrying the
    // household model, document list, amount breakup and bank text. Everything, including the
    // post, sits inside moveInConfig.moveInGroups?.let, so a config with null moveInGroups posts
    // nothing. Groups are read in the order given. A disabled or absent group leaves its defaults:
    // household flags off, an empty document list, no bank text.
    fun mapConfigAndMoveInData(
        dataResponse: UserMoveInResponse,
        moveInConfig: MoveInConfig
    ) {
        var getHouseHoldData: HouseholdResponse? = null
        val defaultPetTypes = ArrayList<String>()
        // Gets one Household entry per enabled FAMILY, VEHICLES or PETS section, each holding its
        // code and the count of saved entries. PERSONAL adds none.
        val selectedHouseholdMembers = ArrayList<Household>()
        // Nullable because an enabled DOCUMENTS group with no sections, or a DOCUMENTS section
        // with no fields, sets it to null. The event then carries null instead of an empty list.
        var mimoDocuments: ArrayList<Document>? = ArrayList()
        val listOfAmountDescription: ArrayList<AmountBreakUp> = ArrayList<AmountBreakUp>()
        // Collects the bank details text and is handed to the event as the StringBuilder object
        // itself.
        val paymentString = StringBuilder()
        // The household starts with every section flag false and every mandatory flag false.
        // petTypeNameMandatory is true, and petTypes is the empty defaultPetTypes list. Only enabled
        // sections below turn flags on, so a section absent from the config stays hidden.
        getHouseHoldData = HouseholdResponse(
            name = null,
            number = null,
            email = null,
            image = null,
            isPersonalDetailsEnabled = false,
            familyMembers = null,
            isFamilyEnabled = false,
            vehicles = null,
            isVehiclesEnabled = false,
            pets = null,
            isPetsEnabled = false,
            petTypes = defaultPetTypes,
            familyNameMandatory = false,
            familyNumberMandatory = false,
            familyPhotoMandatory = false,
            vehicleNameMandatory = false,
            vehicleNumberMandatory = false,
            vehiclePhotoMandatory = false,
            petNameMandatory = false,
            petPhotoMandatory = false,
            petTypeNameMandatory = true,
            shouldShowVehicles = getShowVehicles(dataResponse.moveInData.id ?: ""),
            shouldShowPets = getShowPets(dataResponse.moveInData.id ?: "")
        )
        // Set only from the application status after the group loop. It stays false unless the
        // status is INPROGRESS, RESUBMITINITIAL, or a REJECTED that qualifies below.
        var displayMoveInBottomSheet = false

        moveInConfig.moveInGroups?.let { groups ->
            // Running counts per document type, used to pick the matching uploaded entry
            var moveInProofCheck = 0
            var photoIdCheck = 0
            var salesDocumentCheck = 0
            var customDocumentCheck = 0

            for (group in groups) {
                // A group counts only when isEnabled is exactly true; null reads as disabled.
                // groupCode is trimmed before the comparison, so padded codes still match.
                if ("HOUSEHOLDINFORMATION" == group.groupCode.trim() && group.isEnabled == true) {
                    // An enabled household group with null or empty sections sets the household
                    // model to null (the else branch), so the event carries null for it instead of
                    // a hidden model.
                    if (!group.sections.isNullOrEmpty()) {
                        // Each section is tested against all four codes in turn. Codes are
                        // trimmed, and a section whose isEnabled is null is skipped.
                        for (section in group.sections!!) {

                            if ("FAMILY" == section.code.trim() && section.isEnabled == true) {

                                // The enabled flag is set before the saved data is read, so an
                                // enabled family section with no saved members still counts as
                                // enabled, with familyMembers left null.
                                getHouseHoldData = getHouseHoldData!!.copy(isFamilyEnabled = true)

                                dataResponse.moveInData.moveInDetails?.household?.family?.let { family ->
                                    if (family.isNotEmpty()) {
                                        getHouseHoldData = getHouseHoldData!!.copy(familyMembers = family)
                                    }
                                }
                                // The count comes from the model just updated. Two saved members
                                // give Household("FAMILY", 2); none or a null list give 0.
                                selectedHouseholdMembers.add(
                                    Household(
                                        "FAMILY",
                                        getHouseHoldData!!.familyMembers?.size ?: 0
                                    )
                                )
                                // Mandatory flags follow isMandatory == true, so null leaves them
                                // false. If a field code repeats, the last one read decides.
                                section.fields?.let { fields ->
                                    for (field in fields) {
                                        if (field.fieldCode =="FAMILYNAME") {
                                            getHouseHoldData = getHouseHoldData?.copy(familyNameMandatory = field.isMandatory == true)
                                        }
                                        if (field.fieldCode =="FAMILYMOBILE") {
                                            getHouseHoldData = getHouseHoldData?.copy(familyNumberMandatory = field.isMandatory == true)
                                        }
                                        if (field.fieldCode =="FAMILYATTACHMENT") {
                                            getHouseHoldData = getHouseHoldData?.copy(familyPhotoMandatory = field.isMandatory == true)
                                        }
                                    }
                                }
                            }
                            // Vehicles follow the family pattern: enable first, copy saved
                            // vehicles only when non-empty, add a VEHICLES count, then read the
                            // VEHICLENAME, VEHICLENUMBER and VEHICLEATTACHMENT mandatory flags.
                            if ("VEHICLES" == section.code.trim() && section.isEnabled == true) {

                                getHouseHoldData = getHouseHoldData!!.copy(isVehiclesEnabled = true)

                                dataResponse.moveInData.moveInDetails?.household?.vehicle?.let { vehicle ->
                                    if (vehicle.isNotEmpty()) {
                                        getHouseHoldData = getHouseHoldData!!.copy(vehicles = vehicle)
                                    }
                                }
                                selectedHouseholdMembers.add(
                                    Household(
                                        "VEHICLES",
                                        getHouseHoldData!!.vehicles?.size ?: 0
                                    )
                                )
                                section.fields?.let { fields ->
                                    for (field in fields) {
                                        if (field.fieldCode =="VEHICLENAME") {
                                            getHouseHoldData = getHouseHoldData?.copy(vehicleNameMandatory = field.isMandatory == true)
                                        }
                                        if (field.fieldCode =="VEHICLENUMBER") {
                                            getHouseHoldData = getHouseHoldData?.copy(vehicleNumberMandatory = field.isMandatory == true)
                                        }
                                        if (field.fieldCode =="VEHICLEATTACHMENT") {
                                            getHouseHoldData = getHouseHoldData?.copy(vehiclePhotoMandatory = field.isMandatory == true)
                                        }
                                    }
                                }
                            }
                            // Pets follow the same pattern, and the PETTYPE field also supplies
                            // the list of pet types.
                            if ("PETS" == section.code.trim() && section.isEnabled == true) {

                                getHouseHoldData = getHouseHoldData!!.copy(isPetsEnabled = true)

                                dataResponse.moveInData.moveInDetails?.household?.pets?.let { pets ->
                                    if (pets.isNotEmpty()) {
                                        getHouseHoldData = getHouseHoldData!!.copy(pets = pets)
                                    }
                                }
                                selectedHouseholdMembers.add(Household("PETS", getHouseHoldData!!.pets?.size ?: 0))
                                section.fields?.let { fields ->
                                    for (field in fields) {
                                        if (field.fieldCode =="PETNAME") {
                                            getHouseHoldData = getHouseHoldData?.copy(petNameMandatory = field.isMandatory == true)
                                        }
                                        if (field.fieldCode =="PETPHOTO") {
                                            getHouseHoldData = getHouseHoldData?.copy(petPhotoMandatory = field.isMandatory == true)
                                        }
                                        if (field.fieldCode =="PETTYPE") {
                                            // Pet types come from the PETTYPE field's options, or
                                            // from PetTypes when the options are null.
                                            // Without a PETTYPE field the list stays the empty
                                            // default.
                                            getHouseHoldData = getHouseHoldData?.copy(petTypes = field.options ?: PetTypes)
                                        }
                                    }
                                }
                            }
                            // PERSONAL sets no mandatory flags and adds no Household count. It
                            // copies name, mobile, email and photo from the saved personal details
                            // when those exist, and leaves them null otherwise.
                            if ("PERSONAL" == section.code.trim() && section.isEnabled == true) {

                                getHouseHoldData = getHouseHoldData!!.copy(isPersonalDetailsEnabled = true)

                                dataResponse.moveInData.moveInDetails?.household?.personalDetails?.let { personal ->
                                    getHouseHoldData = getHouseHoldData!!.copy(name = personal.name, number = personal.mobile, email = personal.email, image = personal.photo)
                                }
                            }

                        }
                    } else {
                        getHouseHoldData = null
                    }
                }
                // Each field of an enabled DOCUMENTS section becomes at most one Document, and
                // only the codes RENTALAGREEMENT, PHOTOIDS, CUSTOMDOCUMENT and SALESDEED produce
                // one. The counters declared before the group loop keep rising across every
                // DOCUMENTS section and group, so numbering runs per field code over the whole
                // config.
                if ("DOCUMENTS" == group.groupCode.trim() && group.isEnabled == true) {
                    if (!group.sections.isNullOrEmpty()) {
                        for (section in group.sections!!) {

                            if ("DOCUMENTS" == section.code.trim() && section.isEnabled == true) {
                                if (!section.fields.isNullOrEmpty()) {

                                    for (field in section.fields!!) {

                                        // rejectReason feeds the flag passed near the end of each
                                        // Document below; moveInDetails supplies the saved
                                        // uploads.
                                        val rejectReason = dataResponse.moveInData.rejectReason
                                        val moveInDetails = dataResponse.moveInData.moveInDetails

                                        val rentalAgreementFields: List<MoveInUserFieldData>?
                                        if ("RENTALAGREEMENT" == field.fieldCode?.trim()) {
                                            // Positional pairing: the nth RENTALAGREEMENT field in
                                            // the config takes the nth saved rental agreement.
                                            // Example: two such fields and one saved entry. The
                                            // first field gets count 1, and size 1 >= 1, so it
                                            // takes entry 0. The second gets count 2, and size 1 <
                                            // 2, so it falls to the else branch with an empty
                                            // Document.
                                            moveInProofCheck++

                                            rentalAgreementFields = moveInDetails?.documents?.rentalAgreement
                                            if (rentalAgreementFields != null && rentalAgreementFields.size >= moveInProofCheck) {
                                                // main counts from 1, so main - 1 ==
                                                // moveInProofCheck - 1 picks the entry at index
                                                // moveInProofCheck - 1. The size check above
                                                // guarantees that index exists, and break stops
                                                // after the single match.
                                                var main = 0
                                                for (r in rentalAgreementFields) {
                                                    main++

                                                    if (main - 1 == moveInProofCheck - 1) {

                                                        // Each saved photo object becomes a DocumentUpload
                                                        // with its type (empty when null), link and id, plus
                                                        // 0 and the application's flat and society ids.
                                                        val photoObjectList = ArrayList<DocumentUpload>()
                                                        if (r.photoObjects != null) {
                                                            for (t in r.photoObjects!!) {
                                                                photoObjectList.add(
                                                                    DocumentUpload(
                                                                        t.type ?: "",
                                                                        t.url,
                                                                        t.id,
                                                                        0,
                                                                        dataResponse.moveInData.flatid,
                                                                        dataResponse.moveInData.societyId,
                                                                        null
                                                                    )
                                                                )
                                                            }
                                                        }
                                                        // Positional arguments, in order: field code;
                                                        // dateEnabled only when exactly true; the saved
                                                        // entry's id; 1; the field name; the rental start
                                                        // and end dates; null where other branches pass the
                                                        // document type; the photos; null where they pass
                                                        // field options; the flag; null. Under Kotlin
                                                        // precedence && binds before ||. So the flag is true
                                                        // for RESUBMITINITIAL or INPROGRESS alone. For
                                                        // REJECTED it needs a reject reason listing
                                                        // DOCUMENTS or OTHERS and a non-empty documentType
                                                        // containing RENTALAGREEMENT. Example: REJECTED,
                                                        // reasons ["OTHERS"], documentType ["PHOTOIDS"]
                                                        // gives false here.
                                                        mimoDocuments!!.add(
                                                            Document(
                                                                field.fieldCode,
                                                                field.dateEnabled==true,
                                                                r.id,
                                                                1,
                                                                field.name,
                                                                r.startDate,
                                                                r.endDate,
                                                                null,
                                                                photoObjectList,
                                                                null,
                                                                CollectionHelper.hasMoveInStatus(dataResponse, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(
                                                                    dataResponse, "INPROGRESS"
                                                                ) || CollectionHelper.hasMoveInStatus(
                                                                    dataResponse, "REJECTED"
                                                                ) && rejectReason != null && listContainsOrOthers(
                                                                    "DOCUMENTS",
                                                                    rejectReason.reason!!
                                                                ) && (rejectReason.documentType != null
                                                                        && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                                    "RENTALAGREEMENT",
                                                                    rejectReason.documentType!!
                                                                )),
                                                                null
                                                            )
                                                        )
                                                        break
                                                    }
                                                }
                                            } else {
                                                // No saved entry at this position. The Document
                                                // keeps the field's code, date setting and name but
                                                // has null id, dates and photos; its flag is built
                                                // the same way as above.
                                                mimoDocuments!!.add(
                                                    Document(
                                                        field.fieldCode,
                                                        field.dateEnabled==true,
                                                        null,
                                                        1,
                                                        field.name,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        CollectionHelper.hasMoveInStatus(dataResponse, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "INPROGRESS"
                                                        ) || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "REJECTED"
                                                        ) && rejectReason != null && listContainsOrOthers(
                                                            "DOCUMENTS",
                                                            rejectReason.reason!!
                                                        ) && (rejectReason.documentType != null
                                                                && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                            "RENTALAGREEMENT",
                                                            rejectReason.documentType!!
                                                        )),
                                                        null
                                                    )
                                                )
                                            }

                                        }

                                        // Photo IDs use the same positional pairing with their own
                                        // counter. They carry no dates, but pass the saved entry's
                                        // documentType and the field's options.
                                        val photoIdFields: List<MoveInUserFieldData>?
                                        if ("PHOTOIDS" == field.fieldCode?.trim()) {
                                            photoIdCheck++

                                            photoIdFields = moveInDetails?.documents?.photoId
                                            if (photoIdFields != null && photoIdFields.size >= photoIdCheck) {
                                                var main = 0
                                                for (r in photoIdFields) {
                                                    main++

                                                    if (main - 1 == photoIdCheck - 1) {

                                                        val photoObjectList = ArrayList<DocumentUpload>()
                                                        if (r.photoObjects != null) {
                                                            for (t in r.photoObjects!!) {
                                                                photoObjectList.add(
                                                                    DocumentUpload(
                                                                        t.type ?: "",
                                                                        t.url,
                                                                        t.id,
                                                                        0,
                                                                        dataResponse.moveInData.flatid,
                                                                        dataResponse.moveInData.societyId,
                                                                        null
                                                                    )
                                                                )
                                                            }
                                                        }
                                                        mimoDocuments!!.add(
                                                            Document(
                                                                field.fieldCode,
                                                                field.dateEnabled==true,
                                                                r.id,
                                                                1,
                                                                field.name,
                                                                null,
                                                                null,
                                                                r.documentType,
                                                                photoObjectList,
                                                                field.options,
                                                                CollectionHelper.hasMoveInStatus(dataResponse, "INPROGRESS") || CollectionHelper.hasMoveInStatus(
                                                                    dataResponse, "REJECTED"
                                                                ) && rejectReason != null && listContainsOrOthers(
                                                                    "DOCUMENTS",
                                                                    rejectReason.reason!!
                                                                ) && (rejectReason.documentType != null
                                                                        && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                                    "PHOTOIDS",
                                                                    rejectReason.documentType!!
                                                                )),
                                                                null
                                                            )
                                                        )
                                                        break
                                                    }
                                                }
                                            } else {
                                                mimoDocuments!!.add(
                                                    Document(
                                                        field.fieldCode,
                                                        field.dateEnabled==true,
                                                        null,
                                                        1,
                                                        field.name,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        field.options,
                                                        CollectionHelper.hasMoveInStatus(dataResponse, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "INPROGRESS"
                                                        ) || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "REJECTED"
                                                        ) && rejectReason != null && listContainsOrOthers(
                                                            "DOCUMENTS",
                                                            rejectReason.reason!!
                                                        ) && (rejectReason.documentType != null
                                                                && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                            "PHOTOIDS",
                                                            rejectReason.documentType!!
                                                        )),
                                                        null
                                                    )
                                                )
                                            }
                                        }

                                        // Custom documents pair by name, not position: a field
                                        // takes the saved entry with the same name, in whatever
                                        // order the uploads sit. The counter only gates the scan,
                                        // which runs while the saved list holds at least as many
                                        // entries as custom fields seen so far. Example: fields
                                        // Lease then NOC, with saved [NOC, Lease], both match by
                                        // name.
                                        val customDocumentFields: List<MoveInUserFieldData>?
                                        if ("CUSTOMDOCUMENT" == field.fieldCode?.trim()) {
                                            customDocumentCheck++

                                            customDocumentFields = moveInDetails?.documents?.customDocument
                                            // Set only on a name match; otherwise the empty
                                            // Document below is added, so each custom field yields
                                            // exactly one Document.
                                            var documentFound = false
                                            if (customDocumentFields != null && customDocumentFields.size >= customDocumentCheck) {
                                                for (r in customDocumentFields) {

                                                    if (field.name == r.name) {
                                                        val photoObjectList = ArrayList<DocumentUpload>()
                                                        if (r.photoObjects != null) {
                                                            for (t in r.photoObjects!!) {
                                                                photoObjectList.add(
                                                                    DocumentUpload(
                                                                        t.type ?: "",
                                                                        t.url,
                                                                        t.id,
                                                                        0,
                                                                        dataResponse.moveInData.flatid,
                                                                        dataResponse.moveInData.societyId,
                                                                        null
                                                                    )
                                                                )
                                                            }
                                                        }
                                                        mimoDocuments!!.add(
                                                            Document(
                                                                field.fieldCode,
                                                                field.dateEnabled==true,
                                                                r.id,
                                                                1,
                                                                field.name,
                                                                null,
                                                                null,
                                                                r.documentType,
                                                                photoObjectList,
                                                                field.options,
                                                                CollectionHelper.hasMoveInStatus(dataResponse, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(
                                                                    dataResponse, "INPROGRESS"
                                                                ) || CollectionHelper.hasMoveInStatus(
                                                                    dataResponse, "REJECTED"
                                                                ) && rejectReason != null && listContainsOrOthers(
                                                                    "DOCUMENTS",
                                                                    rejectReason.reason!!
                                                                ) && (rejectReason.documentType != null
                                                                        && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                                    "SALESDEED",
                                                                    rejectReason.documentType!!
                                                                )),
                                                                null
                                                            )
                                                        )
                                                        documentFound = true
                                                        break
                                                    }
                                                }
                                            }
                                            if (!documentFound) {
                                                mimoDocuments!!.add(
                                                    Document(
                                                        field.fieldCode,
                                                        field.dateEnabled==true,
                                                        null,
                                                        1,
                                                        field.name,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        field.options,
                                                        CollectionHelper.hasMoveInStatus(dataResponse, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "INPROGRESS"
                                                        ) || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "REJECTED"
                                                        ) && rejectReason != null && listContainsOrOthers(
                                                            "DOCUMENTS",
                                                            rejectReason.reason!!
                                                        ) && (rejectReason.documentType != null
                                                                && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                            "SALESDEED",
                                                            rejectReason.documentType!!
                                                        )),
                                                        null
                                                    )
                                                )
                                            }
                                        }

                                        // Sale deeds pair by position like rental agreements,
                                        // using salesDocumentCheck and salesDeedDocuments, and
                                        // carry the saved documentType and the field's options.
                                        val saleDeedFields: List<MoveInUserFieldData>?
                                        if ("SALESDEED" == field.fieldCode?.trim()) {
                                            salesDocumentCheck++

                                            saleDeedFields = moveInDetails?.documents?.salesDeedDocuments
                                            if (saleDeedFields != null && saleDeedFields.size >= salesDocumentCheck) {
                                                var main = 0
                                                for (r in saleDeedFields) {
                                                    main++

                                                    if (main - 1 == salesDocumentCheck - 1) {

                                                        val photoObjectList = ArrayList<DocumentUpload>()
                                                        if (r.photoObjects != null) {
                                                            for (t in r.photoObjects!!) {
                                                                photoObjectList.add(
                                                                    DocumentUpload(
                                                                        t.type ?: "",
                                                                        t.url,
                                                                        t.id,
                                                                        0,
                                                                        dataResponse.moveInData.flatid,
                                                                        dataResponse.moveInData.societyId,
                                                                        null
                                                                    )
                                                                )
                                                            }
                                                        }
                                                        mimoDocuments!!.add(
                                                            Document(
                                                                field.fieldCode,
                                                                field.dateEnabled==true,
                                                                r.id,
                                                                1,
                                                                field.name,
                                                                null,
                                                                null,
                                                                r.documentType,
                                                                photoObjectList,
                                                                field.options,
                                                                CollectionHelper.hasMoveInStatus(dataResponse, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(
                                                                    dataResponse, "INPROGRESS"
                                                                ) || CollectionHelper.hasMoveInStatus(
                                                                    dataResponse, "REJECTED"
                                                                ) && rejectReason != null && listContainsOrOthers(
                                                                    "DOCUMENTS",
                                                                    rejectReason.reason!!
                                                                ) && (rejectReason.documentType != null
                                                                        && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                                    "SALESDEED",
                                                                    rejectReason.documentType!!
                                                                )),
                                                                null
                                                            )
                                                        )
                                                        break
                                                    }
                                                }
                                            } else {
                                                mimoDocuments!!.add(
                                                    Document(
                                                        field.fieldCode,
                                                        field.dateEnabled==true,
                                                        null,
                                                        1,
                                                        field.name,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        field.options,
                                                        CollectionHelper.hasMoveInStatus(dataResponse, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "INPROGRESS"
                                                        ) || CollectionHelper.hasMoveInStatus(
                                                            dataResponse, "REJECTED"
                                                        ) && rejectReason != null && listContainsOrOthers(
                                                            "DOCUMENTS",
                                                            rejectReason.reason!!
                                                        ) && (rejectReason.documentType != null
                                                                && !rejectReason.documentType?.isEmpty()!! && listContains(
                                                            "SALESDEED",
                                                            rejectReason.documentType!!
                                                        )),
                                                        null
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // An enabled DOCUMENTS section with no fields replaces the
                                    // whole list with null, dropping any Documents already built
                                    // from earlier sections.
                                    mimoDocuments = null
                                }
                            }
                        }
                    } else {
                        // An enabled DOCUMENTS group with no sections also leaves the event with
                        // null documents.
                        mimoDocuments = null
                    }
                }
                // Bank text is collected from every BANKDETAILS section of an enabled
                // PAYMENTINFORMATION group. section.code is compared without trimming, unlike the
                // group codes.
                if ("PAYMENTINFORMATION" == group.groupCode.trim()) {
                    if (group.isEnabled == true) {
                        group.sections?.let { sections ->
                            for (section in sections) {

                                if ("BANKDETAILS" == section.code) {
                                    section.fields?.let { fields ->
                                        for (field in fields) {

                                            // Each present part adds one labelled line, and the
                                            // parts after the bank name start with a newline.
                                            // Example: bankName X, accountType null, accountNumber
                                            // 123 and ifsc Y give "Bank Name: X\nAccount Number:
                                            // 123\nIFSC Code: Y".
                                            field.bankReference?.let { bank ->
                                                bank.bankName?.let { bankName ->
                                                    paymentString.append("Bank Name: $bankName")
                                                }
                                                bank.accountType?.let { accountType ->
                                                    paymentString.append("\nAccount Type: $accountType")
                                                }
                                                bank.accountNumber?.let { accountNumber ->
                                                    paymentString.append("\nAccount Number: $accountNumber")
                                                }
                                                bank.ifsc?.let { ifsc ->
                                                    paymentString.append("\nIFSC Code: $ifsc")
                                                }
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
            // After all groups, the status alone decides the bottom sheet. INPROGRESS or
            // RESUBMITINITIAL turn it on. REJECTED turns it on only when the reasons list
            // MOVEINDATE or OTHERS. Any other status, or a rejection without reasons, leaves it
            // off. Example: REJECTED with reasons ["DOCUMENTS"] gives false.
            when (dataResponse.moveInData.status) {
                "INPROGRESS", "RESUBMITINITIAL" -> {
                    displayMoveInBottomSheet = true
                }
                "REJECTED" -> {
                    dataResponse.moveInData.rejectReason?.let {
                        reason ->
                        reason.reason?.let {
                            rejectedReason ->

                            displayMoveInBottomSheet = listContainsOrOthers("MOVEINDATE", rejectedReason)

                        }

                    }
                }
                else -> {
                }
            }
            // Holds the saved society amount string; the event gets "0" when payments or the
            // amount are missing.
            val isAmountPaid = dataResponse.moveInData.moveInDetails?.payments?.societyAmount
            dataResponse.moveInData.moveInDetails?.payments?.otherDetails?.let { otherDetails ->
                for (details in otherDetails) {
                    // Values go in raw, with no currency prefix, and zero amounts are kept; null
                    // parts become empty strings. onMoveInStatusFetchSuccess instead prefixes the
                    // currency, and the move-out branch drops "0" values.
                    listOfAmountDescription.add(AmountBreakUp(details.value ?: "", details.title ?: "", details.desc ?: "", details.type ?: ""))

                }
            }
            // The four built values (household members, documents, household model and amount
            // list) are wrapped with ref. The response, paymentString, the manager itself, the
            // bottom-sheet flag, the amount and the config go in directly.
            mEventBus.postDirect(MoveInDataEvent(
                dataResponse,
                ref(selectedHouseholdMembers),
                ref(mimoDocuments),
                ref(getHouseHoldData),
                ref(listOfAmountDescription),
                paymentString,
                this,
                displayMoveInBottomSheet,
                isAmountPaid ?: "0",
                moveInConfig
            ))
        }
    }

    // Same user id rule as changeUserDetails. On success, onFinalSubmitSuccess posts its event and
    // then clears the stored move-in/out entity for that application id.
    fun postFinalMoveInSubmit(
        userId: String,
        flatId: String,
        moveInId: String,
        token: String?
    ) {
        Log.debug("MIMOManager", "postFinalMoveInSubmit")
        val user = userProfile
        if (userId.isEmpty() && user != null) {
            engine.postFinalSubmit(
                user.userid,
                flatId,
                moveInId,
                token,
                null
            )
        } else {
            engine.postFinalSubmit(
                userId,
                flatId,
                moveInId,
                token,
                null
            )
        }
    }

    // Dropped without a profile. The profile's id, name, email, mobile, country code and image are
    // passed alongside the caller's values, so the submission carries the signed-in user's details
    // next to userName.
    fun postInitialMoveInSubmit(
        flatId: String,
        societyId: String,
        moveInDate: Long,
        userType: String,
        revision: String,
        id: String?,
        flatDetails: FlatDetails,
        userName: String
    ) {
        Log.debug("MIMOManager", "postInitialMoveInSubmit")
        userProfile?.let { user ->
            engine.postInitialMoveInSubmit(
                user.userid,
                flatId,
                societyId,
                moveInDate,
                userType,
                revision,
                id,
                flatDetails,
                userName,
                user.name,
                user.email,
                user.getuMobile(),
                user.getuCountryCode(),
                user.image
            )
        }
    }

    /** Bank names for the payment form; the answer comes back as a bank list event. */
    fun getBankList() {
        Log.debug("MIMOManager", "getBankList")
        // Unlike the other requests, this is sent even without a profile, with an empty user id;
        // "BANK" is the list type asked for.
        engine.getBankList(userProfile?.userid ?: "", "BANK")
    }

    fun submitPayment(moveInId: String, date: Long?, paymentInfo: List<PaymentInfo>) {
        Log.debug("MIMOManager", "submitPayment")
        // Dropped without a profile. The flat comes from the profile's activeFlat, or "" when that
        // is null, and not from the caller.
        userProfile?.let { user ->
            engine.submitPayment(user.userid, user.activeFlat ?: "", moveInId, date, paymentInfo)
        }
    }

    // Keyed by moveInId, while getShowPets is read with the application's moveInData.id; the two
    // must be the same id for a saved choice to reach mapConfigAndMoveInData.
    fun saveShowPets(moveInId: String, showPets: Boolean) {
        Log.debug("MIMOManager", "saveShowPets")
        dbController?.saveShowPets(moveInId, showPets)
    }

    // Same keying as saveShowPets, read back through getShowVehicles.
    fun saveShowVehicles(moveInId: String, showVehicles: Boolean) {
        Log.debug("MIMOManager", "saveShowVehicles")
        dbController?.saveShowVehicles(moveInId, showVehicles)
    }

    // The item key is id and index joined by an underscore: id "Keys" at index 2 becomes "Keys_2".
    // getChecklistItemStatus reads with the field name and its position in the same form, so a
    // saved tick is found only when both name and position match.
    fun saveChecklistStatus(
        id: String,
        applicationId: String,
        index: Int,
        status: Boolean
    ) {
        Log.debug("MIMOManager", "saveChecklistStatus")
        dbController?.saveChecklistStatus(applicationId, "${id}_$index", status)
    }

    // Stored per application id. The move-out branch sets it true the first time it handles a
    // rejected application, which stops the server checklist from being copied in again.
    fun saveAgreeToRulesStatus(
        id: String,
        status: Boolean
    ) {
        Log.debug("MIMOManager", "saveAgreeToRulesStatus")
        dbController?.saveAgreeToRules(id, status)
    }

    // isDelete is forced to true whatever the request says. An empty or null userId is filled from
    // the profile when one exists.
    fun sectionDelete(request: SectionSubmitRequest) {
        Log.debug("MIMOManager", "sectionDelete")
        val user = userProfile
        if (TextUtils.isEmpty(request.userId) && user != null) {
            engine.sectionDelete(request.copy(userId = user.userid, isDelete = true))
        } else {
            engine.sectionDelete(request.copy(isDelete = true))
        }
    }

    /**
     * Submits one document section from the document screen: the finished uploads' links and
     * their typed photo objects go in the DOCUMENTS group under the document's own type.
     */
    fun sectionSubmit(action: DocFragmentAction.Submit, document: Document, photos: ArrayList<String>, photoObjects: ArrayList<PhotoObject>) {
        // userId is left empty so the general overload below fills it from the profile, and the
        // false here is overwritten there anyway. The document's type and documentType fall back
        // to action.type when null; its id, dates, photo links and photo objects pass through as
        // given.
        sectionSubmit(SectionSubmitRequest(
            "", action.flatId, action.revision, false, action.moveInId, action.societyId, action.type, "DOCUMENTS",
            MoveInUserFieldData(document.id, document.type ?: action.type, action.name, null, null, null, null,
                document.startDate, document.endDate, document.documentType ?: action.type, null, null, null, null, photos, photoObjects)
        ))
    }

    // Mirror of sectionDelete with isDelete forced to false, so one request object can be sent
    // either way.
    fun sectionSubmit(request: SectionSubmitRequest) {
        Log.debug("MIMOManager", "sectionSubmit")
        val user = userProfile
        if (TextUtils.isEmpty(request.userId) && user != null) {
            engine.sectionSubmit(request.copy(userId = user.userid, isDelete = false))
        } else {
            engine.sectionSubmit(request.copy(isDelete = false))
        }
    }

    // Same user id rule as changeUserDetails; the outcome arrives at onSendReminderSuccess or
    // onSendReminderFailure.
    fun sendReminder(
        userId: String,
        flatId: String,
        societyId: String,
        moveInId: String
    ) {
        Log.debug("MIMOManager", "sendRemider")
        val user = userProfile
        if (userId.isEmpty() && user != null) {
            engine.sendReminder(
                user.userid,
                flatId,
                societyId,
                moveInId
            )
        } else {
            engine.sendReminder(
                userId,
                flatId,
                societyId,
                moveInId
            )
        }
    }

    // ==================== EVENT SUBSCRIBERS ====================

    @Subscribe
    fun onSubmitPaymentSuccess(event: IPaymentSubmitSuccessEngineEvent) {
        // Each handler below logs and reposts on the same bus. Success handlers that carry no
        // data, like this one, post a fresh event without the engine event; failure handlers pass
        // the engine event on so listeners can read it.
        Log.debug("MIMOManager", "onSubmitPaymentSuccess")
        mEventBus.postDirect(MIMOManagerSubmitPaymentSuccessEvent())
    }

    // Payment failure passes the engine event through unchanged.
    @Subscribe
    fun onSubmitPaymentFailure(event: IPaymentSubmitFailureEngineEvent) {
        Log.debug("MIMOManager", "onSubmitPaymentFailure")
        mEventBus.postDirect(MIMOManagerSubmitPaymentFailureEvent(event))
    }

    // Reminder success drops the engine event; only the fact of success is reposted.
    @Subscribe
    fun onSendReminderSuccess(event: ISendReminderSuccessEngineEvent) {
        Log.debug("MIMOManager", "onSendReminderSuccess")
        mEventBus.postDirect(MIMOManagerSendReminderSuccessEvent())
    }

    @Subscribe
    fun onSendReminderFailure(event: ISendReminderFailureEngineEvent) {
        Log.debug("MIMOManager", "onSendReminderFailure")
        mEventBus.postDirect(MIMOManagerSendReminderFailureEvent(event))
    }

    // Initial submit success is passed on with its engine event, unlike the bare final-submit and
    // delete successes.
    @Subscribe
    fun onInitialSubmitSuccess(event: IInitialSubmitSuccessEngineEvent) {
        Log.debug("MIMOManager", "onInitialSubmitSuccess")
        mEventBus.postDirect(InitialSubmitSuccessEvent(event))
    }

    @Subscribe
    fun onInitialSubmitFailure(event: IInitialSubmitFailureEngineEvent) {
        Log.debug("MIMOManager", "onInitialSubmitFailure")
        mEventBus.postDirect(InitialSubmitFailureEvent(event))
    }

    // Delete outcomes answer deleteMoveInOut. The failure keeps the engine event, while the
    // success event carries nothing from the engine.
    @Subscribe
    fun onDeleteFailure(event: IDeleteMoveInOutFailureEngineEvent) {
        Log.debug("MIMOManager", "onDeleteFailure")
        mEventBus.postDirect(DeleteFailureEvent(event))
    }

    @Subscribe
    fun onDeleteSuccess(event: IDeleteMoveInOutSuccessEngineEvent) {
        Log.debug("MIMOManager", "onDeleteSuccess")
        mEventBus.postDirect(DeleteSuccessEvent())
    }

    @Subscribe
    fun onFinalSubmitSuccess(event: IFinalSubmitSuccessEngineEvent) {
        Log.debug("MIMOManager", "onFinalSubmitSuccess")
        mEventBus.postDirect(FinalSubmitSuccessEvent())
        // Runs after the post, so the stored entity for event.moveInId is cleared only once the
        // success event has been handed to the bus.
        dbController?.clearMoveInOutEntity(event.moveInId)
    }

    // A failed final submit keeps the stored entity; only the success path clears it.
    @Subscribe
    fun onFinalSubmitFailure(event: IFinalSubmitFailureEngineEvent) {
        Log.debug("MIMOManager", "onFinalSubmitFailure")
        mEventBus.postDirect(FinalSubmitFailureEvent(event))
    }

    // Reshapes status data before posting. Rejected payment details become a currency-prefixed
    // breakup, the rejected payment entity becomes a PaymentResponse, and the payment request URL
    // is copied in. flatId and societyId are forced non-null, so a missing one throws
    // NullPointerException and nothing is posted.
    @Subscribe
    fun onMoveInStatusFetchSuccess(event: IGetMoveInStatusSuccessEngineEvent) {
        Log.debug("MIMOManager", "onMoveInStatusFetchSuccess")
        // A var because the data class is replaced twice by copy before posting; event.data itself
        // keeps its values.
        var moveInValues = event.data
        val breakup = ArrayList<AmountBreakUp>()

        moveInValues.rejectReason?.payments?.otherDetails?.let { details ->
            if (details.isNotEmpty()) {
                for (detail in details) {
                    // Each amount gets the default currency and a space: with currency C and value
                    // 500 the line reads "C 500".
                    val amount = "${KotlinUtils.getDefaultCurrency()} ${detail.value}"
                    breakup.add(AmountBreakUp(amount, detail.title ?: "", detail.desc ?: "", detail.type ?: ""))
                }
            }
        }

        // rejectReason.payments may be null, in which case getPaymentResponse returns defaults
        // such as amount "0" and isErp false, still holding the breakup.
        moveInValues = moveInValues.copy(
            paymentDetailInfo = getPaymentResponse(
                breakup,
                moveInValues.rejectReason?.payments,
                moveInValues.flatId!!,
                moveInValues.societyId!!
            )
        )

        // Null when there is no reject reason, no payments or no payment request.
        moveInValues = moveInValues.copy(paymentUrl = moveInValues.rejectReason?.payments?.paymentRequest?.url)

        mEventBus.postDirect(MoveInStatusFetchSuccessEvent(ref(moveInValues)))
    }

    @Subscribe
    fun onMoveInStatusFetchFailure(event: IGetMoveInStatusFailureEngineEvent) {
        Log.debug("MIMOManager", "onMoveInStatusFetchFailure")
        mEventBus.postDirect(MoveInStatusFetchFailureEvent(event))
    }

    // Type "MOVEIN" goes through mapConfigAndMoveInData; every other type is handled as a move-out
    // application.
    @Subscribe
    fun onMoveInApplicationFetchSuccess(event: IMoveInApplicationFetchSuccessEngineEvent) {
        Log.debug("MIMOManager", "onMoveInApplicationFetchSuccess")
        if (event.type == "MOVEIN") {
            mapConfigAndMoveInData(
                event.data,
                event.data.moveInConfig
            )
            // A section request carried by the fetch is sent only after the refreshed data has
            // been posted, and it uses the revision from the config just fetched. A null
            // isDelete counts as a submit, not a delete.
            if (event.sectionSubmitRequest != null) {
                if (event.isDelete == true) {
                    engine.sectionDelete(
                        event.sectionSubmitRequest!!.copy(
                            revision = event.data.moveInConfig.revision
                        )
                    )
                } else {
                    engine.sectionSubmit(
                        event.sectionSubmitRequest!!.copy(
                            revision = event.data.moveInConfig.revision
                        )
                    )
                }
            }
        } else {
            // Move-out application
            val response = event.data
            // Move-out amounts skip null and "0" values. Example: values "0", "250" and null give
            // one entry, 250, without a currency prefix.
            val listOfAmountDescription = ArrayList<AmountBreakUp>()
            val paymentString = StringBuilder()
            val moveInConfig = event.data.moveInConfig
            val listOfMoveOutCheckListItems = ArrayList<ChecklistItem>()

            response.moveInData.moveOutDetails?.payments?.otherDetails?.let { details ->
                if (details.isNotEmpty()) {
                    for (detail in details) {
                        if (detail.value != null && detail.value != "0") {
                            listOfAmountDescription.add(
                                AmountBreakUp(
                                    detail.value,
                                    detail.title ?: "",
                                    detail.desc ?: "",
                                    detail.type ?: ""
                                )
                            )
                        }
                    }
                }
            }

            // As in the move-in path, the whole move-out build and its post sit inside
            // moveOutGroups?.let, so a null moveOutGroups posts no MoveOutDataEvent.
            moveInConfig.moveOutGroups?.let { groups ->
                for (group in groups) {
                    if ("CHECKLIST" == group.groupCode.trim()) {
                        if (group.isEnabled == true) {
                            // Config checklist items are built only for the statuses
                            // RESUBMITINITIAL, INPROGRESS or REJECTED, as
                            // CollectionHelper.hasMoveInStatus reports them; other statuses use
                            // the server checklist below.
                            if (CollectionHelper.hasMoveInStatus(response, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(response, "INPROGRESS") || CollectionHelper.hasMoveInStatus(response, "REJECTED")) {
                                group.sections?.let { sections ->
                                    for (section in sections) {
                                        if ("CHECKLIST" == section.code) {
                                            if (section.fields != null && section.isEnabled == true) {
                                                // Each item's tick is read from the store under its
                                                // name and index. Fields Keys then Meter look up
                                                // "Keys_0" and "Meter_1" for this application id,
                                                // and a missing store gives false.
                                                var i = 0
                                                for (field in section.fields!!) {
                                                    listOfMoveOutCheckListItems.add(
                                                        ChecklistItem(
                                                            field.name ?: "",
                                                            getChecklistItemStatus(
                                                                "${field.name}_$i",
                                                                response.moveInData.id ?: ""
                                                            )
                                                        )
                                                    )
                                                    i++
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same bank text as the move-in path, except that here the BANKDETAILS section
                    // must also have isEnabled true and non-null fields.
                    if ("PAYMENTINFORMATION" == group.groupCode.trim()) {
                        if (group.isEnabled == true) {
                            group.sections?.let { sections ->
                                for (section in sections) {
                                    if ("BANKDETAILS" == section.code) {
                                        if (section.fields != null && section.isEnabled == true) {
                                            section.fields!!.forEach { field ->
                                                field.bankReference?.let { bank ->
                                                    bank.bankName?.let { bankName ->
                                                        paymentString.append("Bank Name: $bankName")
                                                    }
                                                    bank.accountType?.let { accountType ->
                                                        paymentString.append("\nAccount Type: $accountType")
                                                    }
                                                    bank.accountNumber?.let { accountNumber ->
                                                        paymentString.append("\nAccount Number: $accountNumber")
                                                    }
                                                    bank.ifsc?.let { ifsc ->
                                                        paymentString.append("\nIFSC Code: $ifsc")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // For any other status, the checklist saved on the server is shown as it is. The
                // list is still empty at this point, because config items need one of the three
                // statuses.
                if (!(CollectionHelper.hasMoveInStatus(response, "RESUBMITINITIAL") || CollectionHelper.hasMoveInStatus(response, "INPROGRESS") || CollectionHelper.hasMoveInStatus(response, "REJECTED")) && response.moveInData.moveOutDetails?.checkListInfo?.checklist?.isNotEmpty() == true) {
                    listOfMoveOutCheckListItems.addAll(response.moveInData.moveOutDetails?.checkListInfo?.checklist!!)
                }

                // First handling of a rejected move-out for this application id: the
                // agree-to-rules flag is stored as true, and a non-empty server checklist replaces
                // the config items. Each server tick is saved under its text and index, the same
                // key the config loop reads. The next fetch therefore rebuilds from config names
                // and still shows those ticks when names equal the server texts. Later fetches see
                // the flag set and skip this step.
                if (CollectionHelper.hasMoveInStatus(response, "REJECTED") && response.moveInData.id != null) {

                    if (!getAgreeToRulesStatus(
                            response.moveInData.id ?: ""
                        )) {
                        saveAgreeToRulesStatus(
                            response.moveInData.id ?: "",
                            true
                        )
                        // Only a non-empty server checklist clears the config items; an empty or
                        // missing one keeps the items built from config.
                        if (response.moveInData.moveOutDetails?.checkListInfo?.checklist?.isNotEmpty() == true) {
                            listOfMoveOutCheckListItems.clear()
                            var i = 0
                            for (checklistItem in response.moveInData.moveOutDetails?.checkListInfo?.checklist!!) {
                                saveChecklistStatus(
                                    checklistItem.text!!,
                                    response.moveInData.id!!,
                                    i,
                                    checklistItem.checked == true
                                )
                                listOfMoveOutCheckListItems.add(
                                    ChecklistItem(
                                        checklistItem.text,
                                        checklistItem.checked == true
                                    )
                                )
                                i++
                            }
                        }
                    }
                }
                // Only the amount list is wrapped with ref; the response, manager, bank text,
                // checklist list and config are passed directly.
                mEventBus.postDirect(MoveOutDataEvent(
                    response,
                    this,
                    ref(listOfAmountDescription),
                    paymentString,
                    listOfMoveOutCheckListItems,
                    moveInConfig
                ))
            }
        }
    }

    // Read by the move-out branch above; false when there is no store. Without a store the save is
    // a no-op, so the rejected-application step repeats on each fetch.
    fun getAgreeToRulesStatus(applicationId: String): Boolean {
        Log.debug("MIMOManager", "getAgreeToRulesStatus")
        return dbController?.getAgreeToRulesStatus(applicationId) ?: false
    }

    // Same key format as saveChecklistStatus; false when there is no store.
    private fun getChecklistItemStatus(itemName: String, applicationId: String): Boolean {
        Log.debug("MIMOManager", "getChecklistItemStatus")
        return dbController?.getChecklistStatus(itemName, applicationId) ?: false
    }

    // Application fetch failures are reposted with their engine event, and no local state changes.
    @Subscribe
    fun onMoveInApplicationFetchFailure(event: IMoveInApplicationFetchFailureEngineEvent) {
        Log.debug("MIMOManager", "onMoveInApplicationFetchFailure")
        mEventBus.postDirect(MoveInApplicationFetchFailureEvent(event))
    }

    // User-data update outcomes, the answer to changeUserDetails and submitMoveOut, are reposted
    // with their engine event on both paths.
    @Subscribe
    fun onUserDataChangeFailure(event: IUserDataUpdateFailureEngineEvent) {
        Log.debug("MIMOManager", "onUserDataChangeFailure")
        mEventBus.postDirect(MIMOManagerUserDataChangeFailureEvent(event))
    }

    @Subscribe
    fun onUserDataChangeSuccess(event: IUserDataUpdateSuccessEngineEvent) {
        Log.debug("MIMOManager", "onUserDataChangeSuccess")
        mEventBus.postDirect(MIMOManagerUserDataChangeSuccessEvent(event))
    }

    // Bank list outcomes answer getBankList; the success and failure handlers both pass the engine
    // event on.
    @Subscribe
    fun onBankListFailure(event: IBankListFailureEngineEvent) {
        Log.debug("MIMOManager", "onBankListFailure")
        mEventBus.postDirect(BankListFailureEvent(event))
    }

    // Section submit and delete outcomes are reposted with their engine events, whether the call
    // came from sectionSubmit, sectionDelete or the follow-up in onMoveInApplicationFetchSuccess.
    @Subscribe
    fun onSectionSubmitSuccess(event: ISectionSubmitSuccessEngineEvent) {
        Log.debug("MIMOManager", "onSectionSubmitSuccess")
        mEventBus.postDirect(MIMOManagerSectionSubmitSuccessEvent(event))
    }

    @Subscribe
    fun onSectionSubmitFailure(event: ISectionSubmitFailureEngineEvent) {
        Log.debug("MIMOManager", "onSectionSubmitFailure")
        mEventBus.postDirect(MIMOManagerSectionSubmitFailureEvent(event))
    }

    // Config fetch outcomes are passed straight on, unlike application fetches, which are remapped
    // first.
    @Subscribe
    fun onMoveInFetchSuccess(event: IMoveInConfigFetchSuccessEngineEvent) {
        Log.debug("MIMOManager", "onMoveInFetchSuccess")
        mEventBus.postDirect(MoveInFetchSuccessEvent(event))
    }

    @Subscribe
    fun onMoveInFetchFailure(event: IMoveInConfigFetchFailureEngineEvent) {
        Log.debug("MIMOManager", "onMoveInFetchFailure")
        mEventBus.postDirect(MoveInFetchFailureEvent(event))
    }

    @Subscribe
    fun onBankListSuccess(event: IBankListSuccessEngineEvent) {
        Log.debug("MIMOManager", "onBankListSuccess")
        mEventBus.postDirect(BankListSuccessEvent(event))
    }

    @Subscribe
    fun onSectionDeleteSuccess(event: ISectionDeleteSuccessEngineEvent) {
        Log.debug("MIMOManager", "onSectionDeleteSuccess")
        mEventBus.postDirect(MIMOManagerSectionDeleteSuccessEvent(event))
    }

    @Subscribe
    fun onSectionDeleteFailure(event: ISectionDeleteFailureEngineEvent) {
        Log.debug("MIMOManager", "onSectionDeleteFailure")
        mEventBus.postDirect(MIMOManagerSectionDeleteFailureEvent(event))
    }
}
