/*
 * Builds its views in code with no layout: a title label, an input prefilled from the arguments,
 * and a save button, stacked vertically. Title and value travel in the arguments bundle, while the
 * callback is set only by newInstance.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrivo.user.R

/**
 * Bottom sheet that edits one free-text profile field: shows the field's title and current
 * value, and hands the edited text to onSave when the user saves.
 */
class TextEditBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The callback is held only in this instance, not in the arguments. A copy the framework
     * recreates from the bundle has it null, and save then only dismisses.
     */
    private var onSave: ((String) -> Unit)? = null

    companion object {
        fun newInstance(title: String, value: String, onSave: (String) -> Unit): TextEditBottomSheetFragment {
            val fragment = TextEditBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("value", value)
            }
            fragment.onSave = onSave
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context).apply { setText(arguments?.getString("value")) }
        val save = Button(context).apply {
            setText(R.string.up_save)
            setOnClickListener {
                // The text is trimmed before the callback, so "  Hall 2 " arrives as "Hall 2". The
                // sheet closes right after.
                onSave?.invoke(input.text.toString().trim())
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = arguments?.getString("title") })
            addView(input)
            addView(save)
        }
    }
}
