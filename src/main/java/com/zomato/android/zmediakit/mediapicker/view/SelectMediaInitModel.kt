/*
 * Holds the settings a media picker is opened with: camera tile, selection limits, media type,
 * preview skipping, video duration bounds and source, plus optional extras that default to null.
 * It is Serializable, so each field type it holds must also be serializable for Java serialization
 * to succeed.
 */
package com.zomato.android.zmediakit.mediapicker.view

import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource

import java.io.Serializable

data class SelectMediaInitModel(
    val shouldShowCameraInGallery: Boolean,
    val maxSelectLimit: Int,
    val minSelectLimit: Int,
    val mediaType: MediaType,
    val skipPreview: Boolean,
    val videoDurationMin: Int,
    val videoDurationLimit: Int,
    val selectedMediaSource: SelectMediaSource,
    val resName: String? = null,
    val resId: Int? = null,
    val pageAction: String? = null,
    val selectedPhotoList: ArrayList<Photo>? = null
) : Serializable
