package com.zomato.chatsdk.activities

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TextInputBottomSheetFragmentData (
    val titles: List<TextData>,
    val buttons: List<ButtonData>?,
    val type: TextInputBottomSheetZiaType,
    var editableText: String? = null
) : Serializable {
    /** The form the chat window writes: the action's labels as titles and its bot question as ziaType. */
    constructor(labels: List<TextData>, buttons: List<ButtonData>?, ziaType: TextInputBottomSheetZiaType) :
        this(titles = labels, buttons = buttons, type = ziaType)
}
