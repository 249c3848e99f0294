/*
 * Supplies a cancel button's content as a RowScope composable lambda: a medium-weight, dark-teal
 * "Cancel" label in the package's fontFamily.
 */
package com.selrivo.user.modules.helpservices.ui.review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal val CancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cancel",
        color = Color(0xFF092D35),
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily
    )
}
