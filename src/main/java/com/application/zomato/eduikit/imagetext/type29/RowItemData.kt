/*
 * Models one snippet row as optional left and right containers with an optional separator.
 */
package com.application.zomato.eduikit.imagetext.type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import java.io.Serializable

/**
 * Every field may be null, so a row can omit either side or its separator.
 */
data class RowItemData(
    @Expose @SerializedName("left_container") val leftContainer: ContainerItemData? = null,
    @Expose @SerializedName("right_container") val rightContainer: ContainerItemData? = null,
    @Expose @SerializedName("separator") val separatorData: SnippetConfigSeparatorType? = null,
) : Serializable
