/*
 * Renders a list of strings with a row layout chosen by the type string given at construction:
 * "SocietyType", "ResidencyType", "OccupancyType", or a default for anything else.
 * onCreateViewHolder inflates the matching layout and records the parent's context.
 * onBindViewHolder needs that context to load drawables, so binding relies on a holder having been
 * created first. Binding sets the text plus a type-specific icon, and taps report the holder's
 * current adapter position to the listener.
 */
package com.selrivo.user.modules.flats.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.selrivo.user.R
import com.selrivo.user.databinding.ItemSocietyTypeBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular

class SimpleTextAdapter(
    val type: String,
    val listener: Listener,
    var strings: List<String>
) : RecyclerView.Adapter<SimpleTextAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(position: Int)
    }

    /**
     * The icon is non-null only for "ResidencyType" rows, which is why binding reaches it with
     * safe calls.
     */
    inner class ViewHolder(
        rootView: View,
        val textView: TextView,
        val icon: AppCompatImageView?
    ) : RecyclerView.ViewHolder(rootView)

    /**
     * This is assigned in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)

        // The type is compared by exact, case-sensitive string, so any other spelling falls
        // through to the default layout.
        return when (type) {
            "SocietyType" -> {
                val binding = ItemSocietyTypeBinding.inflate(inflater, parent, false)
                ViewHolder(binding.root, binding.typeText, null)
            }
            "ResidencyType" -> {
                val view = inflater.inflate(R.layout.item_residency_size, parent, false)
                // Both child views are required; the first missing one is reported
                var missingId = R.id.icon
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon)
                if (imageView != null) {
                    missingId = R.id.title
                    val textView = ViewBindings.findChildViewById<ArchivoTextViewRegular>(view, R.id.title)
                    if (textView != null) {
                        // The layout's root must be a CardView, or this cast throws
                        // ClassCastException.
                        return ViewHolder(view as CardView, textView, imageView)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            "OccupancyType" -> {
                // The inflated root itself must be the text view, since it serves as both the row
                // and its text.
                val view = (inflater.inflate(R.layout.item_occupancy_text, parent, false)
                    ?: throw NullPointerException("rootView")) as ArchivoTextViewRegular
                ViewHolder(view, view, null)
            }
            else -> {
                val binding = ItemSocietyTypeBinding.inflate(inflater, parent, false)
                binding.typeText.apply {
                    // Both calls clear every compound drawable the layout defines, so default rows
                    // start bare until binding adds the generic icon.
                    setCompoundDrawables(null, null, null, null)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                ViewHolder(binding.root, binding.typeText, null)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = strings[position]
        holder.textView.setText(item)

        when (type) {
            "SocietyType" -> {
                // The gated icon is chosen only when the text equals the localized gated_society
                // string exactly; every other string gets the standalone icon.
                val leftDrawable = if (item == context.getString(R.string.gated_society)) {
                    ContextCompat.getDrawable(context, R.drawable.ic_gated_society)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_standalone_society)
                }
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
            }
            "ResidencyType" -> {
                // Items are matched against the first three entries of
                // SelriVoConstant.occupancyTypes; an item matching none leaves the image view
                // untouched.
                when (item) {
                    SelriVoConstant.occupancyTypes[0] -> holder.icon?.setImageResource(R.drawable.ic_occupancy_owner)
                    SelriVoConstant.occupancyTypes[1] -> holder.icon?.setImageResource(R.drawable.ic_occupancy_tenant)
                    SelriVoConstant.occupancyTypes[2] -> holder.icon?.setImageResource(R.drawable.ic_occupancy_vacant)
                }
            }
            else -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_simple_text_icon)
                holder.textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }

        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it follows moves made after binding, and
            // it is RecyclerView.NO_POSITION (-1) when the holder is no longer tied to an item.
            listener.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = strings.size
}
