/*
 * Renders one ticket card in a recycler list from a DTTicketSnippetDataType1. The card has a
 * header shown as locked or unlocked, an optional middle container with its own drawn background,
 * a bottom block of title and subtitle pairs, a separator, and corners and a background for the
 * whole card. The child views are looked up in onViewInflated, and setData reaches them through
 * safe calls, so binding before inflation silently skips them. The last bound data is kept so that
 * a click can report its action and reattaching can rebind it.
 */
package com.application.zomato.eduikit.ticketsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindZSeparatorData
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * interaction may be null, and then a click does nothing.
 */
class TicketSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : AsyncCell(
    mContext,
    attrs,
    defStyleAttr
), DataBindable<DTTicketSnippetDataType1> {

    interface InteractionListener {
        fun onItemClicked(actionItemData: ActionItemData?)
    }

    var topTitle: StaticTextView? = null
    var image: ZRoundedImageView? = null
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var separator: ZSeparator? = null
    var topContainerTitle: StaticTextView? = null
    var topContainerSubtitle: StaticTextView? = null
    var middleTitle1: StaticTextView? = null
    var middleSubtitle1: StaticTextView? = null
    var middleTitle2: StaticTextView? = null
    var middleSubtitle2: StaticTextView? = null
    var middleTitle3: StaticTextView? = null
    var middleSubtitle3: StaticTextView? = null
    var bottomTitle: StaticTextView? = null
    var bottomSubtitle: StaticTextView? = null
    var lottieView: LottieAnimationView? = null
    var middleBackground: View? = null
    /**
     * Holds the last data passed to setData; the click listener and onAttachedToWindow read it
     * later.
     */
    var snippetData: DTTicketSnippetDataType1? = null
    var middleImage: ZRoundedImageView? = null
    var middleContainerTitle: StaticTextView? = null
    var middleContainerSubtitle: StaticTextView? = null
    var bottomImage: EdLottieImageView? = null

    override fun getLayoutId(): Int = R.layout.dt_ticket_snippet_type_1

    /**
     * A null argument returns at once and keeps the previous snippetData and the bindings already
     * on screen.
     */
    override fun setData(data: DTTicketSnippetDataType1?) {
        val safeData = data ?: return
        this.snippetData = safeData
        topTitle?.bindStaticTextView(safeData.topTitle)

        // The current time is read once per bind, so the locked check below uses a single moment.
        val currentEpochInSeconds = currentEpochSeconds()

        // The card counts as locked only while the current epoch second is strictly before
        // unlockTimestamp. For example, with an unlock time of 1000, a bind at 900 shows image1,
        // title and subtitle with the animation hidden, while a bind at 1000 or later takes the
        // unlocked branch.
        if (safeData.unlockTimestamp != null && currentEpochInSeconds < safeData.unlockTimestamp) {
            // Locked state
            image?.bindRoundedImageWithDefaults(safeData.image1)
            title?.bindStaticTextView(safeData.title)
            subtitle?.bindStaticTextView(safeData.subtitle)
            lottieView?.visibility = View.GONE
            lottieView?.pauseAnimation()
        } else {
            // Unlocked state
            image?.bindRoundedImageWithDefaults(safeData.image2)
            title?.bindStaticTextView(safeData.title2)
            subtitle?.bindStaticTextView(safeData.subtitle2)
            // The animation plays only when image2 has a non-blank encodedData or url; if image2
            // is null, both safe calls give null, so the animation stays hidden.
            if (safeData.image2?.encodedData.isNullOrBlank() && safeData.image2?.url.isNullOrBlank()) {
                lottieView?.visibility = View.GONE
                lottieView?.pauseAnimation()
            } else {
                lottieView?.visibility = View.VISIBLE
                lottieView?.playAnimation()
            }
        }
        if (safeData.middleContainer != null) {
            middleImage?.bindRoundedImageWithDefaults(
                safeData.middleContainer.image,
                height = AtomicContextHolder.getDimenOffset(R.dimen.size_56),
                width = AtomicContextHolder.getDimenOffset(R.dimen.size_56)
            )
            middleContainerTitle?.bindStaticTextView(safeData.middleContainer.title)
            middleContainerSubtitle?.bindStaticTextView(safeData.middleContainer.subtitle)

            val backgroundColor = safeData.middleContainer.backgroundColor
            val border = safeData.middleContainer.border

            // With neither a colour nor a border there is nothing to draw, so the background is
            // cleared and its view is hidden; if either one is present, a shape is built below.
            if (backgroundColor == null && border == null) {
                middleBackground?.background = null
                middleBackground?.visibility = View.GONE
            } else {
                // A colour that is missing or does not resolve falls back to transparent, so a
                // border-only container still draws just its stroke.
                val bgColorInt =
                    ViewUtils2.resolveColor(context = context, colorData = backgroundColor)
                        ?: AtomicContextHolder.getColor(R.color.color_transparent)
                val cornerRad = safeData.middleContainer.cornerRadius
                val strokeColorInt =
                    border?.colors?.firstOrNull()?.let { ViewUtils2.resolveColor(context = context, colorData = it) }
                        ?: AtomicContextHolder.getColor(R.color.color_transparent)
                // The border width is truncated to whole dp before conversion to pixels, so 1.5
                // becomes 1 dp; with no width the stroke is 0.
                val strokeWidth = border?.width?.let { ViewUtils2.dpToPx(it.toInt()) } ?: 0

                val bgLayout = ViewUtils2.createBackground(
                    bgColorInt,
                    strokeColorInt,
                    cornerRad ?: 0f,
                    strokeWidth
                )

                middleBackground?.run {
                    background = bgLayout
                }

                middleBackground?.visibility = View.VISIBLE
            }
        } else {
            // In a reused cell this clears the middle content left by the previous item.
            middleBackground?.visibility = View.GONE
            middleImage?.visibility = View.GONE
            middleContainerTitle?.visibility = View.GONE
            middleContainerSubtitle?.visibility = View.GONE
        }
        // Null values are passed straight through, so every bottom field is bound again on each
        // call.
        topContainerTitle?.bindStaticTextView(safeData.bottomContainer?.topText?.title)
        topContainerSubtitle?.bindStaticTextView(safeData.bottomContainer?.topText?.subtitle)
        // getOrNull keeps a shorter list from throwing; with two entries, the third title and
        // subtitle are bound to null.
        middleTitle1?.bindStaticTextView(safeData.bottomContainer?.middleTexts?.getOrNull(0)?.title)
        middleSubtitle1?.bindStaticTextView(safeData.bottomContainer?.middleTexts?.getOrNull(0)?.subtitle)
        middleTitle2?.bindStaticTextView(safeData.bottomContainer?.middleTexts?.getOrNull(1)?.title)
        middleSubtitle2?.bindStaticTextView(safeData.bottomContainer?.middleTexts?.getOrNull(1)?.subtitle)
        middleTitle3?.bindStaticTextView(safeData.bottomContainer?.middleTexts?.getOrNull(2)?.title)
        middleSubtitle3?.bindStaticTextView(safeData.bottomContainer?.middleTexts?.getOrNull(2)?.subtitle)
        bottomTitle?.bindStaticTextView(safeData.bottomContainer?.bottomText?.title)
        bottomSubtitle?.bindStaticTextView(safeData.bottomContainer?.bottomText?.subtitle)

        separator?.bindZSeparatorData(safeData.separatorData)
        // With no snippetCornerRadius the card gets square corners, so a reused cell does not keep
        // an older radius.
        val cornerRadius = safeData.snippetCornerRadius?.let { ViewUtils2.toCornerRadius(it) } ?: 0f

        ViewUtils2.applyCornerRadius(cornerRadius, 0, this)

        bottomImage?.bindImageData(safeData.bottomImageData)

        // The card background is applied last, from the solid colour data and the gradient data.
        applyBackgroundWithDefaults(
            view = this,
            colorData = safeData.snippetBgColor,
            gradientColorData = safeData.bgGradient
        )
    }

    /**
     * Runs once the layout exists and fills in every child view reference that setData relies on.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        topTitle = findViewById(R.id.top_title)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        separator = findViewById(R.id.separator)
        topContainerTitle = findViewById(R.id.top_container_title)
        topContainerSubtitle = findViewById(R.id.top_container_subtitle)
        middleTitle1 = findViewById(R.id.middle_container_title_1)
        middleSubtitle1 = findViewById(R.id.middle_container_subtitle_1)
        middleTitle2 = findViewById(R.id.middle_container_title_2)
        middleSubtitle2 = findViewById(R.id.middle_container_subtitle_2)
        middleTitle3 = findViewById(R.id.middle_container_title_3)
        middleSubtitle3 = findViewById(R.id.middle_container_subtitle_3)
        bottomTitle = findViewById(R.id.bottom_container_title)
        bottomSubtitle = findViewById(R.id.bottom_container_subtitle)
        lottieView = findViewById(R.id.lottie)
        middleBackground = findViewById(R.id.middle_container_background)
        middleImage = findViewById(R.id.middle_container_image)
        middleContainerTitle = findViewById(R.id.middle_container_title)
        middleContainerSubtitle = findViewById(R.id.middle_container_subtitle)
        bottomImage = findViewById(R.id.bottomImg)
        // The listener reads snippetData when the click happens, so it reports the action of the
        // latest bound data, and nothing if no data has been bound yet.
        setOnClickListener {
            snippetData?.let { data ->
                interaction?.onItemClicked(data.clickAction)
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Play the animation unless the ticket is still locked
        val unlockTimestamp = snippetData?.unlockTimestamp
        // Rebinds only when there is no unlock time or that time is strictly earlier than now. A
        // card bound at 900 with an unlock time of 1000 and reattached at 1200 therefore switches
        // to its unlocked content and restarts the animation, while a card that is still locked is
        // left as it was bound.
        if (unlockTimestamp == null || unlockTimestamp < currentEpochSeconds()) {
            snippetData?.let { setData(it) }
        }
    }

    /**
     * Together with the rebind on attach, this keeps the animation from running while the cell is
     * off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stop animation on detach
        lottieView?.pauseAnimation()
    }
}
