/*
 * Inflates the coupon layout into this frame, keeps a handle on its horizontal scroller, and puts
 * a click listener on the whole view. When a touch on the scroller ends or is cancelled, a
 * runnable is posted to the scroller with the current scroll offset and the scrollable range.
 * setData only stores the data and redraws nothing.
 */
package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import com.zomato.dining.experiences.ExperienceClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * Type-1 coupon snippet: a tap sends [couponData] to the interaction; a released drag of
 * [scrollView] snaps it to the nearer end.
 */
class CouponSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CouponSnippetType1InteractionListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CouponSnippetType1Data> {

    @JvmField
    var scrollView: HorizontalScrollView? = null
    var couponData: CouponSnippetType1Data? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_coupon_snippet_type_1, this, true)
        scrollView = findViewById(R.id.scroll_view)
        setOnClickListener(ExperienceClickListener(1, interaction, this))
        setupScrollSnap()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupScrollSnap() {
        scrollView?.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                val scroll = view as HorizontalScrollView
                // The scrollable range: content width past the visible width.
                val range = (scroll.getChildAt(0)?.width ?: 0) - scroll.width
                // Posting runs the snap only after the scroller has handled this same up or cancel
                // event. For example, a 900 px child in a 600 px scroller gives a range of 300,
                // and an offset of 120 is passed with it.
                scroll.post(CouponSnippetType1ScrollRunnable(scroll.scrollX, range, this))
            }
            // Returning false leaves the event unconsumed, so the scroller still drags and flings
            // itself.
            false
        }
    }

    override fun setData(data: CouponSnippetType1Data?) {
        couponData = data
    }
}
