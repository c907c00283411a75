/*
 * A ConstraintLayout that inflates its own layout to show a rounded bubble with a title and
 * subtitle, a top-right icon and an image. The init block finds the child views, wires the clicks
 * and sets elevation and title width once. setData passes each item to bindData, which stores it
 * in snippetData and styles the views. The click handlers and the posted image task read
 * snippetData when they run, so they use the latest bound item. Taps on the view or on the icon
 * forward actionItemData to the optional SnippetActionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.applyElevation
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.updateWidthForAspectRatio
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ZV3ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetActionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType73> {
    /**
     * Corner radius, as float pixels, for both bubble background variants.
     */
    val spacingExtra = resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Last item given to bindData, including null.
     */
    var snippetData: ZV3ImageTextSnippetDataType73? = null
    private val rightImage: ZRoundedImageView?
    private val titleView: StaticTextView?
    private val bubbleLayout: FrameLayout?
    private val subtitleView: StaticTextView?
    private val topRightIcon: StaticIconView?
    val spacingPico =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    /**
     * The item is stored before the null check. Binding null therefore clears the click actions
     * but leaves the views showing the previous content.
     */
    private fun bindData(dataItem: ZV3ImageTextSnippetDataType73?) {
        snippetData = dataItem
        if (dataItem == null) return
        // Rounded bubble background, with a stroke when a border color is set
        if (dataItem.snippetBgColor != null && snippetData?.borderColor != null) {
            // The fill and stroke colours each fall back to sushi_white when they cannot be
            // resolved.
            bubbleLayout?.setRoundedBackgroundWithStroke(
                resolveColorData(context, snippetData?.snippetBgColor) ?: resources.getColor(R.color.sushi_white),
                spacingExtra,
                resolveColorData(context, snippetData?.borderColor) ?: resources.getColor(R.color.sushi_white),
                spacingPico
            )
        } else if (snippetData?.snippetBgColor != null) {
            bubbleLayout?.let {
                setRoundedBackground(
                    spacingExtra,
                    resolveColorData(context, snippetData?.snippetBgColor) ?: resources.getColor(R.color.sushi_white),
                    it
                )
            }
        } else {
            // The background is cleared so that a rebind does not keep the previous item's fill.
            bubbleLayout?.background = null
        }
        // The value is in dp, so 12 becomes 12 × density pixels. A null overlap passes top = null.
        bubbleLayout?.setMargins(
            top = snippetData?.imageOverlapHeight?.let {
                dpToPx(it)
            }
        )

        // setImageData only posts its work, so the image is sized and loaded after the texts below
        // are bound.
        setImageData()
        topRightIcon?.bindIcon(snippetData?.iconData)
        titleView.bindText(snippetData?.zTitleData)
        StaticViewUtils.bindText(subtitleView, snippetData?.zSubtitle, isMarkdown = true)
    }

    private fun setImageData() {
        // Runs after layout so the image height is known
        rightImage?.post {
            // Passes the aspect ratio, defaulting to 1f, and the current height in pixels,
            // defaulting to 0f if the view is missing.
            rightImage?.updateWidthForAspectRatio(
                snippetData?.imageData?.aspectRatio ?: 1f, rightImage?.height?.toFloat() ?: 0f,
            )
            rightImage?.loadImage(snippetData?.imageData)
        }
    }

    /**
     * Runs after spacingExtra and spacingPico are initialised; the view fields are assigned here.
     */
    init {
        val spacingBase = resources.getDimension(R.dimen.sushi_spacing_base)
        // The layout is attached to this view, so the findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_73, this, true)
        rightImage = findViewById(R.id.right_image)
        titleView = findViewById(R.id.title)
        bubbleLayout = findViewById(R.id.bubble)
        subtitleView = findViewById(R.id.subtitle)
        topRightIcon = findViewById(R.id.top_right_icon)
        // With no action or no listener, a tap on the icon does nothing.
        topRightIcon?.setClickListenerWithData(
            {
                snippetData
            },
            {
                snippetData?.actionItemData?.let { action -> interaction?.onActionClicked(action) }
            }
        )
        // A tap on the snippet body triggers the same action as a tap on the icon.
        setClickListenerWithData(
            {
                snippetData
            },
            {
                snippetData?.actionItemData?.let { action -> interaction?.onActionClicked(action) }
            }
        )
        stateListAnimator = AnimatorInflater.loadStateListAnimator(this.context, R.animator.scale_animator)
        bubbleLayout?.applyElevation(80)
        rightImage?.applyElevation(80)
        // Title takes 70% of the screen width left after the side spacing
        titleView?.layoutParams?.apply {
            // For example, with a 1080 px screen and a 16 px spacingBase, the width is (1080 − 32)
            // × 0.7 = 733.6, which truncates to 733 px.
            width =
                ((AtomicContextHolder.context.getScreenWidth() - spacingBase * 2) * 0.7f).toInt()
        }
    }

    /**
     * The only public binding entry point; it delegates to bindData.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType73?) {
        bindData(data)
    }
}
