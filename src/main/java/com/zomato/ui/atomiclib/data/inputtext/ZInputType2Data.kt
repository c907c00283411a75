package com.zomato.ui.atomiclib.data.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An input field of type 2: its server data, and the text the user has entered so far.
 */
class ZInputType2Data(
    @Expose
    @SerializedName("textfield")
    val inputTextData: InputTextData? = null,
) : Serializable {

    private var enteredText: String? = null

    fun setText(text: String?) {
        enteredText = text
    }

    fun getText(): String? = enteredText
}
