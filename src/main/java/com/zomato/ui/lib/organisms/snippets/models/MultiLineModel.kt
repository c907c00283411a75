package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

class MultiLineModel(
    @Expose
    @SerializedName("bottom_padding")
    val bottomPadding: Int? = null,

    @Expose
    @SerializedName("label")
    val textData: TextData? = null,

    @Expose
    @SerializedName("line_limit")
    private val lineLimit: Int? = null
){

    /** The most lines the label may take, when the server limits it. */
    fun getLineLimit(): Int? = lineLimit

    /**
     * Hand-written equality over all three fields, matching what a data class would generate, so
     * instances can be compared and deduplicated by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiLineModel) return false

        if (bottomPadding != other.bottomPadding) return false
        if (textData != other.textData) return false
        if (lineLimit != other.lineLimit) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null Int? gives 0, so a missing padding hashes the same as no value,
        // keeping hashCode consistent with equals.
        var result = bottomPadding.hashCode()
        result = 31 * result + textData.hashCode()
        result = 31 * result + lineLimit.hashCode()
        return result
    }

    override fun toString(): String {
        return "MultiLineModel(bottomPadding=$bottomPadding, textData=$textData)"
    }
}
