package com.zomato.android.zmediakit.photos.photos.model

/**
 * The keys under which a media type is passed around; MediaUtils.parseMediaType reads them back.
 */
object MediaConstants {
    const val MEDIA_TYPE_IMAGES = "media_type_image"
    const val MEDIA_TYPE_VIDEOS = "media_type_video"
    const val MEDIA_TYPE_IMAGES_AND_VIDEOS = "media_type_image_and_video"
}
