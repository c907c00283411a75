package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import java.io.Serializable

/** The image block of a dish card: the image, what is drawn over its corners and the tags under it. */
data class MediaContainer(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("should_hide_gradient")
    @Expose
    val shouldHideGradient: Boolean? = null,
    @SerializedName("bottom_left_image")
    @Expose
    val bottomLeftImage: ImageData? = null,
    @SerializedName("top_trailing_image")
    @Expose
    val topTrailingImage: ImageData? = null,
    @SerializedName("top_trailing_tag")
    @Expose
    val topTrailingTag: TagData? = null,
    @SerializedName("top_leading_tag")
    @Expose
    val topLeadingTag: TagData? = null,
    @SerializedName("bottom_trailing_tag")
    @Expose
    val bottomTrailingTag: TagData? = null,
    @SerializedName("bottom_left_tag")
    @Expose
    val bottomLeftTag: TagData? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null,
    @SerializedName("image_tag_bottom_container")
    @Expose
    val imageTagBottomContainer: ImageTagBottomContainer? = null,
) : Serializable
