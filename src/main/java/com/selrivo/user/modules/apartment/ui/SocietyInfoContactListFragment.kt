/*
 * Shows the device's contacts in a searchable list and returns the tapped one to the host activity
 * as its result. When the view is created it either asks for the contacts permission or loads the
 * contacts at once. The view model's contacts LiveData then feeds the adapter, and the search
 * field filters it. Permission results switch between the list, the empty layout and the
 * permission-denied panel, and a grant triggers a reload.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Intent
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.SelectContactSocietyInfoCentreBinding
import com.selrivo.user.modules.visitors.ui.viewmodels.ContactPickerViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class SocietyInfoContactListFragment : CommonBaseFragment() {
    /**
     * Stays null until onViewCreated, and stays null after it if the fragment has no context then;
     * every use goes through safe calls.
     */
    var adapter: SocietyInfoCentreContactAdapter? = null
    private lateinit var binding: SelectContactSocietyInfoCentreBinding
    private val viewModelFactory = VisitorViewModelFactory.getInstance()
    val viewModel: ContactPickerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ContactPickerViewModel::class.java]
    }
    /**
     * Handed to the adapter when it is created and read once for the first visibility choice; this
     * fragment never adds to it directly.
     */
    val contacts = arrayListOf<ContactModel>()

    /**
     * Exposes the lateinit binding; calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding() = binding

    /** Progress goes through the host screen's loader where it has one. */
    fun showLoading(show: Boolean) {
        (getActivity() as? MgBaseActivity)?.showProgress(null, show)
    }

    /**
     * Showing the denied panel also hides the empty layout. Hiding the panel leaves the empty
     * layout as it is, so callers set it themselves.
     */
    private fun  setAccessDeniedVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.listEmptyLayout.setGone()
            binding.permissionDeniedBinding.container.setVisible()
        } else {
            binding.permissionDeniedBinding.container.setGone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment framework adds the root to the container itself.
        binding = SelectContactSocietyInfoCentreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // A grant reloads contacts and hides the denied panel. An empty grantResults, as when
            // the request is interrupted, counts as a refusal and shows the panel.
            114 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The reload is posted to the main looper, so it runs after this callback
                    // returns rather than inside it.
                    Handler(Looper.getMainLooper()).post {
                        viewModel.loadContacts(true)
                    }
                    setAccessDeniedVisible(false)
                } else {
                    setAccessDeniedVisible(true)
                }
            }
            104 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 104 is also requestContactsPermission's code: a grant loads the contacts.
                    Handler(Looper.getMainLooper()).post {
                        viewModel.loadContacts(true)
                    }
                    setAccessDeniedVisible(false)
                } else {
                    // Unlike code 114, a refusal here also shows a long toast.
                    setAccessDeniedVisible(true)
                    Toast.makeText(context, R.string.label_call_permission_denied, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // Other request codes go to the default fragment handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the permission nothing is loaded here; loading waits for a grant in
        // onRequestPermissionsResult.
        if (!CommonUtility.hasContactsPermission(context)) {
            requestContactsPermission(null)
            Log.debug("SocietyInfoContactActivity", "takePermission")
        } else {
            viewModel.loadContacts(true)
        }
        // Tapping a contact puts it in the extra contactData, sets result code 124 and finishes
        // the host activity, so the caller receives it through its activity result.
        val itemClickCallback = object : SocietyInfoCentreContactAdapter.AdapterCallback {
            override fun onContactClicked(contactModel: ContactModel?) {
                val returnIntent = Intent()
                returnIntent.putExtra("contactData", contactModel)
                activity?.setResult(
                    124,
                    returnIntent
                )
                activity?.finish()
            }

            // The empty-search message changes only while the contacts permission is held. For a
            // search for ann with no match it reads No contact with name "ann" found, with the
            // quoted name in bold.
            override fun onSearchResult(searchText: String?, noSearchResult: Boolean) {
                if (CommonUtility.hasContactsPermission(context)) {
                    if (noSearchResult) {
                        binding.emptyStateBinding.contentLayout.setVisible()
                        val message = SpannableStringBuilder("No contact with name ")
                        val nameMessage = SpannableStringBuilder("\"$searchText\"")
                        // The bold span covers the quotes as well as the name, from 0 to the
                        // builder's full length.
                        nameMessage.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0, nameMessage.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        message.append(nameMessage)
                        message.append(" found")
                        binding.emptyStateBinding.descriptionText.text = message
                    } else {
                        binding.emptyStateBinding.contentLayout.setGone()
                        binding.emptyStateBinding.descriptionText.text = ""
                    }

                }
            }
        }
        binding.permissionDeniedBinding.button.setOnClickListener {
            PermissionUtil.requestCallPermission(this)
        }
        binding.contactList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = context?.let {
            SocietyInfoCentreContactAdapter(
                contacts,
                it,
                itemClickCallback
            )
        }
        // With no contacts at start the list is hidden, and the empty layout shows unless the
        // denied panel is already visible.
        if (contacts.size > 0) {
            binding.coordinatorLayout.visibility = View.VISIBLE
            binding.listEmptyLayout.visibility = View.GONE
            setAccessDeniedVisible(false)
        } else {
            binding.coordinatorLayout.visibility = View.GONE
            if (binding.permissionDeniedBinding.container.getVisibility() != View.VISIBLE) {
                binding.listEmptyLayout.visibility = View.VISIBLE
            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke hands the whole current text to the adapter's filter.
                adapter?.filter?.filter(s.toString())
            }
        })
        // Every emission replaces the adapter's contacts, but only a non-empty list shows the list
        // and hides the empty layout and the denied panel. An empty or null list leaves the
        // current layout.
        viewModel.contacts.observe(viewLifecycleOwner) {
            adapter?.updateContacts(it)
            if (!it.isNullOrEmpty()) {
                binding.coordinatorLayout.visibility = View.VISIBLE
                binding.listEmptyLayout.visibility = View.GONE
                setAccessDeniedVisible(false)
            }
        }

        // The adapter is attached only after the observer and text watcher are set up; if context
        // was null the adapter is null and the list stays without one.
        binding.contactList.adapter = adapter;
        super.onViewCreated(view, savedInstanceState)
    }

    companion object

}
