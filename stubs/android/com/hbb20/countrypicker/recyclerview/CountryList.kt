// Stand-in for the country picker library's list loader (com.hbb20 country picker, not served by
// any registry here); only the call this app makes. The countries and their calling codes come from
// libphonenumber, which is served; names are the device locale's.
package com.hbb20.countrypicker.recyclerview

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.countrypicker.config.CPListConfig
import com.hbb20.countrypicker.config.CPRowConfig
import com.hbb20.countrypicker.models.CPCountry
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * Fills this list with every country, those in csvPreferredCountries (comma-separated two-letter
 * codes) first, then by name; each row shows flag, name and highlightedTextGenerator's text, and a
 * tap calls onCountryClicked. Typing in searchEditText keeps the countries whose name, code or
 * calling code contains the text; with none left, a NoMatchRow says so.
 */
fun RecyclerView.loadCountries(
    csvPreferredCountries: String,
    countryPickerListConfig: CPListConfig,
    countryPickerRowConfig: CPRowConfig,
    onCountryClicked: (CPCountry) -> Unit,
    highlightedTextGenerator: (CPCountry) -> String?,
    searchEditText: EditText,
) {
    val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
    val preferred = csvPreferredCountries.split(",").map { it.trim().uppercase() }.filter { it.isNotEmpty() }
    val all = phoneNumberUtil.supportedRegions
        .map { CPCountry(it, Locale("", it).displayCountry, phoneNumberUtil.getCountryCodeForRegion(it)) }
        .sortedWith(compareBy<CPCountry>({ if (it.alpha2 in preferred) preferred.indexOf(it.alpha2) else preferred.size }, { it.name }))
    val adapter = CountryAdapter(all, onCountryClicked, highlightedTextGenerator)
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    searchEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val query = s?.toString()?.trim()?.removePrefix("+").orEmpty()
            adapter.show(all.filter {
                it.name.contains(query, true) || it.alpha2.contains(query, true) || it.phoneCode.toString().contains(query)
            })
        }
    })
}

private class CountryAdapter(
    private var countries: List<CPCountry>,
    private val onCountryClicked: (CPCountry) -> Unit,
    private val highlightedTextGenerator: (CPCountry) -> String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun show(list: List<CPCountry>) {
        countries = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (countries.isEmpty()) 1 else countries.size

    override fun getItemViewType(position: Int) = if (countries.isEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 1) {
            NoMatchRow(parent.context).apply { noMatchAckText = "No match found" }
        } else {
            TextView(parent.context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                textSize = 16f
            }
        }
        view.layoutParams = RecyclerView.LayoutParams(-1, -2)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as? TextView ?: return
        val country = countries[position]
        row.text = listOfNotNull(country.flagEmoji, country.name, highlightedTextGenerator(country)).joinToString("  ")
        row.setOnClickListener { onCountryClicked(country) }
    }
}
