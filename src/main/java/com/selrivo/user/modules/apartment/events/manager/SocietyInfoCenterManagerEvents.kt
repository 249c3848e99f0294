/*
 * Manager-level mirror of the society info center engine events: each interface here has an engine
 * counterpart with the same getter name and return type, so a value read from one fits the other's
 * getter.
 */
package com.selrivo.user.modules.apartment.events.manager

import com.selrivo.user.modules.apartment.entity.DeleteContactFailure
import com.selrivo.user.modules.apartment.entity.DeleteContactSuccess
import com.selrivo.user.modules.apartment.entity.SaveContactSuccess
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionFailure
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionSuccess
import com.selrivo.user.modules.apartment.entity.SocietyHelpListData
import com.selrivo.user.modules.apartment.entity.SuggestedCategoryHelpList

class SocietyInfoCenterManagerEvents {

    interface ISuggestedCategoriesSuccessManagerEvent {
        fun getSuggestedCategory(): SuggestedCategoryHelpList?
    }

    interface ISocietyInfoCategoryListSuccessManagerEvent {
        fun getSocietyHelpListCategory(): SocietyHelpListData?
    }

    interface ISocietyInfoCategoryListFailureManagerEvent {
        /**
         * Nullable, unlike the other failure getters in this file.
         */
        fun getSocietyHelpListFailure(): String?
    }

    interface ISaveContactSuccesssManagerEvent {
        fun saveContact(): SaveContactSuccess
    }

    interface ISaveContactFailureManagerEvent {
        /**
         * Contact save failure is a plain non-null string, whereas delete and like failures carry
         * DeleteContactFailure and SaveLikeImpressionFailure entities.
         */
        fun saveContactFailure(): String
    }

    interface IDeleteContactSuccessManagerEvent {
        fun deleteContact(): DeleteContactSuccess
    }

    interface IDeleteContactFailureManagerEvent {
        fun getDeleteContactFailure(): DeleteContactFailure
    }

    interface ISaveLikeImpressionSuccessManagerEvent {
        fun saveLikeImpression(): SaveLikeImpressionSuccess
    }

    interface ISaveLikeImpressionFailureManagerEvent {
        fun saveLikeImpressionFailure(): SaveLikeImpressionFailure
    }
}
