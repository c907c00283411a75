package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-8 info rail. */
class InfoRailType8Data(
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
