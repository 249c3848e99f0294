/*
 * Pairs an optional drawable resource with a required string resource to show one plan benefit.
 */
package com.selrivo.user.modules.userprofile.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PlanBenefitModel(@DrawableRes val iconDrawable: Int?,
                            @StringRes val text: Int)
