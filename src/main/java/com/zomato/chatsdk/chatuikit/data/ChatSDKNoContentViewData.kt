package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** An error or empty state: a header, a message, a picture (drawable or image) and an optional button. */
data class ChatSDKNoContentViewData(
    val headerText: TextData? = null,
    val text: TextData? = null,
    val drawableResource: Int? = null,
    val buttonData: ButtonData? = null,
    val imageData: ImageData? = null
) : Serializable {
    /** The form of a blocking popup: its message as the body and its neutral action as the button. */
    constructor(
        headerText: TextData?,
        imageData: ImageData?,
        bodyText: TextData?,
        neutralAction: ButtonData?
    ) : this(headerText = headerText, text = bodyText, buttonData = neutralAction, imageData = imageData)
}
