/*
 * Shows contacts in a RecyclerView, lets the user narrow them by a name search, and reports row
 * taps and search outcomes to a callback. The constructor keeps a shallow copy of the given list
 * in allContacts and starts showing the given list itself. FriendFilter matches names against
 * allContacts, and publishResults replaces visibleContacts and redraws every row. Each ViewHolder
 * reads visibleContacts when it is bound, so a position refers to the list that is current at that
 * moment. The contact stored in a row's tag is the one passed to onContactSelected.
 */
package com.selrivo.user.modules.visitors.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.adapter.BaseViewHolder
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.databinding.ItemContactViewBinding
import java.util.Locale

class SelriVoUserContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, Filterable {
    /**
     * The rows now on screen. Each filter result replaces the whole list, and the shown code never
     * edits it in place.
     */
    private var visibleContacts: ArrayList<ContactModel> =ArrayList()
    /**
     * Every search reads from this list, so later changes to the caller's list do not reach the
     * filter.
     */
    private var allContacts: ArrayList<ContactModel> = ArrayList()
    private val activity: Activity
    /**
     * Created lazily by getFilter and then reused for every search.
     */
    private var filter: FriendFilter? = null
    val checkListCallback: AdapterCheckListCallback
    /**
     * The host implements this to hear about row taps and about the result of each search.
     */
    interface AdapterCheckListCallback {
        fun onContactSelected(contactModel: ContactModel)
        fun onSearchResult(seachText: String?, isResultFound: Boolean)
    }

    constructor(
        context: Activity,
        contacts: ArrayList<ContactModel>,
        checkListCallback: AdapterCheckListCallback
    ) : super() {
        // The clone makes the search source a separate list object, while visibleContacts starts
        // out as the caller's own list.
        allContacts = contacts.clone() as ArrayList<ContactModel>
        this.visibleContacts = contacts
        this.activity = context
        this.checkListCallback = checkListCallback
        // Builds the filter here so that it exists before the first search.
        getFilter()
    }

    /**
     * There is one row layout, so every position reports the same constant.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContactViewBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only ViewHolder, which is a BaseViewHolder, so this cast
        // holds for rows created here.
        val viewHolder = holder as BaseViewHolder
        viewHolder.onBind(position)
    }

    override fun getItemCount(): Int {
        return visibleContacts.size
    }

    override fun getItemId(position: Int): Long {
        return visibleContacts[position].id
    }


    override fun getFilter(): Filter {
        if (filter == null) {
            filter = FriendFilter()
        }
        return filter as FriendFilter
    }

    inner class FriendFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {

            val filterResults = FilterResults()
            // An empty query skips matching and hands back the full list.
            if (constraint.isNotEmpty()) {
                val filteredList: MutableList<ContactModel> =
                    ArrayList()
                for (item in allContacts) {
                    // Both sides are lowercased in the default locale to give a case-insensitive
                    // substring match. For example, the query "AN" matches "Daniel" because
                    // "daniel" contains "an".
                    if (item.name.lowercase(Locale.getDefault())
                            .contains(constraint.toString().lowercase(
                                    Locale.getDefault()), ignoreCase = false)) {
                        // Keeps a single copy of contacts that are equal under ContactModel's
                        // equals.
                        if (!filteredList.contains(item)) {
                            filteredList.add(item)
                        }
                    }
                }
                filterResults.count = filteredList.size
                filterResults.values = filteredList as ArrayList<ContactModel>
            } else {
                filterResults.count = allContacts.size
                // This is allContacts itself, so after an empty search visibleContacts and
                // allContacts refer to the same list.
                filterResults.values = allContacts
            }
            return filterResults
        }

        /**
         * Filter calls performFiltering on a worker thread and then calls this on the main thread,
         * where the adapter can be updated.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.count == 0) {
                visibleContacts = ArrayList()
                checkListCallback.onSearchResult(constraint.toString(), true)
                // The whole list object has changed, so all rows are redrawn instead of being
                // compared one by one.
                notifyDataSetChanged()
            } else {
                // Reached only when count is non-zero, so this holds the ArrayList that
                // performFiltering built or passed through.
                visibleContacts = results.values as ArrayList<ContactModel>
                if (visibleContacts == null) {
                    visibleContacts = ArrayList()
                }
                if (results.count > 0) {
                    checkListCallback.onSearchResult(constraint.toString(), false)
                    notifyDataSetChanged()
                } else {
                    checkListCallback.onSearchResult(constraint.toString(), true)
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class ViewHolder(binding: ItemContactViewBinding) :
        BaseViewHolder(binding.root) {
        private val selectView: ImageView
        private val nameView: TextView
        private val phoneView: TextView

        init {
            nameView = binding.multiContact
            phoneView = binding.multiContactPhone
            selectView = binding.imvSelect
        }
        override fun onBind(mCurrentPosition: Int) {
            super.onBind(mCurrentPosition)
            // Reading at bind time means the row shows the filtered list that is current when it
            // is bound.
            val contact: ContactModel = visibleContacts[mCurrentPosition]
            val name = contact.name
            nameView.text = name
            // TextUtils.isEmpty treats null and "" alike and hides the phone line for both. The
            // else branch must set VISIBLE again because a recycled row may still be GONE.
            if (TextUtils.isEmpty(contact.phoneNumber)) {
                phoneView.visibility = View.GONE
            } else {
                phoneView.text = contact.phoneNumber
                phoneView.visibility = View.VISIBLE
            }
            // The icon and the whole row both carry the contact, so either tap reports the same
            // contact.
            selectView.tag = contact
            itemView.tag = contact
            // The bound contact is carried in the clicked view's tag
            selectView.setOnClickListener { view ->
                checkListCallback.onContactSelected(view.tag as ContactModel)
            }
            itemView.setOnClickListener { view ->
                checkListCallback.onContactSelected(view.tag as ContactModel)
            }
        }
        override fun bindContent() {

        }
    }

    companion object {
        /**
         * The only value that getItemViewType returns.
         */
        const val VIEW_TYPE = 0
    }
}
