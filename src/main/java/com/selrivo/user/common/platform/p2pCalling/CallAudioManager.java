/*
 * Keeps one process-wide controller for call audio: it plays ringing and call tones and decides
 * whether call audio goes to the speaker, a wired headset or the earpiece. Devices are plain
 * string names. updateAudioDeviceState combines the headset flag, the user's choice and the
 * default device into a set of available devices and one active device. It applies that device
 * through the speakerphone switch and notifies the AudioManagerEvents listener. Headset
 * broadcasts, selectAudioDevice, setEnableLoudSpeaker and setDefaultAudioDevice2 all end in that
 * method, which must run on the main thread.
 */
package com.selrivo.user.common.platform.p2pCalling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;

import com.selrivo.user.R;
import com.selrivo.user.utilities.FileUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.HashSet;

import org.webrtc.ThreadUtils;

public class CallAudioManager {
    public final Context appContext;
    public final AudioManager audioManager;
    @Nullable
    public AudioManagerEvents audioManagerEvents;
    /**
     * Stays 0 (AudioManager.MODE_NORMAL) until setAudioMode is called; stop() passes this value to
     * AudioManager.setMode.
     */
    public int audioMode;

    public boolean bluetoothAvailable;
    public String defaultAudioDevice;

    public CallAudioHelper audioHelper;

    /**
     * Each startRingtone call starts only one of ringtone and mediaPlayer; the player is the
     * fallback when no Ringtone can be made from the raw resource.
     */
    public Ringtone ringtone;
    public MediaPlayer mediaPlayer;
    /**
     * Shared by the reconnecting, disconnected and busy tones, all on the notification stream at
     * full volume; stop() silences whichever one is playing.
     */
    public final ToneGenerator toneGenerator;

    public static volatile CallAudioManager instance = null;
    /**
     * Double-checked locking: because the field is volatile, the unsynchronized first check sees a
     * fully built object. The context argument matters only on the first call; later calls return
     * the existing instance whatever context they pass.
     */
    public static CallAudioManager getInstance(Context context) {

        if (instance == null) {

            synchronized (CallAudioManager.class) {

                if (instance == null) {

                    instance = new CallAudioManager(context);

                }

            }

        }
        return instance;

    }


    /**
     * Fired from updateAudioDeviceState when a new device is applied or the available set changes,
     * so it runs on the main thread.
     */
    public interface AudioManagerEvents {
        void onAudioDeviceChanged();
    }

    /**
     * Stays false until the headset receiver reports a plug, so the device list assumes no headset
     * until then.
     */
    public boolean wiredHeadsetPlugged = false;

    /**
     * Replaced by a new set on every updateAudioDeviceState rather than changed in place, so the
     * equals comparison there can tell whether availability changed.
     */
    public HashSet availableAudioDevices =new HashSet();

    /**
     * The three device fields form a chain: userSelected is the request ("none" means no choice),
     * active is the device computed from it, and selected is the one last applied to AudioManager.
     */
    public String userSelectedAudioDevice;

    public String activeAudioDevice;

    public String selectedAudioDevice;

    public WiredHeadsetReceiver wiredHeadsetReceiver;

    public CallAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        appContext = context.getApplicationContext();
        toneGenerator =new ToneGenerator(AudioManager.STREAM_NOTIFICATION,ToneGenerator.MAX_VOLUME);
    }

    /** Focus listener of the running call; given up again in stop(). */
    public AudioManager.OnAudioFocusChangeListener audioStateListener;

    /** The audio mode in force before the call, put back by stop(). */
    public void setAudioMode(int mode) {
        audioMode = mode;
    }

    public void setUserSelectedAudioDevice(String device) {
        userSelectedAudioDevice = device;
    }

    public void setSelectedAudioDevice(String device) {
        selectedAudioDevice = device;
    }

    public void setDefaultAudioDevice(String device) {
        defaultAudioDevice = device;
    }

    /**
     * Reads the last applied device, so it reports the speaker only once updateAudioDeviceState
     * has actually switched to it.
     */
    public boolean getEnableLoudSpeaker() {
        return "SpeakerPhone".equals(selectedAudioDevice);
    }

    /** Routes to the speaker, or back to the headset or default device. Main thread only. */
    public void setEnableLoudSpeaker(boolean enable) {
        selectAudioDevice(enable ? "SpeakerPhone" : wiredHeadsetPlugged ? "WiredHeadset" : defaultAudioDevice);
    }

    /** Repeating tone while the connection is being re-established. */
    public void startReconnectingTone() {
        // Started without a duration, this tone keeps repeating until stopReconnectingTone or
        // stop() calls stopTone.
        toneGenerator.startTone(ToneGenerator.TONE_SUP_CALL_WAITING);
    }

    public void stopReconnectingTone() {
        toneGenerator.stopTone();
    }

    /** Short prompt tone when the call is disconnected. */
    public void playDisconnectedTone() {
        // The duration is in milliseconds, so this tone ends by itself after 200 ms.
        toneGenerator.startTone(ToneGenerator.TONE_PROP_PROMPT, 200);
    }

    /** Three seconds of busy tone when the other side is busy. */
    public void playBusyTone() {
        toneGenerator.startTone(ToneGenerator.TONE_SUP_BUSY, 3000);
    }

    /** The other side put the call on hold: our microphone is muted until it resumes. */
    public void onHoldCall() {
        audioManager.setMicrophoneMute(true);
    }

    public void onResumeCall() {
        audioManager.setMicrophoneMute(false);
    }

    /** Ends call audio: tones and ringing stop, focus is given up and the old mode comes back. */
    public void stop() {
        toneGenerator.stopTone();
        stopAlerting();
        audioManager.setMicrophoneMute(false);
        audioManager.setSpeakerphoneOn(false);
        // Focus is given up only if a listener was stored; clearing the listener keeps a second
        // stop() from abandoning focus again.
        if (audioStateListener != null) {
            audioManager.abandonAudioFocus(audioStateListener);
            audioStateListener = null;
        }
        audioManager.setMode(audioMode);
    }

    public class WiredHeadsetReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the extras are read, not the action. A state of 1 means plugged; any other
            // value, or a missing extra that defaults to 0, counts as unplugged.
            int state=intent.getIntExtra("state",0);
            int mic =intent.getIntExtra("microphone", 0);
            String name = intent.getStringExtra("name");
            Log.debug("CallAudioManager","WiredHeadsetReceiver."+"onReceive"+"a="+intent.getAction()+", s="
                    +((state==0)?"unplugged":"plugged")+", m="+(mic==1?"mic":"no mic")+", n="+name+", sb="+isInitialStickyBroadcast());
            boolean plugged = state==1;
            wiredHeadsetPlugged=plugged;
            Log.debug("CallAudioManager","isHeadsetPluggedIn -> "+wiredHeadsetPlugged);
            // Routing is recomputed at once, so unplugging while on the headset moves audio back
            // to the default device.
            updateAudioDeviceState();
        }
    }

    public final String getSelectedAudioDevice2(){
        // The value can differ from userSelectedAudioDevice, for example when a plugged headset
        // overrides an earpiece choice.
        ThreadUtils.checkIsOnMainThread();
        Log.info("CallAudioManager","getSelectedAudioDevice(): "+selectedAudioDevice);
        return selectedAudioDevice;
    }

    public final void selectAudioDevice(String device){
        ThreadUtils.checkIsOnMainThread();
        // A device that is not available is only logged; it is still stored and passed on, and
        // updateAudioDeviceState may apply it.
        if(!availableAudioDevices.contains(device)){
            Log.error("CallAudioManager","Can not select "+device+" from available "+availableAudioDevices);
        }
        userSelectedAudioDevice=device;
        updateAudioDeviceState();
    }


    public final void setDefaultAudioDevice2(){
        ThreadUtils.checkIsOnMainThread();

        // Without the telephony feature no Earpiece entry is ever offered, so the speaker becomes
        // the default.
        boolean telephony = appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        defaultAudioDevice=telephony?"Earpiece":"SpeakerPhone";
        Log.debug("CallAudioManager","setDefaultAudioDevice(device="+defaultAudioDevice+")");
        updateAudioDeviceState();
    }


    /**
     * Start ringtone and player for incoming call
     */
    public final void startRingtone(){
        // RingtoneManager.getRingtone returns null when it cannot make a ringtone from this URI,
        // and that null selects the MediaPlayer fallback below.
        Uri uri = Uri.parse(FileUtils.getRawResourceUri(R.raw.ringtone));
        ringtone = RingtoneManager.getRingtone(appContext, uri);

        if(ringtone == null){
            mediaPlayer = MediaPlayer.create(appContext, R.raw.ringtone);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } else{
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            // The legacy stream type STREAM_RING makes the ringtone follow the ring stream's
            // volume.
            builder.setLegacyStreamType(AudioManager.STREAM_RING);
            AudioAttributes audioAttributes = builder.build();
            try{
                ringtone.setAudioAttributes(audioAttributes);
                // Ringtone.setLooping exists only from API 28, so on older versions the ringtone
                // is not set to loop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ringtone.setLooping(true);
                }
            }catch (IllegalStateException | IllegalArgumentException | NullPointerException e){
                Log.error("CallAudioManager","Exception in setting AudioAttributes");
            }

            try{
                ringtone.play();
            }catch (IllegalStateException e){
                Log.error("CallAudioManager","Exception playing ringtone");
            }
        }
    }

    /**
     * Stops MediaPlayer if running
     */
    public final void stopMediaPlayer(){
        // The field is set to null after release, so a second call does nothing.
        if(mediaPlayer != null){
            try{
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }catch (IllegalArgumentException | SecurityException | IllegalStateException e){
                Log.error("CallAudioManager", e.toString());
            }

        }
    }

    /**
     * Stops alerting on incoming call
     */
    public final void stopAlerting(){
        try{
            // The ringtone is checked first because startRingtone creates the player only when no
            // ringtone was made. The ringtone field is not cleared, so later calls stop it again.
            if(ringtone != null){
                ringtone.stop();
            }else if(mediaPlayer != null){
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalArgumentException | SecurityException | IllegalStateException e){
            Log.error("CallAudioManager",e.toString());
        }
    }


    /**
     * Manages the state of the audio device. Called whenever the wired headset
     * is plugged in or out and whenever the selected or default device changes.
     */
    public final void updateAudioDeviceState(){
        ThreadUtils.checkIsOnMainThread();
        Log.debug("CallAudioManager","Device status: "+"available="+availableAudioDevices+", "+
                "selected="+selectedAudioDevice+", user selected="+ userSelectedAudioDevice);
        // Example: with no headset on a device with telephony, the new set is {SpeakerPhone,
        // Earpiece}; with a headset it is {WiredHeadset, SpeakerPhone}.
        HashSet newAudioDevices =new HashSet();

        if(wiredHeadsetPlugged){
            newAudioDevices.add("WiredHeadset");
            newAudioDevices.add("SpeakerPhone");
        }
        else {
            newAudioDevices.add("SpeakerPhone");
            if(appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)){
                newAudioDevices.add("Earpiece");
            }
        }

        boolean audioDeviceSetUpdated = !(availableAudioDevices.equals(newAudioDevices));
        availableAudioDevices = newAudioDevices;

        // Precondition: userSelectedAudioDevice must be non-null, and defaultAudioDevice must be
        // set before a "none" choice arrives, since both results are compared with equals.
        // Example: unplugging with WiredHeadset chosen and the default set to Earpiece resets the
        // choice to Earpiece, which then becomes active.
        if (!wiredHeadsetPlugged   && userSelectedAudioDevice.equals("WiredHeadset")){
            userSelectedAudioDevice = defaultAudioDevice;
        }

        if (wiredHeadsetPlugged) {
            if (userSelectedAudioDevice.equals("SpeakerPhone")) {
                // The user's choice of speakerphone takes precedence over the wired headset
                activeAudioDevice = "SpeakerPhone";
            } else {
                // If headset is available, default to it unless speakerphone was selected.
                activeAudioDevice = "WiredHeadset";
            }
        } else if (userSelectedAudioDevice.equals("none")) {
            // Without a headset and without a user selection, use the default device.
            activeAudioDevice = defaultAudioDevice;
        } else {
            activeAudioDevice = userSelectedAudioDevice;
        }

        // Example: plugging in a headset while SpeakerPhone is chosen keeps SpeakerPhone active,
        // but the set changes from {SpeakerPhone, Earpiece} to {WiredHeadset, SpeakerPhone}. The
        // device is therefore reapplied and the listener is notified.
        if(!activeAudioDevice.equals(selectedAudioDevice) || audioDeviceSetUpdated){
            setAudioDeviceInternal(activeAudioDevice);
            selectedAudioDevice = activeAudioDevice;
            Log.debug("CallAudioManager","New device status: available="+availableAudioDevices+", "+"selected="+selectedAudioDevice);
            if(audioManagerEvents != null)
                audioManagerEvents.onAudioDeviceChanged();
        }
        Log.debug("CallAudioManager", "--- updateAudioDeviceState done");

    }

    private void setAudioDeviceInternal(String activeAudioDevice) {
        Log.debug("CallAudioManager","setAudioDeviceInternal(device="+activeAudioDevice+")");
        // Earpiece and WiredHeadset both only switch the speakerphone off; no further step here
        // chooses between them. Checking isSpeakerphoneOn first skips calls that would change
        // nothing.
        switch (activeAudioDevice){
            case "Earpiece":
                if(audioManager.isSpeakerphoneOn()){
                    audioManager.setSpeakerphoneOn(false);
                }
                break;
            case "WiredHeadset":
                if(audioManager.isSpeakerphoneOn()){
                    audioManager.setSpeakerphoneOn(false);
                }
                break;
            case "SpeakerPhone":
                if(!audioManager.isSpeakerphoneOn()){
                    audioManager.setSpeakerphoneOn(true);
                }
                break;
            default:
                // Any other name, such as "none", is only logged and leaves the speakerphone as it
                // was.
                Log.error("CallAudioManager","Invalid audio device selection");
                break;
        }
    }
}
