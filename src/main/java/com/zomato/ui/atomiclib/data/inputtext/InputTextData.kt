package com.zomato.ui.atomiclib.data.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A text input from the server: the regex a valid entry matches, and the text shown when it
 * does not.
 */
open class InputTextData : Serializable {

    @Expose
    @SerializedName("validation_regex")
    var validationRegex: String? = null

    @Expose
    @SerializedName("error_text")
    var errorText: TextData? = null
}
