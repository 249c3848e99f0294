package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory

/**
 * Each call builds a new factory, typed only as Any, so callers must cast.
 */
internal val userFactory: () -> Any = {
    UserProfileViewModelFactory()
}
