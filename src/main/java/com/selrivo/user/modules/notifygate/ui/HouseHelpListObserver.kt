/*
 * Updates the house-help list screen from LiveData values; code 0 treats a value as the loaded
 * list and other codes treat it as an error message. A non-empty list replaces houseHelpList and
 * refreshes the adapter, while an empty list leaves the old contents. The progress bar is hidden
 * in both cases.
 */
package com.selrivo.user.modules.notifygate.ui

import android.view.View
import androidx.lifecycle.Observer
import com.selrivo.user.utilities.CommonUtility

class HouseHelpListObserver(
    val fragment: HouseHelpListAtGatePassFragment,
    val action: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = t as ArrayList<Nothing>
                if (list.isEmpty()) {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.showContent()
                } else {
                    fragment.houseHelpList.clear()
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.houseHelpList.addAll(list)
                    fragment.showLoading()
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val str = t as String?
                if (str != null) {
                    CommonUtility.showErrorToast(str)
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.showContent()
                }
            }
        }
    }
}
