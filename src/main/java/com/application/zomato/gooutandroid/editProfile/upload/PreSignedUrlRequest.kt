package com.application.zomato.gooutandroid.editProfile.upload

import com.google.gson.annotations.SerializedName

/** Asks for a url to upload the file [filename] to. */
data class PreSignedUrlRequest(
    @SerializedName("filename")
    val filename: String?
)
