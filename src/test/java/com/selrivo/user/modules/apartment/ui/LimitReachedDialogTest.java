/*
 * Checks that the call-limit dialog keeps its title, message and button text when its host
 * activity is recreated. A bare FragmentActivity hosts the dialog. The test idles the main looper
 * around recreate so the fragment is added and then restored. It then finds the restored dialog by
 * its tag and reads its views.
 */
package com.selrivo.user.modules.apartment.ui;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;

/** The call limit dialog shows its title, message and button, also when the screen turns while it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class LimitReachedDialogTest {

    @Test
    public void theTextsStayWhenTheScreenTurns() {
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).setup();
        LimitReachedDialog.newInstance("Daily limit reached", "The society allows 5 calls a day.", "OKAY")
                .show(first.get().getSupportFragmentManager(), "LimitReachedDialog");
        // show commits asynchronously, so without this idle the fragment would not yet be added
        // when recreate saves the activity's state.
        ShadowLooper.idleMainLooper();
        first.recreate();
        ShadowLooper.idleMainLooper();
        // The same controller now holds the rebuilt activity, so get() returns the new instance,
        // not the first one.
        FragmentActivity again = first.get();
        LimitReachedDialog dialog = (LimitReachedDialog) again.getSupportFragmentManager().findFragmentByTag("LimitReachedDialog");
        assertEquals("Daily limit reached", dialog.holder.errorTitleView.getText().toString());
        assertEquals("The society allows 5 calls a day.", dialog.holder.errorMessageView.getText().toString());
        assertEquals("OKAY", dialog.holder.retryButton.getText().toString());
    }
}
