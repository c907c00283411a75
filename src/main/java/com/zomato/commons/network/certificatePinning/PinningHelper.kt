package com.zomato.commons.network.certificatePinning

import okhttp3.CertificatePinner

/**
 * The certificate pins the clients check, by domain (SSLPinningServers as the pinning API gives them). A tag
 * whose config has pinning on gets a CertificatePinner of these pins when its client is built.
 */
object PinningHelper {
    val pinCache: HashMap<String, SSLPinningServers> = HashMap()

    /** A tag's client takes the pins when it is built; [clearPins] drops those kept so far. */
    @JvmStatic
    fun initialize(tag: String, clearPins: Boolean) {
        if (clearPins) pinCache.clear()
    }

    fun certificatePinner(): CertificatePinner = CertificatePinner.Builder().apply {
        pinCache.values.forEach { server ->
            val domain = server.domain ?: return@forEach
            val pattern = if (server.allowAllSubdomains == true) "**.$domain" else domain
            server.publicKey?.forEach { add(pattern, "sha256/$it") }
        }
    }.build()
}
