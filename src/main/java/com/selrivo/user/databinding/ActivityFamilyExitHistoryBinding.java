package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityFamilyExitHistoryBinding implements ViewBinding {
}
