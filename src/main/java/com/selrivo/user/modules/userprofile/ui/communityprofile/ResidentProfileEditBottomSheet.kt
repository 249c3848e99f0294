/*
 * Shows a bottom sheet that edits one section of a resident's profile: bio, interests, profession,
 * specialization, website or social profiles. The section arrives as a ProfileFields value in the
 * fragment arguments. onViewCreated uses it to set up a shared text input, a chip group or a
 * social profile list. The save button reads whatever that section uses and passes it to the
 * sheet's view model's updateField. The activity-scoped view model supplies the community map id
 * for every save. The sheet's view model reports suggestions, success and errors through LiveData,
 * which three observer instances built in the field initializers watch.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.databinding.LayoutResidentProfileEditBottomSheetBinding
import com.selrivo.user.modules.notifygate.ui.BottomSheetShowListener
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.entity.SocialProfile
import com.selrivo.user.modules.userprofile.manager.RStaticDataType
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.SocialProfileEditAdapter
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileBottomSheetViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility

/**
 * Build instances through newInstance so the arguments hold the ProfileFields value; without it
 * profileFields stays null and both `when` blocks in onViewCreated fall into their null branch,
 * leaving an empty sheet whose save button does nothing.
 */
class ResidentProfileEditBottomSheet : BottomSheetDialogFragment() {

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden through the input view before the dialog goes away, while the
        // binding's views still exist.
        CommonUtility.hideKeyboard(binding.searchInput)

        super.onDismiss(dialog)

    }

    /**
     * Set once in onCreate from the arguments; the setup `when` and the save click listener both
     * branch on its subtype.
     */
    var profileFields: ProfileFields? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileFields = it.getParcelable<ProfileFields>(ARG_PROFILE_FIELD)
        }
    }


    lateinit var binding: LayoutResidentProfileEditBottomSheetBinding
    private val factory = UserProfileViewModelFactory.getInstance()
    /**
     * Scoped to this fragment, so its state lives only as long as the sheet; it is also added as a
     * lifecycle observer in onViewCreated.
     */
    val viewModel: ResidentProfileBottomSheetViewModel by lazy {
        ViewModelProvider(this, factory)[ResidentProfileBottomSheetViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so the sheet reads the same instance the activity holds; each
     * save asks it for the resident community map id.
     */
    val residentActivityViewModel: ResidentProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ResidentProfileViewModel::class.java]
    }

    var profileData: ProfileData? = null
    /**
     * The adapter gets this same list object, so clearing and refilling it in onViewCreated and
     * then notifying the adapter changes what the list shows. The social profile save sends this
     * list's current contents.
     */
    private val socialProfiles: ArrayList<SocialProfile>? = ArrayList()
    var userId: String? = null
    var staticDataType: RStaticDataType? = null


    val socialProfileEditAdapter: SocialProfileEditAdapter by lazy {
        // The cast holds because the field is created as an ArrayList; being lazy, the adapter is
        // built on first use, when requireContext needs an attached fragment.
        SocialProfileEditAdapter(requireContext(), socialProfiles as MutableList<SocialProfile>)
    }

    /**
     * The three observers differ only by the integer passed with the fragment; which LiveData each
     * one is attached to is decided in onViewCreated.
     */
    private val dataObserver = ResidentProfileEditObserver(this, 0)
    private val errorObserver = ResidentProfileEditObserver(this, 1)
    private val statusObserver = ResidentProfileEditObserver(this, 2)


    companion object {
        private const val ARG_PROFILE_FIELD = "profileField"

        fun newInstance(profileField: ProfileFields): ResidentProfileEditBottomSheet {
            val args = Bundle().apply {
                putParcelable(ARG_PROFILE_FIELD, profileField)
            }
            return ResidentProfileEditBottomSheet().apply {
                arguments = args
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The show listener gets this fragment and the integer 1; its behaviour is defined by
        // BottomSheetShowListener.
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutResidentProfileEditBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the sheet's view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Detaching the same observer instance before observing again stops LiveData from
        // rejecting it if a new view lifecycle owner registers it a second time.
        viewModel.fieldSuggestions.removeObserver(statusObserver)
        viewModel.fieldSuggestions.observe(viewLifecycleOwner, statusObserver)

        viewModel.updateSuccess.removeObserver(dataObserver)
        viewModel.updateSuccess.observe(viewLifecycleOwner, dataObserver)
        viewModel.updateError.observe(viewLifecycleOwner, errorObserver)

        // Read from the app-wide profile; it stays null when no profile is loaded.
        userId = AppController.getInstance().userProfile?.userid

        binding.backIcon.setOnClickListener {
            dismiss()
        }
        binding.saveText.setOnClickListener {
            // Copied into a local so each branch can cast the value it checked.
            val fields = profileFields
            when (profileFields) {
                is ProfileFields.About -> {
                    (fields as? ProfileFields.About)?.let { about ->
                        val updatedText = binding.searchInput.text.toString()
                        trackEvent("resident_profile_bio_edit_save_click")
                        // The bio is sent untrimmed, so leading and trailing spaces are kept.
                        viewModel.updateField(
                            fields = about,
                            value = updatedText,
                            residentCommunityMapId = residentActivityViewModel.getResidentCommunityMapId()
                        )
                    }
                }

                is ProfileFields.Interests -> {
                    (fields as? ProfileFields.Interests)?.let { interests ->
                        val selectedChips =
                            binding.chipGroup.children
                                .filterIsInstance<Chip>()
                                .filter { it.isChecked }
                                .map { it.text.toString() }
                                .toList()
                        trackEvent("resident_profile_interests_edit_save_click")
                        viewModel.updateField(
                            fields = interests,
                            values = selectedChips,
                            staticDataType = RStaticDataType.INTERESTS,
                            residentCommunityMapId = residentActivityViewModel.getResidentCommunityMapId()
                        )
                    }
                }

                is ProfileFields.Profession -> {
                    (fields as? ProfileFields.Profession)?.let { profession ->
                        val updatedText = binding.searchInput.text.toString().trim()
                        trackEvent("resident_profile_profession_edit_save_click")
                        viewModel.updateField(
                            fields = profession,
                            value = updatedText,
                            staticDataType = RStaticDataType.PROFESSION,
                            false,
                            residentCommunityMapId = residentActivityViewModel.getResidentCommunityMapId()
                        )
                    }
                }

                is ProfileFields.SocialProfile -> {
                    trackEvent("resident_profile_SocialProfile_edit_save_click")
                    // The list is sent exactly as the adapter holds it at click time.
                    socialProfiles?.let {
                        viewModel.updateField(fields, it, residentCommunityMapId = residentActivityViewModel.getResidentCommunityMapId())
                    }
                }

                is ProfileFields.Specialization -> {
                    (fields as? ProfileFields.Specialization)?.let { specialization ->
                        val updatedText = binding.searchInput.text.toString().trim()
                        trackEvent("resident_profile_specialization_edit_save_click")
                        viewModel.updateField(
                            fields = specialization,
                            value = updatedText,
                            staticDataType = RStaticDataType.SPECIALIZATION,
                            false,
                            residentCommunityMapId = residentActivityViewModel.getResidentCommunityMapId()
                        )
                    }
                }

                is ProfileFields.Website -> {
                    (fields as? ProfileFields.Website)?.let { website ->
                        val updatedText = binding.searchInput.text.toString()
                        trackEvent("resident_profile_website_edit_save_click")
                        viewModel.updateField(
                            fields = website,
                            value = updatedText,
                            residentCommunityMapId = residentActivityViewModel.getResidentCommunityMapId()
                        )
                    }
                }

                null -> null
            }
        }


        // Each branch sets the title, chip group and counter visibility, input behaviour and
        // prefill for its section. It records profileData and, for sections with suggestions,
        // staticDataType. Only Interests, Profession and Specialization can request suggestions,
        // and only when their autoSuggestion flag is set.
        when (profileFields) {
            is ProfileFields.About -> {
                val aboutFields = profileFields as ProfileFields.About

                binding.titleText.text = getString(R.string.fill_out_your_bio)

                setInterestGroupVisible(aboutFields.showChips)
                // This is called before setFieldText, so its watcher is already attached when the
                // bio is prefilled. A 42-character bio first shows the count 0, then 42 once the
                // text is set.
                setTextCounterVisible(aboutFields.textCounter)
                val hint = getString(R.string.singleLine_bio_hint_text)
                binding.searchInput.hint = hint

                // The bio is the only section that allows several lines, up to five; the other
                // text sections are made single-line.
                binding.searchInput.maxLines = 5
                setFieldText(aboutFields.profiledata?.about)
                profileData = aboutFields.profiledata

                requestFocusDelayed()
            }

            is ProfileFields.Interests -> {
                val interestsFields = profileFields as ProfileFields.Interests

                // Interests gets no prefill text; its saved values are meant to come back as
                // checked chips.
                binding.titleText.text = getString(R.string.select_interests)
                setInterestGroupVisible(interestsFields.showChips)
                setTextCounterVisible(interestsFields.textCounter)
                binding.searchInput.isSingleLine = true
                binding.searchInput.imeOptions = EditorInfo.IME_ACTION_DONE

                requestFocusDelayed()
                val hint = getString(R.string.interests_hint_text)
                binding.searchInput.hint = hint

                if (interestsFields.autoSuggestion) loadStaticData(RStaticDataType.INTERESTS)
                profileData = interestsFields.profiledata
                staticDataType = RStaticDataType.INTERESTS

            }

            is ProfileFields.Profession -> {
                val professionFields = profileFields as ProfileFields.Profession

                binding.titleText.text = getString(R.string.what_do_you_do)

                setInterestGroupVisible(professionFields.showChips)
                setTextCounterVisible(professionFields.textCounter)
                val hint = getString(R.string.profession_hint_text)
                binding.searchInput.hint = hint

                binding.searchInput.isSingleLine = true
                binding.searchInput.imeOptions = EditorInfo.IME_ACTION_DONE
                requestFocusDelayed()

                setFieldText(professionFields.profiledata?.profession)

                if (professionFields.autoSuggestion) loadStaticData(RStaticDataType.PROFESSION)
                profileData = professionFields.profiledata
                staticDataType = RStaticDataType.PROFESSION


            }

            is ProfileFields.SocialProfile -> {
                val socialProfileFields = profileFields as ProfileFields.SocialProfile

                binding.titleText.text = getString(R.string.social_profiles)
                setInterestGroupVisible(socialProfileFields.showChips)
                setTextCounterVisible(socialProfileFields.textCounter)

                // Social profiles are edited in the list instead of the text input, so the input
                // is removed from the layout.
                binding.searchInput.setGone()

                profileData = socialProfileFields.profiledata

                // A missing profile or social list becomes an empty list, so the sheet opens with
                // no rows instead of failing.
                val currentSocialProfiles = socialProfileFields.profiledata?.socialProfile ?: ArrayList()
                this.socialProfiles?.clear()
                this.socialProfiles?.addAll(
                    currentSocialProfiles
                )

                binding.itemList.apply {
                    adapter = socialProfileEditAdapter
                    setVisible()
                }
                // Needed because the list was changed in place after the adapter was created.
                socialProfileEditAdapter.notifyDataSetChanged()

            }

            is ProfileFields.Specialization -> {
                val specializationFields = profileFields as ProfileFields.Specialization

                binding.titleText.text = getString(R.string.any_specialization)
                setInterestGroupVisible(specializationFields.showChips)
                setTextCounterVisible(specializationFields.textCounter)
                val hint = getString(R.string.specialization_hint_text)
                binding.searchInput.hint = hint
                binding.searchInput.isSingleLine = true
                requestFocusDelayed()
                binding.searchInput.imeOptions = EditorInfo.IME_ACTION_DONE

                setFieldText(specializationFields.profiledata?.specialization)

                if (specializationFields.autoSuggestion) loadStaticData(RStaticDataType.SPECIALIZATION)
                profileData = specializationFields.profiledata
                staticDataType = RStaticDataType.SPECIALIZATION


            }

            is ProfileFields.Website -> {
                val websiteFields = profileFields as ProfileFields.Website

                binding.titleText.text = getString(R.string.website)
                setInterestGroupVisible(websiteFields.showChips)
                setTextCounterVisible(websiteFields.textCounter)
                val hint = getString(R.string.website_hint_text)
                binding.searchInput.hint = hint

                binding.searchInput.isSingleLine = true
                binding.searchInput.imeOptions = EditorInfo.IME_ACTION_DONE
                requestFocusDelayed()

                // The web edit variation changes which keyboard the input method shows for typing
                // addresses.
                binding.searchInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT

                setFieldText(websiteFields.profiledata?.website)

                // Website sets no staticDataType and loads no suggestions.
                profileData = websiteFields.profiledata

            }

            null -> null
        }

    }

    /**
     * When shown, the group is rebuilt from scratch. Each suggestion gets a chip, checked if it
     * appears in selectedChips, and then any selected value without a chip is appended already
     * checked. With chips [Music, Art] and selected [Art, Chess], the result is Music unchecked,
     * Art checked and Chess checked. A null selectedChips checks nothing and appends nothing;
     * duplicate suggestions give duplicate chips.
     */
    fun showInterestChips(show: Boolean, chips: List<String>, selectedChips: List<String>?) {
        if (show) {
            binding.chipGroup.setVisible()
            binding.chipGroup.removeAllViews()
            for (chipText in chips) {
                addChip(chipText, selectedChips)
            }
            selectedChips?.forEach { selected ->
                var alreadyAdded = false
                for (i in 0 until binding.chipGroup.childCount) {
                    // Each child is cast to Chip, which relies on the group holding only chips
                    // added by addChip.
                    if ((binding.chipGroup.getChildAt(i) as Chip).text.toString() == selected) {
                        alreadyAdded = true
                        break
                    }
                }
                // selected values missing from the suggestions get a chip of their own
                if (!alreadyAdded) {
                    addChip(selected, isSelected = true)
                }
            }
        } else {
            binding.chipGroup.setGone()
        }
    }

    /**
     * Only toggles visibility; chips are filled by showInterestChips.
     */
    private fun setInterestGroupVisible(showChips: Boolean) {
        if (showChips) {
            binding.chipGroup.setVisible()
        } else {
            binding.chipGroup.setGone()
        }
    }


    /**
     * A chip is checked if isSelected is true or if its text appears in selectedData. The close
     * icon is a check drawable tinted white, shown only while the chip is selected; tapping it
     * unchecks the chip.
     */
    fun addChip(string: String, selectedData: List<String>? = null,  isSelected: Boolean = false) {

        val chip =
            (layoutInflater.inflate(R.layout.item_chip, binding.chipGroup, false) as Chip).apply {
                text = string
                isCheckable = true
                isChecked = isSelected
                this@ResidentProfileEditBottomSheet.context?.let {
                    closeIcon =
                        ContextCompat.getDrawable(it, R.drawable.ic_check_primary)
                    closeIconTint =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                com.selrivo.adsdk.R.color.white
                            )
                        )
                }
                if (selectedData?.contains(string) == true) {
                    isChecked = true

                }
                // Styling and the listener come after the initial checked state, so building a
                // pre-checked chip neither runs the listener nor logs a chip click.
                if (isChecked) {
                    styleSelectedChip(this)
                } else {
                    styleUnselectedChip(this)
                }
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        this@ResidentProfileEditBottomSheet.styleSelectedChip(buttonView as Chip)

                        // Chip clicks are logged only while editing interests, and only when a
                        // chip becomes checked.
                        if (profileFields is ProfileFields.Interests) {
                            trackEvent("resident_profile_interests_name_chips_click")
                        }

                    } else {
                        this@ResidentProfileEditBottomSheet.styleUnselectedChip(buttonView as Chip)
                    }
                }

                setOnCloseIconClickListener {
                    // Setting isChecked to false also fires the checked-change listener, which
                    // applies the unselected style as well.
                    isChecked = false
                    this@ResidentProfileEditBottomSheet.styleUnselectedChip(this)
                }

            }

        binding.chipGroup.addView(chip)
    }

    private fun requestFocusDelayed() {
        // The Handler is bound to the calling thread's looper, so the focus request runs on the
        // main thread 500 ms later, after the sheet has had time to appear. setFieldText also asks
        // for focus at once, so focus may be requested twice.
        Handler().postDelayed({
            binding.searchInput.requestFocus()
        }, 500)
    }

    fun trackEvent(eventName: String) {
        // Every event is posted under the "residents" category, with a map built from the event
        // name and two nulls.
        AppController.getInstance().postMetricWithParams(
            "residents", CommonUtility.buildProfileMap(
                null, eventName, null
            ))
    }

    private fun styleSelectedChip(chip: Chip) {
        // With no attached context the chip keeps its current colours.
        context?.let {
            chip.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(it, com.selrivo.adsdk.R.color.white)
                )
            )
            chip.chipBackgroundColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(it, com.selrivo.user.R.color.residents_primary)
                )
            // The close icon, drawn as a check mark by addChip, takes the place of the chip's own
            // check icon as the selected marker.
            chip.isCloseIconVisible = true
            chip.isCheckedIconVisible = false
        }
    }

    fun styleUnselectedChip(chip: Chip) {
        context?.let {
            chip.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(it, R.color.neutral_900)
                )
            )
            chip.chipBackgroundColor =
                ColorStateList.valueOf(ContextCompat.getColor(it, com.selrivo.adsdk.R.color.white))
            chip.chipStrokeColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(it, com.selrivo.user.R.color.residents_primary)
                )
            // The stroke width is in pixels; the selected style does not reset it.
            chip.chipStrokeWidth = 2f
            chip.isCloseIconVisible = false
        }
    }

    fun loadStaticData(type: RStaticDataType) {
        // The request goes to the sheet's view model, which the fieldSuggestions observer watches.
        viewModel.fetchStaticData(type)
    }

    private fun setFieldText(text: String?) {
        // A null value leaves the input as it is, keeping only the hint, but focus is still
        // requested.
        text?.let {
            binding.searchInput.setText(it)
        }

        binding.searchInput.apply {
            requestFocus()
        }
    }

    private fun setTextCounterVisible(textCounter: Boolean) {
        if (textCounter) {
            binding.textCounter.setVisible()
            // The counter is formatted from a string resource with the current length as its
            // argument, starting at 0.
            binding.textCounter.text = getString(R.string.profile_gender_others, 0)
            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The count is the raw length of the text, spaces included, updated on every
                    // change including programmatic setText calls.
                    s?.let { binding.textCounter.text = getString(R.string.profile_gender_others, it.length) }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        } else {
            // With the counter hidden, no watcher is added, so typing does no counting work.
            binding.textCounter.setGone()
        }
    }

}
