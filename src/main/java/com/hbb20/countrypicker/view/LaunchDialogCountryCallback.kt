/*
 * Implements the (CPCountry) -> Unit callback type; its initializer throws NullPointerException,
 * so construction fails before invoke can run.
 */
package com.hbb20.countrypicker.view

import com.hbb20.countrypicker.models.CPCountry

class LaunchDialogCountryCallback : (CPCountry) -> Unit {
    init {
        throw NullPointerException()
    }

    override fun invoke(country: CPCountry) {
        throw NullPointerException()
    }
}
