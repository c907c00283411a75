/*
 * A date cell that inflates its layout through AsyncCell and caches its child views in
 * onViewInflated. setData then applies the height, visibility, texts, colours, shimmer and
 * separator in that order. setSelectedState recolours only the right container and its texts. It
 * is called at the end of setData and also directly for partial updates. A click on the right
 * container hands the item's clickAction and the current item to the listener. Until
 * onViewInflated has run, every child view is null, so the null-checked calls in setData and
 * setSelectedState do nothing.
 */
package com.application.zomato.eduikit.datesnippet.type1.item

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.custom.ShimmerView
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.hide
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setOnClickListenerWithTrackingData
import com.zomato.ui.atomiclib.utils.setRoundedOutlineInset
import com.zomato.ui.atomiclib.utils.show
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import org.jetbrains.annotations.NotNull
import ticketnew.android.ui.R

class DateSnippetItemView @JvmOverloads constructor(
    @NotNull val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction:  DateSnippetItemListener? = null
) :
    AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTDateSnippetItemDataType1> {

    /**
     * The click lambda reads this field when the click happens. A click therefore reports the most
     * recently bound item, not the one present at inflation.
     */
    @JvmField internal var itemData: DTDateSnippetItemDataType1? = null

    private var leftTitleView: StaticTextView? = null

    private var titleView: StaticTextView? = null

    private var subtitleView: StaticTextView? = null

    private var rightContainer: LinearLayout? = null

    private var leftContainer: FrameLayout? = null

    private var  separator : DTSeparator? = null

    private var shimmerView: ShimmerView? = null

    override fun getLayoutId(): Int = R.layout.dt_date_snippet_item_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        separator = view.findViewById(R.id.separator)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        leftTitleView = view.findViewById(R.id.left_title)
        leftContainer = view.findViewById(R.id.left_container)
        rightContainer = view.findViewById(R.id.right_container)
        shimmerView = view.findViewById(R.id.shimmer_view)
        // If the bound item has no clickAction, the click calls no listener method.
        rightContainer?.setOnClickListenerWithTrackingData({ itemData }, {
            itemData?.clickAction?.let {
                interaction?.onDateItemClicked(it, itemData)
            }
        })

        leftTitleView?.gravity = Gravity.CENTER
        titleView?.gravity = Gravity.CENTER
        subtitleView?.gravity = Gravity.CENTER
    }

    override fun setData(data: DTDateSnippetItemDataType1?) {
        itemData = data
        if (data == null) return
        // A missing snippetHeight becomes -1, which is ViewGroup.LayoutParams.MATCH_PARENT. The
        // params are reassigned, asking the view for a new layout, only when the height changes.
        // For example, if the current height is -2 and snippetHeight is 120, the height becomes
        // 120.
        with(layoutParams) {
            val snippetHeight = itemData?.snippetHeight ?: -1
            if (height != snippetHeight) {
                height = snippetHeight
                layoutParams = layoutParams
            }
        }
        (if (data.titleData != null || data.subtitleData != null) rightContainer?.show() else rightContainer?.hide())
        (if (data.leftTitleData != null) leftContainer?.show() else leftContainer?.hide())
        bindStaticTextView(titleView, data.titleData)
        bindStaticTextView(subtitleView, data.subtitleData)

        // The left container uses disabledBgColor when it resolves, and falls back to the
        // secondary surface token otherwise.
        leftContainer?.setBackgroundColor(resolveColor(context, itemData?.colorConfig?.disabledBgColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_SECONDARY) )
        setRoundedOutlineInset(ResourceUtils.getDimension(R.dimen.dimen_16), 0, leftContainer)
        bindStaticTextView(leftTitleView, itemData?.leftTitleData)
        // The selection colours are applied after the texts are bound, so the text colour set here
        // replaces any colour from the text binding.
        setSelectedState(data)

        // Shimmer display and clickability of the cell itself switch together. A null startShimmer
        // counts as false.
        if (itemData?.startShimmer == true) {
            shimmerView?.show()
            this.isClickable = false

        } else {
            shimmerView?.hide()
            this.isClickable = true
        }

        // Only whether the item has a separator matters here. A default DTSeparatorData is bound
        // in that case, and null otherwise.
        separator?.bindDTSeparator(if (itemData?.separator != null) DTSeparatorData() else null )

    }

    companion object {
        const val DEFAULT_INT = 0
    }


    /**
     * A null item returns early and keeps the previous colours. A null isSelected takes the
     * unselected branch. A selected cell gets a background (white by default), a 12-size rounded
     * inset and inverse text. An unselected cell loses its background, gets a femto inset and uses
     * primary text colour.
     */
    fun setSelectedState(data: DTDateSnippetItemDataType1?) {
        if (data == null) return

        val res = this.mContext
        if (data.isSelected == true) {
            rightContainer?.setBackgroundColor(
                resolveColor(
                    this.context, data.colorConfig?.selectedBgColor
                ) ?: ColorTokenUtils.getColor(res, ColorToken.COLOR_BASE_WHITE)
            )
            setRoundedOutlineInset(ResourceUtils.getDimension(R.dimen.size_12), 0, rightContainer)
            val selectedTextColor = resolveColor(this.context,
                data.colorConfig?.selectedTextColor) ?: ColorTokenUtils.getColor(res, ColorToken.COLOR_TEXT_INVERSE)
            titleView?.setTextColor(selectedTextColor )
            subtitleView?.setTextColor(selectedTextColor)

        } else {
            setRoundedOutlineInset(ResourceUtils.getDimension(R.dimen.sushi_spacing_femto), 0, rightContainer)
            rightContainer?.background = null
            val unSelectedTextColor = resolveColor(this.context,
                data.colorConfig?.unselectedTextColor) ?: ColorTokenUtils.getColor(res, ColorToken.COLOR_TEXT_PRIMARY)
            titleView?.setTextColor(unSelectedTextColor)
            subtitleView?.setTextColor(unSelectedTextColor)
        }

    }


    /**
     * Receives the item's clickAction together with the bound item when the right container is
     * clicked.
     */
    interface DateSnippetItemListener {
        public fun onDateItemClicked(data: ActionItemData?, itemData: DTDateSnippetItemDataType1?)
    }
}
