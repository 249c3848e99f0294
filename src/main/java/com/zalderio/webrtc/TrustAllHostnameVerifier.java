package com.zalderio.webrtc;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier of the socket connection; delegates to the platform default verifier.
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {

    /* (non-Javadoc)
     * @see javax.net.ssl.HostnameVerifier#verify(java.lang.String, javax.net.ssl.SSLSession)
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) {
            return false;
        }
        // A null hostname or session is refused before the platform default verifier is reached.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
