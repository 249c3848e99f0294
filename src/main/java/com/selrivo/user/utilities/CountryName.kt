package com.selrivo.user.utilities

/** The country a society id belongs to, as KotlinUtils.getCountryName tells it. */
enum class CountryName {
    INDIA, OTHERS
}
