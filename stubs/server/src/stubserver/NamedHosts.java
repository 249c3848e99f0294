/*
 * Stand-in for the network between the device and the hosts that the app's code names directly
 * (metrics, the ad platform, acknowledgement hosts ...; the list is stubs/device/hosts, or the file
 * that -Ddevice.hosts names). It is a proxy on 127.0.0.1 that the JVM's default ProxySelector hands
 * the app's http and https traffic to (127.* stays direct). A listed host is answered by StubServer:
 * https under a certificate of its own for every listed name (made by the JDK's keytool and trusted
 * through javax.net.ssl.trustStore and the default SSL context), http as it comes. Any other host is refused, as the internet is
 * out of reach on the test network.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

final class NamedHosts {
    /** The port of the StubServer that answers for the named hosts. */
    private static volatile int target;
    private static ServerSocket proxy;
    private static final Set<String> names = new HashSet<>();

    private NamedHosts() {
    }

    /** Sends the named hosts to the server on this port from now on; the first call starts the proxy. */
    static synchronized void route(int port) throws IOException {
        target = port;
        if (proxy != null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("device.hosts", "stubs/device/hosts")))) {
            String[] words = line.trim().split("\\s+");
            if (!line.startsWith("#") && words.length > 1) {
                names.add(words[1]);
            }
        }
        SSLContext ssl = certificate();
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        String port_ = String.valueOf(proxy.getLocalPort());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port_);
        }
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> serve(client, ssl));
                } catch (IOException e) {
                    return;
                }
            }
        }, "named-hosts");
        accept.setDaemon(true);
        accept.start();
    }

    /** A key pair for every listed name, kept in a store that the JVM trusts and the proxy serves from. */
    private static SSLContext certificate() throws IOException {
        try {
            File keys = File.createTempFile("named-hosts", ".p12");
            keys.delete();
            keys.deleteOnExit();
            String pass = UUID.randomUUID().toString();
            StringBuilder san = new StringBuilder("san=ip:127.0.0.1");
            names.forEach(n -> san.append(",dns:").append(n));
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "hosts", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=test network", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keys.getPath(), "-storepass", pass, "-keypass", pass)
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys.toPath())) {
                store.load(in, pass.toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", keys.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", pass);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pass.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** One client connection: "CONNECT host:443" is opened into TLS, "GET http://host/..." goes on as it is. */
    private static void serve(Socket client, SSLContext ssl) {
        try {
            byte[] head = readHead(client.getInputStream());
            String[] request = new String(head, StandardCharsets.ISO_8859_1).split("\r\n")[0].split(" ");
            boolean connect = request[0].equals("CONNECT");
            String host = connect ? request[1].replaceFirst(":\\d+$", "")
                    : request[1].replaceFirst("^\\w+://", "").replaceFirst("[:/].*$", "");
            OutputStream out = client.getOutputStream();
            if (!names.contains(host)) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.close();
                return;
            }
            Socket from = client;
            Socket server = new Socket(InetAddress.getLoopbackAddress(), target);
            if (connect) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(client, null, client.getPort(), true);
                tls.setUseClientMode(false);
                from = tls;
            } else {
                server.getOutputStream().write(head);
            }
            Socket a = from;
            daemon(() -> copy(server, a));
            copy(a, server);
        } catch (IOException e) {
            close(client);
        }
    }

    /** The request line and headers, read byte by byte so that nothing after them is taken. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            head.write(c);
            byte[] b = head.toByteArray();
            int n = b.length;
            if (n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n') {
                break;
            }
        }
        return head.toByteArray();
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // the other side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "named-hosts");
        t.setDaemon(true);
        t.start();
    }
}
