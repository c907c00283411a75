/*
 * Renders a white-text snippet row from TextSnippetType15Data: a title with an optional inline
 * dashed-underline suffix link, two subtitles, a right-side title, images and up to four buttons,
 * plus an optional tooltip strip at the bottom. The constructor inflates the layout, looks up
 * every child view and registers listeners once. Those listeners read currentData when they fire,
 * so each setData call changes what they report without registering them again. setData binds each
 * view from the data and clears state left from an earlier bind. applyLoadingState stores the
 * loader flag on the data and drives the tooltip button's progress indicator.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getUnderlineBottomPadding
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ToolTipBackgroundView
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * The constructor parameters after attrs match the ConstraintLayout constructor, and interaction
 * receives every user action; it may be null, in which case taps do nothing beyond what the
 * tracking helper does.
 */
class TextSnippetType15View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRx: Int = 0,
    val interaction: TextSnippetType15Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRx), DataBindable<TextSnippetType15Data> {

    /**
     * Callbacks raised by this view: the whole-row and the two right-button callbacks receive the
     * full bound data, while the bottom, title and tooltip callbacks receive only the relevant
     * click action (and the tooltip also receives the button text).
     */
    interface TextSnippetType15Interaction {
        fun onTextSnippetType15Clicked(data: TextSnippetType15Data?)
        fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?)
        fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?)
        fun onTextSnippetType15BottomButtonClicked(actionItemData: ActionItemData?)
        fun onTextSnippetType15TitleButtonClicked(actionItemData: ActionItemData?)
        fun onTextSnippetType15TooltipButtonClicked(actionItemData: ActionItemData?, text: String?)
    }

    /**
     * Holds the most recently bound data; every listener dereferences it at tap time rather than
     * capturing a value, so it must be assigned before views are bound.
     */
    var currentData: TextSnippetType15Data? = null
    /**
     * Kept as one instance so setData can attach it to titleButton or detach it by passing null,
     * depending on whether a click action exists.
     */
    private val titleClickListener = View.OnClickListener {
        interaction?.onTextSnippetType15TitleButtonClicked(currentData?.titleButtonData?.clickAction)
    }
    private val rightButton: ZButton
    private val rightButton2: ZButton
    private val bottomButton: ZButton
    private val rightImage: ZRoundedImageView
    private val rightTitle: ZTextView
    private val subtitle: ZTextView
    private val subtitle3: ZTextView
    private val title: ZTextView
    val titleButton: ZButton
    private val titleSeparator: ZTextView
    private val leftImage: ZRoundedImageView
    private val titleContainer: LinearLayout
    private val toolTipContainer: ToolTipBackgroundView
    private val tooltipTitle: ZTextView
    private val tooltipImage: ZRoundedImageView
    val tooltipButton: ZButtonWithLoader
    private val rootLayout: ConstraintLayout

    init {
        // Inflation must come before the findViewById calls below; attachToRoot is true, so the
        // layout's views become children of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_text_snippet_type_15, this, true)
        rightButton = findViewById(R.id.right_button)
        rightButton2 = findViewById(R.id.right_button2)
        bottomButton = findViewById(R.id.bottom_button)
        rightImage = findViewById(R.id.right_image)
        rightTitle = findViewById(R.id.right_title)
        subtitle = findViewById(R.id.subtitle)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        titleButton = findViewById(R.id.title_button)
        titleSeparator = findViewById(R.id.title_separator)
        leftImage = findViewById(R.id.left_image)
        titleContainer = findViewById(R.id.title_container)
        toolTipContainer = findViewById(R.id.tool_tip_container)
        tooltipTitle = findViewById(R.id.tooltip_title)
        tooltipImage = findViewById(R.id.tooltip_image)
        tooltipButton = findViewById(R.id.tooltip_button)
        rootLayout = findViewById(R.id.root_layout)
        setOnClickListener { interaction?.onTextSnippetType15Clicked(currentData) }
        // The data supplier and the click body both read currentData through the outer reference,
        // so they always act on the latest bound tooltip button data.
        tooltipButton?.run {
            ViewUtils2.setClickListenerWithTracking(
                this,
                { this@TextSnippetType15View.currentData?.bottomToolTipData?.rightButtonData },
                {
                    interaction?.onTextSnippetType15TooltipButtonClicked(
                        this@TextSnippetType15View.currentData?.bottomToolTipData?.rightButtonData?.clickAction,
                        this@TextSnippetType15View.currentData?.bottomToolTipData?.rightButtonData?.text
                    )
                }
            )
        }

        this.title.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // Tapping anywhere on the tooltip strip raises the same callback with the same arguments
        // as its button.
        toolTipContainer.setOnClickListener {
            interaction?.onTextSnippetType15TooltipButtonClicked(
                currentData?.bottomToolTipData?.rightButtonData?.clickAction,
                currentData?.bottomToolTipData?.rightButtonData?.text
            )
        }
        // Sets the loader colour and shrinks the button's ProgressBar to the dimen_16 size; the
        // safe calls leave the defaults in place if no view with that id exists.
        tooltipButton.setProgressBartColor(ColorData("theme", "500"))
        tooltipButton.findViewById<ProgressBar>(R.id.progressBar)?.layoutParams?.apply {
            width = resources.getDimensionPixelOffset(R.dimen.dimen_16)
            height = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        }
        bottomButton?.run {
            ViewUtils2.setClickListenerWithTracking(
                this,
                { this@TextSnippetType15View.currentData?.bottomButtonData },
                { interaction?.onTextSnippetType15BottomButtonClicked(this@TextSnippetType15View.currentData?.bottomButtonData?.clickAction) }
            )
        }
    }

    /**
     * Assigns currentData before the null check, so a null argument clears what listeners report
     * while leaving the views showing the previous content.
     */
    override fun setData(data: TextSnippetType15Data?) {
        currentData = data
        data ?: return
        ViewUtils2.setTextData(
            title,
            ZTextData.Companion.createFromColorData(
                57,
                textData = data.titleData,
                defaultTextColorResId = R.color.sushi_white
            )
        )

        // The inline title link needs all three: non-empty title text, non-empty suffix text and a
        // suffix click action; missing any one falls to the plain-title branch.
        val showTitleButton = !currentData?.titleData?.text.isNullOrEmpty() &&
            !currentData?.titleData?.suffixButton?.text.isNullOrEmpty() &&
            currentData?.titleData?.suffixButton?.clickAction != null
        if (showTitleButton) {
            // Title text followed by the suffix button text, which gets a dashed underline and is clickable
            val builder = SpannableStringBuilder(MarkdownParser.parse(currentData?.titleData?.text!!))
            builder.append(" ")
            builder.append(currentData?.titleData?.suffixButton?.text)
            currentData?.titleData?.suffixButton?.let { suffixButton ->
                val start = builder.lastIndexOf(suffixButton.text!!)
                val end = suffixButton.text!!.length + start
                // Underline colour, offset and stroke come from underlineData where present,
                // otherwise from the accent colour and default dimens; dimension values fall back
                // to 0f only if resources is null.
                val config = DashedUnderlineConfig(
                    color = ViewUtils2.getColorFromColorData(context, suffixButton.underlineData?.color)
                        ?: ViewUtils2.getAccentColor(context),
                    dashLength = resources?.getDimension(R.dimen.sushi_spacing_between_small) ?: 0f,
                    offsetY = resources?.getDimension(
                        suffixButton.underlineData?.yOffset ?: R.dimen.sushi_spacing_between
                    ) ?: 0f,
                    strokeWidth = resources?.getDimension(
                        suffixButton.underlineData?.strokeSize ?: R.dimen.border_stroke_width
                    ) ?: 0f,
                    dashGap = ViewUtils2.getUnderlineBottomPadding(context, suffixButton.underlineData),
                    textPaint = Paint().apply {
                        // The paint copies the title font's size and typeface, so the dashed
                        // underline is measured against glyphs the same size as the rendered text.
                        textSize = ViewUtils2.getTextSize(currentData?.titleData?.font, 57)
                        typeface = ViewUtils2.getTypeface(currentData?.titleData?.font, 57)
                        style = Paint.Style.FILL
                        color = ViewUtils2.getColorFromColorData(context, currentData?.titleData?.suffixButton?.color)
                            ?: ViewUtils2.getAccentColor(context)
                    }
                )
                // Both spans cover exactly the suffix range; EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge from joining the underlined, clickable region.
                builder.setSpan(DashedUnderlineSpan("", config), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(
                    TitleButtonClickSpan(this@TextSnippetType15View),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            title.apply {
                setText(builder, TextView.BufferType.SPANNABLE)
                // LinkMovementMethod lets clickable spans in the text receive touches; without it
                // the suffix would display but not respond.
                movementMethod = LinkMovementMethod.getInstance()
                setPadding(paddingStart, paddingTop, paddingEnd, this@TextSnippetType15View.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico))
                visibility = VISIBLE
            }
        } else {
            // Undoes what the link branch sets (movement method and bottom padding), because
            // setData may run again on this view with data that has no suffix link.
            title.apply {
                movementMethod = null
                setPadding(paddingStart, paddingTop, paddingEnd, 0)
            }
        }
        // The view named subtitle shows subtitle2Data, while rightTitle further down shows
        // subtitleData.
        subtitle?.run {
            ViewUtils2.setTextData(
                this,
                ZTextData.Companion.createFromColorData(
                    22,
                    textData = this@TextSnippetType15View.currentData?.subtitle2Data,
                    defaultTextColorResId = R.color.sushi_white)
            )
        }
        subtitle3?.run {
            ViewUtils2.setTextData(
                this,
                ZTextData.Companion.createFromColorData(
                    22,
                    textData = this@TextSnippetType15View.currentData?.subtitle3Data,
                    defaultTextColorResId = R.color.sushi_white)
            )
        }

        rightTitle?.run {
            ViewUtils2.setTextData(
                this,
                ZTextData.Companion.createFromColorData(
                    34,
                    textData = this@TextSnippetType15View.currentData?.subtitleData,
                    defaultTextColorResId = R.color.sushi_white)
            )
        }
        leftImage?.run {
            GradientUtils.setImageDimensions(this, currentData?.leftImageData, R.dimen.dimen_17, R.dimen.dimen_17)
            ViewUtils2.setImageData(this, currentData?.leftImageData, 1f)
        }
        titleButton.run {
            // With underlineData present, the button data is forced to type "text" (this changes
            // the data object itself) and the bottom padding is reset in a posted runnable, so it
            // runs after the current frame work queued by setButtonData.
            data?.titleButtonData?.takeIf { it.underlineData != null }?.apply {
                this.type = "text"
                ZButton.setButtonData(titleButton, this)
                titleButton.post {
                    titleButton.setPadding(titleButton.paddingStart, titleButton.paddingTop, titleButton.paddingEnd, 0)
                }
            } ?: run {
                ZButton.setButtonData(this, this@TextSnippetType15View.currentData?.titleButtonData)
                setPadding(paddingStart, paddingTop, paddingEnd, 0)
            }
        }

        rightButton?.run {
            ZButton.setButtonData(this, this@TextSnippetType15View.currentData?.rightButtonData)
        }
        rightButton2?.run {
            ZButton.setButtonData(this, this@TextSnippetType15View.currentData?.rightButton2Data)
        }
        bottomButton?.run {
            ZButton.setButtonData(this, this@TextSnippetType15View.currentData?.bottomButtonData)
            // A font on the bottom button data overrides the text size, resolved to a pixel value
            // and applied in COMPLEX_UNIT_PX.
            this@TextSnippetType15View.currentData?.bottomButtonData?.font?.let {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, ZTextView.resolveDimensionPixelOffset(ViewUtils2.getTextSizeType(it), resources).toFloat())
            }
        }
        // A listener is attached only when a click action exists; otherwise it is cleared, so a
        // listener from an earlier bind cannot fire for data that has no action.
        if (currentData?.rightButtonData != null && currentData?.rightButtonData?.clickAction != null) {
            rightButton.setOnClickListener {
                interaction?.onTextSnippetType15RightButtonClicked(currentData)
            }
        } else {
            rightButton.setOnClickListener(null)
        }

        // Unlike rightButton, rightButton2 goes through the tracking helper, and the data supplier
        // again reads currentData at tap time.
        if (currentData?.rightButton2Data != null && currentData?.rightButton2Data?.clickAction != null) {
            ViewUtils2.setClickListenerWithTracking(
                rightButton2,
                { currentData?.rightButton2Data },
                { interaction?.onTextSnippetType15RightButton2Clicked(currentData) }
            )
        } else {
            rightButton2.setOnClickListener(null)
        }

        // The separator between title and title button appears only when both titleButtonData and
        // titleData are present, whether or not their text is empty.
        if (currentData?.titleButtonData != null && currentData?.titleData != null)
            titleSeparator.visibility = View.VISIBLE
        else
            titleSeparator.visibility = View.GONE

        // With both subtitles empty the title block is centred vertically in its container; if
        // either subtitle has text it is top-aligned.
        if (currentData?.subtitle2Data?.text.isNullOrEmpty() && currentData?.subtitle3Data?.text.isNullOrEmpty()) {
            titleContainer?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            titleContainer?.gravity = Gravity.START
        }

        if (currentData?.titleButtonData?.clickAction != null) {
            titleButton?.setOnClickListener(titleClickListener)
        } else {
            titleButton?.setOnClickListener(null)
        }
        // Only left and right padding come from horizontalPadding, converted from dp; for example,
        // a value of 16 gives dpToPx(16) on each side, top and bottom stay 0, and null resets all
        // four to 0.
        if (currentData?.horizontalPadding != null) {
            rootLayout.setPadding(currentData?.horizontalPadding?.let { ViewUtils2.dpToPx(it) } ?: 0, 0, currentData?.horizontalPadding?.let { ViewUtils2.dpToPx(it) } ?: 0, 0)
        } else {
            rootLayout.setPadding(0, 0, 0, 0)
        }
        rightImage.run {
            GradientUtils.setImageDimensions(this, currentData?.subtitleData?.prefixImage, R.dimen.dimen_17, R.dimen.dimen_17)
            ViewUtils2.setImageData(this, currentData?.subtitleData?.prefixImage)
        }
        // Without tooltip data the strip is hidden and the title container and right title get the
        // smaller femto margins; with tooltip data they get base margins to sit clear of the
        // strip.
        if (currentData?.bottomToolTipData == null) {
            toolTipContainer?.visibility = GONE
            ViewUtils2.setMarginsWithDimens(titleContainer, R.dimen.sushi_spacing_femto)
            ViewUtils2.setMarginsWithDimens(this.rightTitle, right = R.dimen.sushi_spacing_femto)
        } else {
            ViewUtils2.setMarginsWithDimens(titleContainer, R.dimen.sushi_spacing_base)
            ViewUtils2.setMarginsWithDimens(this.rightTitle, right = R.dimen.sushi_spacing_base)

            toolTipContainer?.visibility = VISIBLE
            tooltipTitle?.run {
                ViewUtils2.setTextData(this, ZTextData.Companion.createFromColorData(
                    12,
                    textData = this@TextSnippetType15View.currentData?.bottomToolTipData?.titleData,
                    defaultTextColorResId = R.color.sushi_yellow_700))
            }
            tooltipImage?.run {
                ViewUtils2.setImageData(this, currentData?.bottomToolTipData?.leftImage, 1f)
            }
            tooltipButton?.run {
                ZButtonWithLoader.applyButtonData(this, this@TextSnippetType15View.currentData?.bottomToolTipData?.rightButtonData)
            }

            // Reapplies the stored loading flag on each bind, so a reused view shows the loader
            // state saved on the data rather than whatever it displayed before.
            val isLoading = currentData?.isLoading == true
            applyLoadingState(LoadingStatePayload(isLoading))

            // Falls back to yellow_050 when the colour resolves to null; strokeColor below falls
            // back to yellow_300 the same way.
            val backgroundColor = toolTipContainer?.context?.let {
                ViewUtils2.resolveColorData(it, currentData?.bottomToolTipData?.bgColor)
            } ?: ContextCompat.getColor(context, R.color.sushi_yellow_050)

            val strokeColor = toolTipContainer?.context?.let {
                ViewUtils2.resolveColorData(it, currentData?.bottomToolTipData?.borderColorData)
            } ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)

            // Null bottomRadius gives a radius of 0.
            val dp = currentData?.bottomRadius?.toInt() ?: 0

            toolTipContainer.setTooltipStyle(
                strokeColor,
                backgroundColor,
                dp,
                null,
                currentData?.bottomToolTipData?.anchorAlignment
            )
            // The tooltip impression is tracked only once per data item
            if (currentData?.bottomToolTipData?.isTracked == true) return
            // The flag is set on the data object before tracking, so later binds of the same
            // object return early above; it is set even when no atomic initializer exists and
            // nothing is tracked.
            currentData?.bottomToolTipData?.isTracked = true
            // AtomicInitConfig.instance is read only once AtomicContextHolder.initializer has been
            // set; otherwise the impression call is skipped.
            val atomicContext: AtomicInitConfig? = if (AtomicContextHolder.initializer != null) AtomicInitConfig.instance else null
            atomicContext?.trackImpression(currentData?.bottomToolTipData)
        }
    }

    /**
     * Saving the flag on currentData lets the next setData reapply it; with no bound data the flag
     * is dropped, and the read below then evaluates to false.
     */
    fun applyLoadingState(payload: LoadingStatePayload) {
        currentData?.isLoading = payload.shouldShowLoader

        // The loader runs only while the tooltip button is visible; otherwise the flag is saved
        // and waits for the next bind.
        if (tooltipButton.visibility == VISIBLE) {
            tooltipButton.runAfterLayout(null, currentData?.isLoading == true)
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
