/*
 * Mutable Parcelable result holding a position, an optional name and type, and a dismiss flag, and
 * serialized by Parcelize from the four constructor properties. Every parameter has a default, so
 * JvmOverloads gives Java five constructors, taking from none up to all four arguments. The
 * no-argument form yields lastCompanyPos -2, a null name and type, and isDismiss false.
 * CompanySelectionBottomSheetModel carries it as its nested detail.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize

/**
 * Company select detail Navigation Model
 */

@Parcelize
public class CompanySelectDetail @JvmOverloads constructor(
    public var lastCompanyPos: Int = -2,
    public var companyName:String? = null,
    public val companyType:String? = null,
    public var isDismiss:Boolean = false) : NavigationResultModel(), Parcelable {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompanySelectDetail) {
            return false
        }
        if (lastCompanyPos != other.lastCompanyPos) {
            return false
        }
        if (companyName != other.companyName) {
            return false
        }
        if (companyType != other.companyType) {
            return false
        }
        if (isDismiss != other.isDismiss) {
            return false
        }
        return true
    }

    /**
     * Three of the four hashed fields are vars, so changing one after the object goes into a
     * HashMap or HashSet strands it under its old hash. Null strings hash as 0.
     */
    public override fun hashCode(): Int {
        var result: Int = lastCompanyPos.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyType?.hashCode() ?: 0)
        result = 31 * result + isDismiss.hashCode()
        return result
    }

    public override fun toString(): String {
        return "CompanySelectDetail(lastCompanyPos=$lastCompanyPos, companyName=$companyName, companyType=$companyType, isDismiss=$isDismiss)"
    }


}
