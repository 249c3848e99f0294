/*
 * Holds the app's fixed text styles, all built on the shared fontFamily, so each weight draws with
 * the font resource paired with it there. Sizes run from 24sp titles down to 12sp labels, and each
 * size has its own line height.
 */
package com.selrivo.user.utilities

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object MGTypography {

    val titleLarge = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 30.sp
    )

    val titleMedium = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 28.sp
    )

    val titleSmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 24.sp
    )

    /**
     * bodyLarge and bodyMedium differ only in weight, Normal versus SemiBold, at 16sp on a 22sp
     * line.
     */
    val bodyLarge   = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )

    val bodyMedium  = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 22.sp
    )

    /**
     * labelLarge is the Normal-weight form of the 14sp text on an 18sp line that bodyLarge1 and
     * buttonCta set in SemiBold.
     */
    val labelLarge  = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    )

    /**
     * Same size, weight and line height as buttonCta below; only the name differs.
     */
    val bodyLarge1  = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    )

    /**
     * labelSmall and captionBold share 12sp text on a 14sp line and differ only in weight.
     */
    val labelSmall  = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = 14.sp
    )

    val captionBold  = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 14.sp
    )

    val buttonCta  = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontFamily,
        lineHeight = 18.sp
    )
}
