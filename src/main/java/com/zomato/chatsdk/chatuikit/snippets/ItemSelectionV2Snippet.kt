/*
 * Builds its row and wires every tap in init, and each click handler reads whichever data is bound
 * when the tap happens. setData binds the content and ends by calling setStepperCount. That call
 * stores the count back in the data, so a rebind or a later call reads the same count. The
 * listener is fixed at construction and nothing here changes the count without a call back from
 * outside.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2StepperColorConfig
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * One item of the item selection screen ([ItemSelectionV2Data]): its image, title lines,
 * subtitle, bottom tag and text, and a stepper. At zero the stepper shows the item's initial text
 * as an add button (zero-state colours); above zero it shows minus, the count and plus; a crossed
 * item gets the disabled colours and takes no taps. Taps are only reported to the listener, which
 * decides the new count and sends it back through [setStepperCount].
 */
class ItemSelectionV2Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val listener: SnippetActionListener? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    interface SnippetActionListener {
        fun onIncrement(itemData: ItemSelectionV2Data)
        fun onDecrement(itemData: ItemSelectionV2Data)
        fun onItemClick(itemData: ItemSelectionV2Data)
    }

    /**
     * This one spacing is the row's padding, the image's end margin and the buttons' horizontal
     * padding, with half of it used vertically on the buttons.
     */
    private val spacing = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val imageView = ZRoundedImageView(context)
    private val titleContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val subtitleView = ZTextView(context)
    private val bottomTag = ZTag(context)
    private val bottomTextView = ZTextView(context)
    private val addButton = ZTextView(context)
    private val minusButton = ZTextView(context)
    private val countView = ZTextView(context)
    private val plusButton = ZTextView(context)
    /**
     * The stepper and addButton are siblings, and setStepperCount shows exactly one of them at a
     * time.
     */
    private val stepper = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Stays null until the first non-null setData, so taps before then reach no listener.
     */
    var data: ItemSelectionV2Data? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(spacing, spacing, spacing, spacing)
        val imageSize = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.size_36)
        // The image is a fixed square, so images of any shape are fitted into the same space.
        addView(imageView, LayoutParams(imageSize, imageSize).apply { marginEnd = spacing })
        val textColumn = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleContainer)
            addView(subtitleView)
            addView(bottomTag)
            addView(bottomTextView)
        }
        // Zero width with weight 1 gives the text column all the space the image and the stepper
        // controls leave.
        addView(textColumn, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        listOf(minusButton, countView, plusButton).forEach {
            it.gravity = Gravity.CENTER
            it.setPadding(spacing, spacing / 2, spacing, spacing / 2)
            stepper.addView(it)
        }
        minusButton.text = context.getString(R.string.icon_font_minus)
        plusButton.text = context.getString(R.string.icon_font_plus)
        addButton.gravity = Gravity.CENTER
        addButton.setPadding(spacing, spacing / 2, spacing, spacing / 2)
        // Both stepper controls are added after the text column and keep their natural width at
        // the row's end.
        addView(addButton)
        addView(stepper)
        // The add button and plus both report onIncrement, so the listener cannot tell them apart.
        addButton.setOnClickListener { data?.let { listener?.onIncrement(it) } }
        plusButton.setOnClickListener { data?.let { listener?.onIncrement(it) } }
        minusButton.setOnClickListener { data?.let { listener?.onDecrement(it) } }
        // Child buttons take their own taps, so only taps elsewhere on the row reach onItemClick.
        setOnClickListener { data?.let { listener?.onItemClick(it) } }
    }

    fun setData(data: ItemSelectionV2Data?) {
        // A null is ignored and the previous binding stays shown.
        if (data == null) return
        this.data = data
        ViewUtils2.setImageData(imageView, data.leftImageData ?: data.placeholderImage)
        // The title lines are rebuilt on each bind, so a recycled view keeps none of the previous
        // item's lines; the first line gets a different text type from the rest.
        titleContainer.removeAllViews()
        data.titleTextDataList?.forEachIndexed { index, textData ->
            val line = ZTextView(context)
            ViewUtils2.setTextData(line, ZTextData.create(type = if (index == 0) 24 else 22, textData = textData))
            titleContainer.addView(line)
        }
        ViewUtils2.setTextData(subtitleView, ZTextData.create(type = 22, textData = data.subTitleTextData))
        bottomTag.setTagData(data.bottomTag)
        bottomTag.visibility = if (data.bottomTag == null) View.GONE else View.VISIBLE
        ViewUtils2.setTextData(bottomTextView, ZTextData.create(type = 21, textData = data.bottomTextData))
        // The background falls back to 0 when no colour resolves, and the stroke takes only the
        // first border colour.
        ChatViewUtils.applyViewStyle(
            this,
            ViewUtils2.getColorFromData(context, data.snippetBgColor) ?: 0,
            strokeColor = ViewUtils2.getColorFromData(context, data.snippetBorderData?.colors?.firstOrNull())
        )
        // The stepper is redrawn from the stored tabCount, so it matches the data after every
        // bind.
        setStepperCount(data.tabCount)
    }

    /** Shows [count] on the stepper; the data keeps it, so a rebind shows the same count. */
    fun setStepperCount(count: Int) {
        // With nothing bound, the call is ignored and the count is not stored anywhere.
        val data = data ?: return
        data.tabCount = count
        // Crossed wins over the count; for example, crossed with 3 gives the disabled colours, not
        // crossed with 3 gives colorConfig1, and 0 or less gives colorConfig0.
        val colors: ItemSelectionV2StepperColorConfig? = when {
            data.isSectionCrossed -> data.colorConfigDisabled
            count > 0 -> data.colorConfig1
            else -> data.colorConfig0
        }
        // A negative count is treated like zero and shows the add button.
        val atZero = count <= 0
        addButton.visibility = if (atZero) View.VISIBLE else View.GONE
        stepper.visibility = if (atZero) View.GONE else View.VISIBLE
        ViewUtils2.setTextData(addButton, ZTextData.create(type = 23, textData = data.initialTextData), emptyVisibility = View.VISIBLE)
        // Above zero the button is hidden again after its text is set, so only the stepper shows.
        if (!atZero) addButton.visibility = View.GONE
        countView.text = count.toString()
        // If the title colour does not resolve, the count and add button keep whatever colour they
        // had before.
        ViewUtils2.getColorFromData(context, colors?.title)?.let {
            countView.setTextColor(it)
            addButton.setTextColor(it)
        }
        ViewUtils2.getColorFromData(context, colors?.positiveActionButtonColor)?.let { plusButton.setTextColor(it) }
        ViewUtils2.getColorFromData(context, colors?.negativeActionButtonColor)?.let { minusButton.setTextColor(it) }
        val stepperBg = ViewUtils2.getColorFromData(context, colors?.bgColor) ?: 0
        val stepperBorder = ViewUtils2.getColorFromData(context, colors?.borderColor)
        // The stepper and add button get the same fill and border, so they look alike as they
        // swap.
        ChatViewUtils.applyViewStyle(stepper, stepperBg, strokeColor = stepperBorder)
        ChatViewUtils.applyViewStyle(addButton, stepperBg, strokeColor = stepperBorder)
        val enabled = !data.isSectionCrossed
        // Only the three buttons are disabled; the row's own click listener still reports
        // onItemClick.
        listOf(addButton, minusButton, plusButton).forEach { it.isEnabled = enabled }
    }
}
