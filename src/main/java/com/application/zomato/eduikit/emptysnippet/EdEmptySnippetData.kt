/*
 * Holds an optional spacer height, default zero, which EmptySnippetView.setData writes onto its
 * inner view.
 */
package com.application.zomato.eduikit.emptysnippet

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdEmptySnippetData(
    var heightInDp :Int? = 0
) : DTBaseSnippetData(), UniversalRvData
