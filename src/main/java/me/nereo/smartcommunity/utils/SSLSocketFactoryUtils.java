/*
 * Builds a TLS SSLSocketFactory from the platform's default X509 trust manager, and offers a
 * hostname verifier that hands every check to HttpsURLConnection's default verifier. Both factory
 * methods swallow any exception and return null instead, so callers have to handle a null result.
 */
package me.nereo.smartcommunity.utils;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketFactoryUtils {

    /**
     * Starts a TLS context with no key managers, the single trust manager from
     * createTrustAllManager, and a new SecureRandom; any failure leaves the result null.
     */
    public static SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{createTrustAllManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return ssfFactory;

    }

    // Returns the platform's default X509 trust manager (system CA store)
    public static X509TrustManager createTrustAllManager() {
        X509TrustManager x509TrustManager = null;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Takes the first X509TrustManager in the factory's list; if there is none, the method
            // returns null.
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
        } catch (Exception ignored) {
        }
        return x509TrustManager;

    }

    /**
     * Every verify call gives the same answer as the platform's default hostname check.
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }

    }
}
