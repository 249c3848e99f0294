/*
 * Navigation model that carries a source tag, the host activity and a nullable multipleContacts
 * flag.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class AlerteeConsentDialogModel(val source: String, override val context: FragmentActivity, val multipleContacts:Boolean?) :
    NavigationModel(context){
    /**
     * Sets source to "SecurityAlertFragment" for callers that pass only the activity and the flag.
     */
    constructor(context: FragmentActivity, multipleContacts: Boolean?) : this("SecurityAlertFragment", context, multipleContacts)
}
