/*
 * Holds a separator type and tag list, like TagContainerWithSeparator but without Gson annotations
 * or Serializable.
 */
package com.application.zomato.eduikit.imagetext.type20

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

data class TagsWithSeparatorData(
    val separator: SnippetConfigSeparatorType? = null,
    val tags: List<TagData>? = null
)
