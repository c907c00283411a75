/*
 * A list cell for header snippet type 1. onViewInflated caches the child views and installs click
 * listeners. setData stores the item in `data` and binds the title, subtitle, left image, icons,
 * right title and right button. Every click handler reads `data` when the tap happens, not when
 * the handler is installed, so taps report actions of the most recently bound item and pass null
 * before the first bind. setData relies on onViewInflated having run: until then each child
 * reference is null and most binding is skipped.
 */
package com.application.zomato.eduikit.headersnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Space
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdHeaderSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet?       = null,
    val defStyleAttr: Int          = 0,
    @JvmField val interaction: Interaction?  = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdHeaderSnippetDataType1> {

    // -------------------------------------------------------------------------
    // Interaction
    // -------------------------------------------------------------------------

    interface Interaction {
        /**
         * Fired for taps on the whole cell and on the right icon, each with its own action, which
         * may be null.
         */
        fun onHeaderSnippetType1Click(actionItemData: ActionItemData?)
        /**
         * Fired only by the right button, with that button's click action.
         */
        fun onHeaderSnippetType1ButtonClick(actionItemData: ActionItemData?)
    }

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------

    @JvmField internal var data: EdHeaderSnippetDataType1? = null

    /**
     * These child references stay null until onViewInflated assigns them, and findViewById returns
     * null for an id missing from the layout. The `?.let` guards in setData skip such views.
     */
    private var title:       StaticTextView?      = null
    private var subtitle:    StaticTextView?      = null
    private var leftImage:   ZRoundedImageView?   = null
    private var rightIcon:   StaticIconView?      = null
    private var leftIcon:    StaticIconView?      = null
    private var rightTitle:  StaticTextView?      = null
    private var rightButton: ZButton?             = null
    private var space:       Space?               = null

    // -------------------------------------------------------------------------
    // DataBindable
    // -------------------------------------------------------------------------

    override fun setData(item: EdHeaderSnippetDataType1?) {
        // A null item returns early and leaves the previous `data` and the previous bound content
        // on screen.
        if (item == null) return
        data = item

        title?.let {
            AtomicViewBinder.bindStaticTextView(
                it, item.titleData, 0
            )
        }
        subtitle?.let {
            AtomicViewBinder.bindStaticTextView(
                it, item.subtitleData, 0
            )
        }

        // Unlike the text views, leftImage is passed in without a null guard. Both dimen_16 values
        // are resolved to pixels on every bind.
        bindRoundedImageWithDefaults(
            leftImage,
            item.leftImage,
            0f, 0f,
            resources.getDimensionPixelSize(R.dimen.dimen_16),
            resources.getDimensionPixelSize(R.dimen.dimen_16)
        )

        StaticViewUtils.bindIcon(leftIcon, item.leftIcon)
        StaticViewUtils.bindIcon(rightIcon, item.rightIcon)

        // The spacer shows if either left element is present. For example, leftIcon null with
        // leftImage set shows it; both null hides it.
        if (item.leftIcon != null || item.leftImage != null) {
            ViewUtils3.showView(space)
        } else {
            ViewUtils3.hideView(space)
        }

        // The right title and right button are bound the same way. A view that is missing from the
        // layout is skipped without error.
        rightTitle?.let {
            AtomicViewBinder.bindStaticTextView(it, item.rightTitleData, 0)
        }

        rightButton?.let {
            AtomicViewBinder.bindButton(it, item.rightButtonData)
        }
    }

    // -------------------------------------------------------------------------
    // View Lifecycle
    // -------------------------------------------------------------------------

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        title       = view.findViewById(R.id.title)
        subtitle    = view.findViewById(R.id.subtitle)
        leftImage   = view.findViewById(R.id.leftImage)
        rightIcon   = view.findViewById(R.id.rightIcon)
        leftIcon    = view.findViewById(R.id.left_icon)
        rightTitle  = view.findViewById(R.id.right_title)
        rightButton = view.findViewById(R.id.right_button)
        space       = view.findViewById(R.id.space)

        // A tap on the whole cell reports `data?.clickAction`, read at tap time, so a recycled
        // cell reports its current item's action.
        setOnClickListener {
            interaction?.onHeaderSnippetType1Click(
                data?.clickAction
            )
        }

        // The action is passed as a lambda so that it is read from the current `data` when the
        // button is tapped, not captured at inflation.
        rightButton?.let { btn ->
            TrackingHelper.setClickListener(
                btn,
                { data?.rightButtonData?.clickAction },
                { interaction?.onHeaderSnippetType1ButtonClick(it) }
            )
        }

        // The right icon reuses the whole-cell callback but passes the icon's own click action
        // instead of the item's.
        rightIcon?.let { icon ->
            TrackingHelper.setClickListener(
                icon,
                { data?.rightIcon?.clickAction },
                { interaction?.onHeaderSnippetType1Click(it) }
            )
        }
    }

    /**
     * The layout resource that AsyncCell inflates; its ids must match the lookups in
     * onViewInflated.
     */
    override fun getLayoutId(): Int = R.layout.header_snippet_type_1
}
