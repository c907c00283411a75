/*
 * Holds a draw configuration, a share message and tracking data for a draw-and-share action, built
 * from its protobuf message.
 */
package com.application.zomato.eduikit.actionitem

import androidx.annotation.Keep
import com.quavaren.snippetregistrykt.protos.DrawAndShareActionData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.uitracking.TrackingData

@Keep
data class DrawAndShareData(val drawConfigData: DrawConfigData? = null, val shareMessage:String? = null, val trackingData: List<TrackingData>? = null) : ActionData {
    companion object{
        fun fromProto(data: DrawAndShareActionData):DrawAndShareData {
            // draw_config is converted only when present and otherwise stays null; trackingData is
            // not read from the proto, so it is always null here.
            return DrawAndShareData(drawConfigData = data.draw_config?.let{ DrawConfigData.fromProto(it) }, shareMessage = data.share_message)
        }
    }
}
