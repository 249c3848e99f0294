/*
 * A WebRTC call client. Signaling messages come from the MessagingClient socket or from a remote
 * data channel and are parsed in handleMessage. Call-control types go to RtcListener callbacks.
 * Every other type goes to handleWebRtcEvent, which creates a Peer for a new sender and then runs
 * the Command registered for that type, which builds and exchanges offers, answers and ICE
 * candidates. Peer is both the SdpObserver and the PeerConnection.Observer, so it sends its own
 * SDP and candidates back through messagingClient. Most work runs on one static single-thread
 * executor, which orders the constructor's setup tasks before later calls and release.
 */
package com.zalderio.webrtc;

import android.content.Context;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * <p>
 * WebRtcClient class that manages peer connections and media stream, handles
 * callbacks from PeerConnection.Observer and SdpObserver, communicates with
 * peer using socket, initialize the PeerConnectionFactory
 * and peers.
 * </p>
 */
public class WebRtcClient {
  
  
  /**
   * Static, so every instance shares it. Tasks run one at a time in submission order: the
   * constructor's messaging-client task runs before its factory task, and every later queued task
   * sees the fields those two set.
   */
  public static final ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * Static trace buffer shared by all instances; this class only appends "\n LOG - ..." lines to
   * it and never clears it.
   */
  public static StringBuilder log = new StringBuilder();
  /**
   * Keyed by the "from" id of incoming signaling messages. handleWebRtcEvent adds an entry the
   * first time a sender appears, and this class never removes one; release only nulls their
   * connections.
   */
  public final HashMap<String, Peer> peers = new HashMap<>();
  /**
   * RTCConfiguration is built from this list inside the factory task, so the constructor fills it
   * before queuing that task.
   */
  public final LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
  /**
   * Used for both createOffer and createAnswer. It asks to receive audio and video even when no
   * local track has been added, and requests DTLS-SRTP key agreement.
   */
  public final MediaConstraints mediaConstraints = new MediaConstraints();
  /**
   * Signaling type to handler. The constructor registers exactly four; any other type reaching
   * handleWebRtcEvent is only logged.
   */
  public final HashMap<String, Command> commands = new HashMap<>();
  public final PeerConnectionParameters peerParameters;
  /**
   * Set on the executor by createPeerConnectionFactory and nulled by release; while it is null,
   * Peer's constructor logs an error and leaves its connection null.
   */
  public PeerConnectionFactory factory;
  public PeerConnection.RTCConfiguration rtcConfiguration;
  /**
   * This class never assigns the local tracks, sources or capturer; they are read when a Peer is
   * built, by createLocalStream, hold and mute handling, and release.
   */
  @Nullable
  public VideoTrack videoTrack;
  public AudioTrack audioTrack;
  public CameraVideoCapturer cameraCapturer;
  public VideoSource videoSource;
  public AudioSource audioSource;
  /**
   * Target of mute, hold and video messages. Overwritten by SOCKET_RECONNECT, PING, a newly seen
   * sender and initPeerConnection, so it always holds the last of these.
   */
  public String remoteId;
  /**
   * Created by the first executor task. sendPing and the sendCall* methods use it on the caller's
   * thread, so they expect that task to have run.
   */
  public MessagingClient messagingClient;
  /**
   * Records the last requested state even when no track exists to apply it to.
   */
  public boolean micEnabled = true;
  public boolean videoEnabled = true;
  /**
   * Channel of the most recently constructed Peer; each new Peer overwrites it and passes it to
   * messagingClient.
   */
  public DataChannel dataChannel;
  
  
  /**
   * release sets this to null, so several callbacks check it before use.
   */
  public RtcListener rtcListener;
  
  
  /**
   * Socket callbacks. onMessageReceived only queues work, so handleMessage runs on the executor
   * alongside every other state change.
   */
  public final MessagingClient.MessageListener messageListener =
      new MessagingClient.MessageListener() {
        @Override
        public void onSocketId(final String sessionTag) {
          log = log.append("\n").append("LOG - ").append("com.zalderio.webrtc.WebRtcClient")
              .append(" ").append("onSocketIdEvent ").append(sessionTag);
          // The session tag received from the socket is passed to the listener as the signal that
          // calls can now be placed.
          rtcListener.onCallReady(sessionTag);
          Logger.logDebug(sessionTag + " --- " + messagingClient.sessionTag);
        }
        
        @Override
        public void onMessageReceived(final JSONObject message) {
          executor.execute(new Runnable() {
            @Override
            public void run() {
              handleMessage(message);
            }
          });
        }
      };
  
  /**
   * <p>
   * Parameterized constructor
   * </p>
   *
   * @param rtcListener membervariable to RtcListener
   * @param webSocketUrl membervariable to webSocketUrl
   * @param peerConParams membervariable to PeerConnectionParameters
   * @param context membervariable to context
   * @param eglBase membervariable to EglBase
   * @param iceServers membervariable to list of ice serves
   */
  public WebRtcClient(RtcListener rtcListener, String webSocketUrl,
      PeerConnectionParameters peerConParams, Context context, EglBase eglBase,
      ArrayList iceServers) {
    log = log.append("\n").append("LOG - ").append("WebRtcClient").append(" ")
        .append("WebRtcClient() -> Constructor");
    Logger.requireInstance();
    this.rtcListener = rtcListener;
    this.peerParameters = peerConParams;
    // An "init" makes this side create an offer; an "offer" is answered; an "answer" becomes the
    // remote description; a "candidate" is added to the connection.
    commands.put("init", new CreateOfferCommand());
    commands.put("offer", new CreateAnswerCommand());
    commands.put("answer", new SetRemoteSDPCommand());
    commands.put("candidate", new AddIceCandidateCommand());
    // Runs asynchronously, so the constructor returns before messagingClient or factory exist.
    // Queued first so the messaging client is ready before the factory task and any later task.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        messagingClient = new MessagingClient(webSocketUrl, messageListener);
      }
    });
    // Copied before the factory task is queued, so the configuration built there sees every
    // server.
    this.iceServers.addAll(iceServers);
    mediaConstraints.mandatory.add(
        new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
    mediaConstraints.mandatory.add(
        new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    mediaConstraints.optional
        .add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
    // Queued behind the messaging-client task; Peers created before this task finishes get no
    // connection.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        createPeerConnectionFactory(context, eglBase);
      }
    });
    
  }
  
  /**
   * <p>
   * Method to create the peer connection factory
   * </p>
   *
   * @param context membervariable to Context object
   * @param base membervariable to EglBase object
   */
  private void createPeerConnectionFactory(Context context, EglBase base) {
    // Must run before PeerConnectionFactory.builder(); it is called on every construction of this
    // client.
    PeerConnectionFactory.initialize(
        PeerConnectionFactory.InitializationOptions.builder(context)
            .setEnableVideoHwAcceleration(true).createInitializationOptions());
    PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
    
    // Both encoder and decoder share the renderer's EGL context. The two true flags enable the
    // Intel VP8 encoder and the H.264 High profile.
    VideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(base.getEglBaseContext(),
        true, true);
    VideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(base.getEglBaseContext());
    
    factory = PeerConnectionFactory.builder().setOptions(options)
        .setVideoEncoderFactory(encoderFactory).setVideoDecoderFactory(decoderFactory)
        .createPeerConnectionFactory();
    Logger.requireInstance();
    log = log.append("\n").append("LOG - ").append("WebRtcClient").append(" ")
        .append("createPeerConnectionFactory ").append(" Peer connection factory created");
    // Allows TCP candidates and bundles all media on one transport with RTCP muxed. Candidates
    // keep being gathered, so onIceCandidate can fire after the call starts. DTLS-SRTP is on
    // unless peerParameters disables it. Unified Plan is why tracks are added with addTrack and
    // remote video is read from transceivers.
    rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
    rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
    rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
    rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
    rtcConfiguration.continualGatheringPolicy =
        PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
    rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
    rtcConfiguration.enableDtlsSrtp = !peerParameters.dtlsDisabled;
    rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
  }
  
  /**
   * <p>
   * Method that calls dispose on PeerConnection, PeerConnectionFactory,
   * VideoSource etc.
   * </p>
   */
  public void release() {
    // Queued so teardown runs after every pending executor task. The socket closes first, then
    // each peer connection is disposed before the factory that created it; peers stay in the map
    // with null connections.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        messagingClient.socketClient.close();
        for (Peer peer : peers.values()) {
          if (peer != null) {
            if (peer.peerConnection!=null){
              peer.peerConnection.dispose();
              peer.peerConnection = null;
            }
            
          }
        }
        Logger.requireInstance();
        if (cameraCapturer != null) {
          try {
            // stopCapture can block and throw InterruptedException; the interrupt flag is restored
            // and dispose still runs.
            cameraCapturer.stopCapture();
          } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
          }
          
          cameraCapturer.dispose();
          cameraCapturer = null;
        }
        Logger.requireInstance();
        if (videoSource != null) {
          videoSource.dispose();
          videoSource = null;
        }
        Logger.requireInstance();
        if (audioSource != null) {
          audioSource.dispose();
          audioSource = null;
        }
        Logger.requireInstance();
        if (factory != null) {
          factory.dispose();
          factory = null;
        }
        Logger.requireInstance();
        // After this, listener callbacks guarded by a null check become no-ops.
        if (rtcListener != null) {
          rtcListener = null;
        }
      }
    });
  }
  
  /**
   * Handles a signaling message received from the socket or the data channel
   */
  public void handleMessage(JSONObject json) {
    // "from" and "type" are required: if either is missing, the outer catch logs the error and
    // nothing is dispatched. "payload" is optional and stays null when absent.
    try {
      String from = json.getString("from");
      String type = json.getString("type");
      Logger.logDebug(" received -----" + type);
      JSONObject payload = null;
      if (json.has("payload")) {
        payload = json.getJSONObject("payload");
      }
      // Call-control types go straight to the listener. Any other type, including offer, answer,
      // init and candidate, goes to handleWebRtcEvent with a payload that may be null.
      switch (type) {
        case "SOCKET_RECONNECT": {
          // Makes the sender the target of later mute, hold and video messages.
          remoteId = from;
          rtcListener.onSocketReconnected(json);
          break;
        }
        case "PING": {
          remoteId = from;
          // The PONG reply echoes the received message back to the sender.
          messagingClient.sendPongMessage(from, json);
          break;
        }
        case "PONG": {
          rtcListener.onUserAvailable(json);
          break;
        }
        case "ATTENDED":
          rtcListener.onCallAnswered(json);
          break;
        case "ENGAGED":
          rtcListener.onCallEngaged(json);
          break;
        case "RECEIVED":
          rtcListener.onCallAcknowledged(json);
          break;
        case "ENDED":
          rtcListener.onCallEnded(json);
          break;
        case "BUSY":
          rtcListener.onCallBusy(json);
          break;
        case "CALL_STATUS":
          if (payload != null) {
            handleCallStatus(payload);
          }
          break;
        // A missing or non-boolean "isMute" is logged; nothing else happens. Nothing happens after
        // release, because the listener is null.
        case "AUDIO_MUTE":
          if (payload != null) {
            Logger.requireInstance();
            try {
              boolean isMute = payload.getBoolean("isMute");
              if (rtcListener != null) {
                if (isMute) {
                  rtcListener.onAudioMuted();
                } else {
                  rtcListener.onAudioUnMuted();
                }
              }
            } catch (JSONException e) {
              Logger.INSTANCE.logStackTrace(e);
            }
          }
          break;
        case "VIDEO_MUTE":
          if (payload != null) {
            Logger.requireInstance();
            try {
              boolean isMute = payload.getBoolean("isMute");
              if (rtcListener != null) {
                if (isMute) {
                  rtcListener.onVideoMuted();
                } else {
                  rtcListener.onVideoUnmuted();
                }
              }
            } catch (JSONException e) {
              Logger.INSTANCE.logStackTrace(e);
            }
          }
          break;
        // isRequest true is a request to convert the call; false maps to onCallRejected, the same
        // callback a negative CALL_CONVERSION_RESPONSE uses.
        case "CALL_CONVERSION":
          if (payload != null) {
            Logger.requireInstance();
            try {
              boolean isRequest = payload.getBoolean("isRequest");
              if (rtcListener != null) {
                if (isRequest) {
                  rtcListener.onCallConversionRequest();
                } else {
                  rtcListener.onCallRejected();
                }
              }
            } catch (JSONException e) {
              Logger.INSTANCE.logStackTrace(e);
            }
          }
          break;
        case "CALL_CONVERSION_RESPONSE":
          if (payload != null) {
            Logger.requireInstance();
            try {
              boolean isRequest = payload.getBoolean("isRequest");
              if (rtcListener != null) {
                if (isRequest) {
                  rtcListener.onCallSwitched();
                } else {
                  rtcListener.onCallRejected();
                }
              }
            } catch (JSONException e) {
              Logger.INSTANCE.logStackTrace(e);
            }
          }
          break;
        default:
          handleWebRtcEvent(payload, from, type);
          break;
      }
    } catch (JSONException e) {
      Logger.logJsonError(e);
    }
  }
  
  /**
   * The Peer is created before dispatch so each command finds it in the map. Example:
   * {"from":"u1","type":"offer","payload":{...}} from an unknown u1 creates Peer u1, with its
   * connection and data channel, then runs CreateAnswerCommand.
   */
  public void handleWebRtcEvent(JSONObject payload, String from, String type)
      throws JSONException {
    if (!peers.containsKey(from)) {
      Peer peer = new Peer(from);
      remoteId = from;
      peers.put(from, peer);
    }
    if (commands.get(type) != null) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient").append(" ").
          append("handleWebRTCEvents if ");
      commands.get(type).execute(payload, from);
    } else {
      log = log.append("\n").append("LOG - ").
          append("WebRtcClient").append(" ").append("handleWebRTCEvents else ");
      Logger.INSTANCE.getCallerTag();
    }
  }
  
  /**
   * Method to notify other user that the user is on hold
   *
   * @param sessionTag membervariable to boolean value
   */
  public void sendOnHoldMessage(final Boolean sessionTag) {
    // The Boolean parameter is the hold flag. true tells remoteId the call is held and disables
    // both local tracks; false tells it the call resumed and re-enables them. The connection stays
    // up either way.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        if (sessionTag) {
          log = log.append("\n").append("LOG - ")
              .append("WebRtcClient").append(" ").append("sendOnHoldCallMessage if");
          messagingClient.sendOnHoldMessage(remoteId, true);
          if (audioTrack != null) {
            audioTrack.setEnabled(false);
          }
          if (videoTrack != null) {
            videoTrack.setEnabled(false);
          }
        } else {
          log = log.append("\n").append("LOG - ")
              .append("WebRtcClient").append(" ").append("sendOnHoldCallMessage else");
          messagingClient.sendOnHoldMessage(remoteId, false);
          if (audioTrack != null) {
            audioTrack.setEnabled(true);
          }
          if (videoTrack != null) {
            videoTrack.setEnabled(true);
          }
        }
      }
    });
  }
  
  /**
   * Applies the remote side's hold flag from a CALL_STATUS payload, mirroring sendOnHoldMessage.
   * Tracks change only while rtcListener is non-null, so after release the payload is ignored.
   */
  public void handleCallStatus(JSONObject payload) {
    try {
      boolean isHold = payload.getBoolean("isHold");
      if (rtcListener != null) {
        if (isHold) {
          log = log.append("\n").append("LOG - ").append("WebRtcClient")
              .append(" ").append("handleCallStatusEvent if ");
          Logger.requireInstance();
          if (audioTrack != null) {
            audioTrack.setEnabled(false);
          }
          if (videoTrack != null) {
            videoTrack.setEnabled(false);
          }
          rtcListener.onHoldCall();
        } else {
          log = log.append("\n").append("LOG - ").append("WebRtcClient")
              .append(" ").append("handleCallStatusEvent esle ");
          Logger.requireInstance();
          if (audioTrack != null) {
            audioTrack.setEnabled(true);
          }
          if (videoTrack != null) {
            videoTrack.setEnabled(true);
          }
          rtcListener.onResumeCall();
        }
      }
    } catch (JSONException e) {
      Logger.INSTANCE.logStackTrace(e);
    }
  }
  
  /**
   * Method to send Ping message to other user
   *
   * @param connectToPresence membervariable to indicate whether it is presence
   * or not
   * @param callType membervariable to call type
   */
  public void sendPing(String connectToPresence, String callType) {
    // Runs on the caller's thread, not the executor.
    log = log.append("\n").append("LOG - ").append("WebRtcClient")
        .append(" ").append("sendPingMessage ").append(connectToPresence);
    Logger.requireInstance();
    try {
      JSONObject payload = new JSONObject();
      payload.put("callType", callType);
      payload.put("callerDevice", "android");
      messagingClient.sendPingMessage(payload, connectToPresence);
    } catch (JSONException e) {
      Logger.logJsonError(e);
    }
  }
  
  /**
   * Sends a call control message (BUSY, ENGAGED, RECEIVED, ENDED, ATTENDED, SOCKET_RECONNECT,
   * init) with the call type and this device.
   */
  private void sendCallMessage(String userId, String callType, String type) {
    // Every call-control message carries the same payload, {callType, callerDevice:"android"};
    // only the message type differs.
    try {
      JSONObject payload = new JSONObject();
      payload.put("callType", callType);
      payload.put("callerDevice", "android");
      messagingClient.sendMessage(payload, userId, type);
    } catch (JSONException e) {
      Logger.logJsonError(e);
    }
  }
  
  public void sendCallBusyMessage(String userId, String callType) {
    sendCallMessage(userId, callType, "BUSY");
  }
  
  public void sendCallEngagedMessage(String userId, String callType) {
    sendCallMessage(userId, callType, "ENGAGED");
  }
  
  public void sendCallReceivedMessage(String userId, String callType) {
    sendCallMessage(userId, callType, "RECEIVED");
  }
  
  public void sendCallEndedMessage(String userId, String callType) {
    sendCallMessage(userId, callType, "ENDED");
  }
  
  public void sendCallAttendedMessage(String userId, String callType) {
    sendCallMessage(userId, callType, "ATTENDED");
  }
  
  /** Tells the other side that this side is back on a new socket. */
  public void sendLastConnectionState(String userId, String callType) {
    // The receiver treats SOCKET_RECONNECT by making this side its remoteId and notifying its
    // listener.
    sendCallMessage(userId, callType, "SOCKET_RECONNECT");
  }
  
  /**
   * Makes the remote user the peer of this call; with sendInit the remote side is asked ("init")
   * to create the offer.
   */
  public void initPeerConnection(String userId, boolean sendInit, String callType) {
    // No Peer is created here. With sendInit the remote side receives "init", creates its Peer for
    // this user and sends an offer, which makes this side the answerer. Without sendInit, this
    // side waits for the remote side's messages.
    remoteId = userId;
    if (sendInit) {
      sendCallMessage(userId, callType, "init");
    }
  }
  
  /**
   * Runs after CameraSetupTask: adds the local tracks to the peers whose connection was made
   * before the tracks existed.
   */
  public void createLocalStream(String streamLabel) {
    // streamLabel is only logged. Tracks go only to connections that have no transceivers yet, so
    // a Peer that already added its tracks in its constructor is skipped. Video is added only for
    // video calls with a capturer.
    log = log.append("\n").append("LOG - ").append("WebRtcClient").append(" ")
        .append("createLocalStream ").append(streamLabel);
    for (Peer peer : peers.values()) {
      if (peer.peerConnection != null && peer.peerConnection.getTransceivers().isEmpty()
          && audioTrack != null) {
        if (peerParameters.videoCallEnabled && cameraCapturer != null) {
          peer.peerConnection.addTrack(videoTrack);
        }
        peer.peerConnection.addTrack(audioTrack);
      }
    }
  }
  
  public void onDestroy() {
    release();
  }
  
  /**
   * Method to mute/unmute mic and notify the other user
   *
   * @param callEnabled membervariable to enable/disable
   */
  public void toggleMic(final boolean callEnabled) {
    // micEnabled is recorded even with no audio track, but the mute message goes to remoteId only
    // when a track exists.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        log = log.append("\n").append("LOG - ").append("WebRtcClient")
            .append(" ").append("toggleMic");
        micEnabled = callEnabled;
        if (audioTrack != null) {
          audioTrack.setEnabled(callEnabled);
          if (!callEnabled) {
            messagingClient.sendAudioMuteMessage(remoteId, true);
          } else {
            messagingClient.sendAudioMuteMessage(remoteId, false);
          }
        }
      }
    });
  }
  
  /**
   * Method to set toggle i.e mute/unmute the video and notify the other user
   *
   * @param callEnabled membervariable to enable/disable video
   */
  public void toggleVideoMute(final boolean callEnabled) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        log = log.append("\n").append("LOG - ").append("WebRtcClient")
            .append(" ").append("toggleVideoMute");
        // Same pattern as toggleMic: the flag is always stored, and the track and remote notice
        // only change when a video track exists.
        videoEnabled = callEnabled;
        if (videoTrack != null) {
          videoTrack.setEnabled(callEnabled);
          if (!callEnabled) {
            messagingClient.sendMuteVideo(remoteId, true);
          } else {
            messagingClient.sendMuteVideo(remoteId, false);
          }
        }
      }
    });
  }
  
  public void switchCamera(final boolean switchCam) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        log = log.append("\n").append("LOG - ").append("WebRtcClient")
            .append(" ").append("switchCamera");
      }
    });
  }
  
  /**
   * Maps the configured codec name to its SDP name. Both H.264 profiles become "H264", and any
   * other value becomes "VP8".
   */
  public String preferredVideoCodec(PeerConnectionParameters parameters) {
    String videoCodec = "VP8";
    String codecName = parameters.videoCodec;
    switch (codecName) {
      case "VP9":
        videoCodec = "VP9";
        break;
      case "H264 Baseline":
      case "H264 High":
        videoCodec = "H264";
        break;
    }
    return videoCodec;
  }
  
  /**
   * Moves the payload types of the given codec to the front of the m=video line.
   */
  public String preferCodec(String sdpDescription, String codec) {
    // Splitting drops the SDP's trailing empty string; the final join adds one CRLF back. Only the
    // first m=video line is changed.
    final String[] lines = sdpDescription.split("\r\n");
    int mLineIndex = -1;
    for (int i = 0; i < lines.length; ++i) {
      if (lines[i].startsWith("m=video ")) {
        mLineIndex = i;
        break;
      }
    }
    // With no video section, the SDP is returned untouched.
    if (mLineIndex == -1) {
      Logger.INSTANCE.getCallerTag();
      return sdpDescription;
    }
    
    final ArrayList<String> codecPayloadTypes = new ArrayList<>();
    // Captures the payload type from lines such as "a=rtpmap:98 VP9/90000", which gives "98". The
    // codec name is inserted into the pattern as is, and the match runs over every line of the
    // SDP.
    final String pattern = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";
    final Pattern codecPattern = Pattern.compile(pattern);
    
    for (String line : lines) {
      final Matcher codecMatcher = codecPattern.matcher(line);
      if (codecMatcher.matches()) {
        codecPayloadTypes.add(codecMatcher.group(1));
      }
    }
    
    // If the codec never appears in an rtpmap line, the SDP is returned unchanged.
    if (codecPayloadTypes.isEmpty()) {
      Logger.INSTANCE.getCallerTag();
      return sdpDescription;
    }
    
    // Example: "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98" with preferred [98] becomes "m=video 9
    // UDP/TLS/RTP/SAVPF 98 96 97".
    String newMLine = movePayloadTypesToFront(codecPayloadTypes, lines[mLineIndex]);
    if (newMLine == null) {
      return sdpDescription;
    }
    Logger.requireInstance();
    lines[mLineIndex] = newMLine;
    return joinWithSeparator(Arrays.asList(lines), "\r\n", true);
  }
  
  /**
   * Returns a new m= line with the specified codec as preferred on the given
   * sdpLine.
   */
  @Nullable
  private String movePayloadTypesToFront(final List<String> preferredPayloadTypes,
      final String mLine) {
    // The format of the media description line should be: m=<media> <port>
    // <proto> <fmt> ...
    final List<String> origLineParts = Arrays.asList(mLine.split(" "));
    // An m= line needs media, port and protocol plus at least one format; with three or fewer
    // tokens it returns null and the caller keeps the original SDP.
    if (origLineParts.size() <= 3) {
      Logger.logError("Wrong SDP media description format: " + mLine);
      return null;
    }
    final List<String> header = origLineParts.subList(0, 3);
    final List<String> unpreferredPayloadTypes =
        new ArrayList<>(origLineParts.subList(3, origLineParts.size()));
    // Removes the preferred types from the rest so each one appears once; the preferred ones keep
    // the order their rtpmap lines had.
    unpreferredPayloadTypes.removeAll(preferredPayloadTypes);
    // Reconstruct the line with `preferredPayloadTypes` moved to the beginning
    // of the payload types.
    final List<String> newLineParts = new ArrayList<>();
    newLineParts.addAll(header);
    newLineParts.addAll(preferredPayloadTypes);
    newLineParts.addAll(unpreferredPayloadTypes);
    return joinWithSeparator(newLineParts, " ", false);
  }
  
  /**
   * Example: ["a","b"] with "," and lastSeparator true gives "a,b,". An empty list gives "" with
   * no separator, even when lastSeparator is true.
   */
  public static String joinWithSeparator(List<String> data, String separator, boolean lastSeparator) {
    final Iterator<String> iterator = data.iterator();
    if (!iterator.hasNext()) {
      return "";
    }
    final StringBuilder builder = new StringBuilder(iterator.next());
    while (iterator.hasNext()) {
      builder.append(separator).append(iterator.next());
    }
    if (lastSeparator) {
      builder.append(separator);
    }
    return builder.toString();
  }
  
  /**
   * Decodes a data channel message into a JSON object, or null if it is not valid JSON.
   */
  private JSONObject byteBufferToJson(ByteBuffer data, Charset charset) {
    Logger.logDebug("inside byteBufferToJson ");
    byte[] bytes;
    // With a backing array the whole array is decoded; otherwise the remaining bytes are copied
    // out, which advances the buffer's position.
    if (data.hasArray()) {
      bytes = data.array();
    } else {
      bytes = new byte[data.remaining()];
      data.get(bytes);
    }
    String text = new String(bytes, charset);
    Logger.logDebug(text);
    try {
      // Invalid JSON yields null, and the caller then drops the message.
      return new JSONObject(text);
    } catch (JSONException e) {
      Logger.logDebug("byteBufferToJson catch " + e);
      return null;
    }
  }
  
  /**
   * payload is null when the message had none. A JSONException thrown here propagates to
   * handleMessage's catch.
   */
  public interface Command {
    void execute(JSONObject payload, String from) throws JSONException;
  }
  
  /**
   * The id passed in is the sender of "init". The payload is ignored, and the offer reaches that
   * sender through Peer.onCreateSuccess.
   */
  public class CreateOfferCommand implements Command {
    @Override
    public void execute(JSONObject payload, String to) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("CreateOfferCommand");
      Logger.requireInstance();
      Peer peer = peers.get(to);
      if (peer != null) {
        peer.peerConnection.createOffer(peer, mediaConstraints);
      }
    }
  }
  
  public class CreateAnswerCommand implements Command {
    @Override
    public void execute(JSONObject payload, String from) throws JSONException {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("CreateAnswerCommand");
      Logger.requireInstance();
      Peer peer = peers.get(from);
      // A missing "type" or "sdp" throws before any state changes. The object built here holds the
      // received offer.
      SessionDescription sessionDescription = new SessionDescription(
          SessionDescription.Type.fromCanonicalForm(payload.getString("type")),
          payload.getString("sdp"));
      String sdp = sessionDescription.description;
      final boolean isVideoCall = peerParameters.videoCallEnabled && cameraCapturer != null;
      // For video calls the remote offer's m=video line is reordered before it is applied, so the
      // preferred codec leads.
      if (isVideoCall) {
        sdp = preferCodec(sdp, preferredVideoCodec(peerParameters));
      }
      SessionDescription sdpAnswer = new SessionDescription(sessionDescription.type, sdp);
      Logger.logDebug("createAnswer -- " + sdp);
      if (peer != null && peer.peerConnection != null) {
        peer.peerConnection.setRemoteDescription(peer, sdpAnswer);
        // The answer is produced asynchronously; Peer.onCreateSuccess rewrites it, sends it back
        // and sets it locally.
        peer.peerConnection.createAnswer(peer, mediaConstraints);
      }
      
    }
    
  }
  
  public class SetRemoteSDPCommand implements Command {
    @Override
    public void execute(JSONObject payload, String to) throws JSONException {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("SetRemoteSDPCommand");
      Logger.requireInstance();
      Peer peer = peers.get(to);
      // The remote answer is applied without codec reordering; the local offer was already
      // reordered in onCreateSuccess.
      SessionDescription sdpAnswer = new SessionDescription(
          SessionDescription.Type.fromCanonicalForm(payload.getString("type")),
          payload.getString("sdp"));
      
      if (peer != null && peer.peerConnection != null) {
        peer.peerConnection.setRemoteDescription(peer, sdpAnswer);
      }
    }
  }
  
  public class AddIceCandidateCommand implements Command {
    @Override
    public void execute(JSONObject payload, String to) throws JSONException {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("AddIceCandidateCommand");
      Logger.requireInstance();
      Peer peer = peers.get(to);
      // Candidates that arrive before a remote description is set are dropped, not queued.
      if (peer != null && peer.peerConnection != null &&
          peer.peerConnection.getRemoteDescription() != null) {
        // Reads the fields Peer.onIceCandidate writes: "id" is sdpMid, "label" is sdpMLineIndex
        // and "candidate" is the candidate line.
        IceCandidate candidate = new IceCandidate(payload.getString("id"), payload.getInt("label"),
            payload.getString("candidate"));
        peer.peerConnection.addIceCandidate(candidate);
      }
    }
  }
  
  /**
   * One per remote user. It serves as the callback for every SDP operation and connection event of
   * its own connection.
   */
  public class Peer implements SdpObserver, PeerConnection.Observer {
    public PeerConnection peerConnection;
    public String peerId;
    
    public Peer(String peerId) {
      Logger.requireInstance();
      // Without a factory the constructor stops here: peerId stays null and no status change is
      // reported.
      if (factory == null) {
        Logger.logError("Peer connection factory is not created");
        return;
      }
      peerConnection = factory.createPeerConnection(rtcConfiguration, this);
      // This side always opens a channel named "sendDataChannel". Its observer ignores incoming
      // messages, which are read from the remote side's channel in onDataChannel.
      dataChannel = peerConnection.createDataChannel("sendDataChannel", new DataChannel.Init());
      messagingClient.setDataChannel(dataChannel);
      dataChannel.registerObserver(new DataChannel.Observer() {
        @Override
        public void onBufferedAmountChange(long l) {
        }
  
        @Override
        public void onStateChange() {
          Logger.logDebug("onStateChange called");
        }
  
        @Override
        public void onMessage(DataChannel.Buffer buffer) {
  
        }
      });
      this.peerId = peerId;
      if (rtcListener != null) {
        // Status codes used in this class: 0 on peer creation, 1 connected, 2 failed, 3 closed, 4
        // disconnected.
        rtcListener.onStatusChanged(0);
      }
      if (peerConnection != null) {
        final boolean isVideoCall = peerParameters.videoCallEnabled && cameraCapturer != null;
        
        // Tracks are added only once audioTrack exists; video also needs a video call with a
        // capturer. Otherwise createLocalStream adds them later.
        if (audioTrack != null) {
          if (isVideoCall) {
            peerConnection.addTrack(videoTrack);
          }
          peerConnection.addTrack(audioTrack);
        }
      } else {
        Logger.logError("Peer connection is null");
      }
    }
    
    @Override
    public void onSignalingChange(final PeerConnection.SignalingState signalingState) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onSignalingChange");
      Logger.logDebug("onSignalingChange: " + signalingState);
    }
    
    @Override
    public void onIceConnectionChange(final PeerConnection.IceConnectionState iceConnectionState) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onIceConnectionChange ").append(iceConnectionState);
      Logger.requireInstance();
      if (iceConnectionState == PeerConnection.IceConnectionState.CLOSED && rtcListener != null) {
        rtcListener.onStatusChanged(3);
      } else if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED
          && rtcListener != null) {
        // On CONNECTED, the first transceiver whose receiver carries video supplies the remote
        // track. In an audio-only call null is passed, always before status 1. NEW, CHECKING and
        // COMPLETED are ignored.
        VideoTrack remoteVideoTrack = null;
        List<RtpTransceiver> trx = peerConnection.getTransceivers();
        for (RtpTransceiver tr : trx) {
          if (tr.getReceiver().track() instanceof VideoTrack) {
            remoteVideoTrack = (VideoTrack) tr.getReceiver().track();
            break;
          }
        }
        rtcListener.onRemoteStream(remoteVideoTrack);
        rtcListener.onStatusChanged(1);
      } else if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED
          && rtcListener != null) {
        rtcListener.onStatusChanged(4);
      } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED
          && rtcListener != null) {
        rtcListener.onStatusChanged(2);
      }
    }
    
    @Override
    public void onIceConnectionReceivingChange(final boolean b) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onIceConnectionReceivingChange ").append(b);
      Logger.logDebug("onIceConnectionReceivingChange: " + b);
    }
    
    @Override
    public void onIceGatheringChange(final PeerConnection.IceGatheringState iceGatheringState) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onIceGatheringChange ").append(iceGatheringState);
      Logger.logDebug("onIceGatheringChange: " + iceGatheringState);
    }
    
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onIceCandidate");
      try {
        // Each candidate is sent as soon as it is gathered, in the shape AddIceCandidateCommand
        // reads.
        JSONObject payload = new JSONObject();
        payload.put("label", iceCandidate.sdpMLineIndex);
        payload.put("id", iceCandidate.sdpMid);
        payload.put("candidate", iceCandidate.sdp);
        messagingClient.sendMessage(payload, peerId, "candidate");
        // A candidate string containing "relay" comes through a TURN server and is only logged.
        if (iceCandidate.toString().contains("relay")) {
          log = log.append("\n").append("LOG - ").append("WebRtcClient")
              .append(" ").append("TURN server candidate found");
          Logger.requireInstance();
        }
      } catch (JSONException e) {
        Logger.logError("" + e);
      }
    }
    
    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onIceCandidatesRemoved ");
      Logger.requireInstance();
    }
    
    @Override
    public void onAddStream(MediaStream mediaStream) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onAddStream");
      Logger.requireInstance();
    }
    
    @Override
    public void onRemoveStream(MediaStream mediaStream) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onRemoveStream");
      Logger.requireInstance();
    }
    
    @Override
    public void onDataChannel(DataChannel dataChannel) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onDataChannel");
      // channel here is the remote side's channel; the label() call and onStateChange below read
      // the client's own channel field instead.
      WebRtcClient.this.dataChannel.label();
      Logger.requireInstance();
      dataChannel.registerObserver(new DataChannel.Observer() {
        @Override
        public void onBufferedAmountChange(long l) {
        
        }
        
        @Override
        public void onStateChange() {
          DataChannel.State state = WebRtcClient.this.dataChannel.state();
          Logger.logDebug(state + " -- onStateChange channel");
        }
        
        @Override
        public void onMessage(DataChannel.Buffer buffer) {
          Logger.logDebug("inside onMessage called --- ");
          // Messages on this channel are decoded as JSON and queued to handleMessage, the same
          // path socket messages take.
          final JSONObject json = byteBufferToJson(buffer.data, Charset.defaultCharset());
          if (json != null) {
            executor.execute(new Runnable() {
              @Override
              public void run() {
                getClient().handleMessage(json);
              }
            });
            Logger.logDebug("inside onMessage called --- if");
          } else {
            Logger.logDebug("onMessage -else json object is null");
          }
        }
      });
    }
    
    @Override
    public void onRenegotiationNeeded() {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onRenegotiationNeeded");
      Logger.requireInstance();
    }
    
    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onAddTrack");
      Logger.requireInstance();
    }
    
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
      try {
        log = log.append("\n").append("LOG - ").append("WebRtcClient")
            .append(" ").append("onCreateSuccess");
        // Handles both offers and answers: for video calls the codec order is rewritten first.
        String sdp = sessionDescription.description;
        final boolean isVideoCall = peerParameters.videoCallEnabled && cameraCapturer != null;
        if (isVideoCall) {
          sdp = preferCodec(sdp, preferredVideoCodec(peerParameters));
        }
        final SessionDescription newDescri =
            new SessionDescription(sessionDescription.type, sdp);
        Logger.INSTANCE.getCallerTag();
        JSONObject payload = new JSONObject();
        payload.put("type", newDescri.type.canonicalForm());
        payload.put("sdp", newDescri.description);
        // The message type is "offer" or "answer", which the remote side maps to
        // CreateAnswerCommand or SetRemoteSDPCommand. The same rewritten SDP is then set locally,
        // so both sides hold identical text.
        messagingClient.sendMessage(payload, peerId, newDescri.type.canonicalForm());
        peerConnection.setLocalDescription(this, newDescri);
      } catch (JSONException e) {
        Logger.logError("" + e);
      }
    }
    
    @Override
    public void onSetSuccess() {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onSetSuccess");
      Logger.logDebug("onSetSuccess");
    }
    
    @Override
    public void onCreateFailure(String error) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onCreateFailure").append(error);
      Logger.logDebug("onCreateFailure: " + error);
    }
    
    @Override
    public void onSetFailure(String error) {
      log = log.append("\n").append("LOG - ").append("WebRtcClient")
          .append(" ").append("onSetFailure").append(error);
      Logger.logDebug("onSetFailure: " + error);
    }
    
    /**
     * Lets the Runnable in onDataChannel reach the enclosing client.
     */
    private WebRtcClient getClient() {
      return WebRtcClient.this;
    }
  }
}
