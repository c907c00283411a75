/*
 * Carries a bottom container's styling, two optional buttons and two snackbar forms as parsed from
 * JSON. Each property is bound to its snake_case key, so a missing key leaves the null default.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Only bgColor and the two buttons are var and can be replaced after parsing. Serializable
 * requires each non-null nested value to be serializable too.
 */
data class BottomContainer(
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("button1")
    @Expose
    var button1: ButtonData? = null,
    @SerializedName("button2")
    @Expose
    var button2: ButtonData? = null,
    @SerializedName("snackbar")
    @Expose
    val bottomSnackbar: SnackbarSnippetDataType3? = null,
    @SerializedName("snackbar_snippet")
    @Expose
    val snackbarSnippet: SnippetResponseData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null
) : Serializable
