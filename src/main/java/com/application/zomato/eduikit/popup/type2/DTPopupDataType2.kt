/*
 * Holds what a type 2 popup shows: image, texts, two optional icons and a background color or
 * gradient. PopupDataMapper builds it from a payload and PopupType2View binds it. It also carries
 * tracking data from its base class and the dismiss fields that PopupData requires.
 */
package com.application.zomato.eduikit.popup.type2

import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.popup.PopupData
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built; when PopupDataMapper builds it,
 * dismissTime is in milliseconds.
 */
data class DTPopupDataType2(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val leftIconData: EdIconDataWithBg? = null,
    val rightIconData: EdIconDataWithBg? = null,
    val bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    override val dismissTime: Long? = null,
    override val isPopupCancellable: Boolean = true,
    override val dismissAction: ActionItemData? = null,
) : EdBaseTrackingData(), PopupData, Serializable
