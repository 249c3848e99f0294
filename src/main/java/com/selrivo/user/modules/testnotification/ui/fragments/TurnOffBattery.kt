/*
 * Pairs a drawable resource id with the caption for one step.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import androidx.annotation.DrawableRes

data class TurnOffBattery(@DrawableRes val image: Int, val subText: String)
