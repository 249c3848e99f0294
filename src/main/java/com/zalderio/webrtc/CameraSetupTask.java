/*
 * Builds the local media of a WebRtcClient. It picks a camera capturer, then creates video and
 * audio sources and tracks on the client's factory. It stores them in the client's fields and
 * hands the video track to the client's listener. Capture starts only when the call type is
 * "video". When the factory is null, nothing is built and only an error is logged.
 */
package com.zalderio.webrtc;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.VideoCapturer;

/**
 * Camera setup runnable for {@link WebRtcClient}.
 */
public final class CameraSetupTask implements Runnable {

    /** The WebRtc PeerConnectionClient reference. */
    public final WebRtcClient pcClient;

    /**
     * Instantiates a new camera setup task.
     *
     * @param pcClient reference to the WebRtcClient.
     */
    public CameraSetupTask(final WebRtcClient pcClient) {
        this.pcClient = pcClient;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // Each step appends one "LOG - " entry to the static WebRtcClient.log builder, which other
        // classes share.
        WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ")
                .append("WebRtcClient").append(" ").append("setCamera");
        if (pcClient.factory != null) {
            CameraEnumerator enumerator = new Camera1Enumerator(false);
            String[] deviceNames = enumerator.getDeviceNames();
            // requireInstance only reads Logger.INSTANCE, which forces Logger's class
            // initialization on first use.
            Logger.requireInstance();
            // Prefer a front facing camera, fall back to any other one.
            CameraVideoCapturer capturer = null;
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    Logger.requireInstance();
                    capturer = enumerator.createCapturer(deviceName, null);
                    if (capturer != null) {
                        break;
                    }
                }
            }
            if (capturer == null) {
                Logger.requireInstance();
                for (String deviceName : deviceNames) {
                    if (!enumerator.isFrontFacing(deviceName)) {
                        Logger.requireInstance();
                        capturer = enumerator.createCapturer(deviceName, null);
                        if (capturer != null) {
                            break;
                        }
                    }
                }
            }
            pcClient.cameraCapturer = capturer;
            // If neither loop found a usable camera, capturer is still null here, and
            // createVideoSource is called with null.
            pcClient.videoSource = pcClient.factory.createVideoSource(capturer);
            PeerConnectionParameters parameters = pcClient.peerParameters;
            // For any other call type, the video source and track are still created, but no
            // capture is started.
            if (parameters.callType.equals("video")) {
                Logger.requireInstance();
                WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ")
                        .append("WebRtcClient").append(" ").append("startVideoCapture");
                VideoCapturer videoCapturer = pcClient.cameraCapturer;
                if (videoCapturer != null) {
                    // Width, height and frame rate come from the client's peer parameters.
                    videoCapturer.startCapture(parameters.videoWidth, parameters.videoHeight, parameters.videoFps);
                }
            }
            pcClient.videoTrack = pcClient.factory.createVideoTrack("ARDAMSv0", pcClient.videoSource);
            // The enabled states copy the client's videoEnabled and micEnabled flags as they are
            // at the time of this run.
            pcClient.videoTrack.setEnabled(pcClient.videoEnabled);
            pcClient.audioSource = pcClient.factory.createAudioSource(new MediaConstraints());
            pcClient.audioTrack = pcClient.factory.createAudioTrack("ARDAMSa0", pcClient.audioSource);
            pcClient.audioTrack.setEnabled(pcClient.micEnabled);
            // Only the video track is reported through onLocalStream; the audio track stays in the
            // client's field.
            if (null != pcClient.rtcListener) {
                pcClient.rtcListener.onLocalStream(pcClient.videoTrack);
            }
        } else {
            // logError only resolves a caller tag, so this message is not written anywhere.
            Logger.logError("Peerconnection factory is not created");
        }
    }
}
