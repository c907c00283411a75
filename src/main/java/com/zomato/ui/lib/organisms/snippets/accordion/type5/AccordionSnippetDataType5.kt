package com.zomato.ui.lib.organisms.snippets.accordion.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-5 accordion (a question and its answer, as on FAQ pages). */
class AccordionSnippetDataType5(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {
    /** Uniform corner radius; the list curator zeroes it when per-corner radii are set. */
    var cornerRadius: Float? = null

    /** Margins and paddings the list curator gives the snippet. */
    var layoutConfigData: LayoutConfigData? = null
}
