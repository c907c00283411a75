/*
 * Shows a savings snippet built from SavingSnippetDataType2 and passes its two button taps to a
 * SavingSnippetInteraction. The init block inflates the layout and sets up the click listeners
 * once. After that, setData can be called many times: each call stores the data in snippetData and
 * redraws the background, texts, separator, buttons and bottom image. The listeners read
 * snippetData when a tap happens, so a click reports the button from the data bound most recently,
 * or null if nothing has been bound.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * JvmOverloads lets Java and XML inflation use the shorter constructors, which leave interaction
 * null, so taps then reach no callback.
 */
class SavingSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: SavingSnippetInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<SavingSnippetDataType2> {

    private val rightButtonView: ZButton
    private val bottomButtonView: ZButton
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val bottomImageView: ZRoundedImageView
    /**
     * Public as a JvmField so other code can reach the lottie view directly; it replaces the
     * static image when the image has an animation url.
     */
    @JvmField val bottomLottieView: ZLottieAnimationView
    private val middleSeparatorView: ZSeparator

    var snippetData: SavingSnippetDataType2? = null

    init {
        View.inflate(context, R.layout.layout_savings_snippet_type_2, this)
        rightButtonView = findViewById(R.id.right_button)
        bottomButtonView = findViewById(R.id.bottom_button)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        bottomImageView = findViewById(R.id.bottom_image)
        bottomLottieView = findViewById(R.id.bottom_lottie)
        middleSeparatorView = findViewById(R.id.middle_separator)

        if (rightButtonView != null) {
            // The first lambda gives the helper the button data current at click time. The second
            // passes on that button's click action, which is null when there is no right button or
            // no action.
            ViewUtils.setClickListenerWithTracking(rightButtonView, { snippetData?.rightButton }) {
                interaction?.onZSavingSnippetType2RightButtonClicked(snippetData?.rightButton?.clickAction)
            }
        }

        if (bottomButtonView != null) {
            ViewUtils.setClickListenerWithTracking(bottomButtonView, { snippetData?.bottomButton }) {
                interaction?.onZSavingSnippetType2BottomButtonClicked(snippetData?.bottomButton?.clickAction)
            }
        }
    }

    override fun setData(data: SavingSnippetDataType2?) {
        snippetData = data
        snippetData?.let {
            // The background is always redrawn with a 16dp radius from the dimension resource.
            // When getColorFromData gives null, the primary background token colour is used
            // instead.
            it.bgColor.let { colorData ->
                val backgroundColor = ViewUtils.getColorFromData(context, colorData)
                    ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                ViewUtils.setRoundedBackground(
                    ViewUtils.dpToPx(R.dimen.dimen_16, context),
                    backgroundColor,
                    this
                )

            }

            // The title and first subtitle pass grey 900 as their text colour and the second
            // subtitle passes grey 500; each is built from its own TextData, which may be null.
            val titleTextData = ZTextData.createFromTextData(22, it.titleData,
                textColor = R.color.sushi_grey_900)
            ViewUtils.setData(titleView, titleTextData)

            val subtitleTextData = ZTextData.createFromTextData(22, it.subtitleData,
                textColor = R.color.sushi_grey_900)
            ViewUtils.setData(subtitleView, subtitleTextData)

            val subtitleTextData2 = ZTextData.createFromTextData(22, it.subtitle2Data,
                textColor = R.color.sushi_grey_500)
            ViewUtils.setData(subtitle2View, subtitleTextData2)

            // The separator is hidden unless the data has middle_separator, so rebinding without
            // one removes a separator left from an earlier bind.
            if (it.middleSeparator != null) {
                middleSeparatorView.visibility = View.VISIBLE
                ViewUtils.setSeparatorData(middleSeparatorView, it.middleSeparator)
            } else {
                middleSeparatorView.visibility = View.GONE
            }
            rightButtonView.setButtonData(it.rightButton)
            bottomButtonView.setButtonData(it.bottomButton)
            ViewUtils.setImageData(bottomImageView, it.bottomRightImage)
            // An animation url replaces the static image with the lottie view
            val animatedImage = it.bottomRightImage?.takeIf { image ->
                image.animationData?.url?.isNotEmpty() == true
            }
            if (animatedImage != null) {
                bottomImageView.visibility = View.GONE
                bottomLottieView.visibility = View.VISIBLE
                bottomLottieView.setAnimationFromUrl(animatedImage.animationData?.url)
                bottomLottieView.playAnimationSafely()
                // When the data gives no repeat count, the value falls back to -1.
                bottomLottieView.setRepeatCount(animatedImage.animationData?.repeatCount ?: -1)
                bottomLottieView.setFailureListener(SavingsType2FailureListener(this))
            } else {
                ViewUtils.setImageData(bottomImageView, it.bottomRightImage)
                // Hiding the lottie view matters on reused views, where an earlier animated bind
                // may have left it visible.
                bottomLottieView.visibility = View.GONE
            }
        }
    }

    /**
     * Each callback receives the click action of the tapped button, which can be null.
     */
    interface SavingSnippetInteraction {
        fun onZSavingSnippetType2RightButtonClicked(actionItemData: ActionItemData?)
        fun onZSavingSnippetType2BottomButtonClicked(actionItemData: ActionItemData?)
    }
}
