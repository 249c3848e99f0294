/*
 * Shows a searchable country list from the hbb20 country picker library, and tapping a row returns
 * that country's dialing code with a "+" prefix under the extra "COUNTRY_CODE" with RESULT_OK,
 * then closes the activity. The toolbar search item makes the search bar visible through
 * SearchBarHandler. The bar's input field is also passed to loadCountries as its searchEditText,
 * so the library reads that field for its filter text. Most SearchBarHandler callbacks do nothing;
 * clearing the search only empties that shared field. The content view is the lazily inflated
 * _binding placed inside the base activity's mainBinding.
 */
package com.selrivo.user.modules.userprofile.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import com.hbb20.countrypicker.config.CPListConfig
import com.hbb20.countrypicker.config.CPRowConfig
import com.hbb20.countrypicker.models.CPCountry
import com.hbb20.countrypicker.recyclerview.loadCountries
import com.selrivo.user.R
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.SearchBarHandler
import com.selrivo.user.databinding.LayoutCounrycodePickerActivityBinding

/**
 * Provides a list of countries to select from.
 */
class CountryPickerActivity : MgBaseActivity() {
    lateinit var searchBarHandler: SearchBarHandler

    companion object {
        /**
         * The pick comes back only through setResult, so a caller reads it from the activity
         * result under the key "COUNTRY_CODE".
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CountryPickerActivity::class.java)
        }
    }

    override fun loadData() {

    }

    val searchBarCallBack = object : SearchBarHandler.SearchBarCallBack {
        override fun onSearchOpened() {
        }

        override fun onSearchTextChanged(query: String?) {

        }


        override fun onSearchSubmitted(query: String?) {
        }

        override fun onSearchClosed() {

        }

        override fun onSearchCleared() {
            // This empties the same field handed to loadCountries as searchEditText, so the list's
            // filter text is cleared as well.
            mainBinding.searchBarBinding.searchInput.setText("")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of _binding, so its lazy inflation against mainBinding.root
        // happens here.
        this.setContentView(_binding.root)
        title = getString(R.string.country_picker)
        searchBarHandler = SearchBarHandler(searchBarCallBack, mainBinding.searchBarBinding , supportActionBar).apply {
            setHint("Search for Country code")
        }

        // A country whose phoneCode is 91 shows "+91" as its highlighted text, the same form the
        // click handler returns.
        val highlightedTextGenerator = { country :CPCountry ->
            "+".plus("${country.phoneCode}")
        }


        val cpCountryPickerRecyclerView = _binding.countryList
        cpCountryPickerRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }.loadCountries(
            csvPreferredCountries = "",
            countryPickerListConfig = CPListConfig(),
            countryPickerRowConfig = CPRowConfig(),
            onCountryClicked = { cpCountryPickerRecyclerView ->
                    val returnIntent = Intent().putExtra("COUNTRY_CODE",
                        "+".plus("${cpCountryPickerRecyclerView.phoneCode}"))
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            },
            highlightedTextGenerator = highlightedTextGenerator,
            searchEditText = mainBinding.searchBarBinding.searchInput
        )
    }

    /**
     * Home goes through the back dispatcher, and the search item opens the search bar. Other items
     * fall through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home ->{
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.menu_item_search ->{
                searchBarHandler.setSearchVisible(true)
                true
            }
            else ->{
                super.onOptionsItemSelected(item)
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater;
        // The inflated menu holds menu_item_search, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_contry_picker,menu)
        return true;
    }

    /**
     * mainBinding.root is passed only as the parent for layout parameters, with attachToParent set
     * to false. The view is attached later by setContentView in onCreate.
     */
    private val _binding: LayoutCounrycodePickerActivityBinding by lazy {
        val inflate = LayoutCounrycodePickerActivityBinding.inflate(layoutInflater, mainBinding.root, false)
        inflate
    }

}
