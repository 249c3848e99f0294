package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class ResidentDirectoryModel(
    val context: FragmentActivity,
    val source: String
) : NavigationModel(context) {
    /**
     * Returns the activity also handed to the NavigationModel constructor.
     */
    override fun getActivity(): FragmentActivity {
        return context;
    }
}
