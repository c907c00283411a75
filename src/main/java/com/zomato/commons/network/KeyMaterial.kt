package com.zomato.commons.network

import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Holds the client certificate chain, its private key and the aliases.
 */
class KeyMaterial(val certificates: Array<X509Certificate>, val privateKey: PrivateKey, val aliases: Array<String>)
