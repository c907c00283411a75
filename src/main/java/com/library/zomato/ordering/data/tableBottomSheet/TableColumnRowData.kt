/*
 * Holds one table cell with optional title, subtitle and tag text plus a Float weight, which
 * defaults to 1.0f when the constructor is given none.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TableColumnRowData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("weight") val weight: Float? = 1.0f,
        @Expose @SerializedName("tag") val tag: TagData? = null,
) : Serializable
