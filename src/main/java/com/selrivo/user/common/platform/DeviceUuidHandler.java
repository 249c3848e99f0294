/*
 * Produces a device identifier once per install and keeps it in memory and in preferences. On
 * start it takes the application context and event bus, then reuses a stored id if one exists.
 * Otherwise it derives one from the Android ID, falls back to the advertising ID when Google Play
 * services is available, and finally falls back to a random UUID. A newly created id is saved and
 * announced on the event bus, while a stored one is loaded without an event.
 */
package com.selrivo.user.common.platform;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.interfaces.platform.IDeviceUuidFactory;
import com.selrivo.user.common.interfaces.platform.IDeviceUuidGeneratedEvent;
import com.selrivo.user.common.interfaces.platform.IPlatform;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUuidHandler implements IDeviceUuidFactory, IPlatform {

    /**
     * Volatile so that a value written by init on one thread is visible to getDeviceId callers on
     * other threads; it is null until init assigns it.
     */
    public volatile String deviceId;
    public Context context;
    public EventbusImpl eventBus;

    public final static DeviceUuidHandler instance;

    static {
        instance = new DeviceUuidHandler();
    }

    /**
     * Must run before init, because init relies on context. Once deviceId is set, later calls only
     * refresh the context and bus.
     */
    @Override
    public final void onStart() {
        Log.debug("DeviceUuidHandler", "onStart");
        this.context = AppController.getAppContext();
        this.eventBus = EventbusImpl.instance;
        init();
    }

    public DeviceUuidHandler() {

    }

    public static DeviceUuidHandler getInstance() {
        return instance;
    }

    public String getDeviceId() {
        return deviceId;
    }

    private void init() {
        Log.debug("DeviceUuidHandler", "init");
        if (deviceId == null) {
            ReadPref readPref = new ReadPref();
            String deviceid;
            try {
                // A value of the wrong type under this key is recorded and treated as absent,
                // which leads to generating a new id.
                deviceid = readPref.sharedPreferences.getString("deviceid", null);
            } catch (ClassCastException e) {
                CommonUtility.recordCastException("deviceid", e);
                deviceid = null;
            }
            if (deviceid != null) {
                deviceId = deviceid;
            } else {
                final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Skip the known duplicate Android ID value
                if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                    // nameUUIDFromBytes gives a name-based UUID, so the same Android ID always
                    // maps to the same string, and the id stays stable even if preferences are
                    // cleared.
                    deviceId = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
                } else {
                    Context context=AppController.getAppContext();
                    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
                    boolean playServices;
                    if (googleAPI == null) {
                        Log.debug("CommonUtility",
                                "checkPlayServices(), This device is not supported.  checkPlayServices null");
                        playServices = false;
                    } else {
                        int result = googleAPI.isGooglePlayServicesAvailable(context);
                        playServices = (result == ConnectionResult.SUCCESS);
                    }
                    AdvertisingIdClient.Info adInfo = null;
                    // Any of the caught failures leaves adInfo null, so deviceId stays null and
                    // the random UUID below is used.
                    if (playServices) {
                        try {
                            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppController.getAppContext());
                        } catch (GooglePlayServicesNotAvailableException e) {
                            Log.errorWithThrowable("DeviceUuidHandler",e.getMessage(),e);
                        } catch (GooglePlayServicesRepairableException e) {
                            Log.errorWithThrowable("DeviceUuidHandler",e.getMessage(),e);
                        } catch (IOException e) {
                            Log.errorWithThrowable("DeviceUuidHandler",e.getMessage(),e);
                        }catch (IllegalStateException e) {
                            Log.errorWithThrowable("DeviceUuidHandler",e.getMessage(),e);
                        }
                        String id = null;

                        if (adInfo != null) {
                            id = adInfo.getId();

                            deviceId = id;
                        }
                    }
                }

                // Reached when neither the Android ID nor an advertising ID produced a value.
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString();
                }
                // The id is copied into a final local so that the anonymous event can capture it.
                final String uuid = deviceId;
                new SavePref().saveDevice(uuid);
                eventBus.post(new IDeviceUuidGeneratedEvent() {
                    @Override
                    public String getDeviceUuid() {
                        return uuid;
                    }
                });
            }
        }
    }

}
