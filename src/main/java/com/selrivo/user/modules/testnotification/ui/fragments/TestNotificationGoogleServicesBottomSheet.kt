/*
 * Shows a bottom sheet that guides the user through turning on notifications for Google Play
 * services. onCreateDialog builds the dialog around a ComposeView, and the composable functions
 * below draw the sheet inside it: a header with a close button, four numbered steps, a button that
 * opens system settings, and a tappable help link. The composables call the fragment's own
 * dismiss() and startActivity, so they only work while the fragment is attached and its dialog is
 * showing.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrivo.user.R
import com.selrivo.user.utilities.MGDimensions
import com.selrivo.user.utilities.MGTypography
import com.selrivo.user.utilities.dashedBorder

class TestNotificationGoogleServicesBottomSheet : BottomSheetDialogFragment() {

    /**
     * Builds the BottomSheetDialog directly instead of inflating a layout, so the whole sheet is
     * one ComposeView created from the fragment's context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val composeView = ComposeView(requireContext())

        // BottomSheetContent runs again on every recomposition, so the resource lookups inside it
        // are read each time it draws.
        composeView.setContent {

            BottomSheetContent()
        }

        // The ComposeView becomes the dialog's only content view, and the dialog places it inside
        // its sheet container.
        bottomSheetDialog.setContentView(composeView)

        // The listener receives both the dialog and this fragment, and it only runs once the
        // dialog is shown.
        bottomSheetDialog.setOnShowListener(GoogleServicesSheetShowListener(bottomSheetDialog, this))

        return bottomSheetDialog
    }


    /**
     * Lays out the sheet from top to bottom: header, steps, settings button, then the link text.
     * Only the top corners are rounded, and the bottom corners stay square at 0 dp.
     */
    @Composable
    fun BottomSheetContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(com.selrivo.user.R.color.white),
                    shape = RoundedCornerShape(topStart = MGDimensions.sheetCornerRadius, topEnd = MGDimensions.sheetCornerRadius, bottomEnd = 0.dp, bottomStart = 0.dp)
                )
                .padding(MGDimensions.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header()
            Spacer(modifier = Modifier.height(MGDimensions.sectionSpacing))
            Steps()
            Spacer(modifier = Modifier.height(MGDimensions.itemSpacing))
            SettingsButton()
            BottomText()

        }
    }

    @Composable
    private fun PreviewBottomSheet() {
        BottomSheetContent()
    }

    @Composable
    fun BottomText() {
        // remember keeps this string across recompositions. The same value is both the visible
        // link text and the intent's data, so changing it changes both.
        val googleUrl = remember { "https://support.google.com/" }

        // The plain prefix comes first, then the URL with the caption-bold style, the notification
        // colour and an underline applied only to that part.
        val annotatedText = buildAnnotatedString {
            append(stringResource(R.string.learn_more_refer_to))
            withStyle(
                style = MGTypography.captionBold.toSpanStyle().copy(
                    color = colorResource(R.color.colorNotification),
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(googleUrl)
            }
        }

        // onClick ignores the offset, so tapping any character, including the prefix, opens the
        // URL in an ACTION_VIEW intent.
        ClickableText(
            text = annotatedText,
            modifier = Modifier
                .padding(top = MGDimensions.textPadding)
                .fillMaxSize(),
            style = MGTypography.labelSmall.copy(
                color = colorResource(R.color.textColorPrimary),
                textAlign = TextAlign.Center
            ),
            onClick = { offset ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(googleUrl))
                startActivity(intent)
            }
        )
    }

    @Composable
    fun Header() {

        // The Box stacks its children, so the close button is drawn at the top-end corner on top
        // of the title column. The column's start and end padding keeps the text in from the
        // edges.
        Box(modifier = Modifier.fillMaxSize()) {
            // dismiss() closes this fragment's dialog.
            IconButton(onClick = { dismiss() }, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null
                )
            }
            Column(
                modifier = Modifier.padding(start = MGDimensions.headerHorizontalPadding, end = MGDimensions.headerHorizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.enable_google_play_services),
                    modifier = Modifier.padding(top = MGDimensions.titleTopPadding),
                    color = colorResource(R.color.textColorPrimary),
                    textAlign = TextAlign.Center,
                    style = MGTypography.titleLarge
                )
                Text(
                    text = stringResource(R.string.make_your_phne_notifications_reliable),
                    modifier = Modifier.padding(top = MGDimensions.innerPadding),
                    color = colorResource(R.color.colorGrey70),
                    textAlign = TextAlign.Center,
                    style = MGTypography.labelLarge
                )
            }
        }

    }

    @Composable
    fun SettingsButton() {
        // ACTION_SETTINGS opens the main system settings screen, not an app-specific page. From
        // there, the user follows the numbered steps, starting with step 1.
        Button(
            onClick = {
                // Open phone settings
                startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
            },
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(MGDimensions.buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.colorBlue05)
            )
        ) {
            Icon(
                imageVector = Icons.Default.Settings,
                contentDescription = null,
                tint = colorResource(R.color.colorWhite)
            )
            // Start padding keeps a gap between the settings icon and the label inside the
            // button's row.
            Text(
                stringResource(R.string.open_settings_to_enabled_service),
                modifier = Modifier.padding(start = MGDimensions.textPadding),
                color = colorResource(R.color.white),
                style = MGTypography.buttonCta
            )
        }
    }

    /**
     * Draws one step: a numbered circle pinned to the top of the row, the instruction, then an
     * optional note and an optional tip. An empty note or tip, which is the default, is left out
     * entirely. The spacer after the instruction is always added, even when there is no note.
     */
    @Composable
    fun StepItem(
        stepNumber: String,
        instruction: String,
        note: String = "",
        tip: String = ""
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle is 36 dp wide, so its centre sits 18 dp from the left. Steps pads its
            // divider by 18 dp horizontally, so the 1 dp line starts at that centre and runs
            // through every circle.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(colorResource(R.color.colorBlue10), CircleShape)
                    .align(Alignment.Top),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stepNumber,
                    color = colorResource(R.color.howToDriveColor),
                    style = MGTypography.captionBold
                )
            }
            Spacer(modifier = Modifier.width(MGDimensions.itemSpacing))
            Column {
                Text(
                    text = instruction,
                    color = colorResource(R.color.textColorPrimary),
                    style = MGTypography.bodyLarge
                )
                Spacer(modifier = Modifier.height(MGDimensions.stepTextSpacing))
                if (note.isNotEmpty()) {
                    Text(
                        text = note,
                        color = colorResource(R.color.colorGrey60),
                        style = MGTypography.labelLarge
                    )
                }
                if (tip.isNotEmpty()) {
                    // Modifier order matters here. The outer top padding stays outside the
                    // background, the dashed border uses the same rounded shape as the background
                    // so their edges match, and the final padding insets the tip text inside the
                    // border.
                    Box(
                        modifier = Modifier
                            .padding(top = MGDimensions.innerPadding)
                            .background(
                                colorResource(R.color.colorBlue),
                                RoundedCornerShape(MGDimensions.tipCornerRadius)
                            )
                            .dashedBorder(
                                color = colorResource(R.color.tipBorderColor),
                                shape = RoundedCornerShape(MGDimensions.tipCornerRadius)
                            )
                            .padding(MGDimensions.innerPadding)
                    ) {
                        Text(
                            text = tip,
                            color = colorResource(R.color.colorGrey60),
                            style = MGTypography.labelSmall
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws a vertical connector line behind the step column. The Box gets its size from the
     * Column, and matchParentSize makes the divider span that size.
     */
    @Composable
    fun Steps() {
        Box(
            modifier = Modifier
        ) {
            // wrapContentWidth(Start) followed by width(1.dp) narrows the full-size divider to a 1
            // dp line on the left. The vertical sectionSpacing padding trims its ends so it stops
            // short of the top and bottom of the column.
            Divider(
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = MGDimensions.sectionSpacing)
                    .matchParentSize()
                    .wrapContentWidth(Alignment.Start)
                    .width(1.dp),
                color = colorResource(id = R.color.colorBlue10)
            )

            // Step items are drawn over the connecting divider
            Column(
                verticalArrangement = Arrangement.spacedBy(MGDimensions.contentPadding),
                horizontalAlignment = Alignment.Start
            ) {
                // Step 1 passes an instruction and a note, but no tip.
                StepItem(
                    "1",
                    stringResource(R.string.go_to_settings),
                    stringResource(R.string.scroll_down_to_reach_apps_notifications)
                )
                // Step 2 has only an instruction, so it shows no note text or tip box.
                StepItem("2", stringResource(R.string.tap_apps))
                // Step 3 is the only step that passes a tip, so it is the only one drawn with the
                // dashed tip box.
                StepItem(
                    "3",
                    stringResource(R.string.google_play_services),
                    stringResource(R.string.notifications_tap_allow),
                    stringResource(R.string.settings_may_vary_by_device)
                )
                // Step 4 passes an instruction and a note, telling the user to come back once the
                // earlier steps are complete.
                StepItem(
                    "4",
                    stringResource(R.string.reopen),
                    stringResource(R.string.remaining_steps_complete_after_that_you_can_enable)
                )
            }
        }
    }

    companion object
}
