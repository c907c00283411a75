/*
 * A FrameLayout that inflates image_text_snippet_type_17 into itself while it is being
 * constructed. It then looks up its child views and gives the right button a tracked click
 * handler. setData stores ImageTextSnippetDatatype17 and binds the top texts, the title, the
 * subtitle, an optional bordered left container and the right button. The button handler reads
 * data and the mutable interaction when tapped, so it reports the latest bound clickAction to
 * whichever interaction is set at that moment.
 */
package com.application.zomato.eduikit.imagetext.type17

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class DImageTextSnippetType17  @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetType17Interaction? = null
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<ImageTextSnippetDatatype17> {

    /**
     * A computed getter with no backing field, so it is already available when init inflates the
     * layout.
     */
    val layoutId: Int
        get() = R.layout.image_text_snippet_type_17

    /**
     * Assigned before setData's null check, so passing null clears it. Later button taps then
     * forward a null action.
     */
    internal var data: ImageTextSnippetDatatype17? = null

    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val topTitle: StaticTextView?
    private val topSubtitle: StaticTextView?
    private val leftContainer: ViewGroup?
    private val leftContainerTitle: StaticTextView?
    private val leftContainerSubtitle: StaticTextView?
    private val rightButton: ZButton?

    init {
        // Inflation must come before the lookups below, because those vals are assigned only in
        // this block.
        inflate(context, layoutId, this)

        topTitle = findViewById(R.id.topTitle)
        topSubtitle = findViewById(R.id.topSubtitle)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        leftContainer = findViewById(R.id.leftContainer)
        leftContainerTitle = findViewById(R.id.leftContainerTitle)
        leftContainerSubtitle = findViewById(R.id.leftContainerSubtitle)
        rightButton = findViewById(R.id.button)

        // The supplier lambda passes the current rightButton data to TrackingHelper at tap time.
        rightButton?.apply {
            TrackingHelper.setTrackingClickListener(
                this,
                { data?.rightButton }
            ) {
                interaction?.onActionClick(data?.rightButton?.clickAction)
            }
        }
    }

    override fun setData(data: ImageTextSnippetDatatype17?) {
        this.data = data

        data ?: return

        AtomicViewBinder.bindStaticTextView(topTitle, data.topTitle)
        AtomicViewBinder.bindStaticTextView(topSubtitle, data.topSubtitle)
        AtomicViewBinder.bindStaticTextView(title, data.title)
        AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle)

        // The left container is shown and styled only when the data has one. Otherwise it is set
        // to GONE, so it takes up no space.
        data.leftContainer?.let {
            leftContainer?.visibility = View.VISIBLE
            AtomicViewBinder.bindStaticTextView(leftContainerTitle, it.title)
            AtomicViewBinder.bindStaticTextView(leftContainerSubtitle, it.subtitle)

            // Uses the container's bgColor when resolveColor gives a value, and falls back to the
            // COLOR_SURFACE_SELECTION token when it returns null.
            val bgColor = it.bgColor.run {
                ViewUtils2.resolveColor(context, this) ?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_SELECTION
                )
            }

            // Needs leftContainer to exist in the layout, because the !! assertion throws
            // otherwise. The radius comes from sushi_spacing_macro, the stroke width from
            // sushi_spacing_pico, and the stroke color from the color_border_subtle theme
            // attribute.
            ViewUtils2.setStrokedBackground(
                leftContainer!!,
                bgColor = bgColor,
                borderRadius = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat(),
                strokeColor = ThemeUtils.getColorFromAttr(R.attr.color_border_subtle, context),
                strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
            )
        } ?: run { leftContainer?.visibility = View.GONE }

        // The right button is rebound only if it was found in the layout.
        rightButton?.also { AtomicViewBinder.bindButton(it, data.rightButton ?: null) }
    }

    /**
     * Implemented by the host to receive the right button's action, which may be null.
     */
    interface ImageTextSnippetType17Interaction {
        fun onActionClick(actionItem: ActionItemData?)
    }
}
