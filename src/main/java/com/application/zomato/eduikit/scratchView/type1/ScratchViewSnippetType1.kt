/*
 * Renders a scratch card cell. setData stores the data, styles the title container and then sets
 * up the views for the current scratch state. In the UNSCRATCHED state it starts loading the
 * overlay image, and the load callback later turns that image into the scratchable layer.
 * ScratchRevealListener then moves the state to SCRATCHED once enough has been scratched. The view
 * references are null until onViewInflated fills them, so setData skips any view that is not yet
 * there. The data and revealed fields are shared with the listener and the deferred action, which
 * read and write them after setData returns.
 */
package com.application.zomato.eduikit.scratchView.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.bindData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.init.resToDimen
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.loadImageDataWithDefaults
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setRoundedOutlineInset
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZScratchViewV2
import ticketnew.android.ui.R

class ScratchViewSnippetType1(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTScratchViewSnippetType1Data> {

    interface Interaction {
        fun onActionClick(actionData: ActionItemData?)
    }

    companion object {
        /**
         * Zero serves both as the alpha that ScratchRevealListener fades to and as the index of
         * the border color that setData uses.
         */
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.scratch_view_snippet_type1

    var revealSubtitle: StaticTextView? = null
    var overlayImage: ZRoundedImageView? = null
    var revealSubtitle2: StaticTextView? = null
    var scratchView: ZScratchViewV2? = null
    var titleSwitcher: DTTextSwitcherView? = null
    var button: ZButton? = null
    var overlayLottieView: EdLottieImageView? = null

    /**
     * ScratchRevealListener reads this field and sets its scratchedState to SCRATCHED when the
     * fade ends.
     */
    internal var data: DTScratchViewSnippetType1Data? = null
    internal var revealed = false // Guard to ensure one-time reveal handling

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        revealSubtitle = view.findViewById(R.id.reveal_subtitle)
        overlayImage = view.findViewById(R.id.overlayImage)
        revealSubtitle2 = view.findViewById(R.id.reveal_subtitle2)
        scratchView = view.findViewById(R.id.scratchView)
        titleSwitcher = view.findViewById(R.id.slot_machine_container)
        button = view.findViewById(R.id.button)
        overlayLottieView = view.findViewById(R.id.overlayLottie)

        // The overlay image and the scratch view get the same 8 corner size, so the scratch layer
        // captured from the image shares its outline.
        overlayImage?.cornerRadius = R.dimen.size_8.resToDimen()
        setRoundedOutlineInset(R.dimen.size_8.resToDimen(), 0, scratchView)
    }

    override fun setData(data: DTScratchViewSnippetType1Data?) {
        this.data = data
        // Null data is stored before returning, so later reads by the listener see null while the
        // views keep their previous content.
        data ?: return

        titleSwitcher?.apply {
            val context = this.context

            // The background falls back to the selection surface token when resolveColor returns
            // null.
            val bgColor = context.resolveColor(this@ScratchViewSnippetType1.data?.scratchViewData?.bgColor)
                ?: context.getColorFromToken(ColorToken.COLOR_SURFACE_SELECTION)

            val radius = this.resources.getDimensionPixelSize(R.dimen.size_8).toFloat()

            // Only the first border color is used; when it yields null, the intense border token
            // applies.
            val borderColor = context.resolveColor(getSafely(INITIAL_VALUE, this@ScratchViewSnippetType1.data?.scratchViewData?.border?.colors))
                ?: context.getColorFromToken(ColorToken.COLOR_BORDER_INTENSE)

            val borderWidth =
                this@ScratchViewSnippetType1.data?.scratchViewData?.border?.width?.dpToPx() ?: this.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)

            this.setStrokedBackground(fillColor = bgColor, cornerRadius = radius, strokeColor = borderColor, strokeWidth = borderWidth)
        }

        when (this.data?.scratchedState) {
            DTScratchViewSnippetType1Data.State.UNSCRATCHED -> {
                // Rebinding an unscratched card resets the one-time guard and restores full
                // opacity, which undoes the fade to zero left by an earlier reveal.
                revealed = false
                scratchView?.alpha = 1f
                // The title uses the mono font while unscratched; the reveal and the SCRATCHED
                // state switch it to the regular font.
                titleSwitcher?.setRevealTitle(
                    revealTitleData = this.data?.scratchViewData?.revealTitleData,
                    monoFont = true
                ) {}
                // With image data, the scratch layer is built only after the bitmap loads. Without
                // image data, the overlay is hidden and no scratch layer or reveal listener is set
                // up.
                overlayImage?.let { imageView ->
                    this.data?.scratchViewData?.imageData?.let { image ->
                        imageView.loadImageDataWithDefaults(
                            data = image,
                            callback = ImageLoadCallback(imageView, this),
                            bgColor = this.data?.scratchViewData?.bgColor
                        )
                    } ?: imageView.hideView()
                }
                overlayLottieView?.bindImageData(
                    imageData = this.data?.overlayImageData,
                    lottieConfig = ZLottieAnimationView.LottieConfig(true, ScaleType.FIT_CENTER)
                )
            }
            DTScratchViewSnippetType1Data.State.FETCHING_CODE -> {
                titleSwitcher?.setRevealTitle(
                    revealTitleData = this.data?.scratchViewData?.revealTitleData,
                    monoFont = true
                ) {}
                titleSwitcher?.reset(null)
            }
            // The SCRATCHED state only shows the regular-font title, which matches where the
            // listener leaves the card after its fade.
            DTScratchViewSnippetType1Data.State.SCRATCHED -> {
                titleSwitcher?.setRevealTitle(
                    revealTitleData = this.data?.scratchViewData?.revealTitleData,
                    monoFont = false
                ) {}
            }
            else -> {}
        }

        revealSubtitle2.bindData(this.data?.subtitle)
        revealSubtitle.bindData(this.data?.scratchViewData?.revealSubtitleData)
    }

}
