/*
 * A Runnable that loads one value off the main thread and posts it into a LiveData of a
 * CommonBaseViewModel. Kind 0 posts the current flat; any other kind posts the stored list of
 * exclusion URLs.
 */
package com.selrivo.user.common.ui.viewmodel

import com.selrivo.user.common.preferences.ReadPref
import com.selrivo.user.modules.flats.manager.FlatManager

class ViewModelLoadTask(val viewModel: CommonBaseViewModel,val taskKind: Int) : Runnable{
    override fun run() {
        // Kind 0 publishes the current flat, any other kind the stored exclusion URLs
        when(taskKind){
            0 ->{
                val flats = FlatManager.getInstance().flat
                viewModel.activeFlat.postValue(flats)
            }
            else ->{
                val readPref = ReadPref()
                val exclusionUrls = readPref.exclusionUrls
                viewModel.stringList.postValue(exclusionUrls)

            }
        }
    }
}
