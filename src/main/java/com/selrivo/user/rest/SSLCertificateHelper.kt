/*
 * Builds an SSL socket factory for OkHttp on older Android versions so that TLS connections accept
 * the device's system CAs plus one extra root certificate kept as a PEM string. applyLegacyTrust
 * checks the API level and asks createTrustManagerFactory for a factory backed by a combined key
 * store. It wraps that factory in a TLS SSLContext and installs the socket factory and the first
 * trust manager on the caller's builder. Nothing is cached, so every call parses the certificate
 * and rebuilds the key store.
 */
package com.selrivo.user.rest

import android.os.Build
import com.selrivo.user.utilities.logging.Log
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

class SSLCertificateHelper {
    companion object {
        // On API 25 and below, trust the bundled ISRG root in addition to the system CAs
        @JvmStatic
        fun applyLegacyTrust(builder: OkHttpClient.Builder, logContexts: String?) {
            // N_MR1 is API 25, so on API 26 and newer this block is skipped and the builder keeps
            // OkHttp's default platform trust.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                try {
                    val trustManagerFactory = createTrustManagerFactory()
                    val sslContext = SSLContext.getInstance("TLS")
                    // Null key managers mean no client certificate is offered, and a null
                    // SecureRandom keeps the default random source.
                    sslContext.init(null, trustManagerFactory.trustManagers, null)
                    val sslSocketFactory = sslContext.socketFactory
                    // OkHttp needs the X509TrustManager together with the socket factory. The cast
                    // assumes the first trust manager is X509, and a ClassCastException would end
                    // up in the catch below.
                    builder.sslSocketFactory(
                        sslSocketFactory,
                        trustManagerFactory.trustManagers[0] as X509TrustManager
                    )
                } catch (e: Exception) {
                    // Any failure here, such as a certificate parse error, is only logged. The
                    // builder keeps its default socket factory, so connections fall back to system
                    // trust alone.
                    Log.errorWithThrowable(
                        ServiceGenerator::class.java.name,
                        "$logContexts: ",
                        e
                    )
                }

            }
        }

        /**
         * Returns a factory whose key store holds the embedded certificate and every CA the
         * platform's default trust manager accepts, so the extra root extends the system set
         * rather than replacing it.
         */
        fun createTrustManagerFactory(): TrustManagerFactory {
            val cf = CertificateFactory.getInstance("X.509")
            val caInput = "-----BEGIN CERTIFICATE-----\n" +
                    "MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw\n" +
                    "TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh\n" +
                    "cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4\n" +
                    "WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu\n" +
                    "ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY\n" +
                    "MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc\n" +
                    "h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+\n" +
                    "0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U\n" +
                    "A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW\n" +
                    "T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH\n" +
                    "B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC\n" +
                    "B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv\n" +
                    "KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn\n" +
                    "OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn\n" +
                    "jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw\n" +
                    "qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI\n" +
                    "rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV\n" +
                    "HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq\n" +
                    "hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL\n" +
                    "ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ\n" +
                    "3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK\n" +
                    "NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5\n" +
                    "ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur\n" +
                    "TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC\n" +
                    "jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc\n" +
                    "oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq\n" +
                    "4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA\n" +
                    "mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d\n" +
                    "emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=\n" +
                    "-----END CERTIFICATE-----"



            // The PEM text is parsed with its BEGIN/END markers, and malformed input throws
            // CertificateException, which applyLegacyTrust catches.
            val cert = cf.generateCertificate(ByteArrayInputStream(caInput.toByteArray(StandardCharsets.UTF_8)))
            // Create a KeyStore containing our trusted CA
            val keyStoreType = KeyStore.getDefaultType()
            val keyStore = KeyStore.getInstance(keyStoreType).apply {
                // load(null, null) creates an empty in-memory store, and setCertificateEntry would
                // throw KeyStoreException on a store that was never loaded.
                load(null, null)
                setCertificateEntry("isrg_root", cert)
            }
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                // A null KeyStore makes this factory use the platform's system trust store, which
                // is read here only to copy its issuers.
                init(null as KeyStore?)
            }

            ((tmf.trustManagers[0] as X509TrustManager).acceptedIssuers).forEachIndexed { idx, element ->
                keyStore.setCertificateEntry(idx.toString(), element)
            }

            // A second factory is built from the combined store, and its trust managers are the
            // ones placed in the SSLContext.
            return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(keyStore)
            }

        }
    }
}
