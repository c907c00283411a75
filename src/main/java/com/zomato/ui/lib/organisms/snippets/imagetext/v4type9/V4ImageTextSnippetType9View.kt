/*
 * Shows one snippet row: it inflates a fixed layout, looks up its child views once in init, and
 * fills them from a V4ImageTextSnippetType9Data in setData. Taps on the whole row and on the
 * stepper's add and remove buttons go to the optional InteractionListener. Stepper taps also send
 * a tracking event through the companion helper. The listeners read the data field at tap time, so
 * they report whatever setData last stored, or null before the first bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.applySpacingConfig
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.bindStepper
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getDimenPixels
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListeners
import com.zomato.ui.atomiclib.utils.updateMargin
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.atomiclib.utils.toRadiusPx
import com.zomato.ui.atomiclib.utils.toWidthPx
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class V4ImageTextSnippetType9View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    var interaction: InteractionListener? = null
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), DataBindable<V4ImageTextSnippetType9Data> {

    private val titleView: StaticTextView?
    private val topTextView: StaticTextView?
    private val subtitle1View: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val subtitleContainer: LinearLayout?
    private val imageView: ZRoundedImageView?
    private val topLeftImageView: ZRoundedImageView?
    private val subtitle2PrefixImageView: ZRoundedImageView?
    private val stepperRight: ZStepper?
    private val bottomTextView: StaticTextView?
    private val defaultCornerRadius: Float
    /**
     * Fallback border width and colour, used together with defaultCornerRadius when the image's
     * border data leaves a field out.
     */
    private val defaultBorderWidth: Int
    private val defaultBorderColor: Int

    /**
     * Only setData writes this field, and only with non-null data. The click listeners and
     * trackStepperEvent read it later.
     */
    @JvmField var data: V4ImageTextSnippetType9Data? = null

    init {
        // This spacing becomes the compound drawable padding of both subtitles at the end of init.
        val iconPadding = getDimenPixels(R.dimen.sushi_spacing_micro, context)
        defaultCornerRadius = getDimenPixels(R.dimen.sushi_spacing_mini, context).toFloat()
        defaultBorderWidth = getDimenPixels(R.dimen.dimen_point_five, context)
        defaultBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_200)

        // The layout must be inflated before the findViewById calls below. Each lookup is
        // nullable, so every later use goes through safe calls.
        View.inflate(context, R.layout.layout_v4_image_text_snippet_type_9, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.title)
        topTextView = findViewById(R.id.top_textview)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitleContainer = findViewById(R.id.subtitle_container)
        imageView = findViewById(R.id.image)
        topLeftImageView = findViewById(R.id.top_left_image)
        subtitle2PrefixImageView = findViewById(R.id.subtitle2_prefix_image)
        stepperRight = findViewById(R.id.stepper_right)
        bottomTextView = findViewById(R.id.tv_stepper_bottom)

        stepperRight?.setStepperInterface(object : ZStepper.StepperListener {
            override fun onAddClicked() {
                interaction?.onV4ImageTextSnippetType9StepperIncrement(data)
                // Tracking codes the action as 1 for add and 2 for remove. It runs after the
                // listener callback, so the count it logs is read from data after the listener has
                // run.
                trackStepperEvent(this@V4ImageTextSnippetType9View, 1)
            }

            override fun onRemoveClicked() {
                interaction?.onV4ImageTextSnippetType9StepperDecrement(data)
                trackStepperEvent(this@V4ImageTextSnippetType9View, 2)
            }

            override fun onMaxCountReached() {
                // ignore
            }
        })

        // The first lambda handles the tap. The second returns the data bound at the moment it is
        // called, not the data at init.
        setClickListeners(
            this,
            {
                interaction?.onV4ImageTextSnippetType9Clicked(data)
            },
            {
                data
            }
        )

        subtitle1View?.compoundDrawablePadding = iconPadding
        subtitle2View?.compoundDrawablePadding = iconPadding
    }

    override fun setData(data: V4ImageTextSnippetType9Data?) {
        // A null argument returns early and leaves the previous binding on screen.
        if (data == null) return
        this.data = data

        titleView.setData(ZTextData.create(23, data.titleData))
        topTextView.setData(ZTextData.create(11, data.topContainerData?.titleData))
        subtitle1View.setData(ZTextData.create(12, data.subtitleData))

        subtitleContainer.run {
            // The container stays visible only when subtitle2 exists and its prefix image view is present
            val shown = if (this@V4ImageTextSnippetType9View.data?.subtitle2Data != null) {
                this?.let { showView(it) }

                subtitle2View.setData(ZTextData.create(11, data.subtitle2Data))
                subtitle2PrefixImageView?.let {
                    GradientUtils.setImageSize(
                        it,
                        this@V4ImageTextSnippetType9View.data?.subtitle2Data?.prefixImage,
                        R.dimen.size_21,
                        R.dimen.size_21
                    )
                }
                subtitle2PrefixImageView?.let {
                    it.bindImage(this@V4ImageTextSnippetType9View.data?.subtitle2Data?.prefixImage, 1f)
                }
            } else {
                null
            }
            // shown is the value of the if expression, which is its last statement. Besides the
            // else branch, it is also null when subtitle2PrefixImageView is null, so that case
            // hides the container too.
            if (shown == null) {
                this?.let { hideView(it) }
            }
        }
        // The stepper is bound even when rightContainer or its stepper is missing; the default
        // conversion receives null in that case.
        bindStepper(
            stepperRight,
            ZStepperData.fromStepperDataDefault(data.rightContainer?.stepper)
        )
        // Bottom text is set only when a stepper exists. Otherwise the view is set to GONE, so a
        // text from an earlier bind does not stay visible.
        data.rightContainer?.stepper?.let { stepper ->
            bottomTextView.setData(
                ZTextData.create(20, stepper.bottomText, colorResId = R.color.sushi_grey_500)
            )
        } ?: run { bottomTextView?.visibility = GONE }

        imageView?.let {
            GradientUtils.setImageSize(
                it, this.data?.leftContainer?.imageData, R.dimen.size_48, R.dimen.size_48
            )
        }
        imageView.bindImage(this.data?.leftContainer?.imageData)
        val border = this.data?.leftContainer?.imageData?.border
        // When shouldNotApplyBorder is true, the image gets a femto corner radius, its background
        // is cleared and no border is drawn.
        if (this.data?.leftContainer?.shouldNotApplyBorder == true) {
            imageView?.setCornerRadius(getDimenPixels(R.dimen.sushi_spacing_femto, context).toFloat())
            imageView?.background = null
        } else {
            // With no border data, the radius falls back to defaultCornerRadius. The border itself
            // then uses sushi_grey_200 at dimen_point_five width, taken from the defaults set in
            // init.
            imageView?.setCornerRadius(border?.radius?.toRadiusPx() ?: defaultCornerRadius)
            imageView?.let {
                GradientUtils.setBorder(
                    it,
                    border?.radius?.toRadiusPx() ?: defaultCornerRadius,
                    getColorInt(context, border?.colors?.firstOrNull()) ?: defaultBorderColor,
                    border?.width?.toWidthPx() ?: defaultBorderWidth
                )
            }
        }

        // The title's second margin value depends on the images. It is sushi_spacing_nano_negative
        // only when both topLeftImageData and imageData exist. In every other case it is
        // size_3_2_negative, and the other two values never change.
        topLeftImageView.run {
            this.bindImage(this@V4ImageTextSnippetType9View.data?.leftContainer?.topLeftImageData)
            this@V4ImageTextSnippetType9View.data?.leftContainer?.topLeftImageData?.let {
                this@V4ImageTextSnippetType9View.data?.leftContainer?.imageData?.let {
                    titleView?.updateMargin(R.dimen.dimen_12, R.dimen.sushi_spacing_nano_negative, R.dimen.sushi_spacing_macro)
                } ?: titleView?.updateMargin(R.dimen.dimen_12, R.dimen.size_3_2_negative, R.dimen.sushi_spacing_macro)
            } ?: titleView?.updateMargin(R.dimen.dimen_12, R.dimen.size_3_2_negative, R.dimen.sushi_spacing_macro)
        }

        // Spacing from the data is applied last, after all child views are bound.
        applySpacingConfig(this@V4ImageTextSnippetType9View, this@V4ImageTextSnippetType9View.data?.spacingPaddingConfig, null)
    }

    companion object {
        /**
         * Builds the tracking payload: var5 is the stepper count (0 when there is no stepper data)
         * and var6 is the action code.
         */
        private fun trackStepperEvent(view: V4ImageTextSnippetType9View, action: Int) {
            val currentCount = view.data?.getSnippetStepperData()?.count ?: 0
            val extraData = mapOf(
                "var5" to currentCount,
                "var6" to action
            )
            // Tracking is sent only when AtomicContextHolder.initConfig is non-null. The call then
            // goes through the GoOutAtomicInitHandler object, not through the initConfig value
            // itself.
            val initConfig: GoOutAtomicInitHandler? = AtomicContextHolder.initConfig
            val trackingProvider = if (initConfig != null) GoOutAtomicInitHandler else null
            trackingProvider?.trackEventWithName(view.data?.getSnippetStepperData(), extraData)
        }
    }

    /**
     * Callbacks for row taps and stepper changes. Each receives the data bound at the time of the
     * tap, which may be null before any setData.
     */
    interface InteractionListener {
        fun onV4ImageTextSnippetType9Clicked(data: V4ImageTextSnippetType9Data?)
        fun onV4ImageTextSnippetType9StepperIncrement(data: V4ImageTextSnippetType9Data?)
        fun onV4ImageTextSnippetType9StepperDecrement(data: V4ImageTextSnippetType9Data?)
    }
}
