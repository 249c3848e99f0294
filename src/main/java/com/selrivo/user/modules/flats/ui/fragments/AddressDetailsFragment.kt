/*
 * Collects a society name (typed into the field named pincodeEdit) and, when no city was passed
 * in, a free-text address, then stores them as LocationData in the activity-shared
 * AddYourHomeViewModel and advances it with nextStep. Arguments read in onCreate shape the screen:
 * a null city shows and requires the address field, and a null location makes text watchers on
 * both fields decide whether the heading button is usable. The view model is fetched in
 * onActivityCreated, and every call on it is null-safe, so without a host activity a click reads
 * the input but stores nothing. headingText acts as the submit button, and its colors change only
 * through updateButtonState.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selrivo.adsdk.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.AddressDetailsFragmentBinding
import com.selrivo.user.modules.flats.entity.LocationData
import com.selrivo.user.modules.flats.entity.NonSelrivoUser
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class AddressDetailsFragment : CommonBaseFragment() {

    companion object {}
    lateinit var binding: AddressDetailsFragmentBinding

    /**
     * Only checked for null: a non-null value skips the text watchers and leaves the button
     * enabled from the start.
     */
    var location: String? = null
    /**
     * Null means the address field is shown and required; either way it goes into every
     * LocationData built on click.
     */
    var city: String? = null
    private val factory by lazy { FlatManageViewModelFactory.getInstance() }
    var viewModel: AddYourHomeViewModel? = null
    var nonSelrivoUser: NonSelrivoUser? = null
    /**
     * Prefills the society field and is overwritten with that field's text on each click, so it
     * holds whatever was last submitted.
     */
    var society: String? = null
    /**
     * Sets the enabled flag and colors together: enabled uses mid_black text on a blueColor tint,
     * disabled uses white text on blueColorLight. Without a context only the enabled flag changes.
     */
    private fun updateButtonState(enable: Boolean) {
        binding.headingText.setEnabled(enable)
        if (enable) {
            context?.let {
                val color = ContextCompat.getColor(it, R.color.mid_black)
                binding.headingText.setTextColor(color)
                binding.headingText.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.blueColor
                        )
                    )
                )
            }
        } else {
            context?.let {
                val color = ContextCompat.getColor(it, R.color.white)
                binding.headingText.setTextColor(color)
                binding.headingText.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.blueColorLight
                        )
                    )
                )
            }
        }
    }

    /**
     * Scoping the view model to the host activity gives this fragment the same instance other
     * fragments of that activity get from the provider, which is how the entered location reaches
     * the next step; it also sets the shared toolbar title.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        hostActivity?.let {
            viewModel = ViewModelProvider(it, factory).get(AddYourHomeViewModel::class.java)
        }
        viewModel?.let {
            it.toolbarConfig.value =
                ToolbarConfig(AppController.getAppContext().getString(R.string.add_your_home_txt))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments every field stays null, so the address is shown, the button is gated
        // by the watchers and nonSelrivoUser stays null.
        arguments?.let {
            location = it.getString("location")
            city = it.getString("city")
            society = it.getString("society")
            // Created when none came from the map step, as the address details click does.
            nonSelrivoUser = it.getParcelable("nonMGUser") ?: NonSelrivoUser()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = AddressDetailsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only in this branch can typing change the button's look; the click handler itself only
        // toggles isEnabled to debounce.
        if(location == null) {

            updateButtonState(false)

            binding.pincodeEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only enable button if all EditTexts have content and are not empty
                    val allFieldsFilled = ((s?.trim()?.length ?: 0) > 0)
                    if (allFieldsFilled) {
                        // The address is required only while its layout is shown; e.g. with city
                        // set and the address hidden, typing "A" enables the button at once.
                        if (binding.addressLayout.visibility == View.VISIBLE) {
                            val localityText = binding.addressEdit.getText()
                            if (localityText != null && localityText.isNotEmpty()) {
                                updateButtonState(true)
                            }else {
                                updateButtonState(false)
                            }
                        }else {
                            updateButtonState(true)
                        }
                    } else {
                        updateButtonState(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.addressEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only enable button if all EditTexts have content and are not empty
                    val allFieldsFilled = ((s?.trim()?.length ?: 0) > 0)
                    if (allFieldsFilled) {
                        // Mirror of the society watcher: this field is trimmed, the society field
                        // is not.
                        val localityText = binding.pincodeEdit.getText()
                        if (localityText != null && localityText.isNotEmpty()) {
                            updateButtonState(true)
                        }else {
                            updateButtonState(false)
                        }

                    } else {
                        updateButtonState(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }else{
            updateButtonState(true)
        }

        // Runs after the watchers are attached, so prefilling fires the society watcher; at that
        // moment addressLayout still has its inflated visibility, since it is set just below.
        society?.let {
            binding.pincodeEdit.setText(it)
        }
        if (city == null) {
            binding.addressLayout.visibility = View.VISIBLE
        } else {
            binding.addressLayout.visibility = View.GONE
        }

        binding.headingText.setOnClickListener { // Prevent double-clicks
            // The click does nothing unless the society field is non-empty.
            society = binding.pincodeEdit.text.toString()
            if (TextUtils.isEmpty(society)) {
                return@setOnClickListener
            }
            // Disabled before the address check, so even an early return with an empty address
            // keeps the button off for 500 ms.
            binding.headingText.isEnabled = false

            // Enable the button after a delay
            Handler().postDelayed({ binding.headingText.isEnabled = true }, 500)


            run {
                // Example: city null, society "Oak", address "12B" stores LocationData(null,
                // "Oak", "12B") and moves to the next step; an empty address logs "text empty" and
                // returns without storing.
                if (binding.addressLayout.visibility == View.VISIBLE) {

                    if (TextUtils.isEmpty(
                            binding.addressEdit.text
                        )
                    ) {
                        Log.debug("HiLiveData", "text empty")
                        return@setOnClickListener
                    }
                    Log.debug("HiLiveData", "onclick")

                    viewModel?.setLocation(
                        LocationData(
                            city, society,
                            binding.addressEdit.text.toString()
                        )
                    )
                    viewModel?.setLocation(
                        LocationData(
                            city, society,
                            binding.addressEdit.text.toString()
                        )
                    )
                    viewModel?.nextStep()
                } else {
                    Log.debug("HiLiveData", "edittext invisible")
                    // With the address hidden, the location is stored without an address. A
                    // non-SelriVo user also gets the pincode field's text, tagged "FlatDetails".
                    viewModel?.setLocation(LocationData(city, society, null))
                    // Null only when the fragment had no arguments, since onCreate otherwise
                    // supplies a default instance.
                    if (nonSelrivoUser != null) {
                        viewModel?.setNonMgUserLocation(nonSelrivoUser,"FlatDetails", LocationData(city, society,pincode =  binding.pincodeEdit.text.toString()))
                    }
                    viewModel?.nextStep()
                }
            }
        }
        // Focuses the field the user fills first and, for a prefilled society, moves the cursor
        // past its text so typing appends.
        if (binding.addressLayout.visibility == View.VISIBLE) {
            CommonUtility.showSoftKeyboard(this.hostActivity, binding.addressEdit)

        } else {
            CommonUtility.showSoftKeyboard(this.hostActivity, binding.pincodeEdit)

            val text = binding.pincodeEdit.text
            if (text != null && text.isNotEmpty()) {
                binding.pincodeEdit.setSelection(text.length)
            }
        }
    }
}
