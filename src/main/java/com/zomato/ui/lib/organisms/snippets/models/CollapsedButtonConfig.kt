/*
 * Holds server-sent settings for a collapsible button: the text for its collapsed and expanded
 * states, plus flags for hiding it on expand, hiding its text, full width and a separator. Every
 * field is nullable with a null default.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The Kotlin name showSeparator differs from its JSON key should_show_separator, so parsing
 * follows the annotation, not the property name.
 */
data class CollapsedButtonConfig(
    @Expose @SerializedName("collapsed_text") val collapsedText: TextData? = null,
    @Expose @SerializedName("expanded_text") val expandedText: TextData? = null,
    @Expose @SerializedName("should_hide_on_expand") val shouldHideOnExpand: Boolean? = null,
    @Expose @SerializedName("should_show_full_width") val shouldShowFullWidth: Boolean? = null,
    @Expose @SerializedName("should_hide_text") val shouldHideText: Boolean? = null,
    @Expose @SerializedName("should_show_separator") val showSeparator: Boolean? = null
) : BaseTrackingData(), Serializable
