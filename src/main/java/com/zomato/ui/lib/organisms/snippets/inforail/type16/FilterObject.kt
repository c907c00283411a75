package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** One filter chip of the type-16 info rail, with the dropdown of options it opens. */
data class FilterObject(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,

    @SerializedName("radio_dropdown")
    @Expose
    val radioDropdownObject: RadioDropdownObject? = null,

    /** "dropdown" for a chip that opens the options; other chips run [clickAction] directly. */
    @SerializedName("filter_type")
    @Expose
    val filterType: String? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : Serializable
