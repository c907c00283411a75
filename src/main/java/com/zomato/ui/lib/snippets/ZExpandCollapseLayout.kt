package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.snippets.stickyAnimhelper.StickyAnimController

/**
 * Container for a sticky header that slides out of view while the list scrolls down and back in
 * when it scrolls up; the scroll handling lives in the host, the state in [animHelper].
 */
class ZExpandCollapseLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val animHelper: StickyAnimController = StickyAnimController(this)
}
