/*
 * Renders a cart amount-entry widget: a digits-only main field with a prefix, optional quick-add
 * pills, an info banner, a bottom notice box and an optional checkbox card that can expand into a
 * second threshold field. setData takes a ZWalletCartInputData and pushes it into each child view,
 * hiding sections whose data is null. The same object stays in inputData, where validation, title
 * building and toggling read it again and write parts back (main text, isExpanded, isValid, the
 * one-shot update flag). Checkbox changes flow through toggleExpanded into
 * updateExpandedVisibility and then updateTitleWithLinks, while taps and focus go to the
 * interaction.
 */
package com.zomato.walletkit.wallet.cart

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Interaction
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.sushilib.atoms.drawables.IconDrawable
import ticketnew.android.ui.R

/**
 * Inflates its own layout as a vertical LinearLayout. interaction is both a constructor parameter
 * and a mutable property; while it is null, every callback below is silently dropped. The view
 * also serves as the pills container's interaction, registered in setData.
 */
class ZWalletCartInputView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ZWalletCartInputViewInteraction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZWalletCartInputData>, TextSnippetType17Interaction {
    /**
     * The checked state is passed both as the desired state and as animateBottomToTop, so checking
     * expands and hides the keyboard while unchecking collapses. It is kept in a field so
     * setCheckboxData can detach and reattach this same instance.
     */
    private val checkboxListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        toggleExpanded(isChecked, animateBottomToTop = isChecked)
    }

    /**
     * Last bound model, shared by every method here; it is null until setData runs, and most reads
     * then fall back to empty strings, false or defaults.
     */
    var inputData: ZWalletCartInputData? = null

    /**
     * One instance is placed first in the filter arrays of both the main and the expanded field.
     */
    private val inputFilter = ZeroInputFilter()

    /**
     * These are assigned in bindViews from the inflated layout, so reading any of them before init
     * finishes throws. Several are public so hosts can reach the fields and error labels directly.
     */
    private lateinit var pillsContainer: TextSnippetType17
    lateinit var inputLayout: TextInputLayout
    lateinit var errorText: StaticTextView
    private lateinit var bottomContainer: LinearLayout
    private lateinit var bottomTitle: StaticTextView
    private lateinit var bottomImage: ZRoundedImageView
    private lateinit var prefixText: ZTextView
    private lateinit var checkboxContainer: LinearLayout
    private lateinit var checkboxLeftImage: ZRoundedImageView
    private lateinit var checkboxTitle: ZTextView
    private lateinit var checkboxSubtitle: StaticTextView
    private lateinit var checkbox: ZCheckBox
    lateinit var checkboxRightButton: ZButton
    private lateinit var expandedContainer: LinearLayout
    lateinit var expandedTextField: ZTextInputField
    private lateinit var checkboxTopSeparator: ZSeparator
    private lateinit var checkboxParentContainer: LinearLayout
    lateinit var expandedErrorText: StaticTextView
    private lateinit var infoTitle: ZTextView

    /**
     * The watchers are held as fields so setupInputField can remove the same instance before a
     * programmatic setText and add it back afterwards.
     */
    private lateinit var textWatcher: MainFieldTextWatcher
    private lateinit var expandedTextWatcher: ExpandedFieldTextWatcher

    /**
     * Order matters: inflate, bind, then configure, because setupMainInputField and every listener
     * below dereference the lateinit views.
     */
    init {
        View.inflate(context, R.layout.zwallet_cart_input_view, this)
        orientation = VERTICAL
        bindViews()
        setupMainInputField()
        textWatcher = MainFieldTextWatcher(this)
        inputLayout.editText?.apply {
            // Removing before adding keeps this watcher registered only once.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
        }
        // A tap on the main field first asks the interaction; focus, keyboard and caret-at-end
        // happen only if the interaction invokes onProceed. With no interaction set, the tap
        // changes nothing here.
        inputLayout.editText?.setOnClickListener {
            interaction?.apply {
                onEditTextClicked(isfocused = true, onProceed = {
                    inputLayout.editText?.requestFocus()

                    focusAndShowKeyboard(inputLayout)
                    moveCursorToEnd()
                })
            }
        }

        // The expanded field reports taps too, but its onProceed is empty, so focus is left to
        // normal touch handling.
        expandedTextField.editText?.setOnClickListener {
            interaction?.apply {
                onEditTextClicked(isfocused = true, onProceed = {
                })
            }
        }

        // The data supplier runs at click time, so a click acts on whichever model is bound then
        // rather than the one present during init.
        ViewUtils.setClickListenerWithData(checkboxRightButton, { inputData?.checkboxContainerData?.expandedContainerData?.buttonData }) { data ->
            interaction?.onCheckboxContainerRightButtonClicked(data?.clickAction)
        }
        ViewUtils.setClickListenerWithData(checkboxContainer, { inputData?.checkboxContainerData }) { data ->
            interaction?.onCheckboxClicked(data?.checkboxData?.clickActionData)
        }

        // The title needs its own listener because, as a clickable child, it handles its own taps;
        // it forwards the same action the container would.
        checkboxTitle.setOnClickListener {
            interaction?.onCheckboxClicked(inputData?.checkboxContainerData?.checkboxData?.clickActionData)
        }

        // Only the expanded field's focus changes are forwarded from here.
        expandedTextField.editText.onFocusChangeListener = View.OnFocusChangeListener {
            _, hasFocus ->
            interaction?.apply {
                onFocusChange(hasFocus)
            }
        }
        expandedTextWatcher = ExpandedFieldTextWatcher(this)
        expandedTextField.editText?.apply {
            removeTextChangedListener(expandedTextWatcher)
            addTextChangedListener(expandedTextWatcher)
        }
        // Returning true for Done consumes the action so the default Done handling does not run;
        // any other action returns false and proceeds normally.
        expandedTextField.editText.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * Must run before anything else touches the lateinit fields, since each is assigned only here.
     */
    private fun bindViews() {
        pillsContainer = findViewById(R.id.pills_container)
        inputLayout = findViewById(R.id.input_field)
        errorText = findViewById(R.id.error_text)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomTitle = findViewById(R.id.bottom_container_title)
        bottomImage = findViewById(R.id.bottom_container_image)
        prefixText = findViewById(R.id.prefix_text)
        checkboxContainer = findViewById(R.id.checkbox_container)
        checkboxLeftImage = findViewById(R.id.checkbox_container_left_image)
        checkboxTitle = findViewById(R.id.checkbox_container_title)
        checkboxSubtitle = findViewById(R.id.checkbox_container_subtitle)
        checkbox = findViewById(R.id.checkbox_container_checkbox)
        checkboxRightButton = findViewById(R.id.checkbox_container_right_button)
        expandedContainer = findViewById(R.id.checkbox_expanded_container)
        expandedTextField = findViewById(R.id.expanded_textfield)
        checkboxTopSeparator = findViewById(R.id.checkbox_container_top_separator)
        checkboxParentContainer = findViewById(R.id.checkbox_parent_container)
        expandedErrorText = findViewById(R.id.expanded_error_text)
        infoTitle = findViewById(R.id.info_title)


    }

    /**
     * The number input type plus a key listener accepting only 0 to 9 means no sign, separator or
     * decimal point can be typed into the main field.
     */
    private fun setupMainInputField() {
        inputLayout.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        inputLayout.editText?.keyListener = DigitsKeyListener.getInstance("0123456789")
        inputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE

        inputLayout.editText?.gravity = Gravity.START

        inputLayout.editText?.background = null
    }

    /**
     * Places the caret after the last character; a missing edit text or text yields position 0.
     */
    fun moveCursorToEnd(){
        inputLayout.editText?.setSelection(inputLayout.editText?.text?.length ?: 0)
    }

    /**
     * Builds the checkbox title from its template by substituting two placeholders, then styles
     * the threshold part. Does nothing when titleData is null. Example: prefix "Rs ",
     * thresholdAmount 200 and main text "500" turn "Add ${auto_add_amount} below
     * ${threshold_amount}" into "Add 500 below Rs 200", and "Rs 200" then gets the color span and
     * dashed underline.
     */
    fun updateTitleWithLinks() {
        if (inputData?.checkboxContainerData?.titleData != null) {
            var selectableAmount = inputData?.checkboxContainerData?.selectableTitle?.text ?: ""
            var titleText = inputData?.checkboxContainerData?.titleData?.text ?: ""
            inputData?.checkboxContainerData?.thresholdAmount?.let {
                // A non-null thresholdAmount wins over the selectable title's own text.
                selectableAmount = it.toString()
            }
            val thresholdAmount = "${inputData?.checkboxContainerData?.selectableTitle?.prefixText ?: ""}$selectableAmount"
            // Case-sensitive replacement of every occurrence; a missing main-field text
            // substitutes an empty string.
            titleText = titleText.replace(
                "\${auto_add_amount}",
                inputData?.textFieldData?.text?.text ?: "",
                false
            )
            titleText = titleText.replace(
                "\${threshold_amount}",
                thresholdAmount,
                false
            )
            val spannableString = SpannableString(titleText)

            // Used only for drawing: it removes the default underline and paints the selectable
            // title color, falling back to a theme attribute.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Only styles the amount; the span has no click action of its own.
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ViewUtils.getColorFromData(context, inputData?.checkboxContainerData?.selectableTitle?.color)
                        ?: ViewUtils.getColorFromAttr(R.attr.color_base_indigo_500, context)
            }
        }

            // indexOf takes the first occurrence, so the styled range is wherever the threshold
            // string first appears in the finished title; -1 skips styling.
            val spanStart = titleText.indexOf(thresholdAmount)
            val spanEnd = thresholdAmount.length + spanStart

            // Disabled containers get plain text: neither the color span nor the dashed underline
            // is applied.
            if (inputData?.checkboxContainerData?.isDisabled != true && spanStart >= 0) {
                spannableString.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val colorInt = ViewUtils.getColorFromData(context, inputData?.checkboxContainerData?.selectableTitle?.color)
                    ?: ViewUtils.getColorFromAttr(R.attr.themeColor500, context)

                // Dash length, gap, stroke width and vertical offset come from dimension
                // resources; the color follows the same data-then-theme fallback as colorInt.
                val dashConfig = DashedUnderlineConfig(
                    dashLength = context.resources.getDimension(R.dimen.sushi_spacing_between_small),
                    dashGap = context?.resources?.getDimension(R.dimen.sushi_spacing_between) ?: 0f,
                    strokeWidth = context?.resources?.getDimension(R.dimen.border_stroke_width) ?: 0f,
                    offsetY = resources.getDimension(R.dimen.sushi_spacing_between_small),
                    color = ViewUtils.getColorFromData(context, inputData?.checkboxContainerData?.selectableTitle?.color)
                        ?: ViewUtils.getColorFromAttr(R.attr.themeColor500, context)
                )
                spannableString.setSpan(DashedUnderlineSpan("",dashConfig), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            // The spannable is assigned even when no span was added, replacing whatever
            // setTextData bound before.
            checkboxTitle.text = spannableString
            // ClickableSpan only receives touches with LinkMovementMethod; setData makes the
            // highlight color transparent so such a tap shows no highlight.
            checkboxTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Binds the main field from tf; a null tf hides the layout and leaves everything else
     * untouched. Otherwise it sets hint, prefix, hint colors, error label, text, text sizes and
     * enabled state in that order.
     */
    private fun setupInputField(tf: TextFieldData?) {
        val tw = textWatcher // Store reference to watcher
        inputLayout.apply {

            if (tf == null) {
                visibility = GONE
                return@apply
            }

            visibility = VISIBLE
            editText?.hint = tf.placeholder?.text


            // Set prefix text using ZTextView
            val prefTextData = ZTextData.createFromTextData(
                43,
                tf.prefixText,
                colorRes = R.color.sushi_grey_900
            )
            ViewUtils.setTextData(this@ZWalletCartInputView.prefixText, prefTextData)

            isErrorEnabled = false

            val rawRegularColor = tf.placeholder?.color

            val regularColor = ViewUtils.resolveColor(context, rawRegularColor)
                ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_TEXT_QUATERNARY)

            val focusColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_TEXT_PRIMARY)

            // ColorStateList uses the first matching state set, so focused-and-enabled gets the
            // primary color and every other case, ending with the empty catch-all, gets
            // regularColor.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to focusColor,
                intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to regularColor,
                intArrayOf(android.R.attr.state_active) to regularColor,
                intArrayOf(-android.R.attr.state_enabled) to regularColor,
                intArrayOf() to regularColor
            )

            val colorStates = ColorStateList(
                states.map { it.first }.toTypedArray(),
                states.map { it.second }.toIntArray()
            )

            defaultHintTextColor = colorStates
            ViewUtils.setImeAction(editText, ZImeInputTypeData.IME_ACTION_DONE)

            StaticViewUtils.bindText(
                errorText,
                ZTextData.createFromTextData(
                    13,
                    tf.errorText,
                    colorRes = R.color.sushi_red_500
                )
            )

            // Hidden first; validateAndShowError may show it again with either an error or the
            // placeholder text.
            errorText.visibility = GONE

            // Validates the bound model's main field, which is tf when called from setData. A null
            // amountField selects the threshold comparison when there is no regex.
            validateAndShowError(errorText, inputData?.textFieldData, null)

            val updateFlag = inputData?.shouldNotUpdateInputFieldText == true

            // When shouldNotUpdateInputFieldText is true the text is left alone, so a flagged
            // rebind keeps what the user is typing.
            if (!updateFlag || inputData == null) {
                val newText = tf.text?.text ?: ""

                tw?.let { watcher ->
                    editText?.apply {
                        // Detaching the watcher around setText keeps this programmatic write away
                        // from it.
                        removeTextChangedListener(watcher)
                        setText(newText)
                        addTextChangedListener(watcher)
                    }
                }
                moveCursorToEnd()
            }


            // Sizes come from the model's font when present, else 80; both are applied as raw
            // pixels, not sp.
            val inputfieldtextSize = inputData?.textFieldData?.text?.font?.let { GoogleWalletCallbacks.resolveDimensionPixelOffset(ZTextView.Companion,
                ViewUtils.getTextSizeType(it), resources).toFloat() } ?: 80f

            val inputfieldprefixtextSize = inputData?.textFieldData?.prefixText?.font?.let { GoogleWalletCallbacks.resolveDimensionPixelOffset(ZTextView.Companion,
                ViewUtils.getTextSizeType(it), resources).toFloat() } ?: 80f

            editText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                inputfieldtextSize
            )


            this@ZWalletCartInputView.prefixText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                inputfieldprefixtextSize
            )

            // True disables the field.
            val isReadOnly = tf.isReadOnly ?: false
            // Read-only disables the edit text rather than only blocking keys, so it also stops
            // taps and focus.
            editText?.isEnabled = !isReadOnly

            // A field that held focus when it became read-only reports a focus loss to the
            // interaction.
            if (isReadOnly && editText?.isFocused == true) {
                interaction?.apply { onFocusChange(false) }
            }
        }
    }

    /**
     * Validates data's text and binds view with either the placeholder or an error message,
     * returning true when invalid and storing the inverse in data.isValid. With a regex, blank
     * text fails and otherwise the whole text must match. Without one, the integer amount must
     * satisfy one comparison, then the min and max limits. Example: amount 300 with threshold 500
     * and the box checked fails; amount 50 with min 100 fails.
     */
    fun validateAndShowError(view: StaticTextView, data: TextFieldData?, amountField: Boolean?): Boolean {
        var hasError = true
        val regex = data?.validationRegex
        var matches: Boolean
        if (data != null && regex != null) {
            // The text is wrapped only to test blankness and match it; a null text becomes an
            // empty Editable and fails.
            val input: CharSequence? = Editable.Factory.getInstance().newEditable(data.text?.text ?: "")
            val pattern = Regex(regex)
            matches = if (input != null && !input.isBlank()) {
                pattern.matches(input)
            } else if (input != null && (input.isBlank() || input.isEmpty())) {
                false
            } else {
                true
            }
        } else {
            // parseAmount's result is truncated with toInt, so 99.9 compares as 99.
            val amount = ZWalletUtil.parseAmount(data?.text?.text ?: "").toInt()
            // amountField true requires the amount not to exceed the main field's amount; any
            // other value compares against the expanded field's threshold.
            matches = if (amountField == true) {
                val inputText = inputData?.textFieldData?.text?.text ?: ""
                amount <= ZWalletUtil.parseAmount(inputText).toInt()
            } else {
                val thresholdText = inputData?.checkboxContainerData?.expandedContainerData?.textFieldData?.text?.text ?: ""
                // An unchecked checkbox passes this branch whatever the amount, so the threshold
                // applies only while the box is checked.
                amount >= ZWalletUtil.parseAmount(thresholdText).toInt() || !checkbox.isChecked
            }
            // The limits run after the comparison and can only turn a pass into a failure.
            if (data?.minValueLimitData?.amount != null) {
                if (amount < data.minValueLimitData?.amount!!) {
                    matches = false
                }
            }
            if (data?.maxValueLimitData?.amount != null) {
                if (amount > data.maxValueLimitData?.amount!!) {
                    matches = false
                }
            }
        }
        data?.isValid = matches
        if (matches) {
            // On success a non-empty placeholder is bound in the tertiary text color; with no
            // placeholder the label is hidden.
            if (data?.errorPlaceHolderText != null &&
                data.errorPlaceHolderText?.text?.isNotEmpty() == true) {
                StaticViewUtils.bindText(
                    view,
                    ZTextData.createFromTextData(
                        13,
                        data.errorPlaceHolderText,
                        colorAttr = R.attr.color_text_tertiary
                    )
                )
            } else {
                view.visibility = GONE
            }
            hasError = false
        } else {
            // errorTextFor chooses the message from the trimmed parsed value, with data.errorText
            // as the fallback.
            StaticViewUtils.bindText(
                view,
                ZTextData.createFromTextData(
                    13,
                    errorTextFor(data, amountField, ZWalletUtil.parseAmount(data?.text?.text?.trim()), data?.errorText),
                    colorRes = R.color.sushi_red_500
                )
            )
            view.visibility = VISIBLE
        }
        return hasError
    }

    /**
     * Picks the message explaining a failure. data.errorText wins when amountField is true and the
     * value exceeds the main amount, or when the value is below the expanded threshold. Otherwise
     * the min-limit message applies below min (0 when unset), the max-limit message above max,
     * else fallback. Example: value 50, threshold 100, errorText set returns errorText; with
     * errorText empty and min 100, the min-limit message.
     */
    private fun errorTextFor(
        data: TextFieldData?,
        amountField: Boolean? = null,
        value: Float,
        fallback: TextData?
    ): TextData? {
        if (amountField == true && data?.errorText?.text?.isNotEmpty() == true &&
            value > ZWalletUtil.parseAmount(inputData?.textFieldData?.text?.text ?: "").toInt()
        ) {
            return data.errorText
        } else if (data?.errorText?.text?.isNotEmpty() == true &&
            value < ZWalletUtil.parseAmount(inputData?.checkboxContainerData?.expandedContainerData?.textFieldData?.text?.text ?: "").toInt()
        ) {
            return data.errorText
        }
        return when {
            // A missing max limit has no bound, so only a set max limit can select the max-limit
            // message.
            value < (data?.minValueLimitData?.amount?.toFloat() ?: 0f) ->
                data?.minValueLimitData?.errorText

            value > (data?.maxValueLimitData?.amount?.toFloat() ?: Float.MAX_VALUE) ->
                data?.maxValueLimitData?.errorText

            else -> fallback
        }
    }

    /**
     * Shows and sets the checkbox from cb, or hides it when cb is null. The listener is detached
     * while isChecked is assigned, so a rebind does not run toggleExpanded; only later user
     * changes reach checkboxListener.
     */
    private fun setCheckboxData(cb: CheckBoxData?) {
        checkbox.apply {
            if (cb != null) {
                visibility = VISIBLE
                setOnCheckedChangeListener(null)
                isChecked = cb.isChecked ?: false
                setOnCheckedChangeListener(checkboxListener)
                isEnabled = cb.isDisabled != true
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * Applies the container's alpha to each direct child rather than to the container, using 1
     * when no alpha is set.
     */
    private fun setContainerAlpha(container: ViewGroup) {
        for (i in 0..<container.childCount) {
            val child = container.getChildAt(i)
            child.alpha = inputData?.checkboxContainerData
                ?.alpha?.takeIf { inputData != null && inputData?.checkboxContainerData != null }
                ?: 1f
        }
    }

    /**
     * Shows either the expanded part or the checkbox, never both; collapsed shows the checkbox
     * only when checkbox data exists. The state is expandedContainerData.isExpanded, except that a
     * flagged bind while the expanded field has focus and the main field does not stays expanded.
     * status true, passed only by toggleExpanded, also notifies the interaction and fills the
     * field with thresholdAmount.
     */
    fun updateExpandedVisibility(status: Boolean?) {
        val focusCleared = inputData?.shouldNotUpdateInputFieldText?.takeIf { it
                          && expandedTextField.hasFocus() && !inputLayout.hasFocus() }
        val isExpanded = focusCleared
                      ?: inputData
                            ?.checkboxContainerData
                            ?.expandedContainerData
                            ?.isExpanded ?:false

        expandedContainer.visibility = if (isExpanded) VISIBLE else GONE
        checkbox.visibility =
            if (!isExpanded && inputData?.checkboxContainerData?.checkboxData != null) VISIBLE
            else GONE
        checkboxRightButton.visibility = if (isExpanded) VISIBLE else GONE

        expandedTextField.visibility = if (isExpanded) VISIBLE else GONE

        if (isExpanded) {
            // In setData this runs before the final setEditable(false), so an unflagged rebind
            // ends non-editable; a later toggle makes the field editable again.
            expandedTextField.setEditable(true)
            if(status == true){
                interaction?.apply{
                    onEditTextClicked(isfocused = expandedTextField.editText.hasFocus(),{
                    })
                }
                // The expanded watcher stays attached, so this write reaches it; a null
                // thresholdAmount clears the field.
                expandedTextField.editText.setText(
                    inputData?.checkboxContainerData?.thresholdAmount?.toString() ?: ""
                )
            }
        }

        // The title is rebuilt because its auto-add part depends on the current main-field text.
        updateTitleWithLinks()
    }

    /**
     * Writes the new state into the model: desired when given, else the inverse of the current
     * value, treating unset as false. Example: current true with desired null becomes false. With
     * no expandedContainerData nothing is written, yet the visibility update still runs.
     */
    fun toggleExpanded(desired: Boolean? = null, animateBottomToTop: Boolean = false) {

        inputData
            ?.checkboxContainerData
            ?.expandedContainerData
            ?.let { ec ->
                ec.isExpanded = desired ?: !(inputData?.checkboxContainerData?.expandedContainerData?.isExpanded ?: false)
            }

        // Read after the update, so willExpand is true when the state is now expanded. The
        // keyboard is hidden only when that coincides with animateBottomToTop.
        val willExpand = inputData?.checkboxContainerData?.expandedContainerData?.isExpanded == true
        // willExpand is read after the write, so the keyboard is hidden only when the state is now
        // expanded and animateBottomToTop is set.
        if(willExpand && animateBottomToTop){
            GradientUtils.hideKeyboard(this, context)
        }
        updateExpandedVisibility(status = true)
    }

    /**
     * Adds the pill's value to the amount already in the model's main field and stores the integer
     * total as text. Example: "250" plus a pill of 100 gives "350"; 250 plus 99.5 gives "349". A
     * NumberFormatException is logged and clears the text.
     */
    override fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item) {
        inputData?.textFieldData?.text?.text  = try {
            val currentMainInputFieldAmount = inputData?.textFieldData?.text?.text
            val selectedPillAmount = item.value?.toFloat() ?: 0f
            (ZWalletUtil.parseAmount(currentMainInputFieldAmount) + selectedPillAmount)
                .toInt()
                .toString()
        } catch (e: NumberFormatException) {
            AtomicContextHolder.logException(e)
            ""
        }
        // The watcher stays attached here, unlike in setupInputField, so this change reaches it as
        // typed input would.
        inputLayout.editText?.setText(inputData?.textFieldData?.text?.text)
        moveCursorToEnd()
    }

    /**
     * Rebinds every section from data; a null model only clears inputData and leaves the views as
     * they were. Each section is shown when its data is present and hidden otherwise. Because the
     * flag is reset to null at the end, shouldNotUpdateInputFieldText affects only this bind and
     * the checks made during it.
     */
    override fun setData(data: ZWalletCartInputData?) {
        inputData = data
        data?.let{ d ->
            inputData = d

            // The main field always gets inputFilter, plus a LengthFilter when maxTextLength is
            // set. Example: maxTextLength 6 gives [inputFilter, LengthFilter(6)], replacing any
            // filters set earlier.
            val filters = arrayOf<InputFilter?>(inputFilter).let { filters ->
                d.textFieldData?.let { textField ->
                    textField.maxTextLength?.toInt()?.let { maxLength ->
                        arrayOf(filters[0], InputFilter.LengthFilter(maxLength))
                    } ?: filters
                } ?: filters
            }
            inputLayout.editText?.apply {
                this.filters = filters.requireNoNulls()
            }

            // Filters are installed first, so setText inside setupInputField already passes
            // through them.
            setupInputField(d.textFieldData)

            inputData?.pillsContainerData?.let { pills ->
                pillsContainer.apply {
                    // Pills report taps back to this view, which adds their amount in
                    // onTextSnippetType17ItemClicked.
                    interaction = this@ZWalletCartInputView
                    visibility = VISIBLE
                    gravity = Gravity.CENTER_HORIZONTAL
                    setData(TextSnippetType17Data(pills))
                }
            } ?: run {
                pillsContainer.visibility = GONE
            }
            // The info title has no null branch; it is bound on every setData whatever
            // offerContainerData holds.
            val infoTitleTextData = ZTextData.createFromTextData(
                13,
                inputData?.offerContainerData?.titleData,
                colorAttr = R.attr.color_text_default
            )
            ViewUtils.setTextData(infoTitle, infoTitleTextData)
            ViewUtils.setGradientBackground(
                infoTitle,
                inputData?.offerContainerData?.bgGradient,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            inputData?.bottomContainerData?.let { bd ->
                bottomContainer.apply {
                    visibility = VISIBLE

                    StaticViewUtils.bindText(
                        bottomTitle,
                        ZTextData.createFromTextData(
                            12,
                            bd.titleData,
                            colorRes = R.color.sushi_yellow_800
                        )
                    )

                    ViewUtils.setImageDimensions(
                        bottomImage,
                        bd.imageData,
                        1f,
                        R.dimen.dimen_14,
                    )
                    ViewUtils.setImageData(
                        bottomImage,
                        bd.imageData,
                    )
                    // Each style value falls back to a yellow resource when unset; corner radius
                    // and stroke width from the model are dp converted to pixels.
                    val bgColor = ViewUtils.getColorFromData(context, bd.bgColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_yellow_100)
                    val cornerRadius = (bd.cornerRadius?.let { ViewUtils.dpToPx(it) }
                        ?: context.resources.getDimensionPixelSize(R.dimen.size_8)).toFloat()
                    val strokeColor = ViewUtils.getColorFromData(context, bd.borderColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)
                    val strokeWidth = bd.strokeWidth?.let { ViewUtils.dpToPx(it) }
                        ?: context.resources.getDimension(R.dimen.dimen_point_five).toInt()
                    ViewUtils.setRoundedRectBackground(
                        this,
                        bgColor,
                        cornerRadius,
                        strokeColor,
                        strokeWidth
                    )
                }
            }
                ?: run {
                    bottomContainer.visibility = GONE
                    // Clearing the background too means a bind without bottom data leaves no
                    // earlier rounded box behind.
                    bottomContainer.background = null
                }


            checkboxParentContainer.apply {
                inputData?.checkboxContainerData?.let { cb ->
                    visibility = VISIBLE
                    ViewUtils.setupSeparator(
                        checkboxTopSeparator, inputData?.checkboxContainerData?.separatorData,
                        0, ColorToken.COLOR_BORDER_MODERATE
                    )
                    val checkboxTitleTextData = ZTextData.createFromTextData(
                        43,
                        cb.titleData,
                        colorAttr = R.attr.color_text_primary
                    )
                    ViewUtils.setTextData(checkboxTitle, checkboxTitleTextData)
                    // A transparent highlight keeps taps on the threshold span from flashing a
                    // highlight.
                    checkboxTitle.setHighlightColor(Color.TRANSPARENT)

                    val checkboxSubtitleTextData = ZTextData.createFromTextData(
                        23,
                        cb.subtitleData,
                        colorAttr = R.attr.color_text_error
                    )
                    StaticViewUtils.bindText(checkboxSubtitle, checkboxSubtitleTextData)

                    // Runs after setTextData so the styled spannable replaces the plain title.
                    updateTitleWithLinks()
                    GradientUtils.loadImage(
                        checkboxLeftImage,
                        cb.imageData
                    )

                    setCheckboxData(cb.checkboxData)

                    inputData?.checkboxContainerData?.expandedContainerData?.let { ecd ->
                        expandedContainer.run {
                            visibility = VISIBLE

                            ZButton.bindButtonData(
                                checkboxRightButton,
                                ecd.buttonData
                            )

                            // The expanded field gets its own array starting with the shared
                            // inputFilter; a LengthFilter is appended when maxTextLength is set.
                            var newFilters =
                                arrayOf<InputFilter?>(inputFilter)

                            inputData?.checkboxContainerData?.expandedContainerData?.textFieldData?.let { tf ->
                                expandedTextField.apply {
                                    visibility = VISIBLE
                                    isErrorEnabled = false
                                    ViewUtils.setImeAction(editText, ZImeInputTypeData.IME_ACTION_DONE)
                                    setPrefixText(inputData?.checkboxContainerData?.expandedContainerData?.textFieldData?.prefixText?.text)
                                    // The prefix size comes from the prefix font when present,
                                    // else from a default size type.
                                    val expandedfieldprefixtextSize = inputData?.checkboxContainerData?.expandedContainerData?.textFieldData?.prefixText?.font?.let { GoogleWalletCallbacks.resolveDimensionPixelOffset(ZTextView.Companion,
                                        ViewUtils.getTextSizeType(it), context.resources).toFloat() } ?: GoogleWalletCallbacks.resolveDimensionPixelOffset(ZTextView.Companion,
                                        24, context.resources).toFloat()
                                    prefixTextView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        expandedfieldprefixtextSize
                                    )
                                    tf.maxTextLength?.toInt()?.let { max ->
                                        newFilters +=
                                            InputFilter.LengthFilter(max)
                                    }
                                    editText.filters = newFilters.requireNoNulls()
                                    // amountField is null and the threshold read inside is this
                                    // same field's text, so only a regex or the min and max limits
                                    // decide the result.
                                    validateAndShowError(expandedErrorText, inputData?.checkboxContainerData?.expandedContainerData?.textFieldData, null)
                                }
                            } ?: run {
                                expandedTextField.visibility = GONE
                            }
                        }
                    } ?: run {
                        expandedContainer.visibility = GONE
                    }

                    // status null applies the stored state without notifying the interaction or
                    // overwriting the expanded text.
                    updateExpandedVisibility(status = null)

                    // Background, corner radius, stroke color and stroke width each fall back to
                    // resource defaults when the model leaves them unset.
                    ViewUtils.setRoundedRectBackground(
                        checkboxContainer,
                        ViewUtils.getColorFromData(context, cb.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_red_050),
                        (cb.cornerRadius?.let { ViewUtils.dpToPx(it) }
                            ?: context.resources.getDimensionPixelSize(R.dimen.size_12))
                            .toFloat(),
                        ViewUtils.getColorFromData(context, cb.strokeColor) ?: ContextCompat.getColor(
                            context,
                            R.color.sushi_red_200
                        ),
                        cb.strokeWidth?.let { ViewUtils.floatDpToPx(it) }
                            ?: context.resources.getDimension(R.dimen.dimen_point_five)
                                .toInt()
                    )

                    setContainerAlpha(checkboxContainer)
                    // Tracking runs only when AtomicContextHolder has a logger, once per bind that
                    // has checkbox container data.
                    val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                    trackingProvider?.trackView(inputData?.checkboxContainerData)
                } ?: run {
                    visibility = GONE
                }
            }
            // Unless the bind is flagged, the main field loses its caret and touch focusability
            // and the expanded field is made non-editable.
            if (inputData?.shouldNotUpdateInputFieldText != true) {
                inputLayout.editText?.apply {
                    isCursorVisible = false
                    isFocusableInTouchMode = false
                }
                expandedTextField.setEditable(false)
            }

            // One-shot flag: cleared so the next bind updates the text again unless flagged anew.
            inputData?.shouldNotUpdateInputFieldText = null
        }
    }

    /**
     * Helpers that use no instance state.
     */
    companion object {
        @JvmField
        val defaultFlag: Int = 0

        /**
         * Puts an icon drawable sized at 90% of the text size into the end slot, keeping the
         * start, top and bottom drawables. Example: 40 px text gives a 36 px icon. A null icon
         * resource clears the end slot; a null color leaves it untinted.
         */
        fun TextInputEditText.applyCompoundDrawable(
            compoundDrawableStart: Int?,
            colorDrawable: Int?
        ) {
            this.apply {
                val drawableSize = (this@apply.textSize * 0.9).toInt()
                val drawables = this.compoundDrawablesRelative
                val d = compoundDrawableStart?.let {
                    IconDrawable.Builder(context).setIcon(context.resources.getString(it))
                        .setSize(drawableSize)
                        .drawable.apply {
                            // SRC_IN replaces the glyph's colored pixels with the given color
                            // while keeping its shape.
                            this.colorFilter = colorDrawable?.let {
                                PorterDuffColorFilter(
                                    it,
                                    PorterDuff.Mode.SRC_IN
                                )
                            }
                        }
                }

                setCompoundDrawablesRelative(
                    drawables[0], drawables[1], d, drawables[3]
                )
            }
        }

        /**
         * Requests focus and then asks for the soft keyboard with SHOW_IMPLICIT; a null layout or
         * missing service makes every step a no-op.
         */
        fun focusAndShowKeyboard(textInputLayout: TextInputLayout?) {
            textInputLayout?.editText?.requestFocus()
            val imm = textInputLayout?.editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(textInputLayout?.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Callbacks the view needs from its host; onProceed in onEditTextClicked lets the host decide
     * whether focusing the main field goes ahead.
     */
    interface ZWalletCartInputViewInteraction: FormFieldInteraction {
        fun onCheckboxContainerRightButtonClicked(data: ActionItemData?)
        fun onEditTextClicked(isfocused: Boolean?, onProceed: () -> Any)
        fun onCheckboxClicked(data: ActionItemData?)
        override fun handleClickAction(actionItemData: ActionItemData)
        override fun handleDropdownClick(actionItemData: ActionItemData)
        override fun handleFormField(formFieldData: FormFieldData)
        override fun handleKeyboardBackPressed(formFieldData: FormFieldData)
        override fun onFocusChange(hasFocus: Boolean)
        override fun updateButtonState(enabled: Boolean)
    }
}
