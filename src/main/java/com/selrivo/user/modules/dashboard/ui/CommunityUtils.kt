/*
 * Converts server community entries into Community display models, groups them into categories,
 * and maps visitor card types to notification type strings. toCommunityCategories passes each
 * category's items through toSortedCommunities, which converts each item with toCommunity and
 * orders the results by descending priority. resolveNotificationType picks an entry or exit
 * notification name for visitor card types and otherwise falls back to visitorTypeName. The object
 * holds no state, so its functions can be called in any order.
 */
package com.selrivo.user.modules.dashboard.ui

import com.selrivo.user.R
import com.selrivo.user.lib.SelriVoConstant.CardType
import com.selrivo.user.lib.SelriVoConstant.CommunityType
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.entity.CommunityCategory
import com.selrivo.user.modules.apartment.entity.CommunityCategoryData
import com.selrivo.user.modules.apartment.entity.CommunityItem
import com.selrivo.user.utilities.logging.Log
import java.util.ArrayList
import java.util.Locale

object CommunityUtils {

    /**
     * Copies the display fields one to one. The type string is applied only when it exactly
     * matches a CommunityType constant name, including case.
     */
    @JvmStatic
    fun toCommunity(src: CommunityItem): Community = Community().apply {
        this.blockName = src.blockName
        this.setIsEnabled(src.isEnabled)
        this.priority = src.priority
        this.societyTpLoginEp = src.societyTpLoginEp
        this.autherisation = src.autherisation
        this.disableTextMessage = src.disableText
        this.imagePath = src.imagePath
        this.subTitle = src.subTitle
        this.communityAction = src.communityAction

        try {
            // A null or empty type leaves communityType as the new Community set it. An unknown
            // name makes valueOf throw, and that exception is only logged, so one bad entry does
            // not stop the conversion.
            if (!src.type.isNullOrEmpty()) {
                this.communityType = CommunityType.valueOf(src.type!!)
            }
        } catch (e: IllegalArgumentException) {
            Log.debug("CommunityUtils", e.message)
        }

        // Picks a default drawable from the resolved type. Any type not listed here, including an
        // unset one, gets the noticeboard image.
        this.imageType = when (this.communityType) {
            CommunityType.noticeboard -> R.drawable.ic_default_noticeboard_img
            CommunityType.dailyhelp -> R.drawable.ic_default_dailyhelp_img
            CommunityType.residents -> R.drawable.ic_default_residents_img
            CommunityType.helpdesk_UL -> R.drawable.ic_default_helpdesk_img
            CommunityType.emergencyno -> R.drawable.ic_default_emergencyno_img
            CommunityType.forum_UL -> R.drawable.ic_default_forum_img
            CommunityType.facilities_UL -> R.drawable.ic_default_facilities_img
            CommunityType.payments_UL -> R.drawable.ic_default_payment_img_
            CommunityType.prepaidmeter_UL -> R.drawable.ic_default_prepaidmeter_img
            CommunityType.documents_UL -> R.drawable.ic_default_documents_img
            else -> R.drawable.ic_default_noticeboard_img
        }
    }

    /**
     * Converts every item first, so the result always has the same size as src. An empty src
     * returns an empty list.
     */
    @JvmStatic
    fun toSortedCommunities(src: List<CommunityItem>): ArrayList<Community> {
        val list = ArrayList<Community>()
        for (item in src) {
            list.add(toCommunity(item))
        }
        if (!list.isNullOrEmpty() && list.size > 1) {
            // Puts the highest priority first, e.g. priorities 1, 3, 2 come out as 3, 2, 1. The
            // sort is stable, so items with equal priority keep their input order.
            list.sortWith(compareByDescending({ it.priority }))
        }
        return list
    }

    /**
     * Encodes a boolean as the string flag "1" for true and "0" for false.
     */
    fun booleanToFlag(value: Boolean) = if (value) "1" else "0"

    /**
     * Only a notificationType of NOTIFICATION together with an entryExitType of IN or OUT yields
     * an entry or exit name, e.g. PROVIDER with IN gives VISITOR_DAILYHELP_ENTRY_NOTIFICATION. In
     * those branches, non-visitor card types return their own enum name. Every other combination,
     * including a null entryExitType, falls back to visitorTypeName.
     */
    fun resolveNotificationType(cardType: CardType, entryExitType: String?, notificationType: String): String {
        return if (notificationType == "NOTIFICATION" || notificationType == "NOTIFICATION") {
            if (entryExitType == "IN") {
                // Every CardType constant is listed, so this when is exhaustive without an else.
                // Adding a constant to CardType stops the code compiling until the new constant is
                // mapped here and in the matching branches below.
                when (cardType) {
                    CardType.DAILYHELP,
                    CardType.PROVIDER -> "VISITOR_DAILYHELP_ENTRY_NOTIFICATION"
                    CardType.GUEST -> "VISITOR_GUEST_ENTRY_NOTIFICATION"
                    CardType.CAB -> "VISITOR_CAB_ENTRY_NOTIFICATION"
                    CardType.DELIVERY -> "VISITOR_DELIVERY_ENTRY_NOTIFICATION"
                    CardType.VISITORS -> "VISITOR_VISITING_HELP_ENTRY_NOTIFICATION"
                    CardType.ECOM -> "VISITOR_ECOM_ENTRY_NOTIFICATION"
                    CardType.DEPENDENT,
                    CardType.PARCEL,
                    CardType.VEHICLE,
                    CardType.NOTICE,
                    CardType.GATEMESSAGE,
                    CardType.SECURITYALERT,
                    CardType.EDUCATION,
                    CardType.HOUSEHOLD,
                    CardType.FILTER,
                    CardType.INTERCOM,
                    CardType.VALIDATEDPARTNER,
                    CardType.HELPDESK,
                    CardType.DISCUSSION,
                    CardType.POLL,
                    CardType.MEETING,
                    CardType.PAYMENT,
                    CardType.AMENITY,
                    CardType.OTHERS,
                    CardType.MOVEIN,
                    CardType.MOVEOUT -> cardType.name
                }
            } else if (entryExitType == "OUT") {
                when (cardType) {
                    CardType.DAILYHELP,
                    CardType.PROVIDER -> "VISITOR_DAILYHELP_EXIT_NOTIFICATION"
                    CardType.GUEST -> "VISITOR_GUEST_EXIT_NOTIFICATION"
                    CardType.CAB -> "VISITOR_CAB_EXIT_NOTIFICATION"
                    CardType.DELIVERY -> "VISITOR_DELIVERY_EXIT_NOTIFICATION"
                    CardType.VISITORS -> "VISITOR_VISITING_HELP_EXIT_NOTIFICATION"
                    CardType.ECOM -> "VISITOR_ECOM_EXIT_NOTIFICATION"
                    CardType.DEPENDENT,
                    CardType.PARCEL,
                    CardType.VEHICLE,
                    CardType.NOTICE,
                    CardType.GATEMESSAGE,
                    CardType.SECURITYALERT,
                    CardType.EDUCATION,
                    CardType.HOUSEHOLD,
                    CardType.FILTER,
                    CardType.INTERCOM,
                    CardType.VALIDATEDPARTNER,
                    CardType.HELPDESK,
                    CardType.DISCUSSION,
                    CardType.POLL,
                    CardType.MEETING,
                    CardType.PAYMENT,
                    CardType.AMENITY,
                    CardType.OTHERS,
                    CardType.MOVEIN,
                    CardType.MOVEOUT -> cardType.name
                }
            } else {
                visitorTypeName(cardType)
            }
        } else {
            visitorTypeName(cardType)
        }
    }

    /**
     * DAILYHELP and PROVIDER share one name. The card types after ECOM map to their own enum name,
     * e.g. PARCEL gives PARCEL.
     */
    fun visitorTypeName(cardType: CardType): String = when (cardType) {
        CardType.DAILYHELP,
        CardType.PROVIDER -> "VISITOR_DAILY_HELP"
        CardType.GUEST -> "VISITOR_GUEST"
        CardType.CAB -> "VISITOR_CAB"
        CardType.DELIVERY -> "VISITOR_DELIVERY"
        CardType.VISITORS -> "VISITOR_VISITING_HELP"
        CardType.ECOM -> "VISITOR_ECOM"
        CardType.DEPENDENT,
        CardType.PARCEL,
        CardType.VEHICLE,
        CardType.NOTICE,
        CardType.GATEMESSAGE,
        CardType.SECURITYALERT,
        CardType.EDUCATION,
        CardType.HOUSEHOLD,
        CardType.FILTER,
        CardType.INTERCOM,
        CardType.VALIDATEDPARTNER,
        CardType.HELPDESK,
        CardType.DISCUSSION,
        CardType.POLL,
        CardType.MEETING,
        CardType.PAYMENT,
        CardType.AMENITY,
        CardType.OTHERS,
        CardType.MOVEIN,
        CardType.MOVEOUT -> cardType.name
    }

    /**
     * Builds one category per input entry, in input order. Each category holds its items as
     * converted and sorted by toSortedCommunities, and its last constructor argument is always 0.
     */
    @JvmStatic
    fun toCommunityCategories(src: List<CommunityCategoryData>): ArrayList<CommunityCategory> {
        val list = ArrayList<CommunityCategory>()
        for (item in src) {
            val communityItemArrayList = item.communityItems
             val communities = toSortedCommunities(communityItemArrayList)
            val communityCategory = CommunityCategory(
                item.categoryTitle,
                communities,
                item.flatID,
                0
            )
            list.add(communityCategory)
        }
        return list
    }

    /**
     * Lowercases the whole string, then uppercases the first character of each space-separated
     * word, e.g. hELLO wORLD becomes Hello World.
     */
    @JvmStatic
    fun toTitleCase(value: String): String {
        val lowered = value.lowercase(Locale.ROOT)
        // Splitting on single spaces keeps an empty part for each repeated space, so inner spacing
        // survives: "a  b" gives the parts a, empty and b, and the result "A  B".
        val parts = lowered.split(" ")
        var result = ""
        for (part in parts) {
            // A first character that is not lowercase after lowering, such as a digit, is kept
            // unchanged.
            val token = if (part.isNotEmpty()) {
                part[0].let { first ->
                    (if (first.isLowerCase()) first.titlecase(Locale.ROOT) else first.toString()) + part.substring(1)
                }
            } else {
                part
            }
            result += "$token "
        }
        // Trimming drops the space added after the last word, along with any leading or trailing
        // whitespace from the input, e.g. " a" yields "A".
        return result.trim()
    }
}
