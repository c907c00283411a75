/*
 * Holds the background, text, icon and container colors of a permission banner, read from JSON
 * through Gson.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The container color is read from the snake_case key container_color, while the other keys are
 * camelCase.
 */
data class PermissionBannerColor(
    @Expose
    @SerializedName("bgColor")
    val bgColor: ColorData?,

    @Expose
    @SerializedName("textColor")
    val textColor: ColorData?,

    @Expose
    @SerializedName("iconColor")
    val iconColor: ColorData?,
    @Expose
    @SerializedName("container_color")
    val containerColor: ColorData? = null
) : Serializable
