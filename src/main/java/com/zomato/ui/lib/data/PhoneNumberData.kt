package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** What the phone field sends back: the number typed and the country's ISD code. */
data class PhoneNumberDataStateInfo(
    @SerializedName("phone_number") @Expose var phoneNumber: String? = null,
    @SerializedName("country_isd_code") @Expose var countryIsdCode: Int? = null
) : Serializable

/** A country picked in the country-code picker. */
data class SelectCountryCodeActionResultData(
    @SerializedName("country_isd_code") @Expose val countryIsdCode: Int? = null,
    @SerializedName("country_flag_url") @Expose val countryFlagUrl: String? = null
) : Serializable

/**
 * A phone number form field: the number ([value]), the country code (and whether it may be
 * changed), hints and error texts, and the validation regex. As the user types, [value],
 * [requestObject] and [inputData] are kept in step.
 */
class PhoneNumberData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("value") @Expose var value: TextData? = null,
    @SerializedName("help_text") @Expose val helpText: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("error_text") @Expose val errorText: TextData? = null,
    @SerializedName("initial_error_text") @Expose var initialErrorText: TextData? = null,
    @SerializedName("country_isd_code") @Expose var countryIsdCode: Int? = null,
    @SerializedName("country_flag_url") @Expose var countryFlagUrl: String? = null,
    @SerializedName("country_code_changeable") @Expose val countryCodeChangeable: Boolean? = null,
    @SerializedName("enable_country_picker") @Expose val enableCountryPicker: Boolean? = null,
    @SerializedName("is_read_only") @Expose val isReadOnly: Boolean? = null,
    @SerializedName("is_inactive") @Expose val isInactive: Boolean? = null,
    @SerializedName("is_optional") @Expose val isOptional: Boolean? = null,
    @SerializedName("ime_action") @Expose val imeAction: String? = null,
    @SerializedName("validation_regex") @Expose val validationRegex: String? = null,
    @SerializedName("focused_box_stroke_color") @Expose val focusedBoxStrokeColor: ColorData? = null
) : BaseTrackingData(), Serializable {

    /** Whether the number matches [validationRegex]; null until it is checked. */
    var isValid: Boolean? = null

    /** Key-value pairs posted with the form ("phone_number", "country_isd_code"). */
    var inputData: HashMap<String, Any?>? = HashMap()

    var requestObject: PhoneNumberDataStateInfo? = null

    /** Most characters the number may take; none or a non-positive value sets no limit. */
    @SerializedName("max_length")
    @Expose
    var maxLength: Int? = null
}
