/*
 * Forwards a click on a society info category item to the adapter's callback with a button type
 * chosen by kind: 0 is DELETE, 1 is CALL and any other value is LIKE.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import com.selrivo.user.modules.apartment.entity.SocietyHelpListContactPojo

class CategoryItemClickListener(
    private val adapter: SocietyInfoCentreCategoryItemAdapter,
    private val pojo: SocietyHelpListContactPojo?,
    private val kind: Int
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val type = SocietyInfoCentreCategoryItemAdapter.ButtonType.DELETE
                // pojo is nullable in the constructor but asserted here, so the listener must be
                // built with a non-null pojo or the click throws NullPointerException.
                adapter.societyInfoItemCallback.onButtonClicked(type, pojo!!)
            }
            1 -> {
                val type = SocietyInfoCentreCategoryItemAdapter.ButtonType.CALL
                adapter.societyInfoItemCallback.onButtonClicked(type, pojo!!)
            }
            else -> {
                val type = SocietyInfoCentreCategoryItemAdapter.ButtonType.LIKE
                adapter.societyInfoItemCallback.onButtonClicked(type, pojo!!)
            }
        }
    }
}
