/*
 * Builds the toolbar in code as a vertical LinearLayout. It holds a horizontal row (back icon,
 * weighted title, and a container for right-side buttons), then a progress stepper that starts
 * hidden, then a thin separator. setData fills the row from a ZGenericFaqToolbarModel and rebuilds
 * the right buttons on each call, while the smaller setters change one part at a time. Clicks on
 * the back icon go to whatever Interaction is in the interaction field, so it has to be assigned
 * before clicks can do anything; GenericFaqActivity assigns it in onCreate.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.ZTimelineProgressStepper
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class GenericFaqToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle){
    /**
     * This is public so the host can set the default glyph directly.
     */
    val leftIcon: ZIconFontTextView = ZIconFontTextView(context)
    private val title: ZTextView = ZTextView(context)
    private val rightContainer: LinearLayout = LinearLayout(context)
    private val separator: View = View(context)
    val progressStepper = ZTimelineProgressStepper(context)

    /**
     * Holds the last model passed to setData; nothing in this class reads it back.
     */
    var mData: ZGenericFaqToolbarModel? = null
    /**
     * While this is null, clicks on the back icon do nothing.
     */
    var interaction: Interaction? = null

    private val buttonMargin =
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    private val iconPadding =
        context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

    interface Interaction {
        fun onBackClicked()
    }

    init {
        val toolbarHorizontalLayout = LinearLayout(context)
        val titlePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        val height = context.resources.getDimensionPixelSize(R.dimen.size_48)
        val separatorHeight = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        val progressStepperPadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        val progressStepperSeperatorColor = context.resources.getColor(R.color.sushi_grey_300)

        orientation = VERTICAL
        toolbarHorizontalLayout.orientation = HORIZONTAL
        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        toolbarHorizontalLayout.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        // The height is at least one icon size (size_48), even when the title is empty.
        minimumHeight = height
        rightContainer.orientation = HORIZONTAL

        // The borderless selectable background is resolved from the theme, and its resourceId is
        // used as the back icon's ripple below.
        val outValue = TypedValue()
        getContext().theme
            .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)

        this.addView(toolbarHorizontalLayout)

        toolbarHorizontalLayout.addView(leftIcon)
        // These params exist only because the addView call above gave the icon default params, so
        // that call must come first. The icon becomes a square, height by height.
        val leftIconLayoutParams = leftIcon.layoutParams
        if (leftIconLayoutParams != null) {
            leftIconLayoutParams.width = height
            leftIconLayoutParams.height = height
        }

        leftIcon.setBackgroundResource(outValue.resourceId)
        leftIcon.gravity = Gravity.CENTER

        toolbarHorizontalLayout.addView(title)
        // The title has no left padding because it sits right after the icon.
        title.setPadding(0, titlePadding, titlePadding, titlePadding)
        (title.layoutParams as? LayoutParams)?.let { layoutParams ->
            layoutParams.width = 0
            layoutParams.weight = 1.0f
            layoutParams.height = LayoutParams.WRAP_CONTENT
        }
        rightContainer.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            height
        )
        rightContainer.gravity = Gravity.CENTER
        toolbarHorizontalLayout.addView(rightContainer)

        progressStepper.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = progressStepperPadding
            leftMargin = progressStepperPadding
            bottomMargin = progressStepperPadding
        }
        this.addView(progressStepper)
        // Stays hidden until setProgressStepperData receives non-null data.
        progressStepper.visibility = GONE

        separator.visibility = View.VISIBLE
        separator.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            separatorHeight
        )
        separator.setBackgroundColor(progressStepperSeperatorColor)
        this.addView(separator)

        leftIcon.setOnClickListener {
            interaction?.onBackClicked()
        }
    }

    /**
     * Stores the model, sets the left icon and the title, replaces the right buttons, and applies
     * the background color, in that order.
     */
    fun setData(data: ZGenericFaqToolbarModel) {
        data.let { model ->
            mData = model

            model.leftAction.let { leftAction ->
                leftIcon.let {
                    ViewUtils.setIconData(it, leftAction)
                    // If the model's icon string is empty, the back glyph is shown and the icon is
                    // made visible, whatever setIconData did just before.
                    if (leftAction.icon.isEmpty()) {
                        leftIcon.visibility = VISIBLE
                        leftIcon.text = leftIcon.context.getString(R.string.icon_font_back_thick)
                    }
                }
            }

            setToolbarTitle(model.titleData)

            model.rightButtons.let { buttonsData ->
                rightContainer.removeAllViews()
                buttonsData?.forEach { data ->
                    val v = ZButton(context)
                    val params = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    params.rightMargin = buttonMargin
                    v.layoutParams = params
                    rightContainer.addView(v)
                    v.setButtonData(data, R.dimen.dimen_0)
                    v.compoundDrawablePadding = iconPadding

                    // Each button's clicks go to a ClickDispatcher built from this toolbar and
                    // that button's data.
                    v.setOnClickListener(ClickDispatcher(this, data, 7))
                }
            }
            model.bgColor.let {
                // If the model's color cannot be resolved, the primary background token is used.
                // setToolbarBackgroundColor uses white in that case instead.
                this.setBackgroundColor(
                    it.getColor(
                        context,
                        ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                    )
                )
            }
        }
    }

    fun setToolbarBackgroundColor(colorData: ZColorData) {
        this.setBackgroundColor(
            colorData.getColor(
                context,
                ContextCompat.getColor(context, R.color.color_white)
            )
        )
    }

    fun setToolbarTitle(titleData: ZTextData) {
        ViewUtils.setTextData(title, titleData)
    }

    fun setLeftIcon(iconText: String) {
        leftIcon.text = iconText
    }

    fun setSeparatorColor(data: Int) {
        separator.setBackgroundColor(data)
    }

    fun setSeparatorVisibility(data: Boolean) {
        if (data) {
            separator.visibility = VISIBLE
        } else {
            separator.visibility = GONE
        }
    }

    /**
     * Null hides the stepper. Non-null data shows it and queues updateProgressStepper on the
     * view's message queue, so the update runs after this call returns. Several quick calls each
     * queue their own update, and these run in order.
     */
    fun setProgressStepperData(data: ZTimelineProgressStepperData?) {
        progressStepper.apply {
            when (data) {
                null -> visibility = GONE
                else -> {
                    visibility = VISIBLE
                    post {
                        updateProgressStepper(data)
                    }
                }
            }
        }
    }

}
