package com.zomato.android.zmediakit.photos.photos.model

import java.io.Serializable

/** Where a picked photo's upload stands. */
sealed class UploadStatus : Serializable {
    object Progress : UploadStatus()
    object Success : UploadStatus()
    object Failed : UploadStatus()
}
