/*
 * Describes one cooking-instruction input section as Gson reads it: type, identifier, title,
 * placeholder, an expansion threshold and a maximum text length.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Both numeric limits are nullable Ints, so a missing key gives null rather than zero, and callers
 * must handle that case.
 */
data class CookingInstructionSectionData(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("identifier")
    @Expose
    val identifier: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("placeholder")
    @Expose
    val placeholder: TextData? = null,
    @SerializedName("min_sections_to_be_expanded")
    @Expose
    val minSectionsToBeExpanded: Int? = null,
    @SerializedName("max_text_length")
    @Expose
    val maxTextLength: Int? = null
) : Serializable
