/*
 * Serializable pair of optional media and the offset factor handed to the media stub view.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import com.application.zomato.eduikit.mediasnippet.base.MediaData
import java.io.Serializable

data class MediaStubData (
    val mediaData: MediaData? = null,
    val volumeIconTopOffsetFactor : Double? = null
) : Serializable
