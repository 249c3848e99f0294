/*
 * Engine-level outcomes of a filtered resident lookup: success exposes a non-null
 * FlatApartmentPojo list, a count and a hasUserAdded flag, while failure exposes a non-null
 * message.
 */
package com.selrivo.user.modules.apartment.events.engine

import com.selrivo.user.modules.apartment.entity.FlatApartmentPojo

class GetResidentsWithFilterEngineEvents {
    interface IGetResidentsWithFilterSuccessEngineEvent {
        fun getResidentsList(): List<FlatApartmentPojo>
        /**
         * The count comes back apart from the list, so nothing here ties it to the list's size.
         */
        fun getResidentsCount(): Int
        fun hasUserAdded(): Boolean
    }

    interface IGetResidentsWithFilterFailureEngineEvent {
        fun getMessage(): String
    }
}
