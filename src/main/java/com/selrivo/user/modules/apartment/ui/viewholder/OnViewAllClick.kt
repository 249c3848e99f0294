/*
 * Callback that receives a phone number string when its view is clicked.
 */
package com.selrivo.user.modules.apartment.ui.viewholder

interface OnViewAllClick {
    fun onViewAll(phoneNo: String)
}
