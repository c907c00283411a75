/*
 * A selectable row view that inflates a radio-button layout and binds ZRadioButton9Data into it:
 * left image, title, two subtitles, bottom tag, radio button, loader, and a rounded background
 * with an optional border. Taps on the row, taps on the radio button, the radio button's checked
 * changes, the title's accessible click handlers and the row's custom accessibility action all
 * lead to handleClickAction. handleClickAction tracks the event, then either plays nudge
 * animations or reports the selection to interaction. currentData is the shared state every method
 * reads, so setData must run before the other methods do anything useful. checkedChangeHandled
 * links the checked-change listener to the radio button's click listener so that one tap is
 * handled only once.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.NudgeSnippetViewActionData
import com.zomato.ui.lib.utils.ImageLoaderUtils
import com.zomato.ui.lib.utils.LegacyAnimationUtil
import ticketnew.android.ui.R

class RadioButtonType9Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: RadioButtonSnippetInteraction? = null,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZRadioButton9Data> {

    // default values
    val tagTextDefault: Int =
        ContextCompat.getColor(context, R.color.sushi_grey_700)

    /**
     * Used as the background corner radius when the data gives no topRadius.
     */
    var defaultCornerRadius: Int = ViewUtils.dimenToPx(R.dimen.sushi_spacing_extra, context)
    /**
     * Fallback for both background and border colour when the data's colour cannot be resolved to
     * an int.
     */
    var defaultColor: Int =
        ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

    val ACTIVE_ALPHA: Float = 1f
    val INACTIVE_ALPHA: Float = 0.7f

    /**
     * Border width passed to applyBackground in both the bordered and borderless branches of
     * setData.
     */
    var strokeWidth: Int = ViewUtils.dimenToPx(R.dimen.sushi_spacing_pico, context)
    /**
     * Margin given to leftImageBarrier only when a left image URL is present.
     */
    val abc: Int = ViewUtils.dimenToPx(R.dimen.sushi_spacing_between, context)

    // The layout must be inflated before the views below are looked up
    init {
        // Attaching to this makes the inflated layout a child, so the findViewById lookups below
        // can find their views.
        LayoutInflater.from(context).inflate(R.layout.layout_radio_snippet_type_9, this, true)
    }

    // Views
    private val bottomTag: ZTag = findViewById(R.id.bottom_tag)
    private val titleView: StaticTextView = findViewById(R.id.title)
    private val subtitle1View: StaticTextView = findViewById(R.id.subtitle1)
    private val subtitle2View: StaticTextView = findViewById(R.id.subtitle2)
    private val radioButton: ZRadioButton = findViewById(R.id.radioButton)
    private val leftImage: ZRoundedImageView = findViewById(R.id.left_image)
    private val progressView: ZProgressView = findViewById(R.id.progress)
    private val loaderContainer: FrameLayout = findViewById(R.id.loader_container)
    private val contentContainer: ConstraintLayout = findViewById(R.id.content_container)
    private val leftImageBarrier: Barrier = findViewById(R.id.left_image_barrier)

    // State
    var currentData: ZRadioButton9Data? = null
    /**
     * Set by checkedChangeListener when it has already handled a tap, so the radio button's click
     * listener, which runs after the toggle, skips a second call.
     */
    private var checkedChangeHandled = false

    init {
        clipToPadding = true
        // Clips children to the view's outline, so content follows the shape of whatever
        // background applyBackground sets.
        clipToOutline = true

        setOnClickListener {
            handleClickAction()
        }

        radioButton.setOnClickListener {
            // A tap that changes the checked state is handled in checkedChangeListener, and here
            // the flag is only reset. A tap that leaves the state unchanged reaches
            // handleClickAction here.
            if (checkedChangeHandled) checkedChangeHandled = false else handleClickAction()
        }

        // Both accessible click handlers for the title call the same handleClickAction as a normal
        // tap.
        ViewUtils.setAccessibleClickListeners(
            titleView,
            {
                handleClickAction()
                true
            },
            {
                handleClickAction()
                false
            },
        )
    }

    /**
     * Acts only when the new checked state differs from currentData.isSelected, so a state that
     * already matches the data causes no callback.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked != currentData?.isSelected) {
                checkedChangeHandled = true
                handleClickAction()
            }
        }

    fun handleClickAction() {
        val trackingProvider =
            if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
        trackingProvider?.trackEvent(currentData)
        // With the "nudge_snippet_view" action type, each view name in the action data is matched
        // case-insensitively to a text view and nudged. Names that match none of the three are
        // ignored. Every other action type is treated as a selection.
        when (currentData?.clickAction?.actionType) {
            "nudge_snippet_view" -> {
                val data = currentData?.clickAction?.actionData as? NudgeSnippetViewActionData
                data?.views?.forEach { view ->
                    when {
                        view.equals("title", true) ->
                            LegacyAnimationUtil.createNudgeAnimator(titleView).start()

                        view.equals("subtitle1", true) ->
                            LegacyAnimationUtil.createNudgeAnimator(subtitle1View).start()

                        view.equals("subtitle2", true) ->
                            LegacyAnimationUtil.createNudgeAnimator(subtitle2View).start()
                    }
                }
            }

            else -> {
                // Reports only when isInActive is false, so an inactive row, or a null
                // currentData, sends nothing to interaction.
                if (currentData?.isInActive == false) {
                    interaction?.onRadioButtonSnippet8SelectedChanged(currentData)
                }
            }
        }
    }

    fun updateRadioButton() {
        radioButton.apply {
            visibility = VISIBLE
            // The listener is removed while isChecked is synced to the data, so binding does not
            // fire handleClickAction, and it is attached again afterwards.
            setOnCheckedChangeListener(null)
            isEnabled = true
            isSelected = currentData?.isSelected == true
            isChecked = currentData?.isSelected == true
            setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    fun updateLoaderVisibility() = with(currentData) {
        val mLoaderContainer = loaderContainer
        val mProgressView = progressView

        // The loader and its progress view are shown together only when shouldShowLoader is true.
        // A null currentData hides both.
        if (this?.shouldShowLoader == true) {
            mLoaderContainer.visibility = View.VISIBLE
            mProgressView.visibility = View.VISIBLE
        } else {
            mLoaderContainer.visibility = View.GONE
            mProgressView.visibility = View.GONE
        }
    }

    override fun setData(item: ZRadioButton9Data?) {
        currentData = item
        // A null item clears currentData but leaves the previously bound views as they are.
        if (item == null) return

        // Bind title, subtitle1, subtitle2, and tag
        if (currentData?.leftImage?.url.isNullOrEmpty()) {
            leftImage.visibility = View.GONE
        } else {
            leftImage.visibility = View.VISIBLE
            ImageLoaderUtils.loadImage(currentData?.leftImage, leftImage, R.dimen.size_20)
        }

        StaticViewUtils.bindText(
            textView = titleView,
            data = currentData?.titleData,
        )

        StaticViewUtils.bindText(textView = subtitle1View, data = currentData?.subtitle1Data)
        StaticViewUtils.bindText(textView = subtitle2View, data = currentData?.subtitle2Data)
        bottomTag.setZTagDataWithVisibility(currentData?.tagData)
        // Text type 12 is used when the tag data gives no type.
        bottomTag.setTextViewType(currentData?.tagData?.zTextData?.type ?: 12)
        bottomTag.setTextColor(currentData?.tagData?.zTextData?.getTextColor(context, tagTextDefault) ?: tagTextDefault)
        updateRadioButton()

        val topRadius = currentData?.topRadius?.let(ViewUtils::radiusToPx) ?: defaultCornerRadius
        val bottomRadius =
            currentData?.bottomRadius?.let(ViewUtils::radiusToPx)

        val borderColor: ColorData? = currentData?.borderColor

        // With a border colour, base padding is applied and the border is drawn in that colour.
        // Without one, femto padding is applied and the border is drawn in bgColor, so it blends
        // into the background.
        if (borderColor != null) {
            ViewUtils.setPaddingDimens(
                contentContainer,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_base,
            )

            ViewUtils.applyBackground(
                view = this,
                bgColor = ViewUtils.getColorIntOrNull(context, currentData?.bgColor) ?: defaultColor,
                cornerRadius = topRadius,
                borderColor = ViewUtils.getColorIntOrNull(context, currentData?.borderColor) ?: defaultColor,
                borderWidth = strokeWidth,
            )
        } else {
            ViewUtils.setPaddingDimens(
                contentContainer,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
            )

            ViewUtils.applyBackground(
                view = this,
                bgColor = ViewUtils.getColorIntOrNull(context, currentData?.bgColor) ?: defaultColor,
                cornerRadius = topRadius,
                borderColor = ViewUtils.getColorIntOrNull(context, currentData?.bgColor)
                    ?: defaultColor,
                borderWidth = strokeWidth,
            )
        }

        // This must come after updateRadioButton, which always re-enables the radio button. Here
        // an inactive row disables it again and removes its listener.
        if (currentData?.isInActive == true) {
            // Saturation 0 renders the left image in greyscale.
            leftImage.colorFilter = ColorMatrixColorFilter(
                ColorMatrix().apply { setSaturation(0f) },
            )
            ViewUtils.setViewAlpha(this, INACTIVE_ALPHA, null, subtitle2View)
            radioButton.apply {
                isClickable = false
                setOnCheckedChangeListener(null)
                isEnabled = false
            }
        } else {
            radioButton.isClickable = true
            // Saturation 1 restores the image's full colour, which undoes a greyscale filter left
            // from an earlier inactive bind.
            leftImage.colorFilter = ColorMatrixColorFilter(
                ColorMatrix().apply { setSaturation(1f) },
            )
            ViewUtils.setViewAlpha(this, ACTIVE_ALPHA, null, subtitle2View)
        }
        updateLoaderVisibility()
        // With no image URL, the margin is 0, so the text gets no extra gap beside the hidden
        // image.
        leftImageBarrier.setMargin(
            if (currentData?.leftImage?.url.isNullOrEmpty()) 0 else abc,
        )

        // Reads accessibilityTextToRead if present, otherwise the title text, otherwise an empty
        // string.
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            (currentData?.contentDescription?.accessibilityTextToRead
                ?: currentData?.titleData?.text)?.toString().orEmpty(),
        )
        // The title is excluded from accessibility so the row's own description is not read a
        // second time.
        AccessibilityUtils.setImportance(titleView, IMPORTANT_FOR_ACCESSIBILITY_NO)
        // The action label is the title text, or empty, and the action runs the same
        // handleClickAction as a tap.
        AccessibilityUtils.setCustomActionLabel(
            this,
            currentData?.titleData?.text?.toString().orEmpty(),
        ) { handleClickAction() }
    }

    companion object {
        const val EMPTY_INT = 0
    }
}
