/*
 * Middle block of a type-52 snippet: two optional texts plus an alignment that fromItem fills with
 * a Gravity constant.
 */
package com.application.zomato.eduikit.imagetext.type52

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ImageTextSnippetType52MiddleContainer(
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val alignment: Int? = null,
) : Serializable
