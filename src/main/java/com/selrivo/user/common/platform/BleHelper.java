/*
 * Resolves the device's default Bluetooth adapter and its LE advertiser once, at construction, and
 * reports setup problems and advertising results to a caller-supplied listener. It also checks
 * whether multiple advertisement is available. The public advertiseCallback is meant to be handed
 * to the advertiser when advertising starts, so start outcomes reach the same listener.
 */
package com.selrivo.user.common.platform;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;

import com.selrivo.user.utilities.logging.Log;

public class BleHelper {
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeAdvertiser bleAdvertiser;

    public final BleHelperListener listener;

    /**
     * The listener must be non-null and ready before construction, because initializeBleAdapter
     * may call onError from inside this constructor.
     */
    public BleHelper(BleHelperListener listener) {
        this.listener = listener;
        initializeBleAdapter();
    }

    private void initializeBleAdapter() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Log.debug("BleHelper", "initializeBleAdapter: bluetoothAdapter" + bluetoothAdapter);
        if (bluetoothAdapter == null) {
            listener.onError("Smart Access is not active. Please turn ON your Bluetooth");
        } else {
            bleAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
            Log.debug("BleHelper", "initializeBleAdapter: advertiser " + bleAdvertiser);
        }
    }

    public final boolean isBleAdvertiseSupported() {
        Log.debug("BleHelper", "isBleAdvertiseSupported: bluetoothAdapter " + bluetoothAdapter + " advertiser " + bleAdvertiser);
        // Both fields can be null: the advertiser is looked up only when an adapter exists, and
        // the lookup itself may return none.
        if (bluetoothAdapter != null && bleAdvertiser != null) {
            return bluetoothAdapter.isMultipleAdvertisementSupported();
        } else {
            return false;
        }
    }

    public interface BleHelperListener {
        void onAdvertiseStarted();

        void onError(String message);
    }

    /**
     * onStartSuccess and onStartFailure both forward to the listener.
     */
    public final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public final void onStartSuccess(AdvertiseSettings settingsInEffect) {
            super.onStartSuccess(settingsInEffect);
            listener.onAdvertiseStarted();
        }

        @Override
        public final void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
            // The platform error code is included in the message so the listener can show or log
            // it.
            listener.onError("Bluetooth advertising failed to start (error " + errorCode + ")");
        }
    };
}
