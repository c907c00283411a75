package com.zomato.android.zmediakit.photos.photos.model

/**
 * One bucket of the device's media while MediaRepository scans it: the bucket's name, the uri of
 * its first (newest) item used as cover, and how many items it holds so far.
 */
class MediaFolder(
    val name: String?,
    val coverUri: String?,
    var count: Int = 0,
)
