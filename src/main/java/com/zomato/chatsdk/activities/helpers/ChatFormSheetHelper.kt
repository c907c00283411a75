/*
 * Styles and sizes the form sheet inside formLayout. Construction gives the layout a rounded white
 * background with a grey border and tints the drag handle. Property initializers run in
 * declaration order after the init block. setSheetVisible then either collapses the sheet or
 * animates its height. The height animation goes through SheetAnimatorUpdateListener with type 0,
 * which writes each frame into formLayout's height.
 */
package com.zomato.chatsdk.activities.helpers

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.promo.base.PromoTouchHandler
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ChatFormSheetHelper(
    context: WeakReference<Context>,
    val formLayout: LinearLayout,
    private val listener: ChatScrollListener?
) {
    /**
     * The context is needed only for colors. If the weak reference is already cleared, the layout
     * keeps its existing background.
     */
    init {
        val context = context.get()
        // Each corner takes two radii: the first two corners get 40 px and the last two stay
        // square.
        context?.let { ctx ->
            formLayout.let { frag ->
                val cornerRadii =
                    floatArrayOf(
                        40 * 1.0f,
                        40 * 1.0f,
                        40 * 1.0f,
                        40 * 1.0f,
                        0f,
                        0f,
                        0f,
                        0f
                    )
                val fillColor = ContextCompat.getColor(ctx, R.color.sushi_color_white)
                val borderColor = ContextCompat.getColor(ctx, R.color.sushi_grey_300)
                val strokeWidth = ChatUiKitInitializer.getDimensionPixelSize(R.dimen.border_stroke_width)
                ViewUtils2.setRoundedBackgroundWithStroke(frag,fillColor,cornerRadii,borderColor,strokeWidth,null,null)
            }
        }
    }

    private val titleView: ZTextView = formLayout.let { frag ->
        val titleView = frag.findViewById<ZTextView>(R.id.sheet_title)
        titleView
    }

    /**
     * This view is looked up inside formLayout, and its measured height is the fallback end height
     * of the open animation.
     */
    val dragBottomLayout: LinearLayout = formLayout.findViewById<LinearLayout>(R.id.dragBottomLayout)

    /**
     * The handle is tinted grey only while the context is alive; the view is looked up either way.
     */
    private val dragView: View = dragBottomLayout.findViewById<View>(R.id.drag_view).also { view ->
        context.get()?.let { ctx ->
            ChatViewUtils.applyViewStyle(
                view = view,
                bgColor = ContextCompat.getColor(ctx, R.color.sushi_grey_300)
            )
        }
    }
    /**
     * Both are fractions of the screen height; for example, a 2000 px screen gives 600 and 1200.
     */
    val peekHeight = (ViewUtils2.getScreenHeight() * 0.3).toInt()
    val halfExpandedHeight = (ViewUtils2.getScreenHeight() * 0.6).toInt()
    var isExpanded = false

    /**
     * pendingHeight gates the animation in setSheetVisible, and all three values are cleared when
     * the sheet is collapsed.
     */
    var pendingHeight: Int? = null
    var savedHeight: Int? = null
    var expandedHeight: Int? = null

    val animatorUpdateListener = SheetAnimatorUpdateListener(this,0)

    private val animationEndListener = PromoTouchHandler(this, 2)

    fun setSheetVisible(visible: Boolean) {
        // The call does nothing unless formLayout is currently VISIBLE.
        if (formLayout.visibility == View.VISIBLE) {
            val layoutParams = formLayout.layoutParams
            // Passing true takes the collapsing path: height 0, GONE, a scroll request to the
            // listener and a full state reset.
            if (visible) {
                layoutParams.height = 0
                formLayout.setLayoutParams(layoutParams)
                formLayout.visibility = View.GONE
                listener?.onScrollRequested()
                pendingHeight = null
                expandedHeight = null
                savedHeight = null
                isExpanded = false
                return
            }
            // The animation runs only when pendingHeight is set, though its value is not used. It
            // goes from the current measured height to expandedHeight, or to dragBottomLayout's
            // measured height when that is null, over 500 ms.
            pendingHeight?.let {
                val startHeight = formLayout.measuredHeight
                val endHeight = expandedHeight ?: dragBottomLayout.measuredHeight
                val animator = ValueAnimator.ofInt(startHeight, endHeight)
                animator.duration = 500L
                animator.addUpdateListener(animatorUpdateListener)
                animator.start()
            }
        }
    }
}
