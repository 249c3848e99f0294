/*
 * Lists Flat entries in a RecyclerView, each row showing a display name, an unread-notice count
 * and, when present, the state of a move-in or move-out request. A flat whose flatId is "-2" is
 * drawn as an add-flat row instead of a named one. The adapter reads straight from the list passed
 * in, so the owner must notify it after changing that list. Each bind stores the Flat as the row
 * layout's tag, and the click listener reads it back to hand to SelectFlatCallback.
 */
package com.selrivo.user.modules.flats.ui.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.databinding.ItemLayoutChangeBinding
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular

class LayoutChangeAdapter(
    activity: FragmentActivity,
    private val flats: ArrayList<Flat>,
    val callback: SelectFlatCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called with the Flat stored on the tapped row's layout tag; the parameter is nullable
     * because it comes from a tag cast.
     */
    interface SelectFlatCallback {
        fun onFlatSelected(flat: Flat?)
    }

    private val context: Context = activity

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewLayout = LayoutInflater.from(context).inflate(R.layout.item_layout_change, parent, false)
        val binding = ItemLayoutChangeBinding.bind(viewLayout)
        val holder = ViewHolder(binding)
        viewLayout.tag = holder
        return holder
    }

    override fun getItemCount(): Int {
        return flats.size
    }

    override fun onBindViewHolder(
        recyclerViewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = recyclerViewHolder as ViewHolder
        val flat = flats[position]
        // Written as "-2" == flatId, so a null flatId counts as a normal flat rather than
        // throwing.
        val showForAddingFlat = "-2" == flat.flatId
        // Every visibility is set in both branches because holders are recycled between add-flat
        // and normal rows.
        if (showForAddingFlat) {
            viewHolder.addFlatText.visibility = View.VISIBLE
            viewHolder.plusView.visibility = View.VISIBLE
            viewHolder.flatNameView.visibility = View.GONE
            viewHolder.noticeCountView.visibility = View.GONE
        } else {
            viewHolder.addFlatText.visibility = View.GONE
            viewHolder.plusView.visibility = View.GONE
            viewHolder.flatNameView.visibility = View.VISIBLE
            viewHolder.noticeCountView.visibility = View.VISIBLE
            // Default label, e.g. buildingName "A", flatName "101", societyName "Green Park" gives
            // "A-101, Green Park". BUSINESS societies show only the society name; otherwise a
            // tempFlatId of "-2" shows the address instead.
            var name = SpannableStringBuilder(
                "${flat.buildingName}-${flat.flatName}, ${flat.societyName}"
            )
            if ("BUSINESS" == flat.societyType) {
                name = SpannableStringBuilder(flat.societyName)
            } else if (flat.tempFlatId == "-2") {
                name = SpannableStringBuilder(flat.address)
            }
            viewHolder.flatNameView.text = name
            // A zero count hides the badge; any other count is shown as text, e.g. 3 shows "3".
            if (flat.unreadNotices == 0L) {
                viewHolder.noticeCountView.visibility = View.GONE
            } else {
                viewHolder.noticeCountView.visibility = View.VISIBLE
                viewHolder.noticeCountView.text = "" + flat.unreadNotices
            }
        }

        // A move label appears only when both getStatus() and moveStatus are non-null; this check
        // runs for add-flat rows too.
        val orgInitiatedRequest = flat.getStatus() != null

        if (orgInitiatedRequest && flat.moveStatus != null) {
            var requestString = "Move-in Request"
            // Only the exact value "MOVEIN" reads as move-in; any other moveStatus is labelled as
            // a move-out request.
            if (flat.moveStatus != "MOVEIN") {
                requestString = "Move-out Request"
            }
            // In-progress states show the bare request text; the others append a word, e.g.
            // moveStatus "MOVEOUT" with status "REJECTED" gives "Move-out Request rejected" in
            // colorSelected. Unrecognised statuses are shown the same way as SUBMITTED.
            when (flat.getStatus()) {
                "INPROGRESS", "RESUBMITINITIAL" -> {
                    viewHolder.textViewMoveStatus.text = requestString
                    viewHolder.textViewMoveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blueNew
                        )
                    )
                }

                "REJECTED" -> {
                    viewHolder.textViewMoveStatus.text = "$requestString rejected"
                    viewHolder.textViewMoveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSelected
                        )
                    )
                }

                "RESUBMITTED" -> {
                    viewHolder.textViewMoveStatus.text = "$requestString resubmitted"
                    viewHolder.textViewMoveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.submittedTextColor
                        )
                    )
                }

                "APPROVED" -> {
                    viewHolder.textViewMoveStatus.text = "$requestString approved"
                    viewHolder.textViewMoveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.approvedTextColor
                        )
                    )
                }

                "SUBMITTED" -> {
                    viewHolder.textViewMoveStatus.text = "$requestString submitted"
                    viewHolder.textViewMoveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.submittedTextColor
                        )
                    )
                }

                else -> {
                    viewHolder.textViewMoveStatus.text = "$requestString submitted"
                    viewHolder.textViewMoveStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.submittedTextColor
                        )
                    )
                }
            }
            viewHolder.textViewMoveStatus.visibility = View.VISIBLE
        } else {
            // Hidden explicitly so a recycled row that showed a status does not keep it.
            viewHolder.textViewMoveStatus.visibility = View.GONE
        }
        // The tag is replaced on each bind, so the listener passes on the flat last bound to this
        // row.
        viewHolder.flatLayout.tag = flat
        viewHolder.flatLayout.setOnClickListener {
            callback.onFlatSelected(it?.tag as Flat?)
        }
    }

    /**
     * Holds the row's views as fields so onBindViewHolder reaches them without keeping the
     * binding.
     */
    internal class ViewHolder(binding: ItemLayoutChangeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val addFlatText: ArchivoTextViewRegular = binding.addFlatText
        val flatNameView: ArchivoTextViewRegular = binding.flatNameView
        val noticeCountView: ArchivoTextViewRegular = binding.noticeCountView
        val textViewMoveStatus: ArchivoTextViewRegular = binding.textViewMoveStatus
        val flatLayout: ConstraintLayout = binding.flatLayout
        val plusView: ImageView = binding.plusView
    }

    companion object
}
