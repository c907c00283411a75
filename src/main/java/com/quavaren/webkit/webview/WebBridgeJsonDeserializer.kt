/*
 * Turns a web bridge message into a WebBridgePayload whose params object has a class chosen by
 * bridgeName. Gson reaches this code through the JsonAdapter annotation on WebBridgePayload, so
 * every parse of that type passes through here. A name outside the table still yields a payload,
 * but with null params.
 */
package com.quavaren.webkit.webview

import com.application.edition.network.getGson
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.bridges.clickaction.ClickActionBridgeParams
import com.quavaren.webkit.bridges.http.HttpRequestPayload
import com.quavaren.webkit.bridges.notificationPermission.NotificationPermissionBridgeParams
import com.quavaren.webkit.bridges.offerWall.OfferWallBridgeParams
import com.quavaren.webkit.bridges.payments.PaymentBridgePayload
import com.quavaren.webkit.bridges.permissions.file.FilePermissionBridgePayload
import com.quavaren.webkit.bridges.remindme.RemindMeBridgeParams
import com.quavaren.webkit.bridges.sharedPrefs.SharedPrefWebPayload
import com.quavaren.webkit.bridges.tracking.TrackingBridgeParams
import com.quavaren.webkit.bridges.userAuth.UserAuthWebBridgePayload
import com.quavaren.webkit.bridges.zMoneyWallet.ZMoneyBridgeParams
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * It holds no state, so one instance can serve any number of parses.
 */
class WebBridgeJsonDeserializer() : JsonDeserializer<WebBridgePayload> {

    /**
     * Each field is read by key from the same object. A known bridge with no params key yields
     * null params.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WebBridgePayload {

        // A non-object element such as a JSON array makes asJsonObject throw
        // IllegalStateException. With a null json, every field below comes out null.
        val actjson: JsonObject? = json?.asJsonObject
        // A missing bridgeName key gives null, which falls to the else branch.
        val bridgeName =
            getGson().fromJson(actjson?.get("bridgeName"), String::class.java)

        // Picks the params model class for the bridge name
        val model: Class<out WebBridgeParams>? = when (bridgeName) {

            "shareContactsPermission", "cameraPermission", "photoPickerPermission", "locationPermission",
            "getUserDetails" -> {
                // These permission and user-detail bridges share the base WebBridgeParams class,
                // so their params keep only the fields that class declares.
                WebBridgeParams::class.java
            }

            "userAuthDetails" -> {
                UserAuthWebBridgePayload::class.java
            }

            "zMoneyWallet" -> {
                ZMoneyBridgeParams::class.java
            }

            "shared_prefs" -> {
                SharedPrefWebPayload::class.java
            }

            "remindMe" -> {
                RemindMeBridgeParams::class.java
            }

            "notificationPermission" -> {
                NotificationPermissionBridgeParams::class.java
            }

            "filePermission" -> {
                FilePermissionBridgePayload::class.java
            }

            "clickAction" -> {
                ClickActionBridgeParams::class.java
            }

            "payments" -> {
                PaymentBridgePayload::class.java
            }

            "publishTracking" -> {
                TrackingBridgeParams::class.java
            }

            "offerWall" -> {
                OfferWallBridgeParams::class.java
            }

            "httpRequest" -> {
                // Names are matched exactly, so a differently cased name such as HttpRequest falls
                // to else.
                HttpRequestPayload::class.java
            }

            else -> null

        }


        // The deserialization context is never used, so the nested params are read with getGson
        // and its own settings rather than the caller's. The payload's runtime type depends on
        // bridgeName, for example "payments" gives a PaymentBridgePayload.
        return WebBridgePayload(
            bridgeName,
            model?.let { getGson().fromJson(actjson?.get("params"), model) },
            getGson().fromJson(actjson?.get("callbackId"), String::class.java),
            getGson().fromJson(actjson?.get("msgType"), String::class.java)
        )
    }

}
