package com.selrivo.user.utilities

import androidx.compose.ui.unit.dp

/** Spacing and corner sizes shared by the app's Compose screens. */
object MGDimensions {
    val sheetCornerRadius = 16.dp
    val buttonCornerRadius = 8.dp
    val tipCornerRadius = 8.dp
    val contentPadding = 16.dp
    val headerHorizontalPadding = 16.dp
    val verticalPadding = 12.dp
    val sectionSpacing = 16.dp
    val itemSpacing = 8.dp
    val innerPadding = 8.dp
    val titleTopPadding = 8.dp
    val textPadding = 4.dp
    val stepTextSpacing = 4.dp
}
