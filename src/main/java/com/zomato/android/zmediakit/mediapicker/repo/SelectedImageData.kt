/*
 * A chosen image, identified by an id and a media URI string.
 */
package com.zomato.android.zmediakit.mediapicker.repo

data class SelectedImageData(
    override val id: String,
    override val mediaUri: String
) : BaseMediaData
