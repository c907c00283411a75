/*
 * Draws a tappable row with a title, an optional Lottie image and a right icon over a gradient
 * background, with an optional rounded border. The layout is inflated in the first init block,
 * before the property initializers call findViewById, so the order of init blocks and fields
 * matters. setData stores the item in snippetData, and the click listener reads that field at tap
 * time. The attach and detach callbacks play and pause the Lottie animation. After each non-null
 * bind, a posted task asks the interaction to show a tooltip anchored on the Lottie view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type44

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ZColor
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class V4ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    
    val interaction: V4ImageTextSnippetInteraction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<V4ImageTextSnippetDataType44>,
    ViewRenderer {

    /**
     * This must stay above the findViewById fields, because Kotlin runs init blocks and property
     * initializers in source order. If it moved lower, the lookups would find no views and the
     * non-null fields would fail.
     */
    init {
        inflate(ctx, R.layout.layout_v4_image_text_snippet_type_44, this)
    }

    private val titleView: StaticTextView = findViewById(R.id.title)
    /**
     * Unlike the other two views, this one is nullable, so a layout without the lottie id still
     * works. Every use goes through a null check.
     */
    private val lottieView: LottieImageView? = findViewById(R.id.lottie)
    private val iconView: StaticIconView = findViewById(R.id.right_icon)

    init {
        setPaddingDimens(R.dimen.size_8, R.dimen.size_8, R.dimen.size_8, R.dimen.size_8)
        // The listener reads snippetData when tapped instead of capturing it. Rebinding a recycled
        // view therefore changes which action is sent, and a tap before any bind sends null.
        setOnClickListener {
            interaction?.onV4ImageTextSnippetType44Clicked(snippetData?.clickAction)
        }
    }

    internal var snippetData: V4ImageTextSnippetDataType44? = null

    /**
     * Restarts the animation when the renderer reports attachment. This pairs with the pause in
     * onDetachFromWindow.
     */
    override fun onAttachToWindow() {
        lottieView?.lottieAnimationView?.playAnimationSafely()
    }

    override fun onDetachFromWindow() {
        lottieView?.lottieAnimationView?.pauseAnimation()
    }

    /**
     * Null data clears snippetData and returns without touching the views. They keep what the
     * previous bind drew, while taps then send a null action.
     */
    override fun setData(data: V4ImageTextSnippetDataType44?) {
        snippetData = data

        if (data == null) return

        titleView.bindText(
            ZTextData.create(
                11,
                data.title,
                colorAttr = R.attr.color_text_default
            )
        )

        // Corner radius and border width arrive in dp and are converted to pixels below. With no
        // border, the border colour falls back to transparent and the width to 0.
        if (lottieView != null)
            lottieView.bindData((snippetData?.image))
        iconView.bindIcon(snippetData?.icon)

        // Falls back to a fully transparent gradient when none is provided
        GradientUtils.setGradientBackground(
            this,
            snippetData?.bgGradient ?: GradientColorData(
                listOf(
                    ColorData(bucket = BucketData(ColorToken.COLOR_BASE_TRANSPARENT)),
                    ColorData(bucket = BucketData(ColorToken.COLOR_BASE_TRANSPARENT))
                )
            ),
            cornerRadius = snippetData?.cornerRadius?.dpToPxFloat() ?: 0f,
            borderColor = context.ZColor(
                CollectionUtils.getItemOrNull(0, snippetData?.borderData?.colors)
            ) ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT),
            borderWidth = snippetData?.borderData?.width?.dpToPx() ?: 0
        )

        lottieView?.post {
            // This queues the tooltip request on the view's message queue, so it runs after this
            // bind returns. It is sent on every non-null bind, even when tooltipData is null.
            interaction?.showTooltipOnV4Type44Snippet(lottieView as View, snippetData?.tooltipData)
        }
    }

    /**
     * Callbacks supplied through the constructor or the renderer. Because interaction is nullable,
     * each call is skipped when no interaction is set.
     */
    interface V4ImageTextSnippetInteraction {
        fun onV4ImageTextSnippetType44Clicked(data: ActionItemData?)
        fun showTooltipOnV4Type44Snippet(view: View, tooltipData: ZTooltipDataContainer?)
    }
}
