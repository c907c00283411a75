package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-6 multi-line text snippet, whose middle part expands and collapses. */
data class MultiLineTextSnippetDataType6(
    @Expose @SerializedName("mid_container") val midContainer: MidContainer? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The expandable middle part: [isExpanded] is 1 when open, 0 when closed; [endIcon] toggles it. */
    data class MidContainer(
        @Expose @SerializedName("end_icon") val endIcon: IconData? = null,
        @Expose @SerializedName("is_expanded") var isExpanded: Int? = null,
    ) : Serializable
}
