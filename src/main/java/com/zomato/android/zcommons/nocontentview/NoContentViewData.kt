package com.zomato.android.zcommons.nocontentview

import com.zomato.ui.atomiclib.atom.ZButton
import java.io.Serializable

/**
 * What a NoContentView shows: its type (network error, server error, empty ... see NoContentView), and for the
 * custom types the image, icon font, texts and button.
 */
class NoContentViewData @JvmOverloads constructor(
    /** -1 is the custom type, drawn from the fields below. */
    @JvmField var type: Int = -1,
) : Serializable {
    @JvmField var imageId: Int = NOT_SET
    @JvmField var iconFontId: Int = NOT_SET
    @JvmField var title: String = ""
    @JvmField var subtitle: String = ""
    @JvmField var buttonText: String = ""
    @JvmField var buttonType: Int = ZButton.BUTTON_TYPE_SOLID
    /** The [type] shown: 1 the server error with its retry button, 0 the network error, -1 the button with [buttonText]. */
    var showRetry: Int
        get() = type
        set(value) { type = value }
    /** The error text reported with the page's tracking. */
    @JvmField var errorMessage: String = ""

    /** The message line; the same text as [subtitle]. */
    var message: String
        get() = subtitle
        set(value) {
            subtitle = value
        }

    companion object {
        const val NOT_SET = -2147483647
    }
}

/** Button styles of the no-content view's button. */
object NoContentButtonTypes {
    const val SOLID_BUTTON = ZButton.BUTTON_TYPE_SOLID
    const val OUTLINE_BUTTON = ZButton.BUTTON_TYPE_OUTLINE
    const val TEXT_BUTTON = ZButton.BUTTON_TYPE_TEXT
}
