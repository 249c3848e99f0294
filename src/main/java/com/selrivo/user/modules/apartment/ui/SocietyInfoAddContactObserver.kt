/*
 * Feeds LiveData results into the add-contact bottom sheet, with the type code choosing the
 * payload. Code 0 carries a flat, 1 an error message, 2 a save result, and any other code a
 * suggested-category list. The flat step stores the flat and registers a new instance with code 3,
 * so category suggestions come back through this same class. Both save outcomes hide the progress
 * bar and re-enable the save button first, so the form is usable again whether the save failed or
 * succeeded.
 */
package com.selrivo.user.modules.apartment.ui

import android.os.Bundle

import androidx.lifecycle.Observer

import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.apartment.entity.SaveContactSuccess
import com.selrivo.user.modules.apartment.entity.SuggestedCategoryHelpList
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.FieldAutoCompleteAdapter
import com.selrivo.user.utilities.CommonUtility

import java.util.Locale

class SocietyInfoAddContactObserver(
    private val sheet: SocietyInfoCentreAddContactBottomSheet,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val flat = o as Flat?
                flat?.let {
                    sheet.flat = it
                    // For every non-null flat, the categories observer replaces any earlier one
                    // tied to the view lifecycle. The fetch runs only when the flat has an id.
                    sheet.societyInfoAddContactViewModel.suggestedCategories.removeObservers(sheet.viewLifecycleOwner)
                    sheet.societyInfoAddContactViewModel.suggestedCategories.observe(sheet.viewLifecycleOwner, SocietyInfoAddContactObserver(sheet, 3))
                    sheet.flat?.flatId?.let { flatId ->
                            sheet.societyInfoAddContactViewModel.apply {
                                getSuggestedCategories(sheet.userId, flatId)
                            }
                    }
                }
            }
            1 -> {
                val errorMsg = o as String?
                sheet.binding.run {
                    pBarBuild.setGone()
                    saveButton.isEnabled = true
                }
                // A null message resets the form without showing a toast.
                errorMsg?.let {
                    CommonUtility.showErrorToast(it)
                }
            }
            2 -> {
                val data = o as SaveContactSuccess?
                sheet.binding.run {
                    pBarBuild.setGone()
                    saveButton.isEnabled = true
                }
                // On success the sheet posts true to flagOne and toasts the returned message. It
                // then builds a confirmation fragment that carries contactDetails under the key
                // "contactData".
                data?.let {
                    sheet.viewModel.flagOne.postValue(true)
                    CommonUtility.showCenteredToast(it.message)
                    SocietyInfoCentreAddContactConfirmationFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("contactData", sheet.contactDetails)
                        }
                        // The confirmation is added only when no fragment has that tag, or the one
                        // found is neither visible nor added, so repeated success events do not
                        // stack copies.
                        sheet.activity?.supportFragmentManager?.findFragmentByTag("SocietyInfoCentreAddContactFragment").let { savedFragment ->
                            if (savedFragment == null || (!savedFragment.isVisible && !savedFragment.isAdded)) {
                                sheet.activity?.supportFragmentManager?.beginTransaction()?.run {
                                    add(this@apply, "SocietyInfoCentreAddContactFragment")
                                    commit()
                                }
                            }
                        }
                    }
                    // The sheet is dismissed after the confirmation transaction is committed.
                    sheet.dismiss()
                }
            }
            else -> {
                val suggestionsResult = o as SuggestedCategoryHelpList?
                suggestionsResult?.let { suggestions ->
                    sheet.suggestedCategoryHelpList = suggestions
                    // The adapter is null when the sheet has no context or the result has no
                    // category list, and that null is still set on the dropdown.
                    val adapter = sheet.context?.let { context ->
                        suggestions.suggestedCategories?.let { trendingCategories ->
                            val arrayList = java.util.ArrayList(
                                trendingCategories.map {
                                    val s: StringBuilder
                                    val name = it.categoryName
                                    // Capitalise the first letter of each category name
                                    val str: String? = when {
                                        // Example: "plumbing" becomes "Plumbing" using the default
                                        // locale. "AC repair" is kept as it is, and null or empty
                                        // names pass through unchanged.
                                        name?.isNotEmpty() == true -> {
                                            val fChar = name[0]
                                            val locale = Locale.getDefault()
                                            if (Character.isLowerCase(fChar))
                                                s = StringBuilder()
                                                    .append(fChar.titlecase(locale))
                                                    .append(name.substring(1))
                                            else
                                                s = StringBuilder()
                                                    .append(name)

                                            s.toString()
                                        }
                                        else -> name
                                    }
                                    str
                                }
                            )
                            @Suppress("UNCHECKED_CAST")
                            FieldAutoCompleteAdapter(
                                context,
                                arrayList as List<String>,
                                sheet.getString(R.string.category)
                            )
                        }
                    }

                    sheet.binding.nameDropdown.setAdapter(adapter)
                    // Suggestions appear once two characters are typed. Picking one is handled by
                    // ContactCategoryItemClickListener.
                    sheet.binding.nameDropdown.threshold = 2
                    sheet.binding.nameDropdown.onItemClickListener =
                        ContactCategoryItemClickListener(sheet)
                }
            }
        }
    }

}
