/*
 * Gives fragments shared helpers for runtime permissions, back-stack navigation, dialing, custom
 * dialogs, tooltips and analytics logging. The activity field is set in onAttach and refreshed by
 * most permission checks, and the Bluetooth and location request chain reads it after the first
 * check has set it. Permission results come back on one of two paths. Grants made through
 * permissionLauncher call the overridable onPermissionsGranted hook. Requests made with
 * requestPermissions or ActivityCompat.requestPermissions are answered in the framework's
 * onRequestPermissionsResult instead. The dialog and popup helpers inflate layouts and hand
 * control back through click listeners.
 */
package com.selrivo.user.common.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.lib.Action;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.Map;

public class CommonBaseFragment extends Fragment {

    public static final int NO_REQUEST_CODE = 0;
    /**
     * Host activity used by the dialog builders and rationale checks. It is null before attach and
     * is overwritten with getActivity() by several permission checks.
     */
    public FragmentActivity activity;

    /** Subclasses read the host from the activity field, so it is set as soon as there is one. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. A grant calls onPermissionsGranted; a denial does nothing, so
     * callers get no signal for it.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
                if(result){
                    onPermissionsGranted();
                }
            });

    public final void requestRecordAudioPermission(Action action, String message) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // The explanatory dialog appears when the system reports that no rationale is needed,
            // which is the case on the first request and after the user chose not to be asked
            // again. Otherwise the system prompt is requested directly.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.RECORD_AUDIO)){
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new ContactPopupClickListener(this, 0));
                builder.setOnCancelListener(new CancelListener(1));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            else {
                // ActivityCompat.requestPermissions sends the result to the host activity's
                // onRequestPermissionsResult, not to this fragment.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.RECORD_AUDIO},115);
            }
        } else {
            // When the permission is already held, the action completes at once with a null
            // argument.
            action.success(null);
        }
    }

    public final boolean hasBluetoothAdminPermission() {
        // Returns false without checking when getActivity() is null. requestBluetoothAndLocationPermissions
        // calls this first, so the activity field is set before it is used there.
        activity = getActivity();
        if(activity == null) return false;
        return ContextCompat.checkSelfPermission(AppController.getAppContext(),Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * BLUETOOTH_ADVERTISE is a runtime permission only from Android 12 (API 31), so older versions
     * report it as held without checking.
     */
    public final boolean hasBluetoothAdvertisePermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ){
            activity = getActivity();
            if(activity == null) return false;
            return ContextCompat.checkSelfPermission(AppController.getAppContext(),Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED;
        }else{
            return true;
        }
    }

    /**
     * Same version rule as the advertise check, applied to BLUETOOTH_CONNECT.
     */
    public final boolean hasBluetoothConnectPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            activity = getActivity();
            if(activity == null) return false;
            return ContextCompat.checkSelfPermission(AppController.getAppContext(),Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }else{
            return true;
        }
    }

    /**
     * Uses the same activity guard as the admin check and has no version branch.
     */
    public final boolean hasBluetoothPermission() {
        activity = getActivity();
        if(activity == null) return false;
        return ContextCompat.checkSelfPermission(AppController.getAppContext(),Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestContactsPermission(Action action){
        // Exits silently when getActivity() is null, so no dialog or request happens.
        activity = getActivity();
        if(activity == null) return;

        // Check if the permission is already granted
        if (ContextCompat.checkSelfPermission(AppController.getAppContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            // Check if you should show rationale for requesting permission
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String msg = getString(R.string.comm_empty_str);
                builder.setMessage(msg);
                // Fragment.requestPermissions delivers the result to this fragment's
                // onRequestPermissionsResult with code 114. The direct path below uses code 104,
                // so a handler must accept both.
                builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 114)
                );
                builder.setOnCancelListener(new CancelListener(0));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                // If true, the user has previously denied the permission.

                // If the user has previously denied the permission and allowed the rationale
                // to be shown, proceed with requesting the permission without showing the rationale again.
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 104);
            }
        }
    }

    /**
     * Both fine and coarse location must be granted; holding only one of them gives false.
     */
    public final boolean hasLocationPermission() {
        activity = getActivity();
        if(activity == null) return false;

        return ContextCompat.checkSelfPermission(AppController.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppController.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Pops synchronously. The IllegalStateException thrown once the fragment manager has saved its
     * state is logged instead of propagated.
     */
    public final void popBackStackImmediately(){
        try {
            if(getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStackImmediate();
        }catch (IllegalStateException e){
            Log.error_with_throwable("CommonBaseFragment", e.getMessage(), e);
        }

    }

    /**
     * Does nothing while the fragment is detached.
     */
    public final void hideKeyboard() {
        if (getActivity() != null){
            CommonUtility.hideKeyboard(getActivity());
        }
    }
    /**
     * Schedules the pop instead of running it immediately, and logs IllegalStateException the same
     * way.
     */
    public void popBackStack() {
        try {
            if (getActivity() != null){
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }catch (IllegalStateException e){
            Log.error_with_throwable("CommonBaseFragment", e.getMessage(), e);
        }
    }

    /**
     * Handles at most one missing permission per call, checked in the order admin, bluetooth,
     * advertise, connect, location. It calls onPermissionsGranted directly only when all of them
     * are held. For example, on Android 11 with admin and bluetooth granted, the advertise and
     * connect checks return true, so the call goes straight to the location step.
     */
    public final void requestBluetoothAndLocationPermissions() {
        if(!hasBluetoothAdminPermission()){
            if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_ADMIN)){
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String msg = getString(R.string.comm_empty_str);
                builder.setMessage(msg);
                builder.setPositiveButton(android.R.string.ok, new ContactPopupClickListener(this, 1));
                builder.setOnCancelListener(new CancelListener(2));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }else{
                // A grant through the launcher calls onPermissionsGranted even if later
                // permissions in the chain are still missing.
                permissionLauncher.launch(Manifest.permission.BLUETOOTH_ADMIN);
            }
        }
        else if(!hasBluetoothPermission()){

            if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH)){
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String msg = getString(R.string.comm_empty_str);
                builder.setMessage(msg);
                builder.setPositiveButton(android.R.string.ok, new ContactPopupClickListener(this, 3));
                builder.setOnCancelListener(new CancelListener(4));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }else{
                permissionLauncher.launch(Manifest.permission.BLUETOOTH);
            }
        }
        else if(!hasBluetoothAdvertisePermission()){
            // Reached only on Android 12 and above, because hasBluetoothAdvertisePermission
            // returns true on older versions.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ){
                if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_ADVERTISE)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String msg = getString(R.string.comm_empty_str);
                    builder.setMessage(msg);
                    builder.setPositiveButton(android.R.string.ok, new ContactPopupClickListener(this, 2));
                    builder.setOnCancelListener(new CancelListener(3));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else{
                    permissionLauncher.launch(Manifest.permission.BLUETOOTH_ADVERTISE);
                }
            }
        }
        else if(!hasBluetoothConnectPermission()){
            // Reached only on Android 12 and above, for the same reason as the advertise step.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ){
                if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_CONNECT)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String msg = getString(R.string.comm_empty_str);
                    builder.setMessage(msg);
                    builder.setPositiveButton(android.R.string.ok, new ContactPopupClickListener(this, 4));
                    builder.setOnCancelListener(new CancelListener(5));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }else{
                    permissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
                }
            }
        }
        else if(!hasLocationPermission()){

            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(getString(R.string.selrivo_pay_location_msg));
                // The dialog is not cancelable, so the back key and outside taps leave it open.
                builder.setCancelable(false);
                // Location goes through requestPermissions, not the launcher. Its result therefore
                // arrives in onRequestPermissionsResult with code 115, and the launcher never
                // calls onPermissionsGranted for it.
                builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION},
                                115)
                );
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        115);

            }
        }
        else {
            onPermissionsGranted();
        }
    }
    /**
     * Empty hook for subclasses. It runs from the launcher on a grant and from the request chain
     * when nothing is missing.
     */
    public void onPermissionsGranted(){

    }

    public void dialNumber(String phoneNumber){
        // A null number and this exact string both show the unavailable toast and return before
        // any intent is built.
        if(null == phoneNumber || "9999999999".equals(phoneNumber)){
            Toast.makeText(AppController.getAppContext(), R.string.selrivo_support_unavailable,Toast.LENGTH_LONG).show();
            return;
        }

        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
        // CALL_PHONE permission is involved.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:"+phoneNumber));
        // resolveActivity returns null when no app handles tel: URIs, which avoids the
        // ActivityNotFoundException that startActivity would throw.
        if (dialIntent.resolveActivity(AppController.getAppContext().getPackageManager()) != null) {
            startActivity(dialIntent);
        }else {
            CommonUtility.showErrorToast(AppController.getAppContext().getResources().getString(R.string.error_try_again));
        }
    }

    public final void showConfirmationDialog(Context context, String title, String desc, String positive,
                                       String custom, final AlertDialogButtonClickListener clickListener) {
        // Setup AlertDialog
        final Dialog confirmDialog = new Dialog(context, R.style.ThemeOverlay_MPin_Dialog);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(R.layout.error_dialog);
        // Back and outside taps are ignored, so the dialog closes only when a listener dismisses
        // the Dialog it receives.
        confirmDialog.setCancelable(false);

        TextView titleTextView = confirmDialog.findViewById(R.id.error_title);
        TextView descriptionTextView = confirmDialog.findViewById(R.id.description);
        TextView positiveTextView = confirmDialog.findViewById(R.id.positive_button);
        TextView customTextView = confirmDialog.findViewById(R.id.custom_button);

        ConstraintLayout positiveButtonContainer = confirmDialog.findViewById(R.id.positive_button_container);
        ConstraintLayout customButtonContainer = confirmDialog.findViewById(R.id.custom_button_container);

        AppCompatImageView crossIcon = confirmDialog.findViewById(R.id.error_cross);

        // A null title or description hides its view. Null button labels leave the text from the
        // layout in place.
        if (title != null) {
            titleTextView.setText(title);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setTypeface(null, Typeface.BOLD);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        if (desc != null) {
            descriptionTextView.setText(desc);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }

        if (positive != null) {
            positiveTextView.setText(positive);
        }

        if (custom != null) {
            customTextView.setText(custom);
        }


        crossIcon.setVisibility(View.GONE);

        // With a null clickListener, clicks on either button are ignored.
        positiveButtonContainer.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onPositiveClick(confirmDialog);
            }
        });

        // The custom button reports through onNegativeClick.
        customButtonContainer.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onNegativeClick(confirmDialog);
            }
        });

        confirmDialog.show();
    }

    /**
     * Forwards the event to AppController and writes all three values to the debug log.
     */
    public final void saveAnalyticsAction(String action, String category, String page){
        AppController.getInstance().logEvent(action, category, page);
        Log.debug("CommonBaseFragment", "saveActionForAnalyticsFirebase" + "action = " + action + " category " + category + " page " + page);
    }


    /**
     * logEvent and trackEvent behave identically; both forward to saveMetricsProperty.
     */
    public final void logEvent(String event, Map properties) {
        saveMetricsProperty(event, properties);
    }

    public final void trackEvent(String event, Map properties) {
        saveMetricsProperty(event, properties);
    }

    /** Asks for the contacts permission; the result arrives in onRequestPermissionsResult. */
    public final void takePermission(Action action) {
        requestContactsPermission(action);
    }

    /**
     * Both accessors return getActivity() directly, so they give null while the fragment is
     * detached.
     */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    public final FragmentActivity getBaseActivity() {
        return getActivity();
    }

    public final void saveMetricsProperty(String key, Map props){
        AppController.getInstance().postMetricWithParams(key, props);
        Log.debug("CommonBaseFragment", "savePropertyForMetrics() " + "action = " + key);

    }

    public final void showImageDialog(int placeholder, String orignalUrl) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.lyt_img_set_dialog, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // The window feature and the transparent background are set before show(). The transparent
        // background lets the inflated layout's own shape show instead of the default dialog
        // frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        ImageView imageView = dialogView.findViewById(R.id.displayImageView);

        // The same placeholder resource is shown while the image loads and again if the load
        // fails.
        GlideApp.with(AppController.getInstance())
                .load(orignalUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);

        // Tapping the image closes the dialog.
        imageView.setOnClickListener(v -> dialog.dismiss());

    }

    public final void showPopupWindow(View anchorView, String toolTipText) {
        if(getActivity() != null) {
            // Inflate a custom view for the tooltip
            LayoutInflater inflater = getLayoutInflater();
            View popupView = inflater.inflate(R.layout.layout_tooltip, null);

            PopupWindow popupWindow = new PopupWindow(popupView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(popupView);

            // Set dismiss behavior
            popupWindow.setOutsideTouchable(true);
            // Focusable together with outside-touchable lets a tap outside the popup or the back
            // key dismiss it.
            popupWindow.setFocusable(true);


            // A background drawable is set because PopupWindow needs one on older Android versions
            // before outside touches dismiss it.
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.layout_tooltip_bg));
            // Elevation is taken in pixels, so 10 dp is converted first; on a density-3 screen
            // that gives 30 px.
            popupWindow.setElevation(CommonUtility.dpToPx(10,AppController.getAppContext()));

            // Set text content
            TextView tooltipText = popupView.findViewById(R.id.tvMessage);
            tooltipText.setText(toolTipText);

            // The offsets of 100 and 20 are raw pixels, not dp, so the gap from the anchor looks
            // smaller on denser screens.
            popupWindow.showAsDropDown(anchorView, 100, 20,Gravity.CENTER);
        }

    }


}
