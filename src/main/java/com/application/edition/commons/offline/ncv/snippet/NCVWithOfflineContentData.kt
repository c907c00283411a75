/*
 * List-item data holding an optional no-content state; the view shows the empty state when it is
 * null.
 */
package com.application.edition.commons.offline.ncv.snippet

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class NCVWithOfflineContentData(
    val ncvState: NoContentView.NCVState? = null) : DTBaseSnippetData(), UniversalRvData
