/*
 * Renders one billboard card in a list and binds EdBillBoardSnippetDataType1 to it. onViewInflated
 * caches the child views and installs click listeners. Each listener reads snippetData at click
 * time, so rebinding through setData changes the actions without installing new listeners. setData
 * stores the data and then binds image, texts, background, gradient, button and blur through the
 * cached views. onSelected only shifts the title's top padding.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.IndexSelectionListener
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyBlur
import com.application.zomato.eduikit.utils.applyGradientBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class BillboardSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdBillBoardSnippetDataType1>, IndexSelectionListener {

    /**
     * These view references stay null until onViewInflated runs, so every use is null-safe and
     * does nothing before inflation.
     */
    private var root: ConstraintLayout? = null
    private var image: ZRoundedImageView? = null
    private var textBackground: View? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var button: ZButton? = null

    override fun getLayoutId(): Int = R.layout.billboard_snippet_type_1
    /**
     * Holds the last non-null data given to setData, and the click listeners read the actions from
     * it.
     */
    @JvmField internal var snippetData: EdBillBoardSnippetDataType1? = null

    // Pushes the title down by the given offset on top of the base spacing
    override fun onSelected(offset: Int) {
        // The new top padding is the base spacing plus offset; say base resolves to 16 px and
        // offset is 10, the top padding becomes 26 px.
        val newPaddingTop = AtomicContextHolder.getDimenOffset(
            R.dimen.sushi_spacing_base
        ) + offset
        // Only the top padding is replaced. Left, right and bottom keep their current values.
        titleView?.let {
            it.setPadding(
                it.paddingLeft, newPaddingTop,
                it.paddingRight, it.paddingBottom)
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = view.findViewById(R.id.image)
        textBackground = view.findViewById(R.id.text_bg_gradient)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        root = view.findViewById(R.id.root)
        button = view.findViewById(R.id.button)

        // Nothing happens when no data is bound, when clickAction is null, or when the cell was
        // built without an Interaction.
        setOnClickListener {
            snippetData?.clickAction?.let {
                interaction?.onCardClick(it)
            }
        }
        // The subtitle has its own listener, so a tap on it reports subtitleClickAction rather
        // than the card's clickAction.
        subtitleView?.setOnClickListener {
            snippetData?.subtitleClickAction?.let {
                interaction?.onSubtitleClick(it)
            }
        }

        button?.let {
            // The lambdas are evaluated when the button is clicked, so they reflect whichever
            // buttonData was bound most recently.
            TrackingHelper.setTrackingClickListener(
                it,
                {
                    snippetData?.buttonData
                }, {
                    snippetData?.buttonData?.clickAction
                })
        }
    }

    override fun setData(data: EdBillBoardSnippetDataType1?) {
        // Null input returns early, leaving the previous binding and snippetData unchanged.
        data ?: return
        snippetData = data
        image.bindRoundedImageWithDefaults(data.bgImageData)
        titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitleData) }
        // The colour falls back to transparent when bgColorData is null or does not resolve, and
        // the same fallback is used as the base of the radial gradient below.
        root?.setBackgroundColor(
            ViewUtils2.getColorFromData(context, data.bgColorData) ?: (ResourceUtils.getColor(R.color.color_transparent))
        )
        root?.applyGradientBackgroundWithDefaults(
            data.gradientData,
            ViewUtils2.getColorFromData(context, data.bgColorData) ?: (ResourceUtils.getColor(R.color.color_transparent)),
            "radial")
        button?.let { AtomicViewBinder.bindButton(it, data.buttonData) }
        // The text backdrop is hidden only when both title and subtitle are null.
        if (data.titleData == null && data.subtitleData == null) {
            textBackground?.visibility = View.GONE
        } else {
            textBackground?.visibility = View.VISIBLE
        }

        // A null flag counts as false. Passing 0f explicitly clears blur that a reused cell may
        // still carry from earlier data.
        if (data.shouldAddImageBlur == true) {
            image?.applyBlur(70f)
        } else {
            image?.applyBlur(0f)
        }
    }

    /**
     * Implementations receive taps on the card and on the subtitle, and are called only with a
     * non-null action.
     */
    interface Interaction {
        fun onCardClick(item: ActionItemData)
        fun onSubtitleClick(item: ActionItemData?)
    }
}
