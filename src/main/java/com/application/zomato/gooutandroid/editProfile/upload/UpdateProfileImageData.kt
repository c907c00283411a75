package com.application.zomato.gooutandroid.editProfile.upload

import android.net.Uri

/**
 * An uploaded profile image: the local image [base64] was read from, and the upload [id] the
 * server gave for it. Readers use the names [imageUri] and [ephemeralUploadId].
 */
data class UpdateProfileImageData(
    val base64: Uri?,
    val id: String?
) {
    val imageUri: Uri?
        get() = base64

    val ephemeralUploadId: String?
        get() = id
}
