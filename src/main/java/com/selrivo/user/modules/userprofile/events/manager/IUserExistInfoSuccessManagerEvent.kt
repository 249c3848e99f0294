/*
 * User existence result contract; the UserExistResponse payload may be null.
 */
package com.selrivo.user.modules.userprofile.events.manager

import com.selrivo.user.modules.userprofile.entity.UserExistResponse

interface IUserExistInfoSuccessManagerEvent {
    val data: UserExistResponse?

}
