/*
 * Parcelable navigation result holding the selected days, selected week and a dismiss flag, all
 * mutable.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek
import kotlinx.parcelize.Parcelize

@Parcelize
data class DaySelectedData(
    var daysSelected: List<DayWeek>?,
    var weekSelected: DayWeek?,
    var isDismiss: Boolean
) : NavigationResultModel(), Parcelable {
    /**
     * The no-argument constructor starts with no selection and isDismiss false.
     */
    constructor() : this(null, null, false)
}
