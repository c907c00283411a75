/*
 * Renders a form snippet made of titles, subtitles, a single-line amount-style input with
 * validation and error text, a right button, optional connector lines with end images, quick-add
 * pills and an optional background gradient. setData binds a ConnectingLinkSnippetType1Data into
 * the inflated views and keeps it in snippetData, which the text watcher, pill clicks and
 * validateInput all read and write. Typed text flows from the watcher into
 * snippetData.textFieldData.text and then through validateInput, which sets isValid, the box
 * stroke color and the error visibility, before it reaches ConnectingLinkListener. Pill taps add
 * the pill's value to the parsed current amount and write the sum back into the field. The layout
 * is inflated in the first init block so that the findViewById property initializers after it can
 * find their views.
 */
package com.zomato.ui.lib.data.connectingLink

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.isNumeric
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setGradient
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setPadding
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Interaction
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.LayoutAnimationHelper
import ticketnew.android.ui.R

/**
 * The listener is fixed at construction and cannot be replaced later; with the default null,
 * edits, button taps and focus changes go nowhere.
 */
class ConnectingLinkSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ConnectingLinkListener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ConnectingLinkSnippetType1Data>, TextSnippetType17Interaction {

    /**
     * Callbacks out of the snippet: onTextChanged receives the trimmed text stored in the model,
     * onRightButtonClicked receives the bound button data, and onTextFieldFocusChange mirrors the
     * edit text's focus.
     */
    interface ConnectingLinkListener {
        fun onTextChanged(text: String?)

        fun onRightButtonClicked(data: ButtonData)

        fun onTextFieldFocusChange(hasFocus: Boolean)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this inflation must stay
     * above the findViewById fields or they would find no views. It also forces full width and
     * wrap-content height.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.connecting_snippet_type_1, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val offset10 = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val offset5 = context.resources.getDimensionPixelOffset(R.dimen.dimen_5)
    private val animationDuration: Long = 400
    private val imageScale = 1f
    /**
     * Holds the bound model; the text watcher and pill clicks change it in place, so the object
     * passed to setData ends up carrying the edited text and its isValid flag.
     */
    var snippetData: ConnectingLinkSnippetType1Data? = null
    private val title1 = findViewById<ZTextView>(R.id.title1)
    private val title2 = findViewById<ZTextView>(R.id.title2)
    private val subtitle1 = findViewById<ZTextView>(R.id.subtitle1)
    private val subtitle2 = findViewById<ZTextView>(R.id.subtitle2)
    private val connectingLink = findViewById<View>(R.id.connecting_link)
    private val textInputField = findViewById<ZTextInputField>(R.id.text_input_field)
    private val topImage = findViewById<ZRoundedImageView>(R.id.top_image)
    private val bottomImage = findViewById<ZRoundedImageView>(R.id.bottom_image)
    private val pillsContainer = findViewById<TextSnippetType17>(R.id.pills_container)
    val rightButton = findViewById<ZButton>(R.id.right_button)
    private val errorText = findViewById<ZTextView>(R.id.error_text)
    private val topConnectingLink = findViewById<View>(R.id.top_connecting_link)

    /**
     * One-time field setup: a single line, the Done action, and a text size taken from what
     * GoogleWalletCallbacks.getTextSize returns for type 24, followed by the watcher, the button
     * click and the pill interaction.
     */
    init {
        textInputField?.setZTextViewType(24)
        textInputField?.setMaxLines(1)
        val textInputEditText = textInputField?.getEditText()
        textInputEditText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            GoogleWalletCallbacks.getTextSize(ZTextView.Companion, 24, context.resources).toFloat()
        )
        textInputEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        textInputField?.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // This trimmed copy is what gets stored and reported; the editable itself keeps
                // untrimmed content unless a null character forces a rewrite.
                var textDataTrim = s.toString().trim()

                // \u0000 this character refer to default null character so in this case
                // when user enter rupee symbol from numeric pad "â‚¹" a null character will generate
                val nullChar = '\u0000'.toString()
                // When a null character is present, the field is reset to the cleaned text.
                // Listener notification is skipped in this pass by the check below, so the
                // listener only hears text without null characters.
                if (s.contains(nullChar)) {
                    if (textDataTrim.isNotEmpty()) {
                        textDataTrim = textDataTrim.replace(nullChar, "")
                    }
                    textInputField?.getEditText()?.setText(textDataTrim)
                }

                // The model is updated before validation, because validateInput reads the text
                // from snippetData rather than from the view.
                snippetData?.textFieldData?.text?.text = textDataTrim
                validateInput()
                if (!s.contains(nullChar)) {
                    listener?.onTextChanged(snippetData?.textFieldData?.text?.text)
                }
            }
        })

        setClickListenerWithData(rightButton, { snippetData?.rightButtonData }) {
            snippetData?.rightButtonData?.let { listener?.onRightButtonClicked(it) }
        }
        pillsContainer?.setInteraction(this)
    }

    /**
     * Example: the field shows "1,200" and the pill value is 500. parseAmount gives 1200f, the sum
     * is 1700f, and "1700" is stored. A NumberFormatException is logged and leaves the text empty.
     * The edit text is then set from the model and the cursor moves to the end.
     */
    override fun onTextSnippetType17ItemClicked(pillData: TextSnippetType17Item) {
        snippetData?.textFieldData?.text?.let { textData ->
            textData.text = try {
                // A pill with no value adds 0, so the tap only rewrites the field as a whole
                // number; for example "12.7" becomes "12".
                val value = pillData.value ?: 0f
                val currentValue = parseAmount(snippetData?.textFieldData?.text?.text)
                (currentValue + value).toInt().toString()
            } catch (e: NumberFormatException) {
                AtomicContextHolder.logException(e)
                ""
            }
        }
        textInputField.getEditText()?.setText(snippetData?.textFieldData?.text?.text)
        textInputField.getEditText()?.setSelection(textInputField.getEditText()?.text?.length ?: 0)
    }

    /**
     * Works in two modes. With validationRegex set, blank text fails and any other text must match
     * the regex in full. Without a regex, the parsed amount, truncated to Int, must lie between
     * minValue and maxValue inclusive, and it fails if either bound is missing. Example: with min
     * 100 and max 5000, "2,500" parses to 2500 and passes, while "50" fails.
     */
    private fun validateInput() {
        val text = snippetData?.textFieldData?.text?.text ?: ""
        val regexStr = snippetData?.textFieldData?.validationRegex
        val isValid = if (regexStr != null) {
            val editable = Editable.Factory.getInstance()?.newEditable(text)
            val regex = Regex(regexStr)
            when{
                // If the factory returns no editable, the input counts as valid.
                editable == null -> true
                editable?.isBlank() == true || editable?.length == 0 -> false
                else -> editable?.matches(regex)
            }
        } else {
            val amount = parseAmount(text).toInt()
            snippetData?.textFieldData?.minValue != null && snippetData?.textFieldData?.maxValue != null &&
                    amount >= snippetData?.textFieldData?.minValue!! &&
                    amount <= snippetData?.textFieldData?.maxValue!!
        }
        // Only an explicit true is stored as valid; the when below sends any other result to the
        // error branch.
        snippetData?.textFieldData?.isValid = isValid == true
        when(isValid){
            true -> {
                val color = resources.getColor(R.color.sushi_black)
                textInputField?.setBoxStrokeColor(color)
                errorText?.visibility = View.GONE
            }
            else -> {
                val color = resources.getColor(R.color.sushi_red_500)
                textInputField?.setBoxStrokeColor(color)
                errorText?.visibility = View.VISIBLE
                // The error text is revealed with an animation lasting animationDuration, which is
                // 400 ms.
                LayoutAnimationHelper(null).run { animateView(errorText, animationDuration) }
            }
        }
    }

    /**
     * Null data returns at once and leaves the previous binding on screen. Every later step reads
     * the new data, and validation runs last for the input field.
     */
    override fun setData(data: ConnectingLinkSnippetType1Data?) {
        snippetData = data ?: return

        val contentDescriptionData = data.contentDescription
        contentDescription = contentDescriptionData?.accessibilityTextToRead

        // Title 1
        val title1Data = ZTextData.createFromTextData(24, data.title1Data, colorResId = R.color.sushi_grey_800)
        title1?.setData(title1Data)

        // Title 2
        val title2Data = ZTextData.createFromTextData(24, data.title2Data, colorResId = R.color.sushi_grey_800)
        title2?.setData(title2Data)

        // Subtitle 1
        val subtitle1Data = ZTextData.createFromTextData(13, data.subtitle1Data, colorResId = R.color.sushi_grey_600)
        subtitle1?.setData(subtitle1Data)

        // Subtitle 2
        val subtitle2Data = ZTextData.createFromTextData(13, data.subtitle2Data, colorResId = R.color.sushi_grey_600)
        subtitle2?.setData(subtitle2Data)

        // Right Button
        rightButton?.setButtonData(data.rightButtonData, R.dimen.sushi_spacing_nano)

        // Local copies of the mutable property and field allow smart casts in the branches below.
        val snippetData = snippetData
        val inputField = textInputField
        val textFieldData = snippetData?.textFieldData
        if (snippetData == null || textFieldData == null) {
            inputField?.visibility = View.GONE
        } else {
            inputField?.visibility = View.VISIBLE
            // An inactive field is only made non-editable; its hint, gravity and max lines keep
            // whatever an earlier bind set.
            if (textFieldData.isInactive == true) {
                inputField?.setEditable(false)
            } else {
                val hint = textFieldData.placeholder?.text
                if (hint != null) {
                    inputField?.setHint(hint)
                    inputField?.setHintEnabled(true)
                } else {
                    inputField?.setHint("")
                    inputField?.setHintEnabled(false)
                }
                inputField?.setEditable(true)
                inputField?.getEditText()?.gravity = Gravity.NO_GRAVITY
                inputField?.setMaxLines(1)
            }

            inputField?.setPrefixText(textFieldData.prefixText?.text)

            // Focus is requested or cleared on every bind, so a rebind with shouldConsumeFocus not
            // true takes focus away from the field. When focus is requested, the keyboard is shown
            // 500 ms later.
            if (textFieldData.shouldConsumeFocus == true) {
                inputField?.getEditText()?.requestFocus()
                // Shows the keyboard once the field has had time to take focus
                inputField?.postDelayed({
                    val inputMethodManager = inputField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(inputField.getEditText(), InputMethodManager.SHOW_IMPLICIT)
                }, 500L)
            } else {
                inputField?.getEditText()?.clearFocus()
            }

            inputField?.getEditText()?.imeOptions = EditorInfo.IME_ACTION_DONE
            ViewUtils2.applyInputType(inputField?.getEditText(), textFieldData.inputType)

            inputField?.setEditTextFocusListener { view: View?, hasFocus: Boolean ->
                listener?.onTextFieldFocusChange(hasFocus)
            }

            // Skipped when shouldNotUpdateInputFieldText is true, so a rebind leaves the field's
            // current content and cursor alone; otherwise the model text is written in and the
            // cursor is placed at the end.
            snippetData?.takeIf { !(it.shouldNotUpdateInputFieldText ?: false) }?.let {
                //region setting the text being typed to the text input field if the shouldNotUpdateInputField is false

                inputField?.setText(textFieldData.text?.text)
                inputField?.getEditText()?.text?.length?.let { length ->
                    inputField?.getEditText()?.setSelection(length)
                }
                //endregion
            }

            // When no errorText is given, formfield_error_text is formatted with the placeholder
            // text. The error starts hidden, and validateInput below decides whether it shows.
            val errorTextData = snippetData?.textFieldData?.errorText ?: TextData(resources.getString(R.string.formfield_error_text, snippetData?.textFieldData?.placeholder?.text))
            val errorDisplay = ZTextData.createFromTextData(11, errorTextData, colorAttr = R.attr.themeColor500, colorResId = R.color.sushi_red_500)
            errorText?.setData(errorDisplay)
            errorText?.visibility = View.GONE

            // Filters are added on each bind. An earlier length filter is removed before the new
            // one is added.
            textFieldData.maxTextLength?.let { maxLength ->
                inputField?.let { field -> field.filters = field.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() }
                // The length limit comes from maxTextLength, converted with toInt, and is applied
                // through addFilters after any old LengthFilter is stripped.
                inputField?.addFilters(InputFilter.LengthFilter(maxLength.toInt()))
            }


            // Validating at bind time means an empty or out-of-range starting value shows the red
            // stroke and the error immediately.
            validateInput()

        }


        // Each end image falls back to the shared imageData when its own image is missing. The
        // line width is width converted from dp, or the dimen_point_five dimension when width is
        // absent. Without connectingLinkData, the line and both images are hidden.
        data.connectingLinkData?.let {
            connectingLink.visibility = View.VISIBLE
            GradientUtils.setImageDimensions(topImage, it.topImageData, imageScale, R.dimen.size18)
            topImage.loadImage(it.topImageData ?: it.imageData)
            GradientUtils.setImageDimensions(bottomImage, it.bottomImageData, imageScale, R.dimen.size18)
            bottomImage.loadImage(it.bottomImageData ?: it.imageData)
            connectingLink.background = TimelineUtils.createConnectorDrawable(connectingLink.context, it)
            connectingLink.layoutParams.width = it.width?.let { width -> dpToPx(width) } ?: context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        } ?: run {
            connectingLink.visibility = View.GONE
            topImage.visibility = View.GONE
            bottomImage.visibility = View.GONE
        }

        // The upper connector uses the same drawable and width rule as the main one and is shown
        // only when shouldStretch is true; the same flag also picks the smallest top padding
        // below.
        if (data?.connectingLinkData?.shouldStretch == true) {
            topConnectingLink.visibility = View.VISIBLE
            topConnectingLink.background = TimelineUtils.createConnectorDrawable(context, data.connectingLinkData!!)
            topConnectingLink.layoutParams.width = data?.connectingLinkData?.width?.let { dpToPx(it) } ?: context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        } else {
            topConnectingLink.visibility = View.GONE
        }

        // pills
        pillsContainer?.apply {
            data?.pillsData?.let {
                visibility = View.VISIBLE
                setData(TextSnippetType17Data(it))
            } ?: run { visibility = View.GONE }
        }

        // gradient
        data?.gradientColorData?.let {
            if (snippetData?.shouldUseDecoration != true) {
                setGradient(it, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
            } else {
                background = null
            }
        } ?: run {
            background = null
        }

        // The field gets only the femto top spacing when both title1Data and subtitle1Data are
        // absent, and base spacing otherwise.
        if (data?.title1Data == null && data?.subtitle1Data == null) {
            textInputField?.setPadding(null, R.dimen.sushi_spacing_femto, null, null)
        } else {
            textInputField?.setPadding(null, R.dimen.sushi_spacing_base, null, null)
        }
        val startPadding = getDimenPx(R.dimen.sushi_spacing_extra, context)
        // Precedence: shouldStretch comes first, then non-null title1 text, then dimen_14. So a
        // stretched connector keeps femto top padding even when a title is present.
        val topPadding = when {
            data?.connectingLinkData?.shouldStretch == true -> getDimenPx(R.dimen.sushi_spacing_femto, context)
            data?.title1Data?.text != null -> getDimenPx(R.dimen.sushi_spacing_extra, context)
            else -> getDimenPx(R.dimen.dimen_14, context)
        }
        val endPadding = getDimenPx(R.dimen.sushi_spacing_extra, context)
        val bottomPadding = getDimenPx(R.dimen.sushi_spacing_extra, context)

        setPadding(startPadding, topPadding, endPadding, bottomPadding)
    }

    /**
     * Example: " 1,250.50 Rs" is trimmed, its commas are dropped to give "1250.50 Rs", and every
     * character other than a digit or dot is removed, leaving "1250.50", which gives 1250.5f. Null
     * input, or a result that isNumeric rejects, gives 0f.
     */
    private fun parseAmount(amountStr: String?): Float {
        val trimmedAmount = amountStr?.trim() ?: ""
        val amountWithoutCommas = trimmedAmount.filter { it != ',' }
        val amountWithoutLetters = amountWithoutCommas.replace(Regex("[^0-9.]"), "")
        return if (amountStr != null && isNumeric(amountWithoutLetters)) amountWithoutLetters.toFloat() else 0f
    }

    companion object {
        private const val defaultIndex = 0
    }
}
