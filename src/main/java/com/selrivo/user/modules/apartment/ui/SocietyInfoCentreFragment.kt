/*
 * Shows a society's help contacts grouped by category, loaded through a fragment-scoped view model
 * for the current user and flat, while an activity-scoped view model brings in delete, recommend
 * and reload events. onViewCreated wires the list, its adapter and the error screen, and
 * onActivityCreated then registers observers, adds the fragment view model as a lifecycle observer
 * and requests the user id. Contact button taps come back from the adapter through
 * categoryCallback. Delete and recommend results patch the cached helpListData in place rather
 * than fetching it again, and each loading signal calls loadSocietyInfo, which does nothing until
 * both flat and userId are known.
 */
package com.selrivo.user.modules.apartment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.databinding.SocietyinfocentreSetDataFragmentBinding
import com.selrivo.user.modules.apartment.entity.RecommendPopupData
import com.selrivo.user.modules.apartment.entity.SocietyHelpListContactPojo
import com.selrivo.user.modules.apartment.entity.SocietyHelpListData
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreFragmentViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class SocietyInfoCentreFragment : CommonBaseFragment() {

    /**
     * Inflated in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SocietyinfocentreSetDataFragmentBinding
    /**
     * While null, loadSocietyInfo and the LIKE action return without doing anything.
     */
    var flat : Flat? = null
    var categoryId : String? = null
    var helpListData: SocietyHelpListData? = null
    /**
     * Created in onViewCreated, so showErrorState must not run before the view exists.
     */
    lateinit var errorScreenHandler: ErrorScreenHandler
    val viewModelFactory: ApartmentViewModelFactory = ApartmentViewModelFactory.INSTANCE
    /**
     * Scoped to the activity, so it is the same instance the activity gets from this factory, and
     * this is how events reach this fragment; being lazy, it needs the fragment attached when
     * first read.
     */
    val centreViewModel: SocietyInfoCentreViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SocietyInfoCentreViewModel::class.java)
    }
    /**
     * Scoped to this fragment alone and holds its contact list, like state and errors.
     */
    val fragmentViewModel: SocietyInfoCentreFragmentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SocietyInfoCentreFragmentViewModel::class.java)
    }
    /**
     * Read once when the fragment is constructed, so if no profile exists then it stays null and
     * loading and likes are skipped.
     */
    val userId = AppController.instance.userProfile?.userid
    /**
     * Lazy so the adapter is built on first use, after categoryCallback below is initialised,
     * since property initialisers run top to bottom.
     */
    val categoryAdapter by lazy { SocietyInfoCentreCategoryAdapter(categoryCallback) }

    /**
     * position is a category index into societyHelpListData, not a contact index.
     */
    val categoryCallback = object : SocietyInfoCentreCategoryAdapter.SocietyInfoCategoryCallback {
        override fun onCategoryAction(
            type: SocietyInfoCentreCategoryItemAdapter.ButtonType,
            contactPojo: SocietyHelpListContactPojo,
            position: Int
        ) {
            when(type) {
                SocietyInfoCentreCategoryItemAdapter.ButtonType.CALL -> {
                    saveMetricsProperty("info centre", CommonUtility.buildAddContactMap("call", null, null))
                    dialNumber(KotlinUtils.prependCallingCode(contactPojo.contactNo))
                    // A null flag does not match false, so the recommend prompt appears only for
                    // contacts explicitly not recommended by this user.
                    if(contactPojo.selfRecommended == false) {
                        val data = fragmentViewModel.helpListData.value
                        val categoryName = data?.societyHelpListData?.get(position)?.categoryName
                        // If the name, number, id or category name is missing, the prompt is
                        // dropped silently, but the call has already been placed.
                        val popupData = RecommendPopupData(contactPojo.name ?: return, contactPojo.contactNo ?: return, contactPojo.id ?: return,
                            contactCategoryName =  categoryName ?: return , contactCategoryPosition = position)
                        fragmentViewModel.recommendContactPopup(popupData)
                    }
                }
                SocietyInfoCentreCategoryItemAdapter.ButtonType.DELETE -> {
                    val societyInfoCentrePopupFragment = SocietyInfoCentreContactDeleteFragment()
                    val args = Bundle()
                    args.putParcelable("contactData", contactPojo)
                    // The stored value is the category position, even though the key says ID.
                    args.putInt("contactCategoryID", position)
                    societyInfoCentrePopupFragment.arguments = args
                    // Does nothing if a dialog with this tag is already added, so repeated taps
                    // open only one.
                    showDialogFragment(societyInfoCentrePopupFragment, "SocietyInfoCentreContactDeleteFragment")
                    saveMetricsProperty("info centre", CommonUtility.buildAddContactMap("delete", null, null))
                }
                SocietyInfoCentreCategoryItemAdapter.ButtonType.LIKE -> {
                    // A missing flat, contact id or flag ends the handler before any metric is
                    // recorded.
                    val fl = flat ?: return
                    val cId = contactPojo.id ?: return
                    val selfRecommended = contactPojo.selfRecommended ?: return
                    val uId = userId
                    // Without a user id the like is not sent, but the metric below is still
                    // recorded; for example, selfRecommended true sends liked=false and records
                    // "undo upvote".
                    if (uId != null) {
                        fragmentViewModel.updateContactLike(position, cId, !selfRecommended)
                        fragmentViewModel.saveLikeImpression(position, uId, fl.flatId, cId, !selfRecommended)
                    }
                    if(selfRecommended) {
                        saveMetricsProperty("info centre", CommonUtility.buildAddContactMap("undo upvote", null, null))
                    } else {
                        saveMetricsProperty("info centre", CommonUtility.buildAddContactMap("upvote", null, null))
                    }

                }
            }
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding =  SocietyinfocentreSetDataFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden at first; loadSocietyInfo and the delete and recommend observers show it again.
        setGone(binding.pBarBuild)
        errorScreenHandler = ErrorScreenHandler(errorCallback,binding.errorScreen)
        // This layout manager cannot scroll vertically, so moving to a category is done through
        // the activity's scroll view, as scrollToChild does.
        val layoutManager = SocietyInfoCentreLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = categoryAdapter
        binding.addContactbelow.setOnClickListener(SocietyInfoClickListener(2, this))
    }

    fun setSuggestionVisible(visible: Boolean) {
        if(visible) {
            setVisible(binding.textSuggestion)
            setVisible(binding.addContactbelow)
            setVisible(binding.addHelpImage)
        } else {
            setGone(binding.textSuggestion)
            setGone(binding.addContactbelow)
            setGone(binding.addHelpImage)
        }
    }


    /**
     * The background changes only when isError is true: with no message it turns transparent, and
     * with a message it takes the screen colour.
     */
    fun showErrorState(message : String? ,isError : Boolean) {
        if (isError) {
            if(message == null) errorScreenHandler.setErrorBackground(context,com.selrivo.adsdk.R.color.transparent)
            else errorScreenHandler.setErrorBackground(context,R.color.buySellScreenBackground)
        }
        errorScreenHandler.showErrorMessage(message, isError)
    }

    fun loadSocietyInfo() {
            val fl = flat?.flatId ?: return
            val uId = userId ?: return
            // The spinner is shown before the request starts.
            setVisible(binding.pBarBuild)
            fragmentViewModel.getSocietyInfoCenterData(uId,fl)
    }




    /**
     * Initialised at construction, so it is ready before onViewCreated passes it to
     * ErrorScreenHandler.
     */
    val errorCallback = CallbackRouter(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Tied to the view lifecycle, so it stops receiving updates while the view is gone.
            centreViewModel.flagOne.observe(viewLifecycleOwner, SocietyInfoCentreObserver(this, 0))
        }
        fragmentViewModel.likeFailure.observe(viewLifecycleOwner,
            SocietyInfoCentreObserver(this, 1))

        fragmentViewModel.likeImpression.observe(viewLifecycleOwner,
            SocietyInfoCentreObserver(this, 2))

        fragmentViewModel.failureMessage.observe(viewLifecycleOwner,
            SocietyInfoCentreObserver(this, 3))

        fragmentViewModel.helpListData.observe(viewLifecycleOwner,
            SocietyInfoCentreObserver(this, 4))

        fragmentViewModel.flat.observe(viewLifecycleOwner,
            SocietyInfoCentreObserver(this, 5))


        // Removes the deleted contact from the cached list locally; for example, deleting b from a
        // category holding [a, b] leaves [a], and deleting a after that removes the whole
        // category, shifting later category positions down by one.
        centreViewModel.deleteSuccess.observe(viewLifecycleOwner) { success ->
            setVisible(binding.pBarBuild)
            success?.let { deleteSuccess ->
                val data = fragmentViewModel.helpListData.value?.copy()
                val categoryPosition = deleteSuccess.contactCategoryPosition

                data?.societyHelpListData?.toMutableList()?.let { listOfContactCategory ->
                    val list = listOfContactCategory[categoryPosition].contacts?.filter {
                        it.id != deleteSuccess.contactId
                    }

                    // Null contacts are treated the same as an empty list, so the category is
                    // removed.
                    if (list.isNullOrEmpty()) listOfContactCategory.removeAt(categoryPosition)
                    else listOfContactCategory[categoryPosition] = listOfContactCategory[categoryPosition]
                        .copy(contacts = list)

                    // Assigning a new value notifies helpListData's observers, so the list redraws
                    // from the edited copy.
                    fragmentViewModel.helpListData.value = fragmentViewModel.helpListData.value?.copy(listOfContactCategory)
                }
            }
        }

        // Applies the confirmed like state to the matching contact in its category.
        centreViewModel.recommendSuccess.observe(viewLifecycleOwner) { obj ->
            setVisible(binding.pBarBuild)
            obj?.let { recommendContactSuccess ->
                fragmentViewModel.updateContactLike(
                    categoryPosition = recommendContactSuccess.contactCategoryPosition,
                    contactId = recommendContactSuccess.contactId,
                    liked = recommendContactSuccess.like
                )
            }
        }

        // Every emission triggers a reload, whatever value it carries.
        centreViewModel.loadingFlag.observe(viewLifecycleOwner) {
            loadSocietyInfo()
        }




        // Tied to the fragment's lifecycle, not the view's; a newly added observer is moved up to
        // the current state at once.
        lifecycle.addObserver(fragmentViewModel)
        fragmentViewModel.getUserId()
        categoryId = this.arguments?.getString("categoryId")

    }

    fun showDialogFragment(dialogFragment: DialogFragment, TAG: String?) {
        // Get the FragmentManager from the activity
        val childFragMgr = activity?.supportFragmentManager
        if (childFragMgr == null) return
        var fragment = childFragMgr.findFragmentByTag(TAG)
        if (fragment != null && (fragment.isVisible || fragment.isAdded)) {
            return
        }
        val childFragmentTransaction = childFragMgr.beginTransaction()
        // Added without a container, which is how a DialogFragment shows itself as a dialog.
        childFragmentTransaction.add(dialogFragment, TAG)
        childFragmentTransaction.commit()
    }


    companion object

}
