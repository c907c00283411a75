package com.zomato.ui.lib.organisms.snippets.rescards.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.android.zmediakit.photos.photos.view.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2

/**
 * Base of the restaurant card views: the card's bound data and its [interaction]. A tap on the
 * card ([ClickDispatcher] case 3) reports a restaurant click with the data (and no extra action)
 * to [interaction], which must be set.
 */
open class BaseResCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var interaction: SnippetInteraction2? = null

    var currentData: UniversalRvData? = null

    init {
        setOnClickListener(ClickDispatcher(3, this, null))
    }
}
