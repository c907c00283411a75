package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of this snippet: whether its radio button shows. The common snippet fields come
 * from the base.
 */
class RadioButtonDataType8(
    @SerializedName("should_show_radio_button")
    @Expose
    val shouldShowRadioButton: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
