/*
 * Holds a page timer's end time, page type and the actions to run when it starts and ends. Gson
 * reads it through the snake_case keys, and fromProto builds it from the registry proto.
 */
package com.application.zomato.eduikit.actionitem

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

import java.io.Serializable

data class InitPageTimerData(
        @Expose
        @SerializedName("end_time")
        val endTime: Long? = null,
        @Expose
        @SerializedName("on_time_end_action")
        val onTimeEndAction: ActionItemData? = null,
        @Expose
        @SerializedName("page_type")
        val pageType: String? = null,
        @Expose
        @SerializedName("on_time_start_action")
        val onTimeStartAction: ActionItemData? = null
) : Serializable {
    companion object {
        @JvmStatic
        fun fromProto(data: com.quavaren.snippetregistrykt.protos.InitPageTimerData): InitPageTimerData {
            // An action is mapped through ActionItemMapper only when the proto carries it, so a
            // missing action stays null. End time and page type are passed straight through.
            return InitPageTimerData(
                    endTime = data.end_time,
                    onTimeEndAction = data.on_time_end_action?.let { ActionItemMapper.toActionItemData(it) },
                    onTimeStartAction = data.on_time_start_action?.let { ActionItemMapper.toActionItemData(it) },
                    pageType = data.page_type
            )
        }
    }
}
