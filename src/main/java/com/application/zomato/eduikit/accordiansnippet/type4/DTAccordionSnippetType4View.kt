/*
 * Renders an accordion card whose header and footer are bound from a data object, with a middle
 * list of snippets that a tap on the card expands or collapses. setData stores the data, binds the
 * top, middle and bottom sections, and then applies the stored isExpanded state without animation.
 * onViewInflated must run before binding, because it looks up every child view and attaches the
 * adapter. The toggle animations write the new state back into the shared data and report its
 * clickAction to the actionListener. onMeasure records the middle list's full height on each
 * measure pass.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setTextData
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.submitItems
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.collapse
import com.zomato.ui.lib.utils.expand
import ticketnew.android.ui.R

class DTAccordionSnippetType4View @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val renderers: List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    @JvmField val actionListener: SnippetActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTAccordionSnippetDataType4> {
    /**
     * Built on first access with the renderers given to the constructor, which may be null;
     * onViewInflated and setMiddleContainer share this one instance.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(renderers)
    }

    private var leftImage: ZRoundedImageView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    /**
     * Visible inside the module; setData rotates it to show the expanded or collapsed state.
     */
    @JvmField internal var rightIcon: StaticIconView? = null
    private var bottomSeparator : DTSeparator? = null
    /**
     * Visible inside the module; its visibility decides which way a tap toggles the card.
     */
    @JvmField internal var middleContainer: ZTouchInterceptRecyclerView? = null
    private var bottomTitle: StaticTextView? = null
    private var bottomSubtitle: StaticTextView? = null
    private var bottomRightIcon: StaticIconView? = null

    /**
     * Holds the latest bound data, including a null one, so the click handlers read current
     * values; the toggle lambdas change its isExpanded.
     */
    @JvmField internal var data: DTAccordionSnippetDataType4? = null

    /**
     * The middle list's full unconstrained height in px, refreshed on every measure pass; 0 when
     * the list view is missing.
     */
    var measuredHeight: Float = 0f

    /** The middle list's bottom margin as laid out (px); a collapse shrinks it from here to 0. */
    var maxBottomMargin: Float = 0f

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A null argument is stored but returns before any view is touched, so the views keep showing
     * the previous content.
     */
    override fun setData(data: DTAccordionSnippetDataType4?) {
        this.data = data
        data ?: return
        setTopContainerData(data.topContainer)
        setMiddleContainer(data.middleContainer)
        setBottomContainerData(data.bottomContainer)
        // Applies the state at once: expanded shows the list at full opacity with the icon turned
        // -180 degrees, collapsed hides it with GONE and resets the icon to 0.
        if (data.isExpanded){
            middleContainer?.visibility = View.VISIBLE
            this.data?.isExpanded = true
            rightIcon?.rotation = -180f
            middleContainer?.alpha = 1f
        } else {
            this.data?.isExpanded = false
            rightIcon?.rotation = 0f
            middleContainer?.visibility = View.GONE
        }
    }

    private fun setTopContainerData(container: DTAccordionSnippetDataType4.TopContainer?) {
        title?.setTextData(container?.title)
        subtitle?.setTextData(container?.subtitle)
        rightIcon?.setIconData(container?.rightIcon)
        // The left image is always bound at a fixed 24-dimension square, whatever the source image
        // size.
        leftImage?.bindRoundedImageWithDefaults(
            container?.leftImage,
            width = AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_24),
            height = AtomicContextHolder.getDimensionPixelOffset(R.dimen.size_24)
        )
        bottomSeparator?.bindDTSeparator(container?.bottomSeparator)

    }

    private fun setMiddleContainer(container: DTAccordionSnippetDataType4.MiddleContainer?) {
        // A null container or null snippets list is passed straight to submitItems.
        adapter.submitItems(container?.snippets)
    }

    private fun setBottomContainerData(container: DTAccordionSnippetDataType4.BottomContainer?) {
        bottomTitle?.setTextData(container?.title)
        bottomSubtitle?.setTextData(container?.subtitle)
        bottomRightIcon?.setIconData(container?.rightIcon)
    }

    override fun getLayoutId(): Int = R.layout.dt_accordion_snippet_type_4
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure the middle container with an unconstrained height to know its full size
        middleContainer?.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,0))
        // When the list view is missing, this falls back to 0 instead of failing.
        measuredHeight = middleContainer?.measuredHeight?.toFloat() ?: 0f
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftImage = view.findViewById(R.id.left_image)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        rightIcon = view.findViewById(R.id.right_icon)
        bottomSeparator = view.findViewById(R.id.bottom_separator)
        middleContainer = view.findViewById(R.id.middle_container)
        // Read once at inflation, so later changes to the layout params do not update it; a
        // missing view or non-margin params gives 0.
        maxBottomMargin = ((middleContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0).toFloat()
        bottomTitle = view.findViewById(R.id.bottom_title)
        bottomSubtitle = view.findViewById(R.id.bottom_subtitle)
        bottomRightIcon = view.findViewById(R.id.bottom_right_icon)

        middleContainer?.setupRecyclerView(context, adapter)
        // Turns off nested scrolling, so the inner list does not scroll on its own inside a
        // scrolling parent.
        middleContainer?.isNestedScrollingEnabled = false
        // With no item animator, item updates from submitItems appear without change animations.
        middleContainer?.itemAnimator = null

        setOnClickListener {
            // The current visibility picks the direction: VISIBLE collapses and anything else
            // expands. If the list view is missing, a tap does nothing.
            middleContainer?.visibility?.let {
                if (it == View.VISIBLE) {
                    middleContainer?.collapse {
                        // The new state is written only inside the lambda passed to collapse, and
                        // the same clickAction is reported for both directions.
                        data?.isExpanded = false
                        actionListener?.onActionItemClicked(data?.clickAction)
                    }
                } else {
                    middleContainer?.expand {
                        data?.isExpanded = true
                        actionListener?.onActionItemClicked(data?.clickAction)
                    }
                }
            }
        }

        // Data is given as a lambda, so the listener reads whatever data is bound at click time,
        // not the data present at inflation.
        bottomRightIcon?.setTrackingClickListener({ data },  AccordionSnippetType4ClickListener(this, 0))
    }



    /**
     * Receives the data's clickAction, which may be null, each time a tap toggles the card.
     */
    interface SnippetActionListener {
        fun onActionItemClicked(actionData: ActionItemData?)
    }

}
