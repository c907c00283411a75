package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher

/**
 * The placeholder left where an aero bar item was swiped away, sized like that item (offsetX by
 * offsetY). Tapping it ends the swipe through the wrapper.
 */
class AeroBarRemoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var offsetX: Int = 0
    var offsetY: Int = 0

    var wrapperInteraction: AeroBarVisibility? = null
        private set
    private var parentChildInteraction: AeroBarVisibility? = null

    init {
        setOnClickListener(SnippetClickDispatcher(this, 7))
    }

    fun setAeroBarWrapperInteraction(itemInteraction: AeroBarVisibility?) {
        wrapperInteraction = itemInteraction
    }

    fun setMultiCardAeroBarParentChildInteraction(itemInteraction: AeroBarVisibility?) {
        parentChildInteraction = itemInteraction
    }
}
