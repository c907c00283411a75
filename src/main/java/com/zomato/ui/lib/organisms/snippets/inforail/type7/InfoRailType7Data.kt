package com.zomato.ui.lib.organisms.snippets.inforail.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-7 info rail. */
class InfoRailType7Data(
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
