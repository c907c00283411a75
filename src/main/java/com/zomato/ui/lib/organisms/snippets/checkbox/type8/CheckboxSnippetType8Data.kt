package com.zomato.ui.lib.organisms.snippets.checkbox.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-8 checkbox snippet; [isSelected] follows the checkbox's checked state. */
data class CheckboxSnippetType8Data(
    @SerializedName("checkbox")
    @Expose
    val checkbox: CheckBoxData? = null,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
