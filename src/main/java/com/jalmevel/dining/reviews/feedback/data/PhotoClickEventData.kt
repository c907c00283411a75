/*
 * Bundles an optional photo list, a chosen index and Serializable extra data into one Serializable
 * value.
 */
package com.jalmevel.dining.reviews.feedback.data

import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.Serializable

data class PhotoClickEventData(
    val list: ArrayList<Photo>?,
    val index: Int = -1,
    val extraData: Serializable
) : Serializable
