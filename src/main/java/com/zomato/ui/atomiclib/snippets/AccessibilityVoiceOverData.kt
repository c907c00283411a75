package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a screen reader should say for a view: the text to read, an optional hint, and whether the
 * view is announced as a heading.
 */
open class AccessibilityVoiceOverData(
    @Expose
    @SerializedName("text")
    var accessibilityTextToRead: String? = null,

    @Expose
    @SerializedName("hint")
    var accessibilityHintToRead: String? = null,

    @Expose
    @SerializedName("is_heading")
    var allowViewAccessibilityHeading: Boolean? = null
) : Serializable {

    /** Whether the view itself stays reachable by the screen reader. */
    var allowViewAccessibility: Boolean = true
        @JvmName("setAllowViewAccessibilityValue") set

    fun setAllowViewAccessibility(allow: Boolean) {
        allowViewAccessibility = allow
    }
}
