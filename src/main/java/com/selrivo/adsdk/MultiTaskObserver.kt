/*
 * Acts as a LiveData observer that branches on caseIndex with two untyped arguments. Index 0
 * forwards an ad resource to SelrivoAdLoader.handleAdResource. Any other index treats the update
 * as a batch of contacts for a SocietyInfoContactListFragment. It appends them to the fragment's
 * list, rebuilds the adapter with the given callback, and switches the list, empty-state and
 * loading views to match.
 */
package com.selrivo.adsdk

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.selrivo.adsdk.utils.SelrivoAdDataListener
import com.selrivo.adsdk.utils.Resource
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreContactAdapter
import com.selrivo.user.modules.apartment.ui.SocietyInfoContactListFragment

class MultiTaskObserver(
    val caseIndex : Int,
    val firstArg : Any?,
    val secondArg : Any?,
) : Observer<Any?> {
    override fun onChanged(result : Any?) {
        when (caseIndex) {
            0 -> SelrivoAdLoader.handleAdResource(
                firstArg as SelrivoAdDataListener,
                secondArg as SelrivoAdLoader,
                result as Resource<Any>
            )
            else -> {
                val fragment = firstArg as SocietyInfoContactListFragment
                val callback = secondArg as SocietyInfoCentreContactAdapter.AdapterCallback
                // Nothing as element type lets the items join the fragment's list whatever it holds
                val contacts = result as ArrayList<Nothing>?
                if (contacts != null) {
                    val contactList = fragment.contacts
                    // Items are appended rather than replacing the list, so the same batch
                    // delivered twice shows up twice.
                    contactList.addAll(contacts)
                    val context : Context? = fragment.context
                    fragment.adapter =
                        context?.let {
                            SocietyInfoCentreContactAdapter(
                                contactList, it,
                                callback
                            )
                        }
                    fragment.getBinding().contactList.adapter = fragment.adapter
                    // The check uses the whole accumulated list, not just this batch, so an empty
                    // batch after earlier contacts still shows the list.
                    if (contactList.isNotEmpty()) {
                        fragment.getBinding().coordinatorLayout.visibility = View.VISIBLE
                        val layoutNoResult : RelativeLayout = fragment.getBinding().emptyStateBinding.contentLayout
                        layoutNoResult.setGone()
                        fragment.getBinding().listEmptyLayout.visibility = View.GONE
                        // The loading indicator is only turned off in this branch; an empty result
                        // leaves it as it was.
                        fragment.showLoading(false)
                    } else {
                        fragment.getBinding().coordinatorLayout.visibility = View.GONE
                        // The empty-list layout stays hidden while the permission-denied view is
                        // showing, so the two never overlap.
                        if (fragment.getBinding().permissionDeniedBinding.container.visibility != View.VISIBLE) {
                            fragment.getBinding().listEmptyLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
