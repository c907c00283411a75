package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Base of the animated styles, drawn over media: a white selected item on translucent white ones.
 * Items are pills getItemWidth() wide (the largest state size) and getItemHeight() tall.
 */
open class AnimatedIndicatorBase(weakReference: WeakReference<Context?>) : IndicatorProviderBase(weakReference) {

    /** Auto-scroll delay in ms and the optional per-page delays, from the pager's IndicatorConfig. */
    protected var autoScrollDuration: Long? = null
    protected var autoScrollDurationList: List<Long>? = null

    constructor(
        autoScrollDuration: Long?,
        autoScrollDurationList: List<Long>?,
        weakReference: WeakReference<Context?>
    ) : this(weakReference) {
        this.autoScrollDuration = autoScrollDuration
        this.autoScrollDurationList = autoScrollDurationList
    }

    override val selectedColor: Int = ThemeColorUtils.getColor(weakReference.get(), R.color.sushi_white)
    override val unselectedColor: Int = ThemeColorUtils.getColor(weakReference.get(), R.color.color_white_trans_forty)

    override val stateSizeMap: Map<Int, Int>
        get() = mapOf(
            4 to ViewUtils2.dpToPx(6f),
            3 to ViewUtils2.dpToPx(6f),
            2 to ViewUtils2.dpToPx(4.5f),
            1 to ViewUtils2.dpToPx(2f)
        )

    override fun getItemSpacing(): Int = ViewUtils2.dpToPx(4f)

    open fun getItemWidth(): Int = getMaxSize()

    open fun getItemHeight(): Int = ViewUtils2.dpToPx(4f)

    override fun supportsAnimation(): Boolean = true
}
