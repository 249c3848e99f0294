/*
 * Binds a list of FlatTitle items into setting-group rows for a RecyclerView. Each row shows a
 * card badge for the selected flat, or for flats that fail a status and occupant check.
 * onBindViewHolder first resets the recycled row, then applies the isNonMG or standard layout,
 * then the selection styling, then the badge styling, so later steps overwrite earlier ones. Row
 * taps are passed to the optional ISettingCallback.
 */
package com.selrivo.user.modules.userprofile.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.databinding.ItemSettingGroupBinding
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatTitle
import java.util.Locale

class FlatsAdapter(
    val selectedFlatId: String?,
    val flats: List<FlatTitle>,
    val settingCallback: ISettingCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives row taps with the FlatTitle at the tapped position; when the adapter's callback is
     * null, taps do nothing.
     */
    interface ISettingCallback {
        fun onFlatClicked(flat: FlatTitle?)
    }

    override fun getItemCount(): Int = flats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSettingGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Only ViewHolder instances are bound; any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val flatTitle = flats[position]
                val flat = flatTitle.flat
                val title = flatTitle.title
                val isNonMGApp = flatTitle.isNonMG
                // Rows are recycled, so the visibility, title colour and alpha changed by an
                // earlier bind are restored here before this item's styling is applied.
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.leadingIcon.visibility = View.VISIBLE
                holder.binding.titleText.setTextColor(holder.defaultTitleColors)
                holder.binding.titleText.alpha = 1f

                // For isNonMG items the card and subtitle start hidden and no listener is set
                // here; the listener at the end of the method still makes the row clickable.
                if (isNonMGApp) {
                    holder.binding.titleText.text = title?.let { holder.capitalizeWords(it) }
                    holder.binding.trailingIcon.setImageResource(R.drawable.link_right_arrow)
                    holder.binding.card.visibility = View.GONE
                    holder.binding.subtitleText.visibility = View.GONE
                } else {
                    holder.binding.titleText.text = title?.let { holder.capitalizeWords(it) }
                    holder.itemView.setOnClickListener {
                        settingCallback?.onFlatClicked(flatTitle)
                    }
                }

                // When selectedFlatId and flat?.flatId are both null they compare equal, so the
                // item takes the selected styling.
                if (selectedFlatId != flat?.flatId) {
                    holder.binding.card.visibility = View.GONE
                } else {
                    holder.binding.card.visibility = View.VISIBLE
                    holder.binding.card.setCardBackgroundColor(Color.parseColor("#DDF4E2"))
                    holder.binding.subtitleText.setTextColor(Color.parseColor("#005913"))
                    holder.binding.subtitleText.setText(R.string.registered)
                    holder.binding.card.setStrokeColor(
                        ColorStateList.valueOf(Color.parseColor("#3B005913"))
                    )
                    holder.binding.leadingIcon.visibility = View.GONE
                }
                // Flats outside status "5000" or with an unrecognized occupant combination get the red status badge
                var shouldShowUnauthorizedFlat = true
                // Example: ufStatus "5000", occupants "O", occupantt "E" fails the first test
                // because occupantt is not "O" and occupants is none of G, F, T or M. The else
                // expression is then false because occupants is "O" and occupantt is one of E, T
                // or M, so no badge is shown. With occupants "X" the else expression is true. A
                // null flat skips this block and keeps the badge.
                if (flat?.ufStatus == "5000") {
                    shouldShowUnauthorizedFlat =
                        if ((flat?.occupants == "O" && flat?.occupantt == "O") || flat?.occupants == "G" || flat?.occupants == "F" || flat?.occupants == "T" || flat?.occupants == "M") {
                            false
                        } else flat?.occupants != "O" || (flat?.occupantt != "E" && flat?.occupantt != "T" && flat?.occupantt != "M")
                }
                // This runs after the selection block, so a selected flat that also qualifies here
                // has its card colours, stroke and subtitle replaced by these.
                if (shouldShowUnauthorizedFlat) {
                    holder.binding.card.visibility = View.VISIBLE
                    holder.binding.card.setCardBackgroundColor(Color.parseColor("#FFF4F6"))
                    holder.binding.subtitleText.setTextColor(Color.parseColor("#F93356"))

                    // Status checks are exact, case-sensitive matches; any other status, or null,
                    // falls through to awaiting verification.
                    when {
                        flat?.status == "EXPIRED" -> holder.binding.subtitleText.setText(R.string.expired)
                        flat?.status == "REJECTED" -> holder.binding.subtitleText.setText(R.string.rejected)
                        (flat?.status
                            ?: "") == "RESUBMITTED" -> holder.binding.subtitleText.setText(R.string.pending)

                        else -> holder.binding.subtitleText.setText(R.string.awaiting_verification)
                    }

                    holder.binding.card.setStrokeColor(
                        ColorStateList.valueOf(Color.parseColor("#FFE7EB"))
                    )
                    // Standard rows are dimmed to half alpha here; the reset at the top of the
                    // method undoes this when the holder is rebound.
                    if (!isNonMGApp) {
                        holder.binding.titleText.apply {
                            setTextColor(Color.parseColor("#191919"))
                            alpha = 0.5f
                        }
                        holder.binding.trailingIcon.setImageResource(R.drawable.link_right_arrow)
                        holder.binding.leadingIcon.visibility = View.GONE
                    }
                }

                // Set for every row, replacing any listener set above; it reads flats at the
                // position captured when the row was bound.
                holder.itemView.setOnClickListener {
                    settingCallback?.onFlatClicked(flats[position])
                }
            }
        }
    }

    inner class ViewHolder(val binding: ItemSettingGroupBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        /**
         * Read at construction, before any bind changes it, so it holds the layout's own title
         * colours for the reset in onBindViewHolder.
         */
        val defaultTitleColors: ColorStateList = binding.titleText.textColors

        // Capitalizes the first letter of each space-separated word
        fun capitalizeWords(str: String): String {
            // Splitting on single spaces turns runs of spaces into empty words, which pass through
            // unchanged, so "ann  lee" becomes "Ann  Lee".
            return str.split(" ").map { word ->
                val locale = Locale.getDefault()
                if (word.isNotEmpty() && word[0].isLowerCase()) {
                    val first = word[0]
                    val titleChar = first.titlecaseChar()
                    // titlecaseChar differs from uppercaseChar for digraph letters such as ǆ,
                    // whose title form is ǅ. Other letters are uppercased with the default locale,
                    // which can give locale-specific results such as the dotted capital İ in
                    // Turkish.
                    val head = if (titleChar != first.uppercaseChar()) {
                        titleChar.toString()
                    } else {
                        word.substring(0, 1).uppercase(locale)
                    }
                    head + word.substring(1)
                } else {
                    word
                }
            }.joinToString(" ")
        }
    }
}
