/*
 * Handles a tap on one image inside an ImageTextType44Snippet, holding the snippet and the image's
 * position. If the snippet-level action opens the generic gallery and carries GalleryResponse
 * data, it forwards a copy with open_index set. Otherwise it forwards the tapped container's own
 * click action to the holder's interaction.
 */
package com.application.zomato.eduikit.imagetext.type44

import android.view.View
import com.quavaren.snippetregistrykt.protos.GalleryResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getListItemOrNull

class ImageClickListener(private val holder: ImageTextType44Snippet, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // holder.data is read at click time, so the handler acts on whatever data the holder has
        // when the tap happens.
        if (holder.data?.clickAction?.actionType == "dt_open_generic_gallery") {
            val position = position
            val actionData = holder.data?.clickAction?.actionData
            // open_index comes from the container's identity id, not from the position, and falls
            // back to 0; an id of "3" gives 3, while "abc" or a missing container gives 0.
            if (actionData != null && actionData is GalleryResponse) {
                // Open the gallery at the tapped image
                holder.interaction?.onSecondaryAction(
                    ActionItemData(
                        "dt_open_generic_gallery",
                        actionData.copy(
                            open_index = holder.data?.imageContainers?.getListItemOrNull(
                                position
                            )?.identity?.id?.toIntOrNull() ?: 0
                        )
                    )
                )
            }
        } else {
            // When no container or action is found, null is passed to onSecondaryAction.
            holder.interaction?.onSecondaryAction(
                holder.data?.imageContainers?.getListItemOrNull(
                    position
                )?.clickAction
            )
        }
    }
}
