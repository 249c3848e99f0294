/*
 * Holds navigation requests and a boolean flag as observable values that screens set and observe;
 * it adds no logic of its own.
 */
package com.selrivo.user.common.navigation.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrivo.user.common.navigation.model.NavigationModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NavigationViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

    @JvmField
    val navigationLiveData = MutableLiveData<NavigationModel>()
    val flagLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the same holder as the field, for callers that use a getter.
     */
    fun getNavigationLiveData() = navigationLiveData

}
