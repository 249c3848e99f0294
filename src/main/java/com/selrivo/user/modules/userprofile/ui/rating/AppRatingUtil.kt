package com.selrivo.user.modules.userprofile.ui.rating

import java.util.Date

class AppRatingUtil {
    companion object {
        /**
         * The comparison is strict: it returns false when the current time equals milliSecond.
         */
        fun isPast(milliSecond: Long) = Date().time > milliSecond
    }
}
