package com.zomato.ui.lib.data.formfieldtype3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormField
import java.io.Serializable

/**
 * Form snippet (type 3): a title and subtitle, a list of inputs laid out one after another, and a
 * submit button whose click action receives the collected values.
 */
class FormFieldDataType3(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("input_fields") @Expose val inputFields: List<FormField>? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** Field id to value, filled as the user types. */
    var jsonObject: HashMap<String, Any?>? = null

    var isValid: Boolean? = null
}
