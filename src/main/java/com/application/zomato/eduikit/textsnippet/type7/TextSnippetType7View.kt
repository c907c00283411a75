/*
 * Shows a text snippet with a title, two subtitles, an optional button above a separator, and a
 * right-hand panel whose top and bottom containers each carry a title and a background.
 * onViewInflated looks up the child views and attaches the button's click listener. setData stores
 * the item and binds it into those views. The view references stay null until inflation, and the
 * `?.let` calls skip any view that is null. The click listener reads the stored item when it
 * fires, so it always uses the most recently bound data.
 */
package com.application.zomato.eduikit.textsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TextSnippetType7View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: TextSnippetType7Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType7> {

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_7

    interface TextSnippetType7Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    /**
     * Stored before the null check in setData, so the click listener and tracking always see the
     * latest bound item, even a null one.
     */
    @JvmField internal var data: EdTextSnippetDataType7? = null

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var topContainerTitle: StaticTextView? = null
    private var bottomContainerTitle: StaticTextView? = null
    private var bottomContainer: FrameLayout? = null
    private var rightContainer: LinearLayout? = null
    private var button: ZButton? = null
    private var separator: ZSeparator? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        topContainerTitle = view.findViewById(R.id.top_container_title)
        bottomContainerTitle = view.findViewById(R.id.bottom_container_title)
        val topContainer: FrameLayout? = view.findViewById(R.id.top_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        rightContainer = view.findViewById(R.id.right_container)
        button = view.findViewById(R.id.button)
        separator = view.findViewById(R.id.separator)

        // Both lambdas read `data` when the button is clicked, not when the listener is set. The
        // first supplies the current item to TrackingHelper. The second forwards that item's
        // button clickAction to the interaction, if one was given.
        button?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                { data },
                { interaction?.onActionClick(data?.buttonData?.clickAction) }
            )
        }
    }

    override fun setData(snippetData: EdTextSnippetDataType7?) {
        data = snippetData
        // A null item clears the stored data but leaves the views showing whatever was bound
        // before.
        if (snippetData == null) return
        val rightContainerData = snippetData.rightContainer
        titleView?.let { AtomicViewBinder.bindStaticTextView(it, snippetData.titleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, snippetData.subtitle1Data) }
        subtitle2View?.let { AtomicViewBinder.bindStaticTextView(it, snippetData.subtitle2Data) }
        topContainerTitle?.let {
            AtomicViewBinder.bindStaticTextView(it, rightContainerData?.topContainer?.titleData)
        }
        bottomContainerTitle?.let {
            AtomicViewBinder.bindStaticTextView(it, rightContainerData?.bottomContainer?.titleData)
        }
        AtomicViewBinder.bindButton(button, snippetData.buttonData)

        // The separator follows the button. For example, null buttonData sets it to GONE, so it
        // takes no space.
        if (snippetData.buttonData != null) {
            separator?.visibility = View.VISIBLE
        } else {
            separator?.visibility = View.GONE
        }

        // The panel background comes from the top container's bgColor, the right container's
        // corner radius and the first border color. Each one falls back to transparent or zero
        // when it is missing.
        val itemContainer = rightContainer as View
        // Unresolved colors fall back to transparent
        val bgColor = ViewUtils2.resolveColor(context, rightContainerData?.topContainer?.bgColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // A missing radius gives square corners. The same fallback is applied again to the outline
        // below.
        val cornerRadius = rightContainerData?.cornerRadius ?: 0f
        val strokeColor = ViewUtils2.resolveColor(context, rightContainerData?.border?.colors?.firstOrNull())
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // The border width is converted from dp to px. With no border the stroke width is 0, so
        // only the fill shows.
        val strokeWidth = rightContainerData?.border?.width?.let { ViewUtils2.dpToPx(it) } ?: 0
        ViewUtils2.setStrokedBackground(
            itemContainer,
            bgColor = bgColor,
            borderRadius = cornerRadius,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
        )

        // The bottom container gets its own background color, which falls back to transparent when
        // it cannot be resolved.
        bottomContainer?.let {
            it.setBackgroundColor(
                ViewUtils2.resolveColor(context, rightContainerData?.bottomContainer?.bgColor)
                    ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
            )
        }
        // The rounded outline uses the same radius with zero inset, so the right container's
        // outline matches its stroked background.
        ViewUtils2.setRoundedOutlineInset(rightContainerData?.cornerRadius ?: 0f, 0, rightContainer as View)
    }

}
