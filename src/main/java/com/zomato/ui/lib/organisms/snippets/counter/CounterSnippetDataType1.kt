package com.zomato.ui.lib.organisms.snippets.counter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 counter snippet: a counter whose value the list updates in place. */
data class CounterSnippetDataType1(
    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("counter")
    @Expose
    val counterData: CounterData? = null,
) : BaseSnippetData(), UniversalRvData, Identifiable, Serializable {

    /** The counter's current value. */
    data class CounterData(
        @SerializedName("value")
        @Expose
        val value: Int? = null,
    ) : Serializable
}
