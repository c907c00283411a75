/*
 * Renders a ZV3ImageTextSnippetDataType80 into a fixed layout: a title, four subtitle lines, a
 * left image, a bottom button, a stepper and an optional right button. setData stores the model in
 * snippetData before binding, and the click handlers and later calls read that field at the moment
 * they run, so they act on the most recently bound model. Clicks on the two buttons and on the
 * whole view are forwarded to the optional interaction with that model. setRightButtonLoading
 * swaps the right button's label for a spinner and back. updateCountAndSubtitle1 and the companion
 * tracking helper handle stepper count changes.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * When interaction is null, every click still runs its tracking lambda but the callback itself
 * does nothing.
 */
class ImageTextSnippetType80View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, set, i), DataBindable<ZV3ImageTextSnippetDataType80> {

    private val title: ZTextView
    private val subtitle: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val button: ZButton
    private val stepper: ZStepper
    private val rightButton: ZButton
    private val leftImage: ZRoundedImageView
    private val rightButtonLoader: ProgressBar
    private val rightButtonContainer: FrameLayout

    /**
     * This is set even to null, and the click lambdas and the stepper helpers read it lazily
     * instead of capturing a copy.
     */
    var snippetData: ZV3ImageTextSnippetDataType80? = null

    init {
        // Inflation must come before the findViewById calls, because those children exist only
        // after the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_80, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        button = findViewById(R.id.button)
        stepper = findViewById(R.id.stepper)
        rightButton = findViewById(R.id.right_button)
        leftImage = findViewById(R.id.left_image)
        rightButtonLoader = findViewById(R.id.right_button_loader)
        rightButtonContainer = findViewById(R.id.right_button_container)

        button?.run {
            // The first lambda supplies the tracking data at click time, so a rebind changes what
            // gets tracked without re-registering the listener.
            ViewUtils2.setClickWithTracking(this, { snippetData?.buttonData }, {
                interaction?.onBottomButtonClicked(snippetData)
            })
        }

        rightButton?.run {
            ViewUtils2.setClickWithTracking(this, { snippetData?.rightButtonData }, {
                interaction?.onRightSideButtonClicked(snippetData)
            })
        }

        // The model passed here may be null if nothing has been bound yet.
        setOnClickListener { interaction?.onSnippetClicked(snippetData) }
    }

    /**
     * While loading, the spinner shows and the label is cleared, but the button's visibility is
     * left as it is. When loading ends, the label is rebuilt from rightButtonData. Here only null
     * data hides the button, and a null text becomes an empty label.
     */
    fun setRightButtonLoading(isLoading: Boolean) {
        rightButton.run {
            val loader = rightButtonLoader
            if (isLoading) {
                loader.visibility = VISIBLE
                text = ""
            } else {
                loader.visibility = GONE
                val rightButtonContainer = rightButtonContainer
                val data = snippetData?.rightButtonData
                if (data == null) {
                    visibility = GONE
                    rightButtonContainer.visibility = GONE
                } else {
                    visibility = VISIBLE
                    rightButtonContainer.visibility = VISIBLE
                    val viewContext = this@ImageTextSnippetType80View.context
                    // The text color falls back to sushi_black when data.color gives no color. The
                    // icon color comes from the prefix icon's color and otherwise from
                    // themeColor500. Text and icon sizes use textsize_100 and textsize_200.
                    ViewUtils2.setButtonContent(
                        this,
                        data.text ?: "",
                        ViewUtils2.getColorFromData(viewContext, data.color)
                            ?: ContextCompat.getColor(viewContext, R.color.sushi_black),
                        data.suffixIcon?.code,
                        data.prefixIcon?.code,
                        ViewUtils2.getDimensionPixelSize(R.dimen.sushi_textsize_100, viewContext).toFloat(),
                        iconColors = intArrayOf(viewContext?.let {
                            ViewUtils2.getIconColor(it, data.prefixIcon?.color)
                        } ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, viewContext)),
                        iconSizes = floatArrayOf(
                            ViewUtils2.getDimensionPixelSize(R.dimen.sushi_textsize_200, viewContext).toFloat()
                        )
                    )
                }
            }
        }
    }

    /**
     * The model count is written as well as the displayed one, so sendStepperTrackingEvent reports
     * the new value. For example, itemCount 3 shows 3 and stores 3. If snippetData or its stepper
     * is null, only the view changes. subtitle1 keeps subtitle2Data's styling but shows itemStr,
     * capped at two lines.
     */
    fun updateCountAndSubtitle1(itemCount: Int, itemStr: String) = stepper.run {
        ViewUtils2.setTextData(this@ImageTextSnippetType80View.subtitle1, ZTextData.createFromTextData(11, snippetData?.subtitle2Data,
            itemStr, maxLines = 2))
        setCount(itemCount)
        snippetData?.stepper?.count = itemCount
    }

    override fun setData(data: ZV3ImageTextSnippetDataType80?) {
        this.snippetData = data
        // A null model is stored, but the views keep whatever they showed before.
        val snippetData = data ?: return
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(13, snippetData.titleData,
            textColor = R.color.sushi_grey_900))
        ViewUtils2.setTextData(this.subtitle, ZTextData.createFromTextData(11, snippetData.subtitleData,
            textColor = R.color.sushi_grey_500))
        ViewUtils2.setTextData(this.subtitle1, ZTextData.createFromTextData(11, snippetData.subtitle2Data,
            textColor = R.color.sushi_grey_900))
        ViewUtils2.setTextData(this.subtitle2, ZTextData.createFromTextData(21, snippetData.subtitle3Data,
            textColor = R.color.sushi_grey_900))
        ViewUtils2.setTextData(this.subtitle3, ZTextData.createFromTextData(21, snippetData.subtitle4Data,
            textColorAttr = R.attr.color_text_tertiary))

        // With neither a stepper nor a right button, subtitle1 sits almost flush (femto spacing).
        // Otherwise it gets a size_8 gap.
        ViewUtils2.setMargins(this.subtitle1, top = if (snippetData.stepper == null &&
            snippetData.rightButtonData == null) ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_femto, context) else
            ViewUtils2.getDimensionPixelSize(R.dimen.size_8, context))
        // buttonTopMargin is in dp and is converted to px. Null falls back to size_8.
        ViewUtils2.setMargins(button, top = snippetData.buttonTopMargin?.let {
                ViewUtils2.dpToPx(it)
            } ?: ViewUtils2.getDimensionPixelSize(R.dimen.size_8, context))

        // A new listener holding this view is created on every bind.
        val stepperInterface = ImageTextType80StepperListener(this)
        stepper.setStepperInterface(stepperInterface)
        ViewUtils2.setStepperData(stepper, ZStepperData.fromStepperDataDefault(snippetData.stepper))
        ZButton.bindButtonData(button, snippetData.buttonData)
        GradientUtils.loadImage(leftImage, snippetData.leftImageData)

        // The right button shows only when its data exists and its text is non-empty.
        if (snippetData?.rightButtonData == null || snippetData?.rightButtonData?.text.isNullOrEmpty()) {
            rightButtonContainer.visibility = GONE
            rightButton.visibility = GONE
        } else {
            rightButton.visibility = VISIBLE
            rightButtonContainer.visibility = VISIBLE
            rightButton.setButtonData(snippetData?.rightButtonData)
            // A null isLoading counts as not loading, which re-applies the label and icons through
            // setRightButtonLoading.
            setRightButtonLoading(snippetData?.isLoading ?: false)
            val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
            rightButton.setPadding(padding, padding, padding, padding)
            // The unit is px, matching the pixel value of the textsize dimension read here.
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AtomicContextHolder.getDimenOffset(R.dimen.sushi_textsize_100).toFloat())
        }
    }

    companion object {
        // Tracks a stepper change with the current count and the change direction
        fun sendStepperTrackingEvent(view: ImageTextSnippetType80View, increment: Int) {
            // A linked map keeps var5 (current count, 0 if absent) ahead of var6 (the change
            // direction).
            val payload = linkedMapOf(
                "var5" to (view.snippetData?.stepper?.count ?: 0),
                "var6" to increment
            )
            // The event is sent only when AtomicContextHolder.logger is set. Otherwise the call
            // does nothing.
            val trackingProvider = if (AtomicContextHolder.logger != null) GoOutAtomicInitHandler else null
            trackingProvider?.trackEventWithName(view.snippetData?.stepper, payload)
        }
    }
}
