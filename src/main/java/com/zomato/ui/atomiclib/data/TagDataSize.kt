/*
 * Size steps of a tag, which Gson reads from the server's lowercase size names.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName

/** Size step of a tag. */
enum class TagDataSize {
    @SerializedName("small")
    SMALL,

    /**
     * The JSON name "medium" maps to SIZE_MEDIUM, not MEDIUM.
     */
    @SerializedName("medium")
    SIZE_MEDIUM,

    @SerializedName("large")
    LARGE,

    @SerializedName("default")
    DEFAULT
}
