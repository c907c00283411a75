package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of this snippet: its bottom container. The common snippet fields come from the base.
 */
class SavingSnippetDataType1(
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The container under the savings, with its button. */
    data class BottomContainer(
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,
    ) : Serializable
}
