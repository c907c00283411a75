package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet

/** Like [CurvedTextViewType1], but the text follows the lower half of the oval (a smile). */
class CurvedTextViewType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CurvedTextViewType1(context, attrs, defStyleAttr) {
    override val startAngle: Float = 180f
    override val sweepAngle: Float = -180f
}
