/*
 * Drives the security guards screen from two LiveData sources, chosen by the type code. Code 0
 * takes a flat and starts a guard fetch for its id while showing the progress bar. Any other code
 * treats the value as the fetched guard list and hides the bar, so each request is bracketed by
 * the two steps.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.lifecycle.Observer

import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.apartment.entity.SecurityGuard
import com.selrivo.user.modules.flats.entity.Flat

class SecurityGuardsObserver(private val fragment: SecurityGuardsFragment, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val flat: Flat? = o as Flat?
                if (flat != null) {
                    fragment.bindingProgressView.progressBar.setVisible()
                    fragment.securityGuardsViewModel.getSecurityGuards(flat.flatId)
                }
            }
            else -> {
                val securityGuards = o as List<SecurityGuard>?
                fragment.bindingProgressView.progressBar.setGone()

                // A null list only hides the progress bar. An empty list replaces the fragment's
                // guards and shows the zero-guards error view with a blank title. A non-empty list
                // hides that view.
                if (securityGuards != null) {
                    val securityGuardsList = fragment.securityGuards
                    securityGuardsList.clear()
                    securityGuardsList.addAll(securityGuards)
                    fragment.securityGuardsAdapter.notifyDataSetChanged()
                    if (securityGuardsList.isEmpty()) {
                        fragment.errorView.rootLayout.setVisible()
                        fragment.errorView.imageView.setImageResource(R.drawable.img_zero_security_guards)
                        fragment.errorView.subtitleText.setText(R.string.zero_security_guards)
                        fragment.errorView.titleText.setText("")
                    } else {
                        fragment.errorView.rootLayout.setGone()
                    }
                }
            }
        }
    }
}
