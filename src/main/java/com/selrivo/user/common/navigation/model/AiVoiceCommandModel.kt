package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/** The voice-command card of the allow-entries sheet. */
data class AiVoiceCommandModel(val source: String?, override val context: FragmentActivity) :
    NavigationModel(context)
