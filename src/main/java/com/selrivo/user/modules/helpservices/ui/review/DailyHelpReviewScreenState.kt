/*
 * Holds the review screen's state, currently only an isLoading flag.
 */
package com.selrivo.user.modules.helpservices.ui.review

data class DailyHelpReviewScreenState(val isLoading: Boolean)
