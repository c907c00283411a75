package com.jalmevel.dining.reviews.data

import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.Serializable

/** Adapter payload that replaces the photos shown in a media snippet's gallery row. */
data class PhotoListPayload(val photoList: ArrayList<Photo>) : Serializable
