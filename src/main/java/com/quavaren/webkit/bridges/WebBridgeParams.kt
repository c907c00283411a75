/*
 * A marker type for bridge parameters, which must be Serializable.
 */
package com.quavaren.webkit.bridges

import java.io.Serializable

interface WebBridgeParams : Serializable
