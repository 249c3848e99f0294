/*
 * Holds what a recent-activity tap carries: the tapped feed item, if any, its position, and an
 * untyped view model.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

import androidx.compose.runtime.internal.StabilityInferred
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI

@StabilityInferred(parameters = 0)
data class RecentActivityClickData(val activityFeedUI: ActivityFeedUI?, val position: Int, val viewModel: Any?)
