/*
 * Extends the bot bubble with image fields: the picture, its network state, its media meta data
 * and the key it is downloaded by. The texts, buttons, options and colours go unchanged to
 * ZiaBaseChatBubbleData, and this class only maps the image arguments onto
 * ImageBubbleCommonDataInterface.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** A bot message bubble that shows an image or a video frame above its options. */
class ZiaImageChatBubbleData(
    items: List<ZiaLabelText?>?,
    buttonData: List<ButtonData?>?,
    interactiveData: ZiaInteractiveChildOptions?,
    ttl: Long,
    chatSessionId: String,
    internalChatSessionId: String?,
    ownerData: OwnerData?,
    time: TextData?,
    timeStamp: Long,
    tagCompoundViewRendersConfig: BaseReactionData? = null,
    bubbleBgColor: ColorData? = null,
    downloadKey: String?,
    override val localMediaType: LocalMediaType,
    imageData: ImageData,
    networkState: ImageNetworkState,
    isWorkRequestQueued: Boolean?,
    mediaMetaData: MediaMetaData?,
    bubbleBorderColor: ColorData? = null,
    showTimestamp: Boolean = true,
    showBlueDoubleTickRead: Boolean = true,
    type: String? = null
) : ZiaBaseChatBubbleData(
    items, buttonData, interactiveData, ttl, chatSessionId, internalChatSessionId, ownerData, time, timeStamp,
    tagCompoundViewRendersConfig, bubbleBgColor, bubbleBorderColor, showTimestamp, showBlueDoubleTickRead, type
), ImageBubbleCommonDataInterface {
    /**
     * A var, so the shown image can be replaced after the bubble is built.
     */
    override var image: ImageData = imageData
    override val imageNetworkState: ImageNetworkState = networkState
    /**
     * The download flag is taken from isWorkRequestQueued and may be null when that argument is
     * null.
     */
    override var shouldDownload: Boolean? = isWorkRequestQueued
    override val imageBubbleMetaData: MediaMetaData? = mediaMetaData
    override val key: String? = downloadKey
    /**
     * A bot image bubble carries no location, so both coordinates are always null.
     */
    override val locationLatitude: Double? = null
    override val locationLongitude: Double? = null
    /**
     * Every new bubble starts as not processed; only a later assignment sets it to true.
     */
    override var processed: Boolean = false
}
