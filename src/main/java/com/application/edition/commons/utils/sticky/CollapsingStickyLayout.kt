package com.application.edition.commons.utils.sticky

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Holds the rows pinned above a list; StickyContainer stacks them here vertically as the list
 * scrolls past them.
 */
class CollapsingStickyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
