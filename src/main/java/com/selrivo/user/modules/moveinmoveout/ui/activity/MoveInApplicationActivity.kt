/*
 * Drives the move-in application screen for one flat. It reads the flat id, move-in id, read-only
 * flag and a test-notification flag from the launching Intent, asks MoveInApplicationViewModel to
 * load the application on every onStart, and shows the resulting LiveData state through three
 * RecyclerView adapters and a payment section. Taps from the adapters and from many bound views
 * are turned into view effects through viewModel.emit. Those effects come back on the effects
 * LiveData, and handleViewEffect routes them to the household, documents, payment or flat-details
 * screens, or to the pet, vehicle, family and document fragments. Most routes first check that
 * state, moveInData and config are loaded, and otherwise do nothing. Final submission is allowed
 * only when isMoveInSubmittable passes on the loaded data.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.selrivo.user.R
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityMoveInApplicationBinding
import com.selrivo.user.modules.dashboard.ui.fragments.AddFamilyFragment
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.getMoveInRulesFromConfig
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewEffect
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel
import com.selrivo.user.modules.moveinmoveout.ui.adapter.AmountBreakUpAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentsAddAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.HouseholdAddAdapter
import com.selrivo.user.modules.moveinmoveout.ui.fragment.AddPetFragment
import com.selrivo.user.modules.moveinmoveout.ui.fragment.DocumentFragment
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.DocumentFragmentViewModel
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity
import com.selrivo.user.modules.vehicles.ui.AddVehicleFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Date

class MoveInApplicationActivity : MgBaseActivity(){

    /**
     * Shared factory instance. ViewModelProvider uses it only when this activity's store has no
     * MoveInApplicationViewModel yet; later calls return the stored one.
     */
    private val viewModelFactory : MIMOViewModelFactory = MIMOViewModelFactory.instance

    /**
     * Created on first access and kept in the activity's ViewModelStore, so the same instance
     * survives configuration changes. onCreate also registers it as a lifecycle observer.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MoveInApplicationViewModel::class.java)

    }

    /**
     * Read from the KEY_PARAM_4 extra. onBackPressed uses it to decide whether back leads to
     * TestNotificationActivity.
     */
    private val showTestNotification : Boolean by lazy {
        intent.extras?.getBoolean(KEY_PARAM_4) as Boolean
    }

    /**
     * Sends the same load request that onStart dispatches, using the flat and move-in ids from the
     * Intent.
     */
    override fun onRetry() {
        viewModel.dispatch(MoveInAction.GetMoveInApplicationData(flatId,moveInId))
    }

    /**
     * Adapter for the household summary. Each row callback records a "sign up" metric labelled
     * with the move-in user's role and status, then emits a household effect carrying the tapped
     * position. handleViewEffect turns that effect into a dialog or fragment.
     */
    val householdAddAdapter: HouseholdAddAdapter by lazy {
        return@lazy HouseholdAddAdapter(
            isReadOnly,
            object : HouseholdAddAdapter.ClickListener{
                override fun onRowClick(position: Int) {
                    // When moveInData is not loaded the metric is skipped, but the effect below is
                    // still emitted.
                    viewModel.state.value?.moveInData?.let {
                        savePropertyForMetricsOf("sign up",
                            CommonUtility.buildOccupancyMap(
                                "add pet","moving in",KotlinUtils.getUserRoleLabel(it.moveInData.userType),"move in application",KotlinUtils.getStatusLabel(it.moveInData.status)
                            )
                        )
                    }
                    viewModel.emit(HouseholdViewEffect.OpenAddPetDialog(position))
                }

                override fun onEditClick(position: Int) {
                    viewModel.state.value?.moveInData?.let {
                        savePropertyForMetricsOf("sign up",
                            CommonUtility.buildOccupancyMap(
                                "add family","moving in",KotlinUtils.getUserRoleLabel(it.moveInData.userType),"move in application",KotlinUtils.getStatusLabel(it.moveInData.status)
                            )
                        )
                    }
                    viewModel.emit(HouseholdViewEffect.OpenAddFamilyDialog(position))
                }

                override fun onDeleteClick(position: Int) {
                    viewModel.state.value?.moveInData?.let {
                        savePropertyForMetricsOf("sign up",
                            CommonUtility.buildOccupancyMap(
                                "add vehicle","moving in",KotlinUtils.getUserRoleLabel(it.moveInData.userType),"move in application",KotlinUtils.getStatusLabel(it.moveInData.status)
                            )
                        )
                    }
                    viewModel.emit(HouseholdViewEffect.OpenAddVehicleDialog(position))
                }

                // Opens the full household screen only when the loaded household has at least one
                // family member, vehicle or pet. The return inside run leaves onAddClick, so with
                // nothing listed, or no data yet, the tap does nothing.
                override fun onAddClick() {

                    viewModel.run {
                        val typeCheck = state.value?.data?.householdResponse
                        if(
                            typeCheck?.familyMembers.isNullOrEmpty() &&
                            typeCheck?.vehicles.isNullOrEmpty() &&
                            typeCheck?.pets.isNullOrEmpty())
                        {
                            return
                        }
                        else
                        {
                            viewModel.emit(MoveInViewEffect.OpenHouseholdScreen)
                        }
                    }
                }

            }
        )
    }

    /**
     * Adapter for the required documents. onRemove opens the single-document fragment for the
     * tapped position; onAdd opens the full documents screen.
     */
    val documentsAddAdapter: DocumentsAddAdapter by lazy {
        return@lazy DocumentsAddAdapter(
            isReadOnly,
            object : DocumentsAddAdapter.ClickListener{
                override fun onRemove(position: Int) {
                    viewModel.emit(DocumentsViewEffect.OpenDocumentsDialog(position))
                }

                override fun onAdd() {
                    viewModel.emit(MoveInViewEffect.OpenDocumentsScreen)
                }

            }
        )
    }

    /**
     * "MOVEIN" is the same flow tag that is passed to PaymentActivity when the payment screen
     * opens.
     */
    val amountBreakUpAdapter: AmountBreakUpAdapter by lazy {
        AmountBreakUpAdapter("MOVEIN")
    }

    /**
     * Extras are read lazily from the launching Intent. A missing bundle or key gives false or an
     * empty string, so the ids below are never null.
     */
    val isReadOnly : Boolean by lazy {
        intent.extras?.getBoolean(KEY_PARAM_3,false) ?: false
    }

    val flatId by lazy{
        intent.extras?.getString(KEY_PARAM_1,"")?:""
    }

    val moveInId by lazy {
        intent.extras?.getString(KEY_PARAM_2,"")?:""
    }

    /**
     * Inflated with baseBinding.root as the parent for layout params but not attached to it.
     * onCreate passes the root to setContentView.
     */
    val binding: ActivityMoveInApplicationBinding by lazy {
        ActivityMoveInApplicationBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    companion object{

        private const val KEY_PARAM_1 = "param1"
        private const val KEY_PARAM_2 = "param2"
        private const val KEY_PARAM_3 = "param3"
        private const val KEY_PARAM_4 = "param4"
        /**
         * Builds the launch Intent. moveInId is stored under param2 and isReadOnly under param3,
         * which differs from the argument order; the lazy readers above use the same keys.
         */
        fun createIntent(context: Context, flatId: String, isReadOnly: Boolean, moveInId:String, showTestNotification: Boolean): Intent {
            val intent = Intent(context, MoveInApplicationActivity::class.java)
            intent.putExtra(KEY_PARAM_1, flatId)
            intent.putExtra(KEY_PARAM_2, moveInId)
            intent.putExtra(KEY_PARAM_3, isReadOnly)
            intent.putExtra(KEY_PARAM_4, showTestNotification)
            return intent
        }

        /**
         * All three groups must hold for submission. The date is multiplied by 1000 before Date,
         * so it is held in epoch seconds; it passes if it is later than now or formats the same as
         * today. Payment passes when the amount is null or "0", when a non-zero amount is
         * SUCCESSFULL, or when the status is PENDING and isErpPayment is false. Example: amount
         * "500", PENDING and isErpPayment true fails, while the same with false passes. Documents
         * pass when the list is empty or every entry has a file.
         */
        fun isMoveInSubmittable(moveInResponse: MoveInResponse): Boolean{
            if(
                (Date(moveInResponse.date.times(1000)).after(Date()) || (formatDate(Date(moveInResponse.date.times(1000))) == formatDate(Date())))
                &&
                ((moveInResponse.totalAmount != null && moveInResponse.totalAmount!="0" && moveInResponse.paymentStatus == "SUCCESSFULL")
                        || ((moveInResponse.isErpPayment == false) && moveInResponse.paymentStatus == "PENDING") || moveInResponse.totalAmount == null || moveInResponse.totalAmount == "0" )
                &&
                ((moveInResponse.documents.isNotEmpty() && allDocumentsUploaded(moveInResponse.documents)) || moveInResponse.documents.isEmpty())
            )
                return true
            else
                return false
        }

        // True when every document entry has at least one uploaded file
        fun allDocumentsUploaded(docs: List<Document>): Boolean {
            // An empty list returns true. Any entry whose inner file list is null or empty returns
            // false at once.
            for (doc in docs) {
                if (doc.documents.isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }
    }


    /**
     * With the test-notification flag set, back starts TestNotificationActivity instead of calling
     * super, so this activity is not finished here.
     */
    override fun onBackPressed() {
        if(showTestNotification){
            val intent = TestNotificationActivity.createIntent(2,this,"",true)
            startActivity(intent)
        }else{
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)
        // Drives the payment section. It is shown only for a non-null amount other than "0", and
        // Pay now is offered only for a non-ERP payment that is still PENDING. State updates
        // before data arrives are ignored.
        viewModel.state.observe(this) { state ->
            val data = state.data ?: return@observe
            updatePaymentSection(
                if (data.totalAmount != null && data.totalAmount != "0") View.VISIBLE else View.GONE,
                data.isErpPayment == false && data.paymentStatus == "PENDING"
            )
        }
        // A second, separate observer on the same state, registered after the payment observer
        // above.
        viewModel.state.observe(this, MoveInActivityObserver(this, 0))
        // Every effect emitted by the view model, or by the listeners in this class, is routed to
        // handleViewEffect.
        viewModel.effects.observe(this,::handleViewEffect)
        // Nested scrolling is turned off on each list so that the lists move with the enclosing
        // scroll view instead of scrolling on their own.
        binding.recyclerThree.adapter =  householdAddAdapter
        binding.recyclerThree.isNestedScrollingEnabled = false
        binding.recyclerTwo.adapter = documentsAddAdapter
        binding.recyclerTwo.isNestedScrollingEnabled = false
        binding.recyclerOne.adapter = amountBreakUpAdapter
        // buttonThree opens the household screen without the non-empty check that onAddClick
        // applies. handleViewEffect still requires household data to be loaded.
        binding.buttonThree.setOnClickListener {
            viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
        }
        binding.buttonOne.setOnClickListener {
            openFlatDetails(isReadOnly)
        }
        binding.buttonFour.setOnClickListener {
            // Submission is dispatched only when the loaded data passes isMoveInSubmittable. If
            // data is not loaded, the comparison with true fails and the snackbar is shown
            // instead.
            if(viewModel.state.value?.data?.let { isMoveInSubmittable(it) } == true)
            {
                viewModel.run { dispatch(MoveInAction.FinalSubmit) }
            }
            else{
                showSnackbar("Please complete all the steps before submitting the application")
            }
        }
        // This is read on every state update, so the read-only listeners below are attached once
        // household data with any entries has arrived.
        viewModel.state.observe(this) { st ->
        val typeCheck = st.data?.householdResponse
        if(!(typeCheck?.familyMembers.isNullOrEmpty() &&
                    typeCheck?.vehicles.isNullOrEmpty() &&
                    typeCheck?.pets.isNullOrEmpty()))
            if(isReadOnly){
                binding.layoutFour.setOnClickListener {
                    viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
                }
                binding.textSix.setOnClickListener {
                    viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
                }
                binding.imageSix.setOnClickListener {
                    viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
                }
                binding.avatarImage.setOnClickListener {
                    viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
                }
                binding.textEight.setOnClickListener {
                    viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
                }
                binding.textNine.setOnClickListener {
                    viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
                }
                binding.textFour.setOnClickListener {
                    viewModel.run { emit(MoveInViewEffect.OpenHouseholdScreen) }
                }
            }
        }
        // All five payment views emit the same effect with hasValue true. handleViewEffect opens
        // PaymentActivity once data is loaded.
        binding.buttonTwo.setOnClickListener {
            viewModel.run { emit(MoveInViewEffect.OpenPaymentsScreen(true)) }
        }
        binding.buttonFive.setOnClickListener {
            viewModel.run { emit(MoveInViewEffect.OpenPaymentsScreen(true)) }
        }
        binding.buttonSix.setOnClickListener {
            viewModel.run { emit(MoveInViewEffect.OpenPaymentsScreen(true)) }
        }
        binding.linearLayoutOne.setOnClickListener {
            viewModel.run { emit(MoveInViewEffect.OpenPaymentsScreen(true)) }
        }
        binding.llPayNow.setOnClickListener {
            viewModel.run { emit(MoveInViewEffect.OpenPaymentsScreen(true)) }
        }
        // These extra tap targets exist only in read-only mode. In editable mode, flat details
        // open only from buttonOne.
        if(isReadOnly){
            binding.layoutThree.setOnClickListener {
                // Same as passing isReadOnly, which is always true inside this branch.
                openFlatDetails(true)
            }
            binding.textFive.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textTwelve.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textOne.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.imageFive.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.imageTwo.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.layoutTwo.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textThree.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.imageThree.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.layoutSix.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textTen.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textFourteen.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textTwo.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.layoutFive.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textEleven.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.textThirteen.setOnClickListener {
                openFlatDetails(isReadOnly)
            }
            binding.imageSeven.setOnClickListener {
                viewModel.run { emit(MoveInViewEffect.OpenDocumentsScreen) }
            }
            binding.imageOne.setOnClickListener {
                viewModel.run { emit(MoveInViewEffect.OpenPaymentsScreen(true)) }
            }
        }
    }

    /**
     * Loading in onStart rather than onCreate refreshes the application each time the user comes
     * back from a screen opened here, such as household, documents or payments.
     */
    override fun onStart() {
        super.onStart()
        viewModel.run { dispatch(MoveInAction.GetMoveInApplicationData(flatId,moveInId)) }
    }

    /**
     * Routes view effects. An effect of any type not listed falls through the when and is ignored.
     */
    fun handleViewEffect(effect: ViewEffect) {
        when(effect) {
            is ParentViewEffect.ShowGreenToast -> CommonUtility.showCenteredToast(effect.message)
            is ParentViewEffect.ShowRedToast -> CommonUtility.showErrorToast(effect.message)
            is ParentViewEffect.ShowFullscreenError -> showProgressDialog(effect.message, true)
            is ParentViewEffect.DismissFullscreenError -> showProgressDialog(null, false)
            is ParentViewEffect.ShowDialog -> CommonBaseActivity.showMessageDialog(this, effect.message)
            is ParentViewEffect.OpenFilePicker -> {
                // Lets the user pick several images or PDFs: the wildcard type together with
                // EXTRA_MIME_TYPES narrows the choice. The result comes back under request code
                // 110.
                val intent: Intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"));
                intent.setType("*/*")
                val chooserIntent = Intent.createChooser(intent, "Choose a file")
                startActivityForResult(chooserIntent, 110)
            }
            is HouseholdViewEffect.OpenAddPetDialog -> {
                // These try blocks catch the IllegalStateException that a fragment transaction
                // commit can throw after the activity has saved its state. showFragment declares
                // this exception.
                try {
                    viewModel.state.value?.let {
                        if(
                            it.moveInData != null &&
                            it.config != null &&
                            it.data?.householdResponse != null
                        ) {
                            // Opens the pet form with no existing pet. It passes the flat id, the
                            // loaded moveInData, the config revision, the household's pet
                            // mandatory-field flags and a copy of its pet types.
                            showFragment(
                                AddPetFragment.newInstance(
                                    null,
                                    flatId,
                                    viewModel.state.value?.moveInData!!,
                                    viewModel.state.value!!.config!!.revision,
                                    viewModel.state.value?.data?.householdResponse?.petNameMandatory!!,
                                    viewModel.state.value?.data?.householdResponse?.petPhotoMandatory!!,
                                    viewModel.state.value?.data?.householdResponse?.petTypeNameMandatory!!,
                                    ArrayList(viewModel.state.value?.data?.householdResponse?.petTypes!!)
                                ),"AddPetFragment")
                        }

                    }
                } catch (e : IllegalStateException){
                    Log.debugException("MoveInApplicationActivity", e.message, e)
                }
            }
            is HouseholdViewEffect.OpenAddVehicleDialog -> {
                try {
                    viewModel.state.value?.let {
                        if(
                            it.moveInData != null &&
                            it.config != null &&
                            it.data?.householdResponse != null
                        ) {
                            // The vehicle form goes through showDialogFragment, while the pet,
                            // family and document forms go through showFragment.
                            showDialogFragment(
                                AddVehicleFragment.newInstance(
                                    null,
                                    viewModel.state.value?.moveInData!!,
                                    viewModel.state.value!!.config!!.revision,
                                    viewModel.state.value?.data?.householdResponse?.vehicleNameMandatory!!,
                                    viewModel.state.value?.data?.householdResponse?.vehiclePhotoMandatory!!,
                                    viewModel.state.value?.data?.householdResponse?.vehicleNumberMandatory!!,
                                ),"AddVehicleFragment")
                        }

                    }
                } catch (e : IllegalStateException){
                    Log.debugException("MoveInApplicationActivity", e.message, e)
                }
            }
            is HouseholdViewEffect.OpenAddFamilyDialog -> {
                try {
                    viewModel.state.value?.let {
                        if(
                            it.moveInData != null &&
                            it.config != null &&
                            it.data?.householdResponse != null
                        ) {
                            // Opens the family form with no existing member. It passes the family
                            // mandatory-field flags from the loaded household.
                            showFragment(
                                AddFamilyFragment.newInstance(
                                    null,
                                    viewModel.state.value!!.moveInData,
                                    viewModel.state.value!!.config!!.revision,
                                    viewModel.state.value?.data?.householdResponse?.familyNameMandatory!!,
                                    viewModel.state.value?.data?.householdResponse?.familyPhotoMandatory!!,
                                    viewModel.state.value?.data?.householdResponse?.familyNumberMandatory!!,
                                ),"AddFamilyFragment")
                        }

                    }
                } catch (e : IllegalStateException){
                    Log.debugException("HouseholdActivity", e.message, e)
                }
            }
            is DocumentsViewEffect.OpenDocumentsDialog -> {
                try {
                    viewModel.state.value?.let {
                        if(
                            it.moveInData != null &&
                            it.config != null
                        ) {
                            // The type of the document at the tapped position picks the metric
                            // label. Any type other than the three named ones is recorded as
                            // "upload doc".
                            when((documentsAddAdapter.currentList[effect.position] as Document).type){
                                "RENTALAGREEMENT"->{
                                    viewModel.state.value?.moveInData?.let {
                                        savePropertyForMetricsOf("sign up",
                                            CommonUtility.buildOccupancyMap(
                                                "upload rental agreement","moving in",KotlinUtils.getUserRoleLabel(it.moveInData.userType),"move in application",KotlinUtils.getStatusLabel(it.moveInData.status)
                                            )
                                        )
                                    }
                                }
                                "PHOTOIDS"->{
                                    viewModel.state.value?.moveInData?.let {
                                        savePropertyForMetricsOf("sign up",
                                            CommonUtility.buildOccupancyMap(
                                                "upload photo id","moving in",KotlinUtils.getUserRoleLabel(it.moveInData.userType),"move in application",KotlinUtils.getStatusLabel(it.moveInData.status)
                                            )
                                        )
                                    }
                                }
                                "SALESDEED"->{
                                    viewModel.state.value?.moveInData?.let {
                                        savePropertyForMetricsOf("sign up",
                                            CommonUtility.buildOccupancyMap(
                                                "upload sales deed","moving in",KotlinUtils.getUserRoleLabel(it.moveInData.userType),"move in application",KotlinUtils.getStatusLabel(it.moveInData.status)
                                            )
                                        )
                                    }
                                }
                                else->{
                                    viewModel.state.value?.moveInData?.let {
                                        savePropertyForMetricsOf("sign up",
                                            CommonUtility.buildOccupancyMap(
                                                "upload doc","moving in",KotlinUtils.getUserRoleLabel(it.moveInData.userType),"move in application",KotlinUtils.getStatusLabel(it.moveInData.status)
                                            )
                                        )
                                    }
                                }
                            }
                            // Opens the tapped document with the flat and society ids from
                            // moveInData, the config revision, this move-in id and a trailing
                            // false.
                            showFragment(
                                DocumentFragment.newInstance(
                                    documentsAddAdapter.currentList[effect.position] as Document,
                                    viewModel.state.value?.moveInData!!.moveInData.flatid,
                                    viewModel.state.value?.moveInData!!.moveInData.societyId,
                                    viewModel.state.value!!.config!!.revision,
                                    moveInId,
                                    false
                                ),"DocumentFragment")
                        }

                    }
                } catch (e : IllegalStateException){
                    Log.debugException("MoveInApplicationActivity", e.message, e)
                }
            }
            is MoveInViewEffect.MoveInStatusOpen ->{
                // When a REJECTED application is submitted again, this screen closes with a
                // re-submitted message. In every other case the status screen is opened instead.
                if(viewModel.state.value?.data != null && viewModel.state.value!!.data!!.status == "REJECTED") {
                    CommonUtility.showCenteredToast("Move-in application re-submitted")
                    finish()
                    return
                }
                CommonUtility.showCenteredToast("Move-in application submitted")
                // If flatDetails is missing, the toast still shows but the activity neither
                // navigates nor finishes.
                viewModel.state.value?.moveInData?.moveInData?.flatDetails?.let {
                    val id = viewModel.state.value!!.moveInData!!.moveInData.id!!
                    startActivity(MoveInStatusActivity.createIntent(this,it,id,true))
                    finish()
                }
            }
            is MoveInViewEffect.SetStartDate ->{
                // Date picks are forwarded to the open DocumentFragment's view model.
                // ViewModelProvider(f) returns the instance stored for that fragment, creating one
                // if none exists. If no such fragment is open, the date is dropped.
                if(supportFragmentManager.findFragmentByTag("DocumentFragment") != null) {
                    val f =
                        supportFragmentManager.findFragmentByTag("DocumentFragment")!!
                    ViewModelProvider(f).get(DocumentFragmentViewModel::class.java)
                        .dispatchAction(
                            DocFragmentAction.SetStartDate(
                                effect.date,
                                "document_start_date"
                            )
                        )
                }
            }
            is MoveInViewEffect.SetEndDate -> {
                // End dates follow the same path as start dates, with the document_end_date key.
                if(supportFragmentManager.findFragmentByTag("DocumentFragment") != null) {
                    val f =
                        supportFragmentManager.findFragmentByTag("DocumentFragment")!!
                    ViewModelProvider(f).get(DocumentFragmentViewModel::class.java)
                        .dispatchAction(
                            DocFragmentAction.SetEndDate(
                                effect.date,
                                "document_end_date"
                            )
                        )
                }
            }
            is MoveInViewEffect.OpenHouseholdScreen ->{
                // Needs household data, moveInData and config. If any of them is missing, the tap
                // is a no-op.
                viewModel.state.value?.let {state->
                    if(state.data != null &&
                        state.data!!.householdResponse != null &&
                        state.moveInData != null &&
                        state.config != null
                    ){
                        val intent = HouseholdActivity.createIntent(
                            this,
                            flatId,
                            state.data!!.householdResponse!!,
                            state.moveInData!!,
                            viewModel.state.value!!.config!!.revision,
                            isReadOnly
                        )
                        startActivity(intent)
                    }
                }
            }
            is MoveInViewEffect.OpenFlatDetails ->{
                viewModel.state.value?.let {state->
                    if(state.data != null &&
                        state.moveInData != null &&
                        state.config != null
                    ){
                        // openFlatDetails checks moveInData and config again and also needs
                        // flatDetails before it opens anything.
                        openFlatDetails(isReadOnly)
                    }
                }
            }
            is MoveInViewEffect.OpenDocumentsScreen ->{
                // The documents screen opens only when at least one document is required and
                // moveInData and config are loaded.
                viewModel.state.value?.let {state->
                    if(state.data != null &&
                        state.data!!.documents.isNotEmpty() &&
                        state.moveInData != null &&
                        state.config != null
                    ){
                        val intent = DocumentsActivity.createIntent(this,state.data!!.documents,state.moveInData!!,viewModel.state.value!!.config!!.revision,isReadOnly)
                        startActivity(intent)
                    }
                }
            }
            is MoveInViewEffect.OpenPaymentsScreen ->{
                // Only data is checked here; paymentDetailInfo, hasErp and the moveInData id are
                // then asserted non-null. The flag passed after paymentData is the opposite of
                // isReadOnly, and "MOVEIN" tags the flow.
                viewModel.state.value?.let {state->
                    if(state.data != null){
                        val paymentData = state.data!!.paymentDetailInfo!!
                        val intent = PaymentActivity.newIntent(this,paymentData,!isReadOnly,state.data!!.hasErp!!,state.data!!.societyPaymentInfo,state.moveInData!!.moveInData.id!!,effect.hasValue,flatId,state.moveInData?.moveInData?.societyId?:"","MOVEIN",state.moveInData?.moveInData?.userType,state.moveInData?.moveInData?.status?:"")
                        startActivity(intent)
                    }

                }
            }
            is ParentViewEffect.Dismiss -> {
                // Dismiss closes the screen without opening anything else.
                finish()
            }
        }
    }

    /**
     * Adds f under tag without a container view. If a fragment with that tag is already visible,
     * the call returns, so repeated taps do not stack copies. commit can throw
     * IllegalStateException after onSaveInstanceState, which the callers catch.
     */
    @Throws(IllegalStateException::class)
    fun showFragment(f: Fragment, tag: String){
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag(tag)
        if(fragment != null && fragment.isVisible()){
            return
        }
        val transaction = manager.beginTransaction()
        transaction.add(f,tag)
        transaction.commit()
    }

    private fun openFlatDetails(isReadOnly: Boolean){
        // Flat details open only when flatDetails exists and the state, moveInData and config are
        // loaded.
        if(viewModel.state.value?.moveInData?.moveInData?.flatDetails != null && viewModel.state.value?.config != null) {
            // Passes the move-in rules from config, the read-only flag and the loaded moveInData
            // to FlatDetailsActivity as extras param1 to param3.
            val rules = viewModel.state.value!!.config!!.getMoveInRulesFromConfig()
            val data = viewModel.state.value!!.moveInData!!
            val intent = Intent(this, FlatDetailsActivity::class.java)
            intent.putStringArrayListExtra("param1",rules)
            intent.putExtra("param2",isReadOnly)
            intent.putExtra("param3",data)
            startActivity(intent)
        }
    }

    /**
     * visibility is View.VISIBLE or View.GONE, supplied by the state observer. Example: amount
     * "500" with a non-ERP PENDING status shows the divider, the Pay now row and divider2. With
     * SUCCESSFULL, textSeven switches to the payment_pending string and the Pay now row and
     * divider2 are hidden, while linearLayoutOne stays visible.
     */
    fun updatePaymentSection(visibility: Int, showPayNow: Boolean) {
        binding.divider.visibility = visibility
        if (showPayNow) {
            binding.textSeven.text = getString(R.string.pay_now)
            binding.llPayNow.visibility = visibility
            binding.divider2.visibility = visibility
        } else {
            binding.textSeven.text = getString(R.string.payment_pending)
            binding.llPayNow.setGone()
            binding.divider2.setGone()
        }
        binding.linearLayoutOne.visibility = visibility
    }

    /**
     * Anchored to scrollViewTwo with a streetBlack background. It is used when submission is
     * blocked.
     */
    fun showSnackbar(message: String) {
        val parentLayout = binding.scrollViewTwo
        val snackbar = Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG)
        val color = ContextCompat.getColor(applicationContext, R.color.streetBlack);
        snackbar.view.setBackgroundColor(color)
        snackbar.show()}
}
