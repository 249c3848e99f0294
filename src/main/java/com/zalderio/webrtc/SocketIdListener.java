package com.zalderio.webrtc;

import io.socket.emitter.Emitter;

/**
 * <h1>MessageHandler#SocketIdListener</h1> Stores a changed socket id and passes it
 * to the message listener.
 */
public final class SocketIdListener implements Emitter.Listener {

    /**
     * Instantiates a new Emitter Listener which listens to the socket id events.
     *
     * @param messageHandler refernece to the class.
     */
    public SocketIdListener(final MessagingClient.MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /* (non-Javadoc)
     * @see io.socket.emitter.Emitter.Listener#call(java.lang.Object[])
     */
    @Override
    public final void call(Object[] args) {

        // The first argument must be a String, or the cast throws.
        String newSocketId = (String) args[0];
        MessagingClient messagingClient = messageHandler.messagingClient;
        // A repeated id is ignored; while the stored id is null, every event, even one carrying
        // null, is stored and passed on.
        if (messagingClient.socketId == null || !messagingClient.socketId.equals(newSocketId)) {
            messagingClient.socketId = (String) args[0];
            if (messagingClient.messageListener != null) {
                WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("MessagingClient")
                        .append(" ").append("MessageHandler ").append("onSocketIdEvent if");
                // The listener gets the id only after it is stored, so the client already holds it
                // during the callback.
                messagingClient.messageListener.onSocketId(messagingClient.socketId);
                Logger.logDebug("messageListener not null");
            } else {
                WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("MessagingClient")
                        .append(" ").append("MessageHandler ").append("onSocketIdEvent else");
                Logger.logDebug("messageListener is null");
            }
        }
    }

    /** The message handler. */
    public final MessagingClient.MessageHandler messageHandler;
}
