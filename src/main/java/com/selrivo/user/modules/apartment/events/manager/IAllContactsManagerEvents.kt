/*
 * Manager-level outcomes of loading all contacts: success yields a nullable EmergencyContacts
 * list, so null and empty are separate cases, and failure a non-null message.
 */
package com.selrivo.user.modules.apartment.events.manager

import com.selrivo.user.modules.apartment.entity.EmergencyContacts

class IAllContactsManagerEvents {

    interface IAllContactManagerSuccessEvent {
        /**
         * Gets all callList
         */
        fun getAllContacts(): List<EmergencyContacts>?
    }

    interface IAllContactManagerFailureEvent {
        fun getMessage(): String
    }
}
