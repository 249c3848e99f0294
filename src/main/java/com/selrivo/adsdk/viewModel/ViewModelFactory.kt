/*
 * Creates MainViewModel with fresh ad and metric repositories wrapped around the two helpers given
 * to the factory.
 */
package com.selrivo.adsdk.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selrivo.adsdk.api.ApiHelper
import com.selrivo.adsdk.api.MetricApiHelper
import com.selrivo.adsdk.repo.MainRepository
import com.selrivo.adsdk.repo.MetricMainRepository

/**
 * Builds MainViewModel over the ad and metric API helpers.
 */
class ViewModelFactory(private val apiHelper: ApiHelper, private val metricApiHelper: MetricApiHelper) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when a supertype of MainViewModel, such as ViewModel itself, is
        // requested. Each call builds new repositories.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainViewModel(MainRepository(apiHelper), MetricMainRepository(metricApiHelper)) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown model class $modelClass")
    }
}
