package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import java.io.Serializable

/**
 * The top of the page header: the background media under a gradient, an overlay image, the
 * title and subtitle, an info row, a tag at the bottom and the block on the right.
 */
data class TopContainer(
    @SerializedName("bg_media") @Expose val bgMedia: Media? = null,
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null,
    @SerializedName("overlay_image") @Expose val overlayImage: ImageData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("info_container") @Expose val infoContainer: InfoContainer? = null,
    @SerializedName("bottom_tag") @Expose val bottomTag: TagData? = null,
    @SerializedName("right_block") @Expose val blockContainerData: BlockContainerData? = null
) : Serializable
