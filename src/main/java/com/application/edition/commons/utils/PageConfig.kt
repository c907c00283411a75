/*
 * Serializable page setting holding an optional background color, null by default.
 */
package com.application.edition.commons.utils

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class PageConfig(
    val bgColor: ColorData? = null
) : Serializable {

}
