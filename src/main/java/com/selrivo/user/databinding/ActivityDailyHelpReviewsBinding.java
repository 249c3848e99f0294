package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityDailyHelpReviewsBinding implements ViewBinding {
}
