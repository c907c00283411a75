package com.quavaren.webkit.bridges.permissions.file

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data model for file/photo access permission requests
 *
 * This class represents the payload sent from the web layer to request
 * file or photo access permissions.
 *
 * @property type The type of file access requested (may be null)
 */
data class FilePermissionBridgePayload(
    @SerializedName("type")
    @Expose
    val type: String? = null
): WebBridgeParams
