/*
 * Stacks two bottom-aligned, full-width children in a FrameLayout: a placeholder AeroBarRemoveView
 * that starts hidden, and the live AeroBarView drawn on top of it. Data binding, visibility and
 * the holder interaction are forwarded to the live item. setItemSize sizes and reveals the
 * placeholder, and swipeDistance records the item width. resetSwipeOffset slides a swiped-open
 * live item back into place.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.ColorToken
import java.lang.ref.WeakReference

open class V2AeroBarItemViewWrapper @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val placeholderView: AeroBarRemoveView
    val currentItemView: AeroBarView

    init {
        // Both children receive this same params object, so a width or height written through
        // either view's layoutParams applies to both.
        val params =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }

        placeholderView =
            AeroBarRemoveView(context, attrs).apply {
                layoutParams = params
            }

        // getItemView is open and is called during construction, so an override must not read
        // properties that its own class has not yet initialized.
        currentItemView =
            getItemView().apply {
                layoutParams = params
            }

        placeholderView.visibility = View.GONE

        // Children added later draw on top, so the live item covers the placeholder.
        addView(placeholderView)
        addView(currentItemView)

        clipToPadding = false
        clipChildren = false

        // The live item and the placeholder get different callback types, and each callback wraps
        // this wrapper.
        currentItemView.setAeroBarWrapperInteraction(V2AeroBarLiveItemCallbacks(this@V2AeroBarItemViewWrapper))
        placeholderView.setAeroBarWrapperInteraction(V2AeroBarItemCallbacks(this@V2AeroBarItemViewWrapper))
    }

    fun setMultiCardAeroBarParentChildInteraction(parentChildInteraction: AeroBarVisibility?) {
        currentItemView?.setMultiCardAeroBarParentChildInteraction(parentChildInteraction)
        placeholderView?.setMultiCardAeroBarParentChildInteraction(parentChildInteraction)
    }

    open fun getItemView(): AeroBarView {
        return AeroBarView(context, attrs)
    }

    open fun getAerobarBgColorToken(): ColorToken = ColorToken.COLOR_SURFACE_SECONDARY


    fun setInteraction(aeroBarActionsInteraction: WeakReference<AeroBarActions2>?) {
        currentItemView?.setInteraction(aeroBarActionsInteraction)
    }

    fun setVisibility(isVisible: Boolean) {
        currentItemView?.setVisibility(isVisible)
    }

    fun bindData(data: AeroBarData) {
        currentItemView?.bindData(data)
    }

    /** How far (px) the live item swipes over the placeholder: the item's width, set by setItemSize. */
    var swipeDistance: Int = 0

    fun setPlaceholderVisible(visible: Boolean) {
        // This toggles the live item's overlayView and leaves placeholderView unchanged. The
        // placeholder is made visible by setItemSize.
        currentItemView?.overlayView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This returns true only when the live item's swipe listener reported it was open. In that
     * case the listener's stored translation and flag are reset before the view animates back to 0
     * over 100 ms, so the next swipe starts from zero.
     */
    fun resetSwipeOffset(): Boolean {
        var wasOpen = false
        currentItemView?.swipeTouchListener?.let {
            if (it.wasOpen) {
                it.translation = 0f
                it.wasOpen = false
                currentItemView.apply {
                    animate().translationX(0f).setDuration(100).setListener(null)
                }
                wasOpen = true
            }
        }
        return wasOpen
    }

    fun setItemSize(
        itemWidth: Int,
        itemHeight: Int,
    ) {
        // For example, setItemSize(320, 72) sets swipeDistance to 320, and the placeholder's
        // offsets and layout size to 320 × 72. requestLayout is needed because the params object
        // is changed in place rather than reassigned.
        swipeDistance = itemWidth

        placeholderView?.apply {
            offsetX = itemWidth
            offsetY = itemHeight
            layoutParams?.apply {
                width = offsetX
                height = offsetY
            }
            visibility = View.VISIBLE
            requestLayout()
        }
    }

}
