/*
 * Exposes the raw server image and title of the top row through the ZImageTextData properties,
 * building each bindable form again on every read, so both always follow the current fields.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZImageTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The top row of the type-12 restaurant card: an image (or lottie) beside a title. */
class TopContainerData(
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), ZImageTextData, Serializable {

    /**
     * Null when the server sends no image, so callers get no image rather than an empty one;
     * otherwise a new ZImageData is built from imageData on each access.
     */
    override val zImageData: ZImageData?
        get() = imageData?.let { ZImageData.create(it) }

    /**
     * Null when there is no title; otherwise built with 22, the same value this package uses for
     * subtitles and pill titles.
     */
    override val zTitleData: ZTextData?
        get() = titleData?.let { ZTextData.create(22, it) }
}
