/*
 * Serializable row model with an optional title, subtitle and image, without Gson annotations,
 * exposing its title through ZTitleDataProvider.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleDataProvider

import java.io.Serializable

data class ZMultilineType12ItemsData(override val zTitleData: ZTextData? = null,
                                     val zSubtitleData: ZTextData? = null,
                                     val imageData: ImageData? = null) : Serializable, ZTitleDataProvider
