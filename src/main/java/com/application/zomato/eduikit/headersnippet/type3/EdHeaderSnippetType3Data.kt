/*
 * Immutable holder for the left image, right image and title shown by the type 3 header view;
 * every field defaults to null, and it is serializable.
 */
package com.application.zomato.eduikit.headersnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class EdHeaderSnippetType3Data(
    val leftImage: ImageData? = null,
    val rightImage: ImageData? = null,
                                    val title: ZTextData? = null
                                    ) : DTBaseSnippetData(), UniversalRvData, Serializable
