/*
 * Shows a price breakdown as rows of amount, name and description, choosing one of two row layouts
 * by the `type` string passed to the constructor. `onCreateViewHolder` inflates the layout for
 * that type and collects its three text views into a `ViewHolder`. `onBindViewHolder` fills those
 * views from the `AmountBreakUp` at that position, formatting the amount for the same type. It
 * then reshapes the name word by word and the description sentence by sentence. The list is handed
 * in through `ListAdapter.submitList`, and `BlockDiffer` decides which rows change.
 */
package com.selrivo.user.modules.moveinmoveout.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.selrivo.user.R
import com.selrivo.user.modules.moveinmoveout.entity.response.AmountBreakUp
import com.selrivo.user.utilities.KotlinUtils
import java.util.Locale

/**
 * Only the exact string "MOVEIN" selects the move-in layout and amount format; any other value,
 * including "movein", takes the move-out path.
 */
class AmountBreakUpAdapter(val type: String) :
    ListAdapter<AmountBreakUp, AmountBreakUpAdapter.ViewHolder>(BlockDiffer) {

    /**
     * The root layout is only passed to the base class; binding works only through the three text
     * views.
     */
    inner class ViewHolder(
        layout: ConstraintLayout,
        val amountText: TextView,
        val nameText: TextView,
        val descriptionText: TextView,
    ) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Views are looked up by hand; a missing required view fails the same way a generated binding does
        if (type == "MOVEIN") {
            val view = inflater.inflate(R.layout.item_amount_break_up, parent, false)
            // `missingId` is advanced just before each lookup, so the exception names the first
            // view that was absent; the guideline must exist but is never stored.
            var missingId = R.id.guideline_movein
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_movein) != null) {
                missingId = R.id.amount_text
                val amountText = ViewBindings.findChildViewById<TextView>(view, R.id.amount_text)
                if (amountText != null) {
                    missingId = R.id.description_text
                    val descriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.description_text)
                    if (descriptionText != null) {
                        missingId = R.id.name_text
                        val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.name_text)
                        if (nameText != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return ViewHolder(view as ConstraintLayout, amountText, nameText, descriptionText)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        /**
         * Reached for every type other than "MOVEIN".
         */
        val view = inflater.inflate(R.layout.item_amount_break_up_move_out, parent, false)
        var missingId = R.id.guideline_moveout
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_moveout) != null) {
            missingId = R.id.amount_text
            val amountText = ViewBindings.findChildViewById<TextView>(view, R.id.amount_text)
            if (amountText != null) {
                missingId = R.id.description_text
                val descriptionText = ViewBindings.findChildViewById<TextView>(view, R.id.description_text)
                if (descriptionText != null) {
                    missingId = R.id.name_text
                    val nameText = ViewBindings.findChildViewById<TextView>(view, R.id.name_text)
                    if (nameText != null) {
                        // In the move-out layout the description is written to its own view
                        return ViewHolder(view as ConstraintLayout, amountText, nameText, descriptionText)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)

        holder.apply {
            if (type == "MOVEIN") {
                // Any currency text already inside `amount` is removed before the prefix is added:
                // with default currency C and amount "C250", this shows "C 250".
                amountText.text =
                    KotlinUtils.getDefaultCurrency() + " " + item.amount.replace(KotlinUtils.getDefaultCurrency(),"")
            } else {
                // REFUNDABLE items get a minus sign, giving "- C 250"; other types keep a leading
                // space, " C 250". The amount is not stripped on this path.
                amountText.text =
                    "${if (item.type == "REFUNDABLE") "-" else ""} " + KotlinUtils.getDefaultCurrency() + " " + item.amount
            }

            var modifyName = item.name
            val wordString = StringBuilder()
            // Splits on single spaces. Each word is trimmed and only its first letter is
            // uppercased; the rest keeps its case. A one-letter word is uppercased whole. An empty
            // piece from a double space adds nothing but still gets its space. A space follows
            // every word, so "security deposit" becomes "Security Deposit ".
            val words = modifyName.trim().split(" ")
            for (i in words.indices) {
                if (words[i].trim().length >= 2) {
                    wordString.append(
                        words[i].trim()[0].uppercaseChar()).append(words[i].trim().substring(1))
                }else if(words[i].trim().isNotEmpty()){
                    wordString.append(words[i].trim().uppercase(Locale.getDefault()))
                }
                wordString.append(" ")
            }
            modifyName = wordString.toString()
            nameText.text = modifyName

            var modifyDes = item.desc
            val descriptionString = StringBuilder()
            // Splits on "." and capitalises the first letter of each trimmed piece. When there are
            // two or more pieces, ". " follows each one, so "paid online. refund later" becomes
            // "Paid online. Refund later. ". A text with no dot gets no suffix.
            val desWords = modifyDes.trim().split(".")
            for (i in desWords.indices) {
                if (desWords[i].trim().length >= 2) {
                    descriptionString.append(
                        desWords[i].trim().get(
                            0
                        ).uppercaseChar()
                    ).append(
                        desWords[i].trim().substring(1)
                    )
                } else if (desWords[i].trim().isNotEmpty()) {
                    descriptionString.append(desWords[i].trim().uppercase(Locale.getDefault()))
                }
                if (desWords.size > 1) {
                    descriptionString.append(". ")
                }

            }
            modifyDes = descriptionString.toString()
            descriptionText.text = modifyDes
        }
    }

    /**
     * Both checks use `AmountBreakUp` equality, so a row whose data changes counts as a different
     * item and is removed and re-inserted rather than updated in place.
     */
    object BlockDiffer : DiffUtil.ItemCallback<AmountBreakUp>() {
        override fun areItemsTheSame(
            oldItem: AmountBreakUp,
            newItem: AmountBreakUp,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AmountBreakUp,
            newItem: AmountBreakUp,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
