/*
 * Parcelable result wrapping one optional country id string, compared and hashed by that value
 * alone.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize

@Parcelize
public class CountryIDModel
/**
 * With no default parameters, JvmOverloads adds no extra constructors here.
 */
@JvmOverloads
constructor(public val countryId: String?) : NavigationResultModel(), Parcelable {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountryIDModel) {
            return false
        }
        if (countryId != other.countryId) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // A null id hashes to 0, and two null ids compare equal.
        return countryId?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "CountryIDModel(countryId=$countryId)"
    }


}
