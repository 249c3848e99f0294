/*
 * Declares an empty ViewEffect with no state or behaviour of its own.
 */
package com.selrivo.user.modules.userprofile.entity

import com.selrivo.user.common.extensions.ViewEffect

class UserProfileViewEffect : ViewEffect {
}
