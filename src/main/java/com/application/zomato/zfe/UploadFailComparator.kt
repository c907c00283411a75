package com.application.zomato.zfe

import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus

/** Orders the picked photos with the failed uploads first; the others keep their order. */
class UploadFailComparator : Comparator<Photo> {
    override fun compare(o1: Photo, o2: Photo): Int =
        (o2.uploadStatus == UploadStatus.Failed).compareTo(o1.uploadStatus == UploadStatus.Failed)
}
