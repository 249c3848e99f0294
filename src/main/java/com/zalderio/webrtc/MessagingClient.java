package com.zalderio.webrtc;

import io.socket.emitter.Emitter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.Logging;

/**
 * EXECUTOR has one thread, so incoming payloads reach the listener one at a time, in arrival
 * order, off the socket's thread.
 */
public class MessagingClient {

    /**
     * The Constant EXECUTOR.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * The Interface MessagingClient.
     */
    public interface MessageListener {

        /**
         * On message received.
         *
         * @param payload
         *            the payload
         */
        void onMessageReceived(JSONObject payload);

        /**
         * On socket id.
         *
         * @param socketId
         *            the socket id
         */
        void onSocketId(String socketId);
    }

    /**
     * The Class MessageHandler.
     */
    public class MessageHandler {

        /** The socket id listener. */
        public final SocketIdListener socketIdListener = new SocketIdListener(this);

        /**
         * The emitter listener for incoming messages; each payload is handed to the
         * message listener on the executor.
         */
        public final Emitter.Listener messageEmitterListener = new Emitter.Listener() {

            @Override
            public void call(final Object... args) {
                EXECUTOR.execute(new Runnable() {

                    @Override
                    public void run() {
                        // An event with no arguments or a first argument that is not a JSONObject
                        // throws inside the task, on the executor thread.
                        JSONObject payload = (JSONObject) args[0];
                        if (messageListener != null) {
                            WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ")
                                    .append("MessagingClient").append(" ")
                                    .append("MessageHandler ").append("onMessageReceived");
                            messageListener.onMessageReceived(payload);
                        }
                    }
                });
            }
        };

        /** The outer class - MessageClient. */
        final MessagingClient messagingClient = MessagingClient.this;
    }

    /**
     * Instantiates a new messaging client.
     *
     * @param serverUrl
     *            the server url
     * @param listener
     *            the listener
     */
    public MessagingClient(String serverUrl, MessageListener listener) {
        // Set before the handler and socket client are created, so the listeners handed to the
        // socket client read an assigned listener.
        this.messageListener = listener;
        WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("MessageClient")
                .append(" ").append("MessagingClient Constructor");
        MessageHandler messageHandler = new MessageHandler();
        this.socketClient =
                new SocketIOClient(serverUrl, messageHandler.socketIdListener,
                        messageHandler.messageEmitterListener);
    }

    /**
     * Sends the message over the socket and, unless the topic is a call control
     * topic, also over the data channel.
     *
     * @param payload
     *            the payload
     * @param userId
     *            the receiver
     * @param topic
     *            the message type
     */
    public final void sendMessage(JSONObject payload, String userId, String topic) {

        WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("MessageClient")
                .append(" ").append("sendMessage ").append(topic);

        // Fields are copied once, so the null check and the send use the same channel and id even
        // if the fields change meanwhile.
        DataChannel datachannel = dataChannel;
        String self = socketId;

        // The socket always gets the message, whether or not a data channel exists.
        socketClient.handleMessage(payload, userId, topic);

        if (datachannel != null) {
            JSONObject json = new JSONObject();
            try {
                // org.json drops a key put with a null value, so "from" is absent until a socket
                // id has arrived.
                json.put("from", self);
                json.put("type", topic);
                json.put("payload", payload);
            } catch (JSONException e) {
                Logging.e("SocketIOClient", e + "");
            }

            // Call control topics go over the socket only; topic must be non-null whenever a data
            // channel is set.
            if (!topic.equals("ENDED") && !topic.equals("ENGAGED")
                    && !topic.equals("CALL_CONVERSION")
                    && !topic.equals("CALL_CONVERSION_RESPONSE")) {
                // Encoded with the default charset, so the receiver must decode with the same one.
                byte[] msg = json.toString().getBytes(Charset.defaultCharset());
                ByteBuffer buffer = ByteBuffer.wrap(msg);
                // false sends the buffer as a text message, not binary.
                datachannel.send(new DataChannel.Buffer(buffer, false));
                Logger.logDebug("Inside Datachannel  --- ".concat(topic));
            }
        } else {
            Logger.logDebug("dataChannel is null");
        }
        Logger.logDebug(" send -----" + topic);
    }

    /** Sends a payload with one boolean flag under the given type. */
    private void sendFlag(String userId, String topic, String key, boolean value) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(key, value);
        } catch (JSONException e) {
            Logging.e("SocketIOClient", e + "");
        }
        sendMessage(payload, userId, topic);
    }

    public void sendAudioMuteMessage(String userId, boolean isMute) {
        sendFlag(userId, "AUDIO_MUTE", "isMute", isMute);
    }

    public void sendMuteVideo(String userId, boolean isMute) {
        sendFlag(userId, "VIDEO_MUTE", "isMute", isMute);
    }

    public void sendOnHoldMessage(String userId, boolean isHold) {
        sendFlag(userId, "CALL_STATUS", "isHold", isHold);
    }

    public void sendPingMessage(JSONObject payload, String userId) {
        sendMessage(payload, userId, "PING");
    }

    /** Answers a PING with the payload it carried. */
    public void sendPongMessage(String userId, JSONObject ping) {
        sendMessage(ping.optJSONObject("payload"), userId, "PONG");
    }

    public void setDataChannel(DataChannel dataChannel) {
        this.dataChannel = dataChannel;
    }

    /** The data channel. */
    public DataChannel dataChannel;

    /** The socket id. */
    public String socketId;

    /** The session tag. */
    public String sessionTag = "";

    /** The message listener. */
    public final MessageListener messageListener;
    /** The socket client. */
    public final SocketIOClient socketClient;
}
