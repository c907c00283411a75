/*
 * Records a story's view time against its total duration, plus user action and bottom sheet state,
 * all nullable.
 */
package com.library.zomato.jumbo2.tables.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StoriesData(@Expose @SerializedName("view_time") val viewTime: Int? = null,
                       @Expose @SerializedName("total_duration") val totalDuration: Int? = null,
                       @Expose @SerializedName("user_action") val userAction: UserAction? = null,
                       @Expose @SerializedName("bottomsheet_state") val bottomsheetState: BottomsheetState? = null) : Serializable
