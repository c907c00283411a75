/*
 * Converts a snippet-registry PillButton proto into PillButtonData. Each nested field goes through
 * its own converter, then the proto's tracking data is copied onto the result. PillButtonMapper
 * exposes the same conversion as a plain function.
 */
package com.application.zomato.eduikit.base.atoms.pillButton

import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.quavaren.snippetregistrykt.protos.PillButton as PillButtonProto

fun PillButtonProto.toPillButtonData(): PillButtonData {
    return PillButtonData(
        title = title?.toZTextData(),
        leftIcon = left_icon?.toIconData(VariationType.VARIATION_TYPE_300),
        bgColor = bg_color?.toColorData(),
        border = border?.toImageBorder(),
        clickAction = click_action?.toActionItemData(),
        cornerRadius = corner_radius.takeIf { it > 0 }?.let { dpToPxInt(it).toFloat() },
    ).apply {
        // Inside apply, `this` is the new data object, so the proto has to be reached through the
        // labelled receiver.
        applyTrackingData(this, this@toPillButtonData.tracking_data)
    }
}

object PillButtonMapper {
    fun toPillButtonData(pillButton: PillButtonProto): PillButtonData = pillButton.toPillButtonData()
}
