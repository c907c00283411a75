package com.zomato.android.zmediakit.video.model

import java.io.Serializable

/** How the player shows a video: the colour of its controls and whether it starts on its own. */
data class ZVideoConfig(
    val controlsColor: Int? = null,
    val autoPlay: Boolean? = null,
) : Serializable
