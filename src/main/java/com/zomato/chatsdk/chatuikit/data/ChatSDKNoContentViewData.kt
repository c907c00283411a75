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
) : Serializable
