package com.application.zomato.eduikit.textsnippet.type4

import android.animation.ValueAnimator
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.utils.bindTextData
import com.application.zomato.eduikit.utils.setColorOrGradientBackground
import com.google.android.material.textfield.TextInputEditText
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Text snippet type 4: a title, a coloured top box whose text can grow in, and a bottom row that
 * shows an amount or lets the user type one (grouped by [AmountTextWatcher]) next to a button.
 */
class EdTextSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: EdTextSnippetType4Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType4> {

    interface EdTextSnippetType4Interaction {
        /** The right button was tapped; the data carries the amount typed so far in inputText. */
        fun onTextSnippet4Changed(data: EdTextSnippetDataType4?)

        /** The keyboard's Done was pressed in the amount field. */
        fun onEditorDone() {}
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var snippetData: EdTextSnippetDataType4? = null

    /** The amount as shown, with group separators; it is copied into the data's inputText. */
    var formattedText: String = ""
        set(value) {
            field = value
            snippetData?.inputText = value
        }

    private val titleView = ZTextView(context)
    private val topTitleView = ZTextView(context)
    private val bottomTitleView = ZTextView(context)
    private val bottomSubtitleView = ZTextView(context)
    private val currencyView = ZTextView(context)
    private val editText = TextInputEditText(context)
    private val rightButton = ZButton(context)

    /** The top box; its height grows from 0 when the data asks for animation. */
    var animatedView: View? = null

    init {
        val pad = ViewUtils2.getDimenPixels(R.dimen.dimen_16, context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        topTitleView.setPadding(pad, pad / 2, pad, pad / 2)
        val bottomRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setOnEditorActionListener(TextSnippetEditorActionListener(this))
        editText.addTextChangedListener(AmountTextWatcher(this, editText))
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        texts.addView(bottomTitleView)
        val amountRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        amountRow.addView(currencyView)
        amountRow.addView(editText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        texts.addView(amountRow)
        texts.addView(bottomSubtitleView)
        bottomRow.addView(texts, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bottomRow.addView(rightButton)
        rightButton.setOnClickListener { interaction?.onTextSnippet4Changed(snippetData) }
        column.addView(titleView)
        column.addView(topTitleView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(bottomRow, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        animatedView = topTitleView
    }

    override fun setData(data: EdTextSnippetDataType4?) {
        snippetData = data
        if (data == null) return
        titleView.bindTextData(data.titleData)
        topTitleView.bindTextData(data.topContainerTitleData)
        topTitleView.setColorOrGradientBackground(data.topContainerBgColorData, data.topContainerBgGradientData)
        bottomTitleView.bindTextData(data.bottomContainerTitleData)
        bottomSubtitleView.bindTextData(data.bottomContainerSubtitleData)
        currencyView.text = data.currencySymbol.orEmpty()
        currencyView.visibility = if (data.currencySymbol.isNullOrEmpty()) View.GONE else View.VISIBLE
        ZButton.setButtonDataWithVisibility(rightButton, data.rightButtonData)
        val editable = data.isEditText == true
        editText.isEnabled = editable && data.isDisabled != true
        // Setting the text runs the watcher, which formats it and stores it back in the data.
        editText.setText(data.inputText.orEmpty())
        if (data.shouldAnimate == true && data.topContainerTitleHeight > 0) {
            ValueAnimator.ofInt(0, data.topContainerTitleHeight).apply {
                addUpdateListener(EdTextSnippetType4AnimatorListener(this@EdTextSnippetType4, 0))
                start()
            }
        }
    }

    /** Applies an update payload: the new data is bound in place of the old. */
    fun updateData(data: EdTextSnippetDataType4?) = setData(data)
}
