/*
 * Stand-in for the call signalling server that the P2P call config names (signalServerDomain):
 * a socket.io server (netty-socketio, Engine.IO 4 as the app's socket.io-client 2.x speaks) on
 * 127.0.0.1. A socket gets its id ("id") when it connects; a "message" {to, type, payload} is
 * handed to the socket "to" as {from, type, payload}, from being the sender's socket id. Each relay
 * is kept in the server's log as "SIGNAL type from -> to", and its URL in state "signalServer"
 * (which the call config hands out).
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Signalling {

    private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "signalling");
        t.setDaemon(true);
        return t;
    });

    private Signalling() {
    }

    /** Starts the signalling server of this stub server; its URL goes to state "signalServer". */
    public static SocketIOServer start(StubServer s) throws IOException {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        try (ServerSocket free = new ServerSocket(0)) {
            config.setPort(free.getLocalPort());
        }
        SocketIOServer server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            log(s, "connect " + client.getSessionId());
            // netty-socketio acknowledges an Engine.IO 4 connect after its listeners; the id goes
            // after that acknowledgement, as a socket.io server emits on "connection"
            LATER.schedule(() -> client.sendEvent("id", client.getSessionId().toString()), 100, TimeUnit.MILLISECONDS);
        });
        server.addEventListener("message", Map.class, (client, message, ack) -> {
            String to = String.valueOf(message.get("to"));
            Map<String, Object> relayed = new LinkedHashMap<>();
            relayed.put("from", client.getSessionId().toString());
            relayed.put("type", message.get("type"));
            relayed.put("payload", message.get("payload"));
            SocketIOClient target = null;
            try {
                target = server.getClient(UUID.fromString(to));
            } catch (IllegalArgumentException notASocketId) {
                // no socket has that id
            }
            log(s, message.get("type") + " " + relayed.get("from") + " -> " + to + (target == null ? " (not connected)" : ""));
            if (target != null) {
                target.sendEvent("message", relayed);
            }
        });
        server.start();
        s.state.put("signalServer", "http://127.0.0.1:" + config.getPort());
        s.state.put("signalling", server);
        return server;
    }

    /** Stops the signalling server of this stub server, if it has one. */
    public static void stop(StubServer s) {
        SocketIOServer server = (SocketIOServer) s.state.remove("signalling");
        if (server != null) {
            server.stop();
        }
    }

    private static void log(StubServer s, String line) {
        synchronized (s.log) {
            s.log.add("SIGNAL " + line);
        }
    }
}
