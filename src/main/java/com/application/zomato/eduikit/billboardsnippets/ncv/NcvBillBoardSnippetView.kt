/*
 * A recycler cell for the NCV billboard that shows an image, title, subtitle and a button.
 * onViewInflated finds the child views and wires the button, and setData stores the data and binds
 * all four views. onItemAction swaps in new data and fades the texts to the new values, while
 * onSelected shifts the root's top padding. The button listener reads the stored data at tap time,
 * so it follows whichever call last set it.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.IndexSelectionListener
import com.application.zomato.eduikit.utils.fadeOut
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.base.FloatListener
import com.application.zomato.eduikit.base.ItemActionHandler
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class NcvBillBoardSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: NcvBillBoardSnippetInteraction? = null
) : AsyncCell(context = mContext, attrs = attrs, defStyleAttr = defStyleAttr),
    DataBindable<EdNCVBillBoardSnippetData>,
    IndexSelectionListener,
    FloatListener,
    ItemActionHandler {

    private var imageView: ZRoundedImageView? = null
    @JvmField internal var titleView: StaticTextView? = null
    @JvmField internal var subtitleView: StaticTextView? = null
    private var actionButton: ZButton? = null
    private var rootLayout: ConstraintLayout? = null
    @JvmField internal var data: EdNCVBillBoardSnippetData? = null

    override fun getLayoutId() = R.layout.ncv_billboard_snippet

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        rootLayout = view.findViewById(R.id.root)
        actionButton = view.findViewById(R.id.button)
        // Taps send buttonData.clickAction to onButtonAction, with the current buttonData as
        // tracking data. Both are read from the stored data at tap time.
        actionButton?.setTrackingClickListener(
            listener = {
                this.data?.buttonData?.clickAction?.let {
                    interaction?.onButtonAction(it)
                }
            },
            trackingData = { this.data?.buttonData }
        )
    }

    override fun setData(data: EdNCVBillBoardSnippetData?) {
        // A null argument leaves the earlier data and views as they were.
        data ?: return

        this.data = data

        imageView?.setImageResource(data.imageRes)
        titleView?.let { AtomicViewBinder.setTextData(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.setTextData(it, data.subtitleData) }
        actionButton?.let { AtomicViewBinder.setButtonData(it, data.buttonData) }
    }

    /**
     * Top padding becomes the selected index plus the base spacing in pixels. For example, index 2
     * with a 16px spacing gives 18px.
     */
    override fun onSelected(selectedIndex: Int) {
        val topOffset: Int = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
        rootLayout?.updatePadding(
            top = selectedIndex + topOffset
        )
    }

    override fun onAlphaChanged(pos: Float) {
        // no-op
    }

    /**
     * Data that is not EdNCVBillBoardSnippetData is ignored, and in that case onAnimationComplete
     * is never called.
     */
    override fun onItemAction(
        data: UniversalRvData?,
        onAnimationComplete: (() -> Unit)?
    ) {
        (data as? EdNCVBillBoardSnippetData)?.let { snippetData ->
            this.data = snippetData
            // Only the two texts are rebound, each inside its own fadeOut callback; the image and
            // button keep their old look.
            titleView?.fadeOut {
                titleView?.let { view -> AtomicViewBinder.setTextData(view, snippetData.titleData) }
            }
            subtitleView?.fadeOut {
                subtitleView?.let { view -> AtomicViewBinder.setTextData(view, snippetData.subtitleData) }
                // The completion callback is tied to the subtitle's fade only, not the title's.
                onAnimationComplete?.invoke()
            }
        }
    }

    companion object {
        internal const val INITIAL_COUNT = 0
    }

    /**
     * Receives the button's click action. Nothing is sent when the data or its button has no
     * clickAction.
     */
    interface NcvBillBoardSnippetInteraction {
        fun onButtonAction(actionItemData: ActionItemData?)
    }
}
