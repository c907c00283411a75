package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.molecules.data.FileUploadProgressViewData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Content of a chat dialog: image, title, an optional upload progress view, two buttons, and
 * whether it blocks (cannot be dismissed by back press or an outside tap).
 */
data class ChatSDKDialogViewData(
    val image: ImageData? = null,
    val title: TextData? = null,
    val fileUploadProgressViewData: FileUploadProgressViewData? = null,
    val positiveAction: ButtonData? = null,
    val neutralAction: ButtonData? = null,
    val isBlocking: Boolean = false
) : Serializable {
    /** The form of the upload popup: its progress view, two buttons, and dismissable on an outside tap. */
    constructor(
        customContent: FileUploadProgressViewData?,
        positiveButton: ButtonData?,
        neutralButton: ButtonData?,
        dismissOnTouch: Boolean
    ) : this(
        fileUploadProgressViewData = customContent, positiveAction = positiveButton, neutralAction = neutralButton,
        isBlocking = !dismissOnTouch
    )
}
