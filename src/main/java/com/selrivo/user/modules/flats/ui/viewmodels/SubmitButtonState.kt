/*
 * Submit button state, by default labelled "Add Flat/Villa", hidden and disabled.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

data class SubmitButtonState(val buttonText: String = "Add Flat/Villa", val showButton: Boolean = false, val buttonEnabled: Boolean = false)
