/*
 * Holds the data bound to the horizontal staggered snippet: its items, an optional button and
 * aspect ratio, whether to play the peek scroll, and optional preset rects that the view passes to
 * its layout manager.
 */
package com.application.zomato.eduikit.base.staggered

import android.graphics.Rect
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTHorizontalStaggeredData(
    val items: List<UniversalRvData>? = null,
    val buttonData: ButtonData? = null,
    val aspectRatio: Float? = null,
    val shouldSneakPeak: Boolean = false,
    val staggeredItemsConfig: List<Rect?>? = null
) : DTBaseSnippetData(), UniversalRvData, EdSnippetInterface
