/*
 * Shows a collapsible payment row: a PaymentSnippetType1View header on top, and an expanded area
 * with a text input, a button and assistive text below it. setData binds the model, sets up the
 * input field from expandedContainerData.textFieldData, and restores the toggle icon without
 * animation. Header clicks come back through the PaymentSnippetType1Listener overrides, and three
 * of them call toggle. When there is expandable content, toggle flips isExpanded on the bound
 * model; otherwise it reports a plain click. The text watcher writes the trimmed input and a
 * validity flag back into the same textFieldData, so the host reads the user's input from the
 * model rather than from the view.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.inputType
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.hideView
import com.zomato.ui.lib.utils.showView
import ticketnew.android.ui.R

/**
 * The interaction listener is optional. With null, toggling and typing still update the view and
 * the model, but nothing is reported outward.
 */
class PaymentSnippetType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: PaymentSnippetType2Interaction? = null
) : LinearLayout(ctx, attrs, defStyle),
    DataBindable<PaymentSnippetType2Data>,
    PaymentSnippetType1View.PaymentSnippetType1Listener {

    /**
     * Outward callbacks. ContainerClicked fires only when there is nothing to expand, and
     * ContainerToggled fires after isExpanded has already been flipped.
     */
    interface PaymentSnippetType2Interaction {
        fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?)
        fun onPaymentSnippetType2ContainerToggled(data: PaymentSnippetType2Data?)
        fun onPaymentSnippetType2ExpandedBottomButtonClicked(data: PaymentSnippetType2Data?)
    }

    /**
     * The last bound model. toggle and the text watcher change it in place, so the host sees those
     * changes through the object it passed in.
     */
    internal var data: PaymentSnippetType2Data? = null

    // Text size in pixels for text view type 24
    private val textSize = GoogleWalletCallbacks.resolveTextSize(ZTextView.Companion, 24, context.resources).toFloat()

    private val topContainer: PaymentSnippetType1View
    private val button: ZButton
    val textInputField: ZTextInputField
    private val expandedContainer: View
    val errorText: ZTextView

    private val holderContainer: View

    init {
        // The layout must be inflated before the findViewById calls below can resolve the child
        // views.
        inflate(ctx, R.layout.payments_snippet_type_2, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        topContainer = findViewById(R.id.top_container)
        button = findViewById(R.id.button)
        textInputField = findViewById(R.id.text_input_field)
        expandedContainer = findViewById(R.id.expanded_container)
        errorText = findViewById(R.id.error_text)
        holderContainer = findViewById(R.id.holder_container)

        textInputField?.apply {
            setZTextViewType(24)
            setMaxLines(1)
            // The size is set in pixels because textSize already holds a pixel value, so it is not
            // scaled a second time.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // The listener reads data when the click happens, so it reports whichever model was bound
        // last, which may be null.
        button.setOnClickListener {
            interaction?.onPaymentSnippetType2ExpandedBottomButtonClicked(data)
        }

        // Registers this view as the header's listener, so header taps reach the overrides below.
        topContainer.setClickListeners(this)
    }

    override fun setData(data: PaymentSnippetType2Data?) {
        this.data = data
        // A null model is stored, and the views keep whatever they showed from the previous bind.
        data ?: return

        topContainer.setData(data)

        data.expandedContainerData?.textFieldData?.let { textFieldData ->
            textInputField.visibility = VISIBLE
            // Inactive fields are only made read-only. The hint, gravity and max-lines setup in
            // the else branch is skipped for them.
            if (textFieldData.isInactive == true) {
                textInputField.setEditable(false)
            } else {
                textInputField.hint = textFieldData.placeholder?.text ?: ""
                textInputField.isHintEnabled = true
                textInputField.setEditable(true)
                textInputField.editText.gravity = Gravity.NO_GRAVITY
                textInputField.setMaxLines(1)
            }

            // The prefix gets the same pixel size as the edit text. With no prefix it is hidden,
            // so a rebound row does not show an old one.
            textFieldData.prefixText?.let { textData ->
                textInputField.prefixTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textInputField.setPrefixText(textData.text)
                textInputField.prefixTextView.showView()
            } ?: textInputField.prefixTextView.hideView()

            textInputField.setTextWatcher(textWatcher)

            // The keyboard is shown 500 ms after focus is requested, through postDelayed.
            // Otherwise focus is cleared so the row does not keep the caret.
            if (textFieldData.shouldConsumeFocus == true) {
                textInputField.editText.requestFocus()
                textInputField.postDelayed({ KeyboardHelper.showKeyboard(textInputField.editText) }, 500)
            } else {
                textInputField.editText.clearFocus()
            }

            textInputField.editText.imeOptions = EditorInfo.IME_ACTION_DONE

            // The input type is applied before the stored text is written into the field.
            textInputField.inputType = textFieldData.inputType
            textInputField.editText.setText(textFieldData.text?.text)
        } ?: run {
            textInputField.visibility = GONE
        }

        ZButton.setButtonData(button, data.expandedContainerData?.buttonData)
        // The assistive text is size 12, in the quaternary text colour, with grey 500 as the
        // colour resource.
        errorText.setTextData(
            ZTextData.Companion.createFromTextData(
                12,
                data.expandedContainerData?.textFieldData?.assistiveText,
                textColorAttr = R.attr.color_text_quaternary,
                textColorRes = R.color.sushi_grey_500
            )
        )

        // Binding restores the expanded state without animation, so a rebound row appears directly
        // in its final state.
        topContainer.animateToggleIcon(data.isExpanded, isAnimationEnabled = false)
        setBackground(false)
    }

    /**
     * The header button, the container and the right icon all toggle. The checkbox, radio and
     * subtitle callbacks are ignored here.
     */
    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        toggle()
    }

    override fun onPaymentSnippetType1CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?) {
        // not required
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        toggle()
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        // not required here
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        toggle()
    }

    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {

    }

    override fun onPaymentsSnippetBottomContainerButtonClicked(data: ButtonData?) {}

    /**
     * Example: isExpanded true becomes false, and the right button becomes visible. A null
     * isExpanded stays null because ?.not() on null yields null, and since null is not true the
     * right button is also shown.
     */
    fun toggle() {
        data?.let {
            if (it.expandedContainerData != null) {
                it.isExpanded = it.isExpanded?.not()

                topContainer.animateToggleIcon(it.isExpanded, true)

                if (it.isExpanded == true) {
                    // The header's right button is hidden while the row is expanded.
                    topContainer.rightButton.visibility = GONE
                }
                else
                {
                    topContainer.rightButton.visibility = VISIBLE
                }
                setBackground(true)
                interaction?.onPaymentSnippetType2ContainerToggled(it)
                // Returning here keeps the toggle and click callbacks from both firing for one
                // tap.
                return
            }
        }

        // Reached when no model is bound or the model has no expanded content.
        interaction?.onPaymentSnippetType2ContainerClicked(data)
    }

    /**
     * Applies the expansion state and the container background through helpers shared with
     * PaymentSnippetType3View, passing 1L and no parent container.
     */
    private fun setBackground(animate: Boolean) {
        updateExpansionViews(data, animate, 1L, topContainer, expandedContainer)
        applyBackgroundAndCorners(data, holderContainer, topContainer, null)
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Input is ignored when the bound model has no text field data.
            val textFieldData = data?.expandedContainerData?.textFieldData ?: return

            // The stored text is trimmed, so "  12 " is kept as "12". A new TextData is created
            // when none exists.
            textFieldData.text?.apply {
                text = s.toString().trim()
            } ?: run {
                textFieldData.text = TextData(s.toString().trim())
            }

            // With a regex, non-blank input must match it completely, so "12a" fails [0-9]+. Blank
            // input is valid only when isOptional is true or null. Without a regex, any non-blank
            // input is valid, and blank input follows the same isOptional rule.
            textFieldData.isValid = textFieldData.validationRegex?.let { regex ->
                val pattern = Regex(regex)
                if (!s.isNullOrBlank()) pattern.matches(s) else (data?.expandedContainerData?.textFieldData?.isOptional ?: true)
            } ?: (!s.isNullOrBlank() || (data?.expandedContainerData?.textFieldData?.isOptional ?: true))

            // On every change the border colour is reset to moderate and the assistive text is
            // redrawn in the quaternary colour, replacing the stroke and text shown before.
            val colorData = getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
            textInputField.setBoxStrokeColor(colorData)

            errorText.setTextData(
                ZTextData.createFromTextData(
                    size = 12,
                    textData = data?.expandedContainerData?.textFieldData?.assistiveText,
                    textColorAttr = R.attr.color_text_quaternary
                )
            )
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // not required
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // not required
        }

    }
}
