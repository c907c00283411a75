/*
 * Shows a header with a left icon, a title and a right image, bound from snippet data, and reacts
 * to collapse, scroll and inset callbacks. Child views are looked up in onViewInflated, so binding
 * before inflation touches nothing. setData stores the data that the click listeners and the
 * scroll handler read at the moment they run. Scrolling fades in the background and can fade out
 * the right image, and insets push the content below the system bars.
 */
package com.application.zomato.eduikit.navigation.hubs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetCallbacks
import com.application.zomato.eduikit.utils.InsetsListener
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class DTHubsNavigationHeaderView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: DTHubsNavigationHeaderInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTHubsNavigationHeaderSnippetData>, EdSnippetCallbacks, InsetsListener {

    /**
     * Set from the inflated layout in onViewInflated and null until then.
     */
    @JvmField
    var imageView: ZRoundedImageView? = null
    @JvmField
    var titleView: StaticTextView? = null
    @JvmField
    var leftIconView: StaticIconView? = null

    @JvmField
    var data: DTHubsNavigationHeaderSnippetData? = null

    override fun onExpanded() {
        imageView?.isClickable = true
    }

    override fun getLayoutId(): Int {
        return R.layout.dt_hubs_navigation_header_snippet
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCollapsed() {
        // Clicks stay enabled unless hideRightImageOnCollapse is true; missing data or a null flag
        // both give true.
        imageView?.isClickable = (data?.hideRightImageOnCollapse?.not()) ?: true
    }

    override fun onIdle() {
        imageView?.isClickable = true
    }

    /**
     * Maps the offset to an alpha in 0..1 over a window of at most 400 that ends at the threshold.
     * For example, with threshold 600 the step is 400, so offset 400 gives (400-600+400)/400 =
     * 0.5, offset 200 gives 0, and offset 700 gives 1.25, capped to 1.
     */
    override fun onOffsetChanged(offset: Int, offsetAlphaThreshold: Int) {
        val alphaMaxRange = 400
        val step = if (offsetAlphaThreshold < alphaMaxRange) offsetAlphaThreshold else alphaMaxRange
        // Avoids dividing by zero when the threshold is 0.
        if (step == 0) {
            return
        }
        // Shifting offset over range determined by step by subtracting the threshold
        var correctedOffset = offset.toDouble()
        correctedOffset -= offsetAlphaThreshold.toDouble()
        // Adding shifted offset to make sure offset is within the step range
        correctedOffset += step.toDouble()
        correctedOffset /= step
        if (correctedOffset < DEFAULT_VALUE) {
            correctedOffset = 0.0
        }
        val alphaRatio = Math.min(1.0, Math.abs(correctedOffset))

        // The alpha is written into the data's colour first, so the resolved colour below carries
        // it.
        data?.bgColor?.alpha = alphaRatio

        data?.bgColor?.let { transformableData ->
            val bgColor =
                ViewUtils2.getColorFromData(context, transformableData)
                    ?: ThemeUtils.getThemeColor(R.attr.color_background_primary, context)
            setBackgroundColor(bgColor)
        }

        if (data?.hideRightImageOnCollapse == true) {
            // Fades the right image out as the background fades in; onCollapsed disables
            // its clicks in this mode.
            imageView?.alpha = 1.0f - alphaRatio.toFloat()
        }
    }

    /**
     * The minimum height becomes the theme's action bar size plus the top system-bar inset, and
     * that inset also becomes the top padding.
     */
    override fun onApplyWindowInsets(insets: WindowInsetsCompat) {
        val stablePadding = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        val a: TypedArray =
            getContext().obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Reads 0 when the theme defines no action bar size; the array is recycled once it has
        // been read.
        val actionBarSize: Int = a.getDimensionPixelSize(0, 0)
        a.recycle()
        minimumHeight = actionBarSize + stablePadding.top
        setPadding(
            paddingLeft,
            stablePadding.top,
            paddingRight,
            paddingBottom
        )
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        leftIconView = view.findViewById(R.id.leftIcon)

        // The left icon and the title send clickAction, while the header itself and the image send
        // rightImageClickActionData. Each listener does nothing when that action or the
        // interaction is null.
        leftIconView?.setOnClickListener {
            data?.clickAction?.let { interaction?.onActionClick(it) }
        }

        titleView?.setOnClickListener {
            data?.clickAction?.let { interaction?.onActionClick(it) }
        }

        setOnClickListener {
            data?.rightImageClickActionData?.let { interaction?.onActionClick(it) }
        }

        imageView?.setOnClickListener {
            data?.rightImageClickActionData?.let { interaction?.onActionClick(it) }
        }
    }

    override fun setData(data: DTHubsNavigationHeaderSnippetData?) {
        this.data = data
        // Null is still stored, which silences the clicks, but the previous binding stays on
        // screen.
        if (data == null) return

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.titleData)
        }
        imageView?.bindRoundedImageWithDefaults(data.rightImage)
        leftIconView?.bindIcon(data.leftIcon)
    }

    /**
     * Receives actions from the header's clicks; the callers here pass only non-null actions.
     */
    interface DTHubsNavigationHeaderInteraction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
