package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.FormFieldData
import java.io.Serializable

/**
 * A form field of radio options under a title; [selectedId] is the id of the option chosen,
 * starting from the option the server marks selected.
 */
class RadioButtonLayoutData(
    @Expose
    @SerializedName("id")
    override var id: String? = null,

    @Expose
    @SerializedName("title")
    var titleData: TextData? = null,

    @Expose
    @SerializedName("items")
    var items: List<RadioButtonData>? = null
) : FormFieldData, Serializable {

    var selectedId: String? = null
        get() = field ?: items?.firstOrNull { it.isSelected == true || it.isDefaultSelected == true }?.id
}
