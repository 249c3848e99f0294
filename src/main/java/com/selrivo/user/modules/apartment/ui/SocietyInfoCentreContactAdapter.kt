/*
 * Shows ContactModel entries in a RecyclerView and narrows them by a name search through the
 * Filterable interface. allContacts holds the full list and filteredContacts the visible one; both
 * the constructor and updateContacts point them at the same list reference. Filtering reads
 * allContacts, then publishResults replaces filteredContacts, tells the callback whether the
 * search found nothing, and redraws. Binding, item count and clicks all index filteredContacts, so
 * they always reflect the current search.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.databinding.ContactItemBinding

class SocietyInfoCentreContactAdapter(
    societyInfoContactList: ArrayList<ContactModel>,
    private val context: Context,
    val callback: AdapterCallback) : RecyclerView.Adapter<SocietyInfoCentreContactAdapter.ViewHolder>(),
    Filterable {

    var allContacts: ArrayList<ContactModel> = arrayListOf()
    var filteredContacts: ArrayList<ContactModel> = arrayListOf()
    /**
     * One filter instance is created up front and returned by every getFilter call.
     */
    private val filter = SocietyContactFilter()

    init {
        allContacts = societyInfoContactList
        filteredContacts = societyInfoContactList
    }

    companion object {
    }

    /**
     * The given list is stored without copying, and any active search is dropped until filtering
     * runs again; notifyDataSetChanged redraws every row.
     */
    fun updateContacts(contacts: ArrayList<ContactModel>) {
        allContacts = contacts
        filteredContacts = contacts
        notifyDataSetChanged()
    }

    interface AdapterCallback {
        fun onContactClicked(model: ContactModel?)
        fun onSearchResult(key: String?,result: Boolean)
    }


    inner class ViewHolder(val binding: ContactItemBinding) :
        RecyclerView.ViewHolder(binding.container), View.OnClickListener {

        init {
            binding.container.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // absoluteAdapterPosition is NO_POSITION while the item is being removed or not yet
            // laid out, and the click is ignored then so the list is never indexed with -1.
            if (RecyclerView.NO_POSITION != absoluteAdapterPosition) {
                val pos = absoluteAdapterPosition

                callback.onContactClicked(filteredContacts[absoluteAdapterPosition])
            }
        }

    }

    inner class SocietyContactFilter constructor() : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: ArrayList<ContactModel>

            // An empty search returns the full list itself rather than a copy.
            if (constraint.toString().isEmpty()) {
                filteredList = allContacts
            } else {
                filteredList = ArrayList()
                // This is a case-insensitive substring match, so searching "an" keeps "Anita" and
                // "Ryan" but drops "Bob".
                for (item in allContacts) {
                    if (item.name.lowercase()
                            .contains(constraint.toString().lowercase())
                    ) {
                        filteredList.add(item)
                    }
                }
            }

            // Android's Filter runs performFiltering on a worker thread, and this method only
            // reads allContacts, leaving the visible list to publishResults.
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence?,
            filterResults: FilterResults?,
        ) {
            // Null results clear the visible list without calling onSearchResult.
            if (filterResults == null) {
                filteredContacts = ArrayList()
            } else {
                val filterValues = filterResults.values as ArrayList<ContactModel>?
                filteredContacts = filterValues ?: ArrayList()
                // The flag is true when nothing matched, so searching "zz" with no matching names
                // reports ("zz", true).
                if(filteredContacts.size == 0){
                    callback.onSearchResult(charSequence.toString(),true)
                }else{
                    callback.onSearchResult(charSequence.toString(),false)
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return filteredContacts.size
    }

    override fun onBindViewHolder(holder: SocietyInfoCentreContactAdapter.ViewHolder, position: Int) {
        val data = filteredContacts[position]
        holder.binding.nameText.text=data.name
        holder.binding.phoneText.text=data.phoneNumber

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated with the adapter's own context rather than the parent's.
        val inflater = LayoutInflater.from(context)
        return ViewHolder(ContactItemBinding.inflate(inflater, parent, false))
    }
}
