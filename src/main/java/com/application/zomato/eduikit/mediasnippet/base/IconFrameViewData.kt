/*
 * Holds an icon and an optional background colour and corner radius for IconFrameView; null values
 * select its defaults.
 */
package com.application.zomato.eduikit.mediasnippet.base

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

data class IconFrameViewData(
    val iconData: IconData,
    val bgColor: Int? = null,
    val cornerRadius: Float? = null,
    ) : Serializable
