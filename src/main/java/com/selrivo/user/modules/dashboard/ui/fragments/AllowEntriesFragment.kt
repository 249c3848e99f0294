/*
 * Shows a full-screen dialog of quick actions for letting visitors in (delivery, cab, visiting
 * help, guest), plus shortcuts to add a guest and to open voice commands. onCreate restores the
 * flat, source and flags from saved state or from arguments. onCreateView builds the horizontal
 * action list from those values and shows auto-approve brand logos and the premium section. Each
 * tap tracks an analytics event and posts a navigation model to the activity-scoped
 * NavigationViewModel, whose observers do the real navigation. Most taps also dismiss the dialog.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.postToMainLooper
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.AddGuestModel
import com.selrivo.user.common.navigation.model.AiVoiceCommandModel
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.FragmentAllowEntriesBinding
import com.selrivo.user.modules.dashboard.ui.OnQuickActionClick
import com.selrivo.user.modules.dashboard.ui.QuickActionItem
import com.selrivo.user.modules.dashboard.ui.QuickActionType
import com.selrivo.user.modules.dashboard.ui.QuickActionsUtils
import com.selrivo.user.modules.dashboard.ui.adapters.AllowEntriesAdapter
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.KotlinUtils

class AllowEntriesFragment : CommonBaseDialogFragment() {

    private var openFutureEntryPlace: String? = null

    private lateinit var binding: FragmentAllowEntriesBinding

    /**
     * Passed to the navigation models and tracked as "place". When it is null, delivery and cab
     * post nothing, visiting help posts nothing and stays open, add guest passes null, and
     * analytics records an empty string.
     */
    private var source: String? = null
    /**
     * Decides which quick actions QuickActionsUtils returns, and whether visiting help continues
     * or falls back to ApprovalPendingModel.
     */
    var flat: Flat? = null

    private var hideGuest: Boolean = false
    /**
     * Becomes "1" (true) or null (false) in the last argument of the delivery, cab and
     * visiting-help models.
     */
    private var isFreq: Boolean = false

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place. Without
     * clear(), recreating the view would duplicate every item.
     */
    private val quickActionItems = arrayListOf<QuickActionItem>()
    /**
     * Scoped to the activity, so other screens observing navigationLiveData receive these posts.
     * The first access must happen while the fragment is attached, or requireActivity() throws
     * IllegalStateException.
     */
    val navigationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style only takes effect if it is set before the dialog is created, which is why it
        // is set here in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
        // Saved state wins over arguments, so the values survive recreation. The keys must match
        // those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            flat = savedInstanceState.getParcelable("flat")
            openFutureEntryPlace = savedInstanceState.getString("open future entry place")
            source = savedInstanceState.getString("source")
            hideGuest = savedInstanceState.getBoolean("hideGuest")
            isFreq = savedInstanceState.getBoolean("isFreq")
        } else {
            // With no arguments, the fields keep their defaults: null and false.
            if (arguments != null) {
                flat = arguments?.getParcelable("flat")
                openFutureEntryPlace = arguments?.getString("open future entry place")
                source = arguments?.getString("source")
                hideGuest = arguments?.getBoolean("hideGuest") ?: false
                isFreq = arguments?.getBoolean("isFreq") ?: false
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is attached as a plain fragment rather than shown as a
        // dialog. In that case no window styling is applied.
        val dialog = dialog
        if (dialog != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            dialog.window!!.setStatusBarColor(Color.BLACK)
        }
        val view = inflater.inflate(R.layout.fragment_allow_entries, container, false)
        binding = FragmentAllowEntriesBinding.bind(view)

        //get quick action items
        quickActionItems.clear()

        // The result depends on both flat and hideGuest, so the list shown can differ between
        // flats and between callers.
        val listItems = QuickActionsUtils.getQuickActionItems(flat, hideGuest)
        quickActionItems.addAll(listItems)
        // Initialize the adapter with the callback
        val mAdapter = AllowEntriesAdapter(quickActionItems, allowEntryCallback)
        // allowEntryCallback is a property initialized at construction, so it is already non-null
        // here even though it is declared further down.
        binding.quickActionsRecycler.adapter = mAdapter
        binding.quickActionsRecycler.layoutManager =
            LinearLayoutManager(binding.quickActionsRecycler.context, LinearLayoutManager.HORIZONTAL, false)


        // bottom sheet close icon clicked
        binding.closeImageView.setOnClickListener {
            // On a mobile screen the dialog is dismissed. Otherwise the fragment is removed
            // through the activity's support fragment manager with a plain commit.
            if (KotlinUtils.isMobileScreen(resources)) {
                dismissDialog()
            } else {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .remove(this@AllowEntriesFragment)
                    .commit()
            }
        }

        // quick add a guest <Add icon> clicked
        binding.quickAddCard.setOnClickListener {
            // Uses the same event name as the list actions, with the action "add_guest". Unlike
            // most list actions, this dialog stays open after the navigation post.
            HashMap<String, String>().apply {
                put("actions", "add_guest")
                put("place", source ?: "")
                trackEvent("pre_approve_action", this)
            }

            // postValue hands the value to the main thread later. If several posts arrive before
            // delivery, observers see only the last one.
            navigationViewModel.navigationLiveData.postValue(
                AddGuestModel(source, requireActivity(), null)
            )
        }

        // invoke voice command - compose text dialog
        binding.voiceCommand.cardView.setOnClickListener {
            navigationViewModel.navigationLiveData
                .postValue(AiVoiceCommandModel(source, requireActivity()))
        }

        // The brand section is shown only when the profile and its brand list are both non-null.
        // Each entry's partner_logo_priority 1–4 picks slot brand0–brand3, so priority 3 loads
        // into brand2. Any other value is skipped, and two entries with the same priority load
        // into the same slot one after the other.
        AppController.getInstance().userProfile?.autoApproveBrands?.let { autoApproveBrands ->
            setVisible(binding.brandsStackCl)

            // partner_logo_priority picks the brand slot that shows the logo
            for (json in autoApproveBrands) {
                val jao = json.asJsonObject

                when (jao.get("partner_logo_priority").asInt) {
                    1 -> {
                        jao.get("partner_logo")
                            .asString.let { loadBrandLogo(binding.brand0, it) }
                    }
                    2 -> {
                        jao.get("partner_logo")
                            .asString.let { loadBrandLogo(binding.brand1, it) }
                    }

                    3 -> {
                        jao.get("partner_logo")
                            .asString.let { loadBrandLogo(binding.brand2, it) }
                    }

                    4 -> {
                        jao.get("partner_logo")
                            .asString.let { loadBrandLogo(binding.brand3, it) }
                    }
                }


            }
        }

        // The auto-approval section is made visible only on a premium plan. Otherwise it keeps its
        // layout visibility.
        if(KotlinUtils.isPremiumPlan()){
            setVisible(binding.autoApprovalCl)
        }
        return binding.root
    }

    /**
     * Writes the same keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("flat", flat)
        outState.putString("open future entry place", openFutureEntryPlace)
        outState.putString("source", source)
        outState.putBoolean("hideGuest", hideGuest)
        outState.putBoolean("isFreq", isFreq)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.postToMainLooper()
    }

    /**
     * Every handled branch tracks "pre_approve_action" with the action name and the source.
     */
    private val allowEntryCallback = object :  OnQuickActionClick{
        override fun onActionClick(itemType: QuickActionType) {
            when (itemType) {
                QuickActionType.DELIVERY -> {
                    val actionParams = buildActionParams("delivery")
                    trackEvent("pre_approve_action", actionParams)

                    // Delivery dismisses the dialog before posting, while cab posts first and then
                    // dismisses. Either way the dialog closes even when source is null and nothing
                    // is posted.
                    dismissDialog()

                    source?.let {
                        navigationViewModel.navigationLiveData.postValue(
                            DeliveryModel(
                                it,
                                requireActivity(),
                                null,
                                if (isFreq) "1" else null
                            )
                        )
                    }
                }

                QuickActionType.CAB -> {
                    val actionParams = buildActionParams("cab")
                    trackEvent("pre_approve_action", actionParams)

                    source?.let {
                        navigationViewModel.navigationLiveData.postValue(
                            NotifyGateCabModel(
                                it,
                                requireActivity(),
                                null,
                                if (isFreq) "1" else null
                            )
                        )
                    }
                    dismissDialog()
                }

                QuickActionType.VISITING_HELP -> {
                    trackEvent("pre_approve_action", buildActionParams("visiting help"))

                    // A valid flat id leads to the visiting-help flow. In that path the dialog is
                    // dismissed only if source is non-null. An invalid id posts
                    // ApprovalPendingModel and leaves the dialog open.
                    if (KotlinUtils.isValidId(flat?.flatId)) {
                        source?.let {
                            navigationViewModel.navigationLiveData.postValue(
                                VisitingHelpApprovalModel(
                                    it,
                                    requireActivity(),
                                    null,
                                    if (isFreq) "1" else null
                                )
                            )
                            dismissDialog()
                        }
                    } else {
                        navigationViewModel.navigationLiveData.postValue(
                            ApprovalPendingModel(
                                "AllowEntriesFragment",
                                requireActivity()
                            )
                        )
                    }
                }

                // Ignores source and isFreq. It passes this fragment's name as the origin,
                // together with the current flat, which may be null.
                QuickActionType.GUEST -> {
                    val actionParams = buildActionParams("guest")
                    trackEvent("pre_approve_action", actionParams)

                    navigationViewModel.navigationLiveData.postValue(
                        GuestPreApprovalModel(
                            "AllowEntriesFragment",
                            requireActivity(),
                            flat
                        )
                    )
                    dismissDialog()
                }

                else -> {}
            }
        }
    }

    /**
     * For example, buildActionParams("cab") with a null source gives actions=cab and place="".
     */
    private fun buildActionParams(actionName: String): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("actions", actionName)
            put("place", source ?: "")
        }
    }

    companion object{
        /**
         * A null URL leaves the slot's visibility unchanged. Otherwise the slot is shown and Glide
         * loads into it through the application context, with a placeholder shown until the image
         * arrives.
         */
        private fun loadBrandLogo(imageView: ImageView, logoUrl: String?) {
            logoUrl?.let {
                setVisible(imageView)
                GlideApp.with(AppController.getInstance())
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.default_avtar_round)
                    .into(imageView)
            }
        }
    }
}
