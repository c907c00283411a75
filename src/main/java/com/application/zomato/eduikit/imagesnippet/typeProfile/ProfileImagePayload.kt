package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.net.Uri

/**
 * A partial update of the profile picture row: either the picked picture to show at once, or
 * whether its upload is running.
 */
class ProfileImagePayload private constructor(val imageUri: Uri?, val isUploading: Boolean?) {
    constructor(imageUri: Uri) : this(imageUri, null)
    constructor(isUploading: Boolean) : this(null, isUploading)
}
