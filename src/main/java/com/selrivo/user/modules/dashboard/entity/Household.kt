/*
 * Holds one household record, which Gson fills from JSON and Android passes between components as
 * a Parcelable. Gson sets each constructor property from its serialized key, and the Parcelize
 * plugin writes and reads the same properties, so both paths share one set of fields.
 */
package com.selrivo.user.modules.dashboard.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.ecomm.entity.TrustedPartner
import com.selrivo.user.modules.helpservices.entity.Dhelp
import com.selrivo.user.modules.notifications.entity.FamilyMember
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntry
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentGuest
import com.selrivo.user.modules.vehicles.entity.MyVehicle
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so Kotlin emits a no-argument constructor and
 * any key missing from the JSON stays null. Some keys differ from their property names:
 * "pet_details_list" fills pets and "is_visitor_tracing_enabled" fills isSmartAccessEnabled. Each
 * nested type, such as FamilyMember or MyVehicle, must be a type Parcelize can write.
 */
@Parcelize
data class Household(

    @Expose
    @SerializedName("userType") var userType: String? = null,

    @Expose
    @SerializedName("passcode") var passcode: Int? = null,

    @Expose
    @SerializedName("flatMembers") var flatMembers: List<FamilyMember>? = null,

    @Expose
    @SerializedName("pet_details_list") var pets: List<PetModel>? = null,

    @Expose
    @SerializedName("flatid") var flatid: String? = null,

    @Expose
    @SerializedName("userid") var userid: Int? = null,

    @Expose
    @SerializedName("name") var name: String? = null,

    @Expose
    @SerializedName("email") var email: String? = null,

    @Expose
    @SerializedName("image") var image: String? = null,

    @Expose
    @SerializedName("mobile") var mobile: String? = null,

    @Expose
    @SerializedName("occupantType") var occupantType: String? = null,

    @Expose
    @SerializedName("dhelps") var dhelps: List<Dhelp>? = null,

    @Expose
    @SerializedName("vehicleInfo") var vehicleInfo: MyVehicle? = null,

    @Expose
    @SerializedName("trustedPartners") var trustedPartners: ArrayList<TrustedPartner>? = null,

    @Expose
    @SerializedName("vhmessage") var vhMessage: String? = null,

    @Expose
    @SerializedName("frequentEntries") var frequentEntries: List<FrequentEntry>? = null,

    @Expose
    @SerializedName("frequentGuests") var frequentGuests: List<FrequentGuest>? = null,
    @Expose
    @SerializedName("is_visitor_tracing_enabled") var isSmartAccessEnabled: Boolean? = null,

    @Expose
    @SerializedName("country_id") var countryId: String? = null,

    ): Parcelable
