// Stand-in for the country picker library's CPCountry (com.hbb20 country picker, not served by any
// registry here); only the members this app calls, and what its rows show.
package com.hbb20.countrypicker.models

data class CPCountry(
    val alpha2: String,
    val name: String,
    val phoneCode: Int,
) {
    /** The country's flag: the two regional-indicator letters of its code. */
    val flagEmoji: String
        get() = alpha2.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
