package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.textfield.FormField
import java.io.Serializable

/**
 * Form snippet (type 2): a header, a list of inputs laid out vertically or "horizontal", and a
 * bottom note. [jsonObject] collects the inputs' values by field id as the user fills them.
 */
class FormFieldDataType2(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("header") @Expose val headerData: HeaderData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("input_fields") @Expose val inputFields: List<FormField>? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: FormFieldType2BottomContainer? = null,
    @SerializedName("orientation") @Expose val orientation: String? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("spacing_config") @Expose val spacingConfigData: SpacingConfigData? = null,
    @SerializedName("layout_config") @Expose var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("should_stringify_input_data") @Expose var shouldStringifyInputData: Boolean? = null,
    @SerializedName("show_error_on_focus_change") @Expose val showErrorOnFocusChange: Boolean? = null
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** Field id to value, sent with the form. */
    var jsonObject: HashMap<String, Any?>? = null

    /** Whether every input passes its validation. */
    var isValid: Boolean? = null

    var allMandatoryFieldsFilled: Boolean? = null

    /** False while the form is rebound by the renderer, so that rebind reports no focus change. */
    var shouldNotifyFocusChange: Boolean = true
}
