/*
 * Holds the app-side form of background media: the image or animation, timing values, placement
 * flags, size factors, and the tap and success actions.
 */
package com.application.zomato.eduikit.fullPageAlert

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.Image
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Delay and dismiss default to 0 here. The mapper instead stores them in milliseconds, or null
 * when the source value is not positive.
 */
data class EdBackgroundMediaData(
    val imageData: ImageData? = null,
    val delay: Long? = 0,
    val dismiss: Long? = 0,
    val shouldFadeInOut: Boolean? = null,
    val shouldShowInFront: Boolean? = false,
    val widthFactor: Float? = null,
    val heightFactor: Float? = null,
    val contentMode: Image.ContentMode? = null,
    val clickAction: ActionItemData? = null,
    val successActionItemData: ActionItemData? = null,
    override var bgColor: ColorData? = null,
) : DTBaseSnippetData()
