package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.molecules.ShimmerView

/**
 * Frame layout that shows its children as a shimmering placeholder (see ShimmerView).
 */
open class AnimatedShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerView(context, attrs, defStyleAttr)
