package com.selrivo.user.modules.userprofile.ui.rating

import java.util.Date

class AppRatingUtil {
    companion object {
        /**
         * The comparison is strict: it returns false when the current time equals milliSecond.
         */
        fun isPast(milliSecond: Long) = Date().time > milliSecond

        /**
         * The stored rating times already carry the wait (they are set ahead when written), so the
         * interval has elapsed once that time is past.
         */
        fun isIntervalElapsed(milliSecond: Long) = isPast(milliSecond)
    }
}
