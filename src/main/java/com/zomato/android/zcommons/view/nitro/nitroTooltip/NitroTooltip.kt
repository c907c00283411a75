package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * A tooltip shown in a popup window beside an anchor view. The content view sits in a linear
 * layout inside the popup; [Builder.gravity] puts the tooltip on that side of the anchor, [Builder.margin]
 * pixels away from it. A touch outside (or inside, when asked) dismisses it.
 */
class NitroTooltip private constructor(builder: Builder) {

    val anchorView: View? = builder.anchorView
    val contentView: View? = builder.contentView
    private val gravity: Int = builder.gravity
    private val margin: Float = builder.margin
    private val dismissOnInsideTouch: Boolean = builder.dismissOnInsideTouch
    private val dismissOnOutsideTouch: Boolean = builder.dismissOnOutsideTouch

    var popupWindow: PopupWindow? = null
        private set

    init {
        val contentLayout = LinearLayout(builder.context).apply {
            orientation = LinearLayout.VERTICAL
        }
        contentView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            contentLayout.addView(
                it,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        if (dismissOnInsideTouch) {
            contentLayout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) dismiss()
                true
            }
        }
        popupWindow = PopupWindow(
            contentLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            builder.modal
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = dismissOnOutsideTouch
            setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_OUTSIDE && dismissOnOutsideTouch) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    val isShowing: Boolean
        get() = popupWindow?.isShowing == true

    /** Shows the tooltip beside the anchor once the anchor is laid out. */
    fun show() {
        val anchor = anchorView ?: return
        anchor.post {
            val popup = popupWindow ?: return@post
            if (!anchor.isAttachedToWindow || popup.isShowing) return@post
            val root = popup.contentView
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val width = root.measuredWidth
            val height = root.measuredHeight
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val gap = margin.toInt()
            val centerX = location[0] + (anchor.width - width) / 2
            val centerY = location[1] + (anchor.height - height) / 2
            val x: Int
            val y: Int
            // START and END resolve to LEFT or RIGHT by the anchor's layout direction.
            when (Gravity.getAbsoluteGravity(gravity, anchor.layoutDirection)) {
                Gravity.LEFT -> {
                    x = location[0] - width - gap
                    y = centerY
                }
                Gravity.RIGHT -> {
                    x = location[0] + anchor.width + gap
                    y = centerY
                }
                Gravity.TOP -> {
                    x = centerX
                    y = location[1] - height - gap
                }
                else -> {
                    x = centerX
                    y = location[1] + anchor.height + gap
                }
            }
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /** Collects the tooltip's anchor, content and behaviour; [build] makes the tooltip. */
    class Builder(val context: Context) {
        var anchorView: View? = null
        var contentView: View? = null
        /** Id of the text view inside the content, or 0 when the content has none to fill. */
        var textViewId: Int = 0
        var gravity: Int = Gravity.BOTTOM
        var showArrow: Boolean = true
        var arrowHeight: Float = 0f
        var highlightShape: Int = 0
        var dismissOnInsideTouch: Boolean = true
        var dismissOnOutsideTouch: Boolean = true
        var modal: Boolean = false
        /** Distance in pixels between the anchor and the tooltip. */
        var margin: Float = 0f
        var viewCompatDelegate: Any? = null

        fun build(): NitroTooltip = NitroTooltip(this)
    }
}
