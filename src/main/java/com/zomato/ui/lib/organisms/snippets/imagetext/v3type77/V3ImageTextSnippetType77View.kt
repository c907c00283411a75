/*
 * Fills a card-style snippet from a V3ImageTextSnippetDataType77. The card has a top title row
 * with a corner image, a left image or Lottie animation with an optional badge, bottom texts, and
 * a right-side button with its own titles. setData stores the data and then pushes each part into
 * the child views found in init. Both click listeners read the stored snippetData when a click
 * happens, so they follow the latest bind. applyLoadingState swaps the button label for a progress
 * bar, and when loading ends it rebuilds the button from the same stored data through
 * setUpBottomButton.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.application.edition.crystal.wallet.getTextSizePx
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.corner
import com.zomato.ui.atomiclib.utils.resolveBackgroundColor
import com.zomato.ui.atomiclib.utils.resolveData
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundStyle
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageSize
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setOnSafeClickListener
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.toPixelValue
import com.zomato.ui.lib.utils.setTextDataWithIcons
import ticketnew.android.ui.R

/**
 * Interaction is optional; without it, both click listeners still run but make no callback.
 */
class V3ImageTextSnippetType77View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
) : ConstraintLayout(ctx, attributeSet, defStyle), DataBindable<V3ImageTextSnippetDataType77> {

    /**
     * A raw float rather than a dimension resource; it fills all eight entries of the button
     * background's radius array.
     */
    private val buttonCornerRadius = 20f
    /**
     * Resolved once at construction; applied to the Lottie view only when the left image type is
     * ROUNDED.
     */
    private val lottieCornerRadius = resources.getDimensionPixelOffset(R.dimen.size_6).toFloat()
    private val topTitle: ZTextView?
    internal val topSubtitle: ZTextView?
    private val rightTopImage: ZRoundedImageView?
    private val lottieView: ZLottieAnimationView?
    private val leftImage: ZRoundedImageView?
    private val bottomLeftImage: ZRoundedImageView?
    private val leftImageContainer: FrameLayout?
    private val bottomTitle: ZTextView?
    private val bottomSubtitle: ZTextView?
    internal val buttonContainer: FrameLayout?
    private val rightTitle: ZTextView?
    private val rightSubtitle: ZTextView?
    private val bgImage: ZRoundedImageView?
    private val rightButtonLoader: ProgressBar
    private val buttonText: ZTextView?
    private val topContainer: LinearLayout?

    var snippetData: V3ImageTextSnippetDataType77? = null

    init {
        // The layout must be inflated into this view before any of the lookups below can find
        // their children.
        inflate(ctx, R.layout.layout_v3_image_text_snippet_type_77, this)

        topTitle = findViewById(R.id.top_title)
        topSubtitle = findViewById(R.id.top_subtitle)
        rightTopImage = findViewById(R.id.right_top_image)
        lottieView = findViewById(R.id.lottie)
        leftImage = findViewById(R.id.left_image)
        bottomLeftImage = findViewById(R.id.bottom_left_image)
        leftImageContainer = findViewById(R.id.left_image_container)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        buttonContainer = findViewById(R.id.button)
        rightTitle = findViewById(R.id.right_title)
        rightSubtitle = findViewById(R.id.right_subtitle)
        bgImage = findViewById(R.id.bg_image)
        // Unlike the other children, this is declared non-null, so the layout must contain
        // right_button_loader or construction fails.
        rightButtonLoader = findViewById(R.id.right_button_loader)
        buttonText = findViewById(R.id.button_text)
        topContainer = findViewById(R.id.top_container)

        // Lets the button label shrink in 1-unit steps from the size-11 dimension down to the
        // size-10 pixel size, with unit 0 meaning pixels, so longer labels fit the button.
        buttonText?.run {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                ZTextView.getTextSizePx(10, context.resources),
                context.resources.getDimensionPixelOffset(
                    ZTextView.getTextSizeRes(11)),
                1,
                0,
            )
        }

        leftImage?.let { corner(resources.getDimensionPixelOffset(R.dimen.size_6).toFloat(), 0, it) }

        // Both lambdas read snippetData at click time. The callback gets the button's clickAction,
        // and the button id is passed as the trackingData argument.
        buttonContainer?.setOnSafeClickListener(
            { snippetData?.bottomContainer?.rightContainer?.buttonData },
            {
                interaction?.onV3ImageTextSnippetType77ButtonClicked(
                    snippetData?.bottomContainer?.rightContainer?.buttonData?.clickAction,
                    snippetData?.bottomContainer?.rightContainer?.buttonData?.id,
                )
            },
        )

        // A click on the card itself reports the snippet-level clickAction, not the button's.
        setOnSafeClickListener(
            { snippetData },
            { interaction?.onV3ImageTextSnippetType77Clicked(snippetData?.clickAction) },
        )
    }


    /**
     * Shows and styles the button when data is present, otherwise hides the container and loader
     * and drops the background. applyLoadingState also calls it to restore the button after
     * loading.
     */
    private fun setUpBottomButton(data: ButtonData?) {
        data?.let {
            buttonContainer?.visibility = View.VISIBLE
            // This clears the font on the passed ButtonData object itself, so the change persists
            // on the instance held in snippetData.
            data.font = null

            val buttonTextData = ZTextData.create(
                11,
                TextData(
                    data.text,
                    color = data.color,
                ),
                textColorAttr = R.attr.themeColor600,
            )

            // The plain text is set first; the next call sets it again at size 11 with the prefix
            // and suffix icons added.
            buttonText.setTextData(buttonTextData)
            buttonText?.setTextDataWithIcons(TextData(
                data.text,
                color = data.color,
                prefixIcon = data.prefixIcon, suffixIcon =
                data.suffixIcon), 11,
                R.color.sushi_color_white)

            // Fill falls back to grey_050 when bgColor does not resolve. The border tries
            // borderColor, then the text color, then grey_200.
            buttonContainer?.apply {
                setBackgroundStyle(
                    context.resolveData(data.bgColor) ?: resources.getColor(
                        R.color.sushi_grey_050,
                    ),
                    floatArrayOf(
                        buttonCornerRadius, buttonCornerRadius,
                        buttonCornerRadius, buttonCornerRadius,
                        buttonCornerRadius, buttonCornerRadius,
                        buttonCornerRadius, buttonCornerRadius
                    ),
                    context.resolveData(data.borderColor ?: data.color)
                        ?: resources.getColor(
                            R.color.sushi_grey_200,
                        ),
                    resources.getDimensionPixelOffset(R.dimen.dimen_one_point_two),
                    null,
                    null,
                )
            }
        } ?: run {
            // Also reached when there is button data but no button container
            buttonContainer?.visibility = View.GONE
            rightButtonLoader.visibility = View.GONE
            buttonContainer?.background = null
        }
    }

    /**
     * The loader is hidden before the null check, so a null bind clears the loader but leaves the
     * previous content on screen.
     */
    override fun setData(snippetData: V3ImageTextSnippetDataType77?) {
        this.snippetData = snippetData
        rightButtonLoader.visibility = View.GONE

        if (snippetData == null) return

        bgImage.setImageData(snippetData.bgImageData)

        topTitle.setTextData(
            ZTextData.create(
                43,
                snippetData.topContainer?.titleData,
                textColorAttr = R.attr.themeColor600,
            ))

        topSubtitle.setTextData(
            ZTextData.create(
                22,
                snippetData.topContainer?.subtitleData,
                textColorRes = R.color.sushi_blue_500,
            ))

        // The top row is hidden only when both texts are missing; a subtitle alone still shows it.
        if (snippetData.topContainer?.titleData == null &&
            snippetData.topContainer?.subtitleData == null
        ) {
            topContainer?.visibility = View.GONE
        } else {
            topContainer?.visibility = View.VISIBLE
        }

        // The right top image defaults to 24 by 24 when the data gives no size.
        rightTopImage.setImageSize(
            snippetData.topContainer?.rightImage,
            R.dimen.size_24,
            R.dimen.size_24,
        )
        rightTopImage.setImageData(snippetData.topContainer?.rightImage)

        // This uses plain let, not ?.let, so the block also runs when bottomContainer is null. In
        // that case both left views are hidden, the badge is hidden, the texts get null data and
        // the button is hidden.
        snippetData.bottomContainer.let { bc ->
            val leftImageData = bc?.leftImageData?.takeIf { it.url?.isNotBlank() == true }
            // A static image wins over an animation. A blank url such as "  " counts as missing
            // and falls through to the animation path.
            if (leftImageData != null) {
                leftImage.setImageSize(
                    leftImageData,
                    R.dimen.size_70,
                    R.dimen.size_88,
                )
                leftImage.setImageData(leftImageData)
                lottieView?.visibility = View.GONE
            } else {
                // The animation is taken from the same leftImageData whose url was blank or null.
                val animationData = snippetData.bottomContainer?.leftImageData?.animationData
                if (!animationData?.url.isNullOrBlank()) {
                    // Example: a width of 140 px with aspectRatio 1.5 passes the check, because
                    // 1.5 truncates to 1, giving a height of 140 / 1.5 = 93. With no aspectRatio,
                    // the data height or size_88 is used.
                    val width =
                        snippetData.bottomContainer?.leftImageData?.width?.toPixelValue()
                            ?: resources.getDimensionPixelOffset(R.dimen.size_70)
                    // An aspect ratio that truncates to zero falls back to the image height
                    val height =
                        snippetData.bottomContainer?.leftImageData?.aspectRatio?.takeIf { it.toInt() != 0 }?.let {
                            (width / it).toInt()
                        }
                            ?: snippetData.bottomContainer?.leftImageData?.height?.toPixelValue()
                            ?: resources.getDimensionPixelOffset(R.dimen.size_88)

                    // Fresh FrameLayout params replace any margins or gravity the Lottie view had
                    // from the layout.
                    lottieView?.layoutParams = FrameLayout.LayoutParams(
                        width,
                        height,
                    )
                    // Any type other than ROUNDED, including null, sets the radius to 0, which
                    // clears a rounding left by an earlier bind.
                    when (snippetData.bottomContainer?.leftImageData?.type) {
                        ImageType.ROUNDED -> {
                            corner(lottieCornerRadius, 0, lottieView)
                        }

                        else -> {
                            corner(0f, 0, lottieView)
                        }
                    }

                    lottieView?.applyAnimationData(animationData)
                    leftImage?.visibility = View.GONE
                } else {
                    // With neither a usable image url nor an animation url, the whole left visual
                    // is hidden.
                    lottieView?.visibility = View.GONE
                    leftImage?.visibility = View.GONE
                }
            }

            // The image container's bottom margin depends on the badge: macro spacing when the
            // badge is shown, femto spacing when it is not.
            val bottomLeftImageData = bc?.bottomLeftImageData?.takeIf { it.url?.isNotBlank() == true }
            if (bottomLeftImageData != null) {
                leftImageContainer.setMarginsRes(
                    end = R.dimen.sushi_spacing_macro,
                    bottom = R.dimen.sushi_spacing_macro,
                )
                bottomLeftImage.setImageSize(
                    bottomLeftImageData,
                    R.dimen.dimen_16,
                    R.dimen.dimen_16,
                )
                bottomLeftImage.setImageData(bottomLeftImageData)
            } else {
                bottomLeftImage?.visibility = View.GONE
                leftImageContainer.setMarginsRes(
                    end = R.dimen.sushi_spacing_macro,
                    bottom = R.dimen.sushi_spacing_femto,
                )
            }

            bottomTitle.setTextData(
                ZTextData.create(
                    33,
                    snippetData.bottomContainer?.titleData,
                    textColorRes = R.color.sushi_grey_900,
                ))

            bottomSubtitle.setTextData(
                ZTextData.create(
                    22,
                    snippetData.bottomContainer?.subtitleData,
                    textColorRes = R.color.sushi_grey_700,
                ))

            // this.snippetData is the same object as the parameter, because it was assigned at the
            // start of setData.
            setUpBottomButton(this.snippetData?.bottomContainer?.rightContainer?.buttonData)

            rightTitle.setTextData(
                ZTextData.create(
                    21,
                    snippetData.bottomContainer?.rightContainer?.titleData,
                    textColorAttr = R.attr.themeColor600,
                ))

            rightSubtitle.setTextData(
                ZTextData.create(
                    23,
                    snippetData.bottomContainer?.rightContainer?.subtitleData,
                    textColorRes = R.color.sushi_grey_500,
                ),
            )
        }

        // The background is transparent when bgColor does not resolve.
        setBackgroundColor(
            context.resolveBackgroundColor(snippetData.bgColor) ?: ContextCompat.getColor(
                context,
                R.color.color_transparent
            )
        )
        // topRadius is preferred; for example, a null topRadius with a bottomRadius of 8f gives
        // 8f. If both are null, sushi_spacing_extra is used.
        corner(
            snippetData.topRadius ?: snippetData.bottomRadius
            ?: resources.getDimension(R.dimen.sushi_spacing_extra),
            0,
            this
        )
    }

    /**
     * Host callbacks for button clicks and whole-card clicks, wired up in init.
     */
    interface Interaction {
        fun onV3ImageTextSnippetType77ButtonClicked(button: ActionItemData?, trackingData: String?)
        fun onV3ImageTextSnippetType77Clicked(action: ActionItemData?)
    }

    /**
     * The loading flag is recorded on the stored data, so it stays on the data object across
     * rebinds of the same instance.
     */
    fun applyLoadingState(payload: LoadingStatePayload) {
        snippetData?.isLoading = payload.shouldShowLoader
        if (payload.shouldShowLoader) {
            rightButtonLoader.visibility = View.VISIBLE
            // Only the label is blanked; the container and its styled background stay as they
            // were.
            buttonText?.text = ""
        } else {
            rightButtonLoader.visibility = View.GONE
            val buttonData = snippetData?.bottomContainer?.rightContainer?.buttonData
            // If there is no button data, this hides the button container instead of restoring it.
            setUpBottomButton(buttonData)
        }
    }
}
