package com.application.zomato.gooutandroid.editProfile.upload

import com.google.gson.annotations.SerializedName

/** Where to upload the file, and the id the upload is known by afterwards. */
data class PreSignedUrlResponse(
    @SerializedName("pre_signed_url")
    val preSignedUrl: String?,
    @SerializedName("ephemeral_upload_id")
    val ephemeralUploadId: String?
)
