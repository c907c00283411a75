/*
 * Checks a server's certificate chain by handing it to the platform's default X509 trust manager,
 * which is created fresh from the system trust store on every check. Null or empty chains and auth
 * types are rejected with IllegalArgumentException before that lookup.
 */
package com.zomato.commons.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * X509TrustManager implementation that checks servers against the platform's trusted certificates.
 */
class PinnedTrustManager(val keyMaterial: KeyMaterial) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        // a chain and an auth type are required
        if (chain.isNullOrEmpty()) throw IllegalArgumentException("Certificate chain is empty")
        if (authType.isNullOrEmpty()) throw IllegalArgumentException("Auth type is empty")
        // Passing a null KeyStore to init makes the factory load the platform's default trust
        // store.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // If the factory yields no X509TrustManager, the check fails with CertificateException
        // rather than passing silently.
        val defaultTrustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: throw CertificateException("No default X509TrustManager available")
        // Any CertificateException raised here propagates to the caller and rejects the handshake.
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = keyMaterial.certificates
}
