/*
 * Supplies the app's shared font family and a Modifier that draws a dashed outline of a rounded
 * shape on top of a composable's content. The styles in MGTypography build on this font family.
 */
package com.selrivo.user.utilities

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selrivo.user.R

/**
 * A text style's FontWeight selects the font resource paired with that weight in this list.
 */
val fontFamily = FontFamily(
    listOf(
        Font(R.font.sf_pro_display_semi_bold, FontWeight.Normal),
        Font(R.font.sf_pro_display_medium, FontWeight.Medium),
        Font(R.font.sf_pro_display_bold, FontWeight.SemiBold),
        Font(R.font.sf_pro_display_regular, FontWeight.Light)
    )
)

/**
 * Sizes are given in dp and converted to pixels at draw time, so the border scales with screen
 * density.
 */
fun Modifier.dashedBorder(
    color: Color,
    shape: RoundedCornerShape,
    strokeWidth: Float = 1f,
    dashSize: Float = 4f,
    gapSize: Float = 4f
) =
    drawWithContent {
        val brush = SolidColor(color)

        val outline = shape.createOutline(size, layoutDirection, this)

        val strokePx = strokeWidth.dp.toPx()
        // The intervals alternate dash and gap lengths, so the defaults draw a 4dp dash then a 4dp
        // gap, starting at phase 0.
        val dashEffect = PathEffect.dashPathEffect(floatArrayOf(dashSize.dp.toPx(), gapSize.dp.toPx()), 0f)
        val stroke = Stroke(width = strokePx, cap = StrokeCap.Round, pathEffect = dashEffect)

        // Content is drawn first so that the dashed stroke lies on top of it.
        drawContent()
        drawOutline(outline, brush, style = stroke)
    }
