package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class UnknownModel
    @JvmOverloads
    constructor(
        val source: String,
        val context: FragmentActivity,
        val errorMessage: String? = "Feature is not supported"
    ) : NavigationModel(context) {
    override fun getActivity(): FragmentActivity {
        return context
    }
}
