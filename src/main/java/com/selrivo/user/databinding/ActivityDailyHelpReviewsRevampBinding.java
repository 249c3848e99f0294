package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityDailyHelpReviewsRevampBinding implements ViewBinding {
}
