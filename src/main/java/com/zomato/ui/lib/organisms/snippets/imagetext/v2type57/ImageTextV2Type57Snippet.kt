package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Root view of the v2 type 57 snippet's rating layout (RatingBinding takes it as the root and does
 * not keep it).
 */
class ImageTextV2Type57Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr)
