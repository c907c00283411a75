package com.zomato.ui.lib.organisms.snippets.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import java.io.Serializable

/**
 * A form field of several checkboxes under a title. [checkboxesSelected] maps each checkbox id to
 * whether it is checked; a mandatory field needs at least one checked.
 */
data class MultiCheckboxDataType1(
    @SerializedName("id")
    @Expose
    override var id: String? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("items")
    @Expose
    val items: List<CheckBoxModel>? = null,

    @SerializedName("is_optional")
    @Expose
    val isOptional: Boolean? = null,

    @SerializedName("is_mandatory")
    @Expose
    val isMandatory: Boolean? = null,

    var isValid: Boolean? = null,

    var checkboxesSelected: HashMap<String, Boolean>? = null,
) : FormFieldData, Serializable
