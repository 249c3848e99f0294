package com.selrivo.user.modules.apartment.ui

import androidx.annotation.StringRes
import com.selrivo.user.R
import com.selrivo.user.databinding.LayoutZeroscreenBinding

/** Where a zero screen stands, which picks its title and message. */
enum class PstZeroscreenPosition(@StringRes val title: Int, @StringRes val subtitle: Int) {
    SOCIETY_BLOCKED_USER_STATUS(R.string.society_blocked_user_title, R.string.society_blocked_user_message),
    SOCIETY_ADDED_USER_STATUS(R.string.society_added_user_title, R.string.society_added_user_message),
    APARTMENT_EMERGENCY_CONTACTS(R.string.no_emergency_contact, R.string.emergency_contact_society_type_default)
}

/** Fills the zero screen's picture, title and message; its visibility is left to the caller. */
fun LayoutZeroscreenBinding.populateZeroScreen(
    position: PstZeroscreenPosition,
    imageType: Constants.ZeroscreenImageType
) {
    imageView.setImageResource(imageType.image)
    titleText.setText(position.title)
    subtitleText.setText(position.subtitle)
}
