/*
 * Holds the display data for a type-1 popup. It carries an image, a title and subtitle, two
 * separators, up to two buttons, a background colour or gradient and an overlay image, plus the
 * dismiss settings it exposes through PopupData. Tracking data comes from EdBaseTrackingData.
 */
package com.application.zomato.eduikit.popup.type1

import com.application.zomato.eduikit.popup.PopupData
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * Every field defaults to null except isPopupCancellable, which defaults to true, so an instance
 * built with no arguments is cancellable and has no dismissTime.
 */
data class DTPopupDataType1(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val separatorData: SeparatorData? = null,
    val separator2Data: SeparatorData? = null,
    val buttonData: ButtonData? = null,
    val button2Data: ButtonData? = null,
    val bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val overlayImageData: ImageData? = null,
    override val dismissTime: Long? = null,
    override val isPopupCancellable: Boolean = true,
    override val dismissAction: ActionItemData? = null

) : EdBaseTrackingData(), PopupData, Serializable
