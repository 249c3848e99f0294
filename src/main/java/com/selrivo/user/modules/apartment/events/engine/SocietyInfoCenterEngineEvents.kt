/*
 * Engine-level result interfaces for the society info center: suggested categories and the help
 * category list on load, plus contact save, contact delete and like-impression writes. Load
 * results are nullable, while the save, delete and like results return non-null entities. Failures
 * differ in shape: the help list and contact save report strings, while delete and like report
 * their own failure entities.
 */
package com.selrivo.user.modules.apartment.events.engine

import com.selrivo.user.modules.apartment.entity.DeleteContactFailure
import com.selrivo.user.modules.apartment.entity.DeleteContactSuccess
import com.selrivo.user.modules.apartment.entity.SaveContactSuccess
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionFailure
import com.selrivo.user.modules.apartment.entity.SaveLikeImpressionSuccess
import com.selrivo.user.modules.apartment.entity.SocietyHelpListData
import com.selrivo.user.modules.apartment.entity.SuggestedCategoryHelpList

class SocietyInfoCenterEngineEvents {

    interface ISuggestedCategoriesSuccessEngineEvent {
        fun getSuggestedCategory(): SuggestedCategoryHelpList?
    }

    interface ISocietyInfoCategoryListSuccessEngineEvent {
        fun getSocietyHelpListCategory(): SocietyHelpListData?
    }

    interface ISocietyInfoCategoryListFailureEngineEvent {
        /**
         * This can be null even on failure, so receivers must cope with a missing message.
         */
        fun getSocietyHelpListFailure(): String?
    }

    interface ISaveContactSuccesssEngineEvent {
        fun saveContact(): SaveContactSuccess
    }

    interface ISaveContactFailureEngineEvent {
        fun saveContactFailure(): String
    }

    interface IDeleteContactSuccessEngineEvent {
        fun deleteContact(): DeleteContactSuccess
    }

    interface IDeleteContactFailureEngineEvent {
        fun getDeleteContactFailure(): DeleteContactFailure
    }

    interface ISaveLikeImpressionSuccessEngineEvent {
        fun saveLikeImpression(): SaveLikeImpressionSuccess
    }

    interface ISaveLikeImpressionFailureEngineEvent {
        fun saveLikeImpressionFailure(): SaveLikeImpressionFailure
    }
}
