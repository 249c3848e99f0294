/*
 * Supplies two fixed composable lambdas: a small tinted cloud icon and the text label for a
 * button. Each lambda is stored in a field of the singleton object, so every read of that field
 * returns the same lambda instance rather than a new one.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.selrivo.user.R
import com.selrivo.user.utilities.MGDimensions
import com.selrivo.user.utilities.MGTypography

/**
 * Both lambdas read colors, strings and drawables from resources, so they must run inside a
 * composition. buttonText also needs a RowScope receiver, such as a Button's content slot.
 */
object ComposableSingletonsTestNotificationGoogleServicesBottomSheetKt {

	/* 16dp tinted icon loaded from a vector drawable */
	val smallIcon: @Composable () -> Unit = {
		Icon(
			imageVector = ImageVector.vectorResource(id = R.drawable.ic_cloud_backup),
			contentDescription = stringResource(R.string.google_drive_content_description),
			modifier = Modifier.size(16.dp),
			tint = colorResource(R.color.dark_dark_4)
		)
	}

	/* Label shown inside the button row */
	val buttonText: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(R.string.open_google_play),
			modifier = Modifier.padding(vertical = MGDimensions.verticalPadding),
			color = colorResource(R.color.blue_3671E9),
			style = MGTypography.bodyLarge
		)
	}
}
