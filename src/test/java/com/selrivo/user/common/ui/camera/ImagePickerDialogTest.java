/*
 * Shows the app's image picker and profile-picture dialogs on a bare FragmentActivity and records
 * what each hands back. The show helper opens the picker with a callback that adds either the
 * gallery marker or the captured URI's authority to a shared list, then runs the main looper so
 * the dialog fragment is attached and can be found by its tag. The tests click the dialog's
 * buttons through its view binding, grant the camera permission through Robolectric where needed,
 * and check the callback list or the last permission request the host made.
 */
package com.selrivo.user.common.ui.camera;

import android.Manifest;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * K5: the image picker hands back a capture file from the app's file provider for the camera, or
 * the gallery choice; without the camera permission it asks for it first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ImagePickerDialogTest {

    // JUnit builds a new instance for each test, so this list starts empty in every test; it
    // records callback results in the order they arrive.
    private final List<String> results = new ArrayList<>();

    private ImagePickerDialog show(FragmentActivity host) {
        // Each call registers a new callback, so every dialog shown through this helper appends to
        // the same list.
        ImagePickerDialog.Companion.show3(host, new ImagePickerDialog.ImagePickerCallback() {
            @Override
            public void onGallerySelected() {
                results.add("gallery");
            }

            @Override
            public void onImageCaptured(Uri imageUri) {
                // Only the URI's authority is kept, which is enough to tell the app's file
                // provider URI from any other.
                results.add(imageUri.getAuthority());
            }
        });
        // Runs the pending fragment transaction; until then findFragmentByTag would return null.
        ShadowLooper.idleMainLooper();
        return (ImagePickerDialog) host.getSupportFragmentManager().findFragmentByTag("ImagePickerDialog");
    }

    @Test
    public void cameraAndGalleryAreHandedBack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePickerDialog picker = show(host);
        picker.getBinding().bCamera.performClick();
        // Without the camera permission, Camera shows the in-dialog allow-permission panel and
        // calls back nothing.
        assertEquals(View.VISIBLE, picker.getBinding().allowPermission.getRoot().getVisibility());
        assertTrue(results.isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        picker.getBinding().bCamera.performClick();
        // A second picker is shown for the gallery click, so the expected list holds the camera's
        // provider authority first and "gallery" second.
        show(host).getBinding().bGallery.performClick();
        assertEquals(List.of("com.selrivo.user.provider", "gallery"), results);
    }

    /** K5: the first Allow now asks for the camera (the system's prompt), not the app's settings. */
    @Test
    public void firstAllowNowAsksForTheCamera() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePickerDialog picker = show(host);
        picker.getBinding().bCamera.performClick();
        // clAllowNow is the panel's allow button; the looper must idle before the permission
        // request is recorded on the host.
        picker.getBinding().allowPermission.clAllowNow.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** K5: the profile-picture dialog's Take photo without the camera permission asks for the camera. */
    @Test
    public void profilePicTakePhotoAsksForTheCamera() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfilePicEditDialog dialog = new ProfilePicEditDialog();
        dialog.show(host.getSupportFragmentManager(), "ProfilePicEditDialog");
        ShadowLooper.idleMainLooper();
        // The dialog is an AlertDialog whose choices sit in its ListView; performItemClick on
        // position 0 picks the first item, the Take photo choice.
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getListView();
        items.performItemClick(items.getChildAt(0), 0, items.getItemIdAtPosition(0));
        ShadowLooper.idleMainLooper();
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
    }
}
