/*
 * Renders a card-style snippet by inflating a fixed layout into this ConstraintLayout and looking
 * up its child views once during init. Click and stepper callbacks are wired in init and forward
 * the current snippetData to the optional interaction. setData stores the data and then binds
 * several parts in turn: the title and subtitles, the tag, an optional right container with an
 * optional bottom strip, the stepper's state, colours and caption, and two buttons. The listeners
 * read snippetData when they fire rather than when they are set, so they always see the data from
 * the latest setData call.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type16

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.bindStepperData
import com.zomato.ui.atomiclib.utils.clipToRoundedOutline
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import ticketnew.android.ui.R

class ImageTextSnippetType16View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetType16Interaction? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<V4ImageTextSnippetDataType16> {

    /**
     * Horizontal padding for the tag; paired with nanoSpacing as the vertical padding in setData.
     */
    private val miniSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    private val nanoSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)

    /**
     * Shared between setData and every listener set up in init, so replacing it changes what later
     * clicks report.
     */
    var snippetData: V4ImageTextSnippetDataType16? = null

    private val titleText: StaticTextView
    private val subtitleText: StaticTextView
    private val subtitle1Text: StaticTextView
    private val button: ZButton
    private val tag: ZTag

    private val blockTitle: StaticTextView
    private val flTitle: StaticTextView
    private val rightBlock: LinearLayout
    private val flRightBlock: FrameLayout
    val stepper: ZStepper
    val stepperTitle: StaticTextView
    private val rightButton: ZButton
    init {

        // Inflation attaches the layout's children to this view, and it must run before the
        // findViewById lookups below or they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_16, this)

        titleText = findViewById(R.id.title)
        subtitleText = findViewById(R.id.subtitle)
        subtitle1Text = findViewById(R.id.subtitle1)
        button = findViewById(R.id.button)
        tag = findViewById(R.id.tag)
        blockTitle = findViewById(R.id.block_title)
        flTitle = findViewById(R.id.fl_title)
        rightBlock = findViewById(R.id.right_block)
        flRightBlock = findViewById(R.id.fl_right_block)
        stepper = findViewById(R.id.right_stepper)
        stepperTitle = findViewById(R.id.right_title_stepper)
        rightButton = findViewById(R.id.right_button)

        button?.let {
            // Button data is supplied through a lambda, so the tracked listener reads buttonData
            // at click time instead of the value present during init.
            setTrackedClickListener(it, { snippetData?.buttonData }) { view ->
                interaction?.onV4ImageTextSnippetType16ButtonClick(view, snippetData)
            }
        }

        // A tap anywhere on the snippet outside the child click targets reports the whole snippet.
        this.setOnClickListener {
            interaction?.onV4ImageTextSnippetType16Click(snippetData)
        }

        // Maps the stepper's three events to decrease, increment-fail (max count reached) and
        // increase callbacks, each passing the current snippetData.
        stepper.setStepperInterface(object: ZStepper.StepperListener {
            override fun onRemoveClicked() {
                interaction?.onV4ImageTextSnippetType16StepperDecrease(snippetData)
            }

            override fun onMaxCountReached() {
                interaction?.onV4ImageTextSnippetType16StepperIncrementFail(snippetData)
            }

            override fun onAddClicked() {
                interaction?.onV4ImageTextSnippetType16StepperIncrease(snippetData)
            }
        })
    }

    override fun setData(data: V4ImageTextSnippetDataType16?) {
        snippetData = data

        // The data is stored before this check, so a null call leaves the previously bound views
        // on screen while later clicks report null.
        if (data == null) {
            return
        }

        val titleTextData = ZTextData.Companion.createFromTextData(
            type = 13,
            dataTextData = data.titleData,
            colorAttr = R.attr.color_text_default,
        )
        titleText.bindText(titleTextData)

        val subtitleTextData = ZTextData.Companion.createFromTextData(
            type = 11,
            dataTextData = snippetData?.subtitleData,
            colorAttr = R.attr.color_text_default,
        )
        subtitleText.bindText(subtitleTextData)

        // The view named subtitle1 is bound from subtitle2Data.
        val subtitle1TextData = ZTextData.Companion.createFromTextData(
            type = 11,
            dataTextData = snippetData?.subtitle2Data,
            colorAttr = R.attr.color_text_default,
        )
        subtitle1Text.bindText(subtitle1TextData)

        // apply returns the tag itself, so the chained background call below styles the same view
        // after its data and padding are set.
        tag.apply {
            setZTagDataWithVisibility(
                ZTagData.Companion.create(tagData = snippetData?.tagData)
            )
            setPadding(miniSpacing, nanoSpacing, miniSpacing, nanoSpacing)
        }.setBackgroundColorOrGradient(snippetData?.tagData)

        val rightContainerData = snippetData?.rightContainerData
        // The right block appears only when rightContainerData exists, and it is hidden otherwise
        // so a reused view drops stale content.
        if (rightContainerData != null) {
            rightBlock.show()

            // The colour comes from the data's bgColorData; when that yields null, the primary
            // background token is used instead.
            val blockColor = context?.let {
                getColorFromData(it, snippetData?.rightContainerData?.bgColorData)
            } ?: getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)

            setRoundedBackgroundWithBorder(
                linearLayout = rightBlock,
                color = blockColor,
                cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base),
                borderColor = getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
                borderWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )

            // Clips the bottom strip to the same corner radius as the bordered block, so its solid
            // background does not square off the rounded corners.
            clipToRoundedOutline(
                flRightBlock,
                context.resources.getDimension(R.dimen.sushi_spacing_base),
                null,
                0
            )

            // Works like the block colour above, but it falls back to the intense inset surface
            // token when the bottom container has no colour.
            val bottomBlockColor = context?.let {
                getColorFromData(it, snippetData?.rightContainerData?.bottomContainerData?.bgColorData)
            } ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_INSET_INTENSE)

            flRightBlock.setBackgroundColor(bottomBlockColor)

            // Right Block Title
            val rightBlockTitleTextData = ZTextData.Companion.createFromTextData(
                type = 11,
                dataTextData = snippetData?.rightContainerData?.titleData,
                colorAttr = R.attr.color_text_default,
            )
            blockTitle.bindText(rightBlockTitleTextData)

            // The bottom strip shows only when bottomContainerData is present. Otherwise it is
            // hidden and its title is left unbound.
            if (snippetData?.rightContainerData?.bottomContainerData != null) {
                flRightBlock.show()

                // Bottom Fl Title
                val bottomFlTitleTextData = ZTextData.Companion.createFromTextData(
                    type = 43,
                    dataTextData = snippetData?.rightContainerData?.bottomContainerData?.titleData,
                    colorAttr = R.attr.color_text_default,
                )
                flTitle.bindText(bottomFlTitleTextData)
            } else {
                flRightBlock.hide()
            }
        } else {
            rightBlock.hide()
        }

        // Stepper
        val tempStepperData = ZStepperData.fromStepperDataDefault(snippetData?.stepperData)
        stepper.bindStepperData(tempStepperData)

        val colorConfig = snippetData?.stepperData?.colorConfig
        // Set the colors for stepper in active state
        colorConfig?.activeStateColorConfig?.let { activeStateColorConfig ->
            val textColor = resolveColor(stepper.context, activeStateColorConfig.textColor)

            val iconColor = resolveColor(stepper.context, activeStateColorConfig.iconColor)

            val borderColor = resolveColor(stepper.context, activeStateColorConfig.borderColor)

            val bgColor = resolveColor(stepper.context, activeStateColorConfig.bgColor)

            if (textColor != null &&
                iconColor != null &&
                borderColor != null &&
                bgColor != null
            ) {
                stepper.setEnabledColors(
                    textColor,
                    iconColor,
                    borderColor,
                    bgColor,
                    iconColor
                )
            }
        }

        // Only DisabledState disables the stepper. A null state or any other state re-enables it,
        // which restores a stepper that an earlier bind had disabled.
        when(snippetData?.stepperData?.activeState) {
            is StepperState.DisabledState -> {
                stepper.disableStepper()
            }

            else -> {
                stepper.enableStepper()
            }
        }

        // Stepper Title
        val stepperTitleTextData = ZTextData.Companion.createFromTextData(
            type = 21,
            dataTextData = snippetData?.stepperData?.bottomText,
            maxLines = 2
        )
        stepperTitle.bindText(stepperTitleTextData)

        // Both buttons are bound from the non-null data parameter after all other views, and the
        // left button's click listener is already set in init.
        ZButton.bind(button, data.buttonData)

        ZButton.bind(rightButton, data.rightButtonData)
    }
}
