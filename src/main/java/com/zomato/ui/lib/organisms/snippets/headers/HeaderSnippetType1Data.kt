package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of a type-1 page header: its right buttons, a bottom button and a tap action. */
data class HeaderSnippetType1Data(
    @SerializedName("right_buttons")
    @Expose
    val rightButtons: List<ButtonData>? = null,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
