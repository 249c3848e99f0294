/*
 * Groups the two local-help lists with an optional services action and a job-posting value. Either
 * list may be null, and the last two fields default to null when omitted.
 */
package com.selrivo.user.modules.helpservices.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction

@StabilityInferred(parameters = 0)
data class DailyLocalHelp(val localListsHelp: List<LocalHelpsPojo>?,
                          val paidLocalListHelp: List<LocalHelpsPojo>?,
                          val servicesCta:  LaunchPadAction? = null,
                          val showJobPosting: Int? = null)
