/*
 * Hands a single client certificate chain and private key from a KeyMaterial to the TLS layer,
 * whatever alias is asked for. Client aliases come straight from the material, and no server
 * aliases are offered. Alias choice and key lookup are therefore not linked.
 */
package com.zomato.commons.network

import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

import javax.net.ssl.X509KeyManager

/**
 * X509KeyManager implementation that returns the private key.
 */
class PinnedKeyManager(val keyMaterial: KeyMaterial) : X509KeyManager {
    override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String =
            ""

    override fun getClientAliases(keyType: String?, issuers: Array<out Principal>): Array<String> =
            keyMaterial.aliases

    override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>, socket: Socket): String =
            ""

    override fun getServerAliases(keyType: String?, issuers: Array<out Principal>): Array<String> = emptyArray()

    /**
     * The alias argument is ignored, so every alias yields the same chain; getPrivateKey below
     * likewise returns the one stored key.
     */
    override fun getCertificateChain(alias: String?): Array<X509Certificate> =
            keyMaterial.certificates

    override fun getPrivateKey(alias: String?): PrivateKey = keyMaterial.privateKey
}
