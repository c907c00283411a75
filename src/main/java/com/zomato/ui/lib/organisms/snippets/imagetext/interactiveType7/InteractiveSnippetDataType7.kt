package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class InteractiveSnippetDataType7 : BaseSnippetData(), UniversalRvData {
    /** The preference checkbox; its checked state is kept here as the user changes it. */
    @SerializedName("checkbox")
    @Expose
    var checkBoxData: CheckBoxData? = null
}
