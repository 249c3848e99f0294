/*
 * Pet screen state: a loading flag plus optional pet field data and image Uri, defaulting to idle
 * and empty.
 */
package com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate

import android.net.Uri

import com.selrivo.user.common.extensions.ViewState
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData

data class PetFragmentViewState(
    val isLoading:Boolean = false,
    val data:MoveInUserFieldData? = null,
    val uri: Uri? = null
):ViewState
