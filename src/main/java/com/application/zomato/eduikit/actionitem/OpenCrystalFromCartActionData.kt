/*
 * Carries deeplink parameters and an overlay container for an action, which Gson reads from the
 * deeplink_params and overlay_container keys; each stays null when its key is absent.
 */
package com.application.zomato.eduikit.actionitem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

data class OpenCrystalFromCartActionData(
        @SerializedName("deeplink_params")
        @Expose
        val deeplinkParams: HashMap<String, String>? = null,

        @SerializedName("overlay_container")
        @Expose
        val overlayContainerData: OverlayContainerData? = null,
): Serializable
