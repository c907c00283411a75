package com.zomato.ui.lib.data.dropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import java.io.Serializable

/**
 * A dropdown form field: its options (fixed, or searched through [dynamicSearchData]), the keys
 * picked so far ([optionsSelectedID]) and the hint, text and error styles.
 */
class ZDropdownLayoutData(
    @SerializedName("id") @Expose override var id: String? = null,
    @SerializedName("options") @Expose var options: ArrayList<Option>? = null,
    @SerializedName("selected_ids") @Expose var optionsSelectedID: ArrayList<String?>? = null,
    @SerializedName("hint") @Expose val hint: String? = null,
    @SerializedName("extra_hint") @Expose val extraHint: String? = null,
    @SerializedName("placeholder") @Expose val placeholder: TextData? = null,
    @SerializedName("text") @Expose val text: TextData? = null,
    @SerializedName("error") @Expose val errorData: TextData? = null,
    @SerializedName("is_inactive") @Expose val isInactive: Boolean? = null,
    @SerializedName("is_optional") @Expose val isOptional: Boolean? = null,
    @SerializedName("is_default_selected") @Expose val isDefaultSelected: Boolean? = null,
    @SerializedName("validation_regex") @Expose val validationRegex: String? = null,
    @SerializedName("ime_action") @Expose val imeAction: String? = null,
    @SerializedName("dynamic_search") @Expose val dynamicSearchData: DynamicSearchData? = null,
    @SerializedName("multi_selection_config") @Expose val multiSelectionConfig: MultiSelectionConfig? = null,
    @SerializedName("layout_config") @Expose var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("force_dirty") @Expose val shouldForceDirty: Boolean? = null
) : FormFieldData, UniversalRvData, Serializable {

    /** False once the field failed its check; null until checked. */
    var valid: Boolean? = null

    /** True once the user changed the selection. */
    var valueChanged: Boolean = false

    val isValid: Boolean?
        get() = valid

    val isValueChanged: Boolean
        get() = valueChanged

    /** The error message's text, shown when the picked value fails its check. */
    val errorText: String?
        get() = errorData?.text

    /** One choice: the key sent back and the name shown. */
    data class Option(
        @SerializedName("key") @Expose val key: String? = null,
        @SerializedName("display_name") @Expose val displayName: String? = null
    ) : Serializable

    /** Options fetched from [apiData] as the user types; [preSelectedOptions] start picked. */
    data class DynamicSearchData(
        @SerializedName("api_data") @Expose val apiData: ApiCallActionData? = null,
        @SerializedName("pre_selected_options") @Expose val preSelectedOptions: List<Option>? = null
    ) : Serializable

    /** Colours of the chips shown for each picked option. */
    data class MultiSelectionConfig(
        @SerializedName("title_color") @Expose val titleColor: ColorData? = null,
        @SerializedName("chip_bg_color") @Expose val chipBgColor: ColorData? = null
    ) : Serializable

    /** An options api's response. */
    data class FetchOptionsApiData(
        @SerializedName("options") @Expose val options: List<Option>? = null
    ) : Serializable
}
