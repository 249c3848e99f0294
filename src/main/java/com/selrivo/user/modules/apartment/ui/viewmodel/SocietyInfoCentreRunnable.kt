/*
 * Fills a SocietyInfoCentreViewModel's LiveData, on whatever thread runs this Runnable, using
 * postValue. Task 0 reads the recommend popup stored by ModelActionRunnable task 2, posts it and
 * then deletes it, so each saved popup is delivered once. Any other id posts the active flat.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.modules.apartment.entity.RecommendPopupData
import com.selrivo.user.modules.flats.manager.FlatManager

class SocietyInfoCentreRunnable(val viewModel : SocietyInfoCentreViewModel, val taskId: Int) : Runnable {
    override fun run() {
        when(taskId){
            0 -> {
                var popupData  : RecommendPopupData? = null
                val readPref = ReadPref()
                var recommendPopupData :String? = null
                try {
                    recommendPopupData = readPref.preferences.getString("RECOMMEND_POPUP_DATA", null)
                }catch (e : ClassCastException){
                    // a stored value of another type counts as no data
                }
                if(recommendPopupData != null)
                    // If the key is missing, null is posted.
                    popupData = RecommendPopupData.fromString(recommendPopupData)
                viewModel.recommendPopup.postValue(popupData)
                val pref = SavePref()
                val editor = pref.preferences.edit()
                // The key is removed even when nothing was read, so a later run finds no data
                // until task 2 saves again.
                editor.remove("RECOMMEND_POPUP_DATA")
                editor.commit()
            }
            else -> {
                viewModel.flat.postValue(FlatManager.instance.activeFlat)
            }
        }

    }
}
