package com.zomato.ui.lib.organisms.snippets.textsnippet.type14

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The type-14 text snippet's view as layouts declare it (the gift card claim screen's info view).
 * Its data carries no field of its own yet, so the view holds no bound content.
 */
class ZTextSnippetType14 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
