package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-5 input text snippet (a code entered box by box); [inputConfig] gives its length. */
data class InputTextSnippetType5Data(
    @SerializedName("input_config")
    @Expose
    val inputConfig: InputConfig? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** How many characters the input takes. */
    data class InputConfig(
        @SerializedName("length")
        @Expose
        val length: Int? = null,
    ) : Serializable
}
