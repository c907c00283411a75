/*
 * Gson-mapped data for a form snippet with a header title and subtitle, text field data, a title,
 * an id, a background colour and nested snippet responses. It implements several list-item and
 * form interfaces, so one object can serve as a recycler row and a form field.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class TextFieldType5Data(
    @SerializedName("header_title") @Expose val headerTitle: TextData? = null,
    @SerializedName("header_subtitle") @Expose val headerSubtitle: TextData? = null,
    @SerializedName("text_field_data") @Expose val textFieldData: TextFieldData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("id") @Expose override var id: String? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?,
    @SerializedName("snippets") @Expose val snippets: List<SnippetResponseData>? = null
) : BaseSnippetData(), RvDataHelper, UniversalRvData, FormFieldData, BgColorHolder {
    /**
     * Declared in the body with no Gson annotations, so it sits outside the JSON mapping and
     * outside this data class's equals, hashCode and copy.
     */
    var curatedHorizontalSnippets: List<UniversalRvData>? = null
}
