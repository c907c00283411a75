/*
 * Turns every media content change into a full repository reload, whichever uri changed.
 */
package com.zomato.android.zmediakit.photos.photos.model

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class MediaChangeObserver(
    val repository: MediaRepository,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        repository.reloadMedia(true)
    }
}
