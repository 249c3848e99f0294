/*
 * Shows a searchable list of device contacts and, when one is picked, starts a user check for that
 * phone number against the current flat. On creation it requests the contacts permission or loads
 * contacts, starts a user fetch, and registers five observer instances on view-model LiveData.
 * Those observers hold a reference back to this activity and can update the shared state here
 * (contacts, flat, bindings). Search text goes through the adapter's filter, and the adapter
 * reports back through checkListCallback. Contacts are reloaded whenever the permission is
 * granted, and on resume if the list is still empty.
 */
package com.selrivo.user.modules.visitors.ui

import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.CalendarModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivityContactListBinding
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.ui.adapter.SelriVoUserContactAdapter
import com.selrivo.user.modules.visitors.ui.viewmodels.ContactPickerViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.SelriVoUserViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class ContactListActivity : MgBaseActivity() {

    companion object{
        const val initialState = 0
    }

    /**
     * Backing list handed to the adapter by reference, so it is filled in place rather than
     * replaced.
     */
    val contacts = ArrayList<ContactModel>()
    var selectedContact: ContactModel? = null
    /**
     * Must be set before a contact tap can start a user check; while it is null a tap only records
     * selectedContact.
     */
    var flat: Flat? = null
    var contactAdapter: SelriVoUserContactAdapter? = null

    /**
     * Both view models come from this single shared factory and are scoped to this activity.
     */
    private val viewModelFactory by lazy {
        VisitorViewModelFactory.getInstance()
    }

    val contactPickerViewModel : ContactPickerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ContactPickerViewModel::class.java]
    }

    val selriVoUserViewModel : SelriVoUserViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelriVoUserViewModel::class.java]
    }

    /**
     * Callback that the adapter uses to report taps and filter results.
     */
    val checkListCallback by lazy {
        object : SelriVoUserContactAdapter.AdapterCheckListCallback {
            override fun onContactSelected(contactModel: ContactModel) {
                selectedContact = contactModel
                // The check needs the flat's society and flat ids plus a logged-in user id; if any
                // of these is missing, no request is sent and the progress bar stays hidden.
                flat?.let {
                    if(AppController.getInstance().getUserProfile() != null){
                        getBinding().pbVerifyMgUser.setVisible()
                        AppController.getInstance().getUserProfile()?.userid?.let { userId ->
                            selriVoUserViewModel.performUserOperations(userId, it.societyid, it.flatId, contactModel.phoneNumber)
                        }
                    }
                }
            }

            /**
             * Does nothing without the contacts permission, so the permission-denied view is not
             * covered by the search empty state.
             */
            override fun onSearchResult(value: String?, isEmpty: Boolean) {
                    if(CommonUtility.hasContactsPermission(applicationContext)){
                        if(isEmpty){
                            getBinding().searchEmptyState.root.visibility = View.VISIBLE
                            // Builds the message around the query, with only the quoted part in
                            // bold. For example, "Ann" gives: No contact with name "Ann" found. If
                            // value is null, the panel is shown but keeps its previous text.
                            value?.let {
                                val builder = SpannableStringBuilder()
                                builder.append("No contact with name ")
                                val boldBuilder = SpannableStringBuilder("\"$value\"")
                                boldBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, boldBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                builder.append(boldBuilder)
                                builder.append(" found")
                                getBinding().searchEmptyState.descriptionText.text = builder
                            }
                        }
                        else{
                            // Clears the text so an outdated query isn't shown the next time the
                            // panel appears.
                            getBinding().searchEmptyState.root.visibility = View.GONE
                            getBinding().searchEmptyState.descriptionText.text = ""
                        }
                    }
            }
        }
    }

    /**
     * Each observer gets a different integer as its second argument and is attached to a different
     * LiveData in onCreate.
     */
    private val visitObserver = ContactListObserver(this, 0)
    private val statusObserver = ContactListObserver(this, 1)
    private val pickerObserver = ContactListObserver(this, 2)
    private val userObserver = ContactListObserver(this, 3)
    private val deleteObserver = ContactListObserver(this, 4)

    /**
     * The binding is inflated with the base container as its layout parent but is not attached to
     * it; setContentView in onCreate installs it.
     */
    private val contactListBinding : ActivityContactListBinding by lazy {
        ActivityContactListBinding.inflate(layoutInflater, baseBinding.container, false)
    }

    fun getBinding() : ActivityContactListBinding {
        return contactListBinding
    }

    /**
     * Returns early if a fragment with the same tag is already visible. Otherwise it adds the
     * fragment over the whole content area and pushes it onto the back stack under that tag, so
     * Back removes it.
     */
    fun showFragment(fragment: CommonBaseFragment, tag: String) {
        val fragmentManager = supportFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag(tag)
        if (existingFragment != null && existingFragment.isVisible) {
            return
        }
        fragmentManager.beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commit()
    }

    override fun dismissProgress() {
        getBinding().topBar.visibility = View.GONE
    }

    /**
     * true hides the empty container and shows the permission-denied panel. false only hides that
     * panel and leaves the empty container unchanged.
     */
    fun toggleEmptyView(enable : Boolean){
        if(enable){
            getBinding().emptyContainer.visibility = View.GONE
            getBinding().permissionDenied.root.visibility = View.VISIBLE
        }
        else{
            getBinding().permissionDenied.root.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The soft-input mode is set before super.onCreate, so the keyboard starts hidden and the
        // window pans instead of resizing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedInstanceState)
        setContentView(getBinding().rootLayout)
        // Registering both view models as lifecycle observers lets them react to this activity's
        // lifecycle events.
        lifecycle.addObserver(contactPickerViewModel)
        lifecycle.addObserver(selriVoUserViewModel)

        // The top bar serves as the loading indicator; dismissProgress hides it again.
        showProgress(null, true)
        val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        getBinding().contactsList.layoutManager = linearLayoutManager

        contactAdapter = SelriVoUserContactAdapter(this, contacts, checkListCallback)

        // The empty container is only shown if the permission-denied panel is not already visible,
        // so the two never appear together here.
        if(contacts.size>0){
            getBinding().emptyContainer.visibility = View.GONE
            toggleEmptyView(false)
        }
        else{
            if(getBinding().permissionDenied.root.visibility != View.VISIBLE){
                getBinding().emptyContainer.visibility = View.VISIBLE
            }
        }

        // Without the permission, takePermission asks for it and loading waits for
        // onRequestPermissionsResult; with it, contacts load right away.
        if(!CommonUtility.hasContactsPermission(this)){
            takePermission(null)
            Log.debug("ContactListActivity", "takePermission")
        }
        else{
            contactPickerViewModel.loadContacts(true)
        }
        // Handles every non-null navigation event except CalendarModel.
        navigationViewModel.navigationLiveData.observe(this){
            if(it != null){
                if(it !is CalendarModel){
                    FeatureNavigation.dispatchNavigation(it)
                }
            }
        }
        selriVoUserViewModel.fetchSelriVoUsers()
        // Each observer is removed before observe, so it stays registered once even if this code
        // runs again.
        contactPickerViewModel.contacts.removeObserver(pickerObserver)
        contactPickerViewModel.contacts.observe(this, pickerObserver)
        selriVoUserViewModel.selriVoUser.removeObserver(userObserver)
        selriVoUserViewModel.selriVoUser.observe(this, userObserver)
        selriVoUserViewModel.failureMessage.removeObserver(deleteObserver)
        selriVoUserViewModel.failureMessage.observe(this, deleteObserver)
        selriVoUserViewModel.fragmentData.removeObserver(visitObserver)
        selriVoUserViewModel.fragmentData.observe(this, visitObserver)
        selriVoUserViewModel.flat.removeObserver(statusObserver)
        selriVoUserViewModel.flat.observe(this, statusObserver)

        // The listener is added after contactAdapter is assigned, so the !! below always finds an
        // adapter.
        getBinding().searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering runs on each keystroke; results return through
                // checkListCallback.onSearchResult.
                contactAdapter!!.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        getBinding().contactsList.adapter = contactAdapter

        getBinding().searchEmptyState.titleText.text = getString(R.string.search_title)

        getBinding().permissionDenied.button.setOnClickListener(
            VisitorActionClickListener(0, this)
        )

        getBinding().backButton.setOnClickListener(
            VisitorActionClickListener(1, this)
        )
    }

    override fun onRefresh() {

    }

    /**
     * The message argument is ignored; only the top bar's visibility changes.
     */
    override fun showProgress(message: String?, showTopBar: Boolean) {
        if(showTopBar){
            getBinding().topBar.visibility = View.VISIBLE
        }
        else{
            getBinding().topBar.visibility = View.GONE
        }
    }

    /**
     * Both request codes reload contacts when the first result is granted and show the denied
     * panel otherwise; only 104 also shows a toast on denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            104 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Posting to the main looper runs the load on a later message, after this
                    // callback and the toggle below have finished.
                    Handler(Looper.getMainLooper()).post {
                        contactPickerViewModel.loadContacts(true)
                    }
                    toggleEmptyView(false)
                } else {
                    toggleEmptyView(true)
                    Toast.makeText(this, R.string.contact_permission_required, Toast.LENGTH_LONG).show()
                }

            }
            114 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Handler(Looper.getMainLooper()).post {
                        contactPickerViewModel.loadContacts(true)
                    }
                    toggleEmptyView(false)
                } else {
                    toggleEmptyView(true)
                }

            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Reloads only when the permission is held and the list is still empty, so contacts appear on
     * return if the permission was granted while away.
     */
    override fun onResume() {
        super.onResume()
        Log.debug("ContactListActivity", "onResume: ${contacts.size}")
        if(CommonUtility.hasContactsPermission(this) && (contacts.size == 0) ){
            contactPickerViewModel.loadContacts(true)
        }
    }
}
