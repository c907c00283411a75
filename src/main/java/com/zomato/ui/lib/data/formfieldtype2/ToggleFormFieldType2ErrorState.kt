/*
 * Describes a toggle field error: the message from JSON key text, plus snippet_id and
 * input_field_id, each null when absent.
 */
package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToggleFormFieldType2ErrorState(
    @Expose
    @SerializedName("text")
    val errorText: String?=null,
    @Expose
    @SerializedName("snippet_id")
    val snippetId: String?=null,
    @Expose
    @SerializedName("input_field_id")
    val inputFieldId: String?=null,
) : Serializable
