/*
 * Describes the left part of the snippet, filled by Gson from its JSON keys: a main image, an
 * extra image for the top-left corner and an optional border flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * shouldNotApplyBorder is a nullable Boolean, so a missing key stays null rather than false.
 */
data class LeftContainerData(@SerializedName("image")
                             @Expose val imageData: ImageData? = null,
                             @SerializedName("top_left_image")
                             @Expose val topLeftImageData: ImageData? = null,
                             @SerializedName("should_not_apply_border")
                             @Expose val shouldNotApplyBorder: Boolean? = null) : Serializable
