/*
 * Lists two modes as constants: viewing a profile or editing it.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

enum class ResidentFragType {
        PROFILE_VIEW,
        PROFILE_EDIT
}
