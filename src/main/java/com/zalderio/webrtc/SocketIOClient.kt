/*
 * Opens a Socket.IO connection over websocket-only TLS and relays signalling messages through it.
 * The constructor builds an SSLContext and an X509TrustManager, wraps them in an OkHttpClient, and
 * hands that client both to IO's defaults and to the socket options. It then registers the
 * caller's "id" and "message" listeners plus logging hooks, and connects. Connection events are
 * only recorded by appending text to WebRtcClient.log. If the TLS setup or socket creation fails,
 * socket stays null, and handleMessage and close then do nothing because both use a safe call.
 */
package com.zalderio.webrtc

import android.util.Log
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.Logging

open class SocketIOClient(socketURL: String, socketIdListener: SocketIdListener, messageListener: Emitter.Listener) {
    /**
     * Set only in the constructor, and only when creating the socket succeeds; callers can read it
     * but not replace it.
     */
    var socket: Socket? = null
        private set

    init {
        WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("SocketIO").append(" ")
            .append("SocketIOClient Constructor")
            .append("socket connect")

        // Both start null so the check below can tell whether every TLS step finished; any caught
        // exception skips the connection entirely.
        var sslContext: SSLContext? = null
        var trustManager: X509TrustManager? = null
        try {
            sslContext = SSLContext.getInstance("TLS")
            // server certificates are checked against the platform's trusted authorities
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // OkHttp needs an X509TrustManager alongside the socket factory, so the first manager
            // of that type is picked.
            trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())

        } catch (e: NoSuchAlgorithmException) {
            e.message?.let { Log.e("SocketIOClient", it) }
        } catch (e: KeyManagementException) {
            e.message?.let { Log.e("SocketIOClient", it) }
        } catch (e: KeyStoreException) {
            e.message?.let { Log.e("SocketIOClient", it) }
        }


        if (sslContext != null && trustManager != null) {
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustManager)
                .build()

            // These calls change defaults held by IO itself rather than by this instance; the
            // options below also pass the same client explicitly.
            IO.setDefaultOkHttpCallFactory(okHttpClient)
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient)

            val options = IO.Options()

            // With only "websocket" listed, the client connects straight over a websocket instead
            // of starting with HTTP polling.
            options.transports = arrayOf("websocket")
            options.secure = true

            // set the OkHttpClient for Socket IO client
            options.callFactory = okHttpClient
            options.webSocketFactory = okHttpClient
            try {
                val socket = IO.socket(URI.create(socketURL), options)
                this.socket = socket
                // Listeners are attached before connect() so no event raised during the handshake
                // is missed.
                socket.on("id", socketIdListener)
                socket.on("message", messageListener)
                socket.on("connect", Emitter.Listener {
                    WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("SocketIO").append(" ")
                        .append("SocketIOClient Constructor").append("socket connected.")
                })
                socket.on("connect_error", Emitter.Listener {
                    WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("SocketIO").append(" ")
                        .append("SocketIOClient Constructor")
                        .append("connection error.")
                })
                socket.on("disconnect", Emitter.Listener {
                    WebRtcClient.log = WebRtcClient.log.append("\n").append("LOG - ").append("SocketIO").append(" ")
                        .append("SocketIOClient Constructor")
                        .append("socket Disconnected.")
                })
                // call this to establish the connection
                socket.connect()
            } catch (e: Exception) {
                // A malformed socketURL makes URI.create throw before the field is assigned, so
                // the error is logged and socket stays null.
                Logging.e("SocketIOClient", e.toString())
            }
        }
    }

    /**
     * Sends a signalling message to userId through the server, which hands it on with the
     * sender's id as "from".
     */
    fun handleMessage(payload: JSONObject?, userId: String?, topic: String) {
        // Android's JSONObject.put removes the key when the value is null, so a null payload or
        // userId sends a message without that field.
        val message = JSONObject()
        try {
            message.put("to", userId)
            message.put("type", topic)
            message.put("payload", payload)
            socket?.emit("message", message)
        } catch (e: JSONException) {
            Logging.e("SocketIOClient", e.toString())
        }
    }

    fun close() {
        socket?.close()
    }
}
