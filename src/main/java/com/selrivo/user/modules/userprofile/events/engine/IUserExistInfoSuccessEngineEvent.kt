/*
 * User existence check result contract whose UserExistResponse may be null.
 */
package com.selrivo.user.modules.userprofile.events.engine

import com.selrivo.user.modules.userprofile.entity.UserExistResponse

interface IUserExistInfoSuccessEngineEvent {
    val data: UserExistResponse?

}
