/*
 * Holds the three optional texts bound by ContainerSnippetType3; a null field is passed as is to
 * the binder.
 */
package com.application.zomato.eduikit.container.type3

import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

data class ContainerSnippetType3Data(
    val leftTitle: ZTextData? = null,
    val topRightTitle: ZTextData? = null,
    val bottomRightTitle: ZTextData? = null,
): BaseSnippetData()
