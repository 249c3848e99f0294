/*
 * Builds a card in which the user picks a reason for reporting a review and then confirms or
 * cancels. ReviewList shows a fixed set of reasons as ReviewItem rows and keeps its own
 * highlighted choice. It passes each pick upward through onItemClick. DailyHelpReviewScreen stores
 * that pick separately and, on Report Review, hands only its ReviewItemConstants value to
 * onReportPost. The list and the screen both start on Spam, so they agree before any tap.
 */
package com.selrivo.user.modules.helpservices.ui.review

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selrivo.user.R

/**
 * Maps each FontWeight to an SF Pro Display resource, so a Text that asks for Bold or Normal with
 * this family gets the matching font file.
 */
val fontFamily = FontFamily(
    Font(R.font.sf_pro_display_regular, FontWeight.Normal),
    Font(R.font.sf_pro_display_medium, FontWeight.Medium),
    Font(R.font.sf_pro_display_bold, FontWeight.Bold),
    Font(R.font.sf_pro_display_semi_bold, FontWeight.SemiBold)
)

@Composable
fun DailyHelpReviewScreen(
    dailyHelpReviewScreenState: DailyHelpReviewScreenState,
    onCancel: () -> Unit,
    onReportPost: (ReviewItemConstants) -> Unit
) {
    // Starts on its own Spam/SP model, which mirrors the list's first entry, so pressing Report
    // without choosing anything reports SP. It is replaced only by models that come from
    // ReviewList.
    var selectedReview by remember { mutableStateOf<ReviewItemModel?>(ReviewItemModel("Spam", ReviewItemConstants.SP)) }

    // The modifier order matters: the outer 20dp insets the card, clip before background rounds
    // the white fill, and the final 24dp pads the content inside it.
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp).clip(RoundedCornerShape(12.dp))
            .background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Why are you reporting the review?",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
        Spacer(Modifier.size(16.dp))
        // ReviewList keeps its highlight to itself, so each pick is copied here for the report
        // button to read.
        ReviewList(onItemClick = {
            selectedReview = it
        })
        Spacer(Modifier.size(16.dp))
        Text(
            text = "Are you sure you want to report this post? The review will be hidden for you once reported.",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily
        )
        Spacer(Modifier.size(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = onCancel,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(width = 1.dp, color = Color(0xFFC6C6C6)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                )
            )
            {
                Text(
                    text = "Cancel",
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )
            }
            Spacer(Modifier.size(16.dp))
            // Sends only the reason's constant; for example, choosing False information calls
            // onReportPost(ReviewItemConstants.FI). The weight lets this button take the width
            // left after Cancel and the spacer.
            Button(
                onClick = { selectedReview?.let { onReportPost(it.reviewItemConstants) } },
                modifier = Modifier.fillMaxWidth().weight(1f),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFDF00))
            )
            {
                // While loading, an 18dp spinner replaces the label inside the same button.
                if (dailyHelpReviewScreenState.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color(0xFF092D35)
                    )
                } else {
                    Text(
                        text = "Report Review",
                        color = Color(0xFF092D35),
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily
                    )
                }
            }
        }

    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewItem(selected: Boolean, reviewItemModel: ReviewItemModel, onItemSelect: (ReviewItemModel) -> Unit) {
    // The row and the radio button both call onItemSelect with the same model, so tapping the text
    // or the circle selects the reason alike.
    Row(
        modifier = Modifier.fillMaxSize().clickable {
            onItemSelect(reviewItemModel)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off minimum touch-target enforcement stops Material from padding the RadioButton
        // out to its interactive size, which keeps the circle close to the text. The clickable row
        // still gives a wide tap area.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(
                selected = selected,
                onClick = {
                    onItemSelect(reviewItemModel)
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(0xFF092D35),
                )
            )
        }
        Spacer(Modifier.size(12.dp))
        Text(
            text = reviewItemModel.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily
        )

    }
}

@Composable
fun ReviewList(onItemClick: (ReviewItemModel) -> Unit) {
    // Remembered once, so each recomposition passes the same model instances to ReviewItem, and
    // the selection check compares against those stable entries.
    val reviewItems = remember {
        mutableStateOf(
            listOf(
                ReviewItemModel("Spam", ReviewItemConstants.SP),
                ReviewItemModel("False information", ReviewItemConstants.FI),
                ReviewItemModel("Sale of illegal or regulated goods", ReviewItemConstants.SIRG),
                ReviewItemModel("Inappropriate content", ReviewItemConstants.IC),
                ReviewItemModel("Other reasons", ReviewItemConstants.OR)
            )
        )
    }
    // Starts on the first entry (Spam) to match the screen's initial selectedReview. It is never
    // read from the parent, so the two stay aligned only through onItemClick.
    val selectedItem = remember { mutableStateOf(reviewItems.value[0]) }
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The index is unused. A row shows as checked when its model equals selectedItem, so one
        // row is checked at a time. A tap first updates the local highlight and then forwards the
        // same model upward, so the radio and the screen's selectedReview change together.
        itemsIndexed(reviewItems.value) { _, item ->
            ReviewItem(
                selected = selectedItem.value == item,
                reviewItemModel = item,
                onItemSelect = {
                    selectedItem.value = it
                    onItemClick(selectedItem.value)
                })
        }
    }
}
