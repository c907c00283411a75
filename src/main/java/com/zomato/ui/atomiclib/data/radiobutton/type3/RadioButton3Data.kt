package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of a type-3 radio option in a snippet list; defaultSelected marks the option chosen
 * initially.
 */
open class RadioButton3Data(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("title")
    var titleData: TextData? = null,

    @Expose
    @SerializedName("default_selected")
    var defaultSelected: Boolean? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData
