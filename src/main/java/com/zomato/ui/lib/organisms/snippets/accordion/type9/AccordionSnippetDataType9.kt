package com.zomato.ui.lib.organisms.snippets.accordion.type9

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Gson model of the type-9 accordion. */
class AccordionSnippetDataType9 : BaseSnippetData(), UniversalRvData, Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    /** Corner radius in px, set by the list builder from the border's radius. */
    var cornerRadius: Float? = null
}
