/*
 * Binds FormFieldDataType2 rows to a ZFormFieldType2VH and applies partial updates to its input
 * fields without a full rebind. createViewHolder builds the row view. bindView walks the payload
 * list, matches each PayloadEvent by its type, and acts on the holder's data and on child views
 * found through viewIdMap by field id. Several events change a field's model inside vh.data and
 * then the matching child snippet's text, focus or state. Field kinds are chosen by the strings
 * "textbox", "multi_line_textfield", "password" and "phone_number", and focus changes are posted
 * 500 ms later rather than applied at once.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.PhoneNumberDataStateInfo
import com.zomato.ui.lib.data.SelectCountryCodeActionResultData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.snippets.PhoneNumberEditSnippet
import ticketnew.android.ui.R

/**
 * Renderer for FormFieldDataType2 rows. The interaction passed in goes to every view holder it
 * creates, and ContactAutofill calls it directly after filling fields.
 */
class FormFieldType2ViewRenderer(val interaction: ZFormFieldType2VH.Interaction) :
    BaseViewRenderer<FormFieldDataType2>(FormFieldDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<FormFieldDataType2> {
        val view = ZFormFieldType2VH(parent.context, interaction = interaction).apply {
            // Rows span the parent's full width and size their height to their content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The same ZFormFieldType2VH is given as both arguments of the holder.
        return ViewRendererHolder(view, view)
    }

    /**
     * Messages a caller can send with a row update. Where a field id is carried, bindView matches
     * it case-sensitively against FormField.id.
     */
    sealed class PayloadEvent {
        /**
         * dataMap is read with fieldId as the key, so the value must be stored under the target
         * field's own id.
         */
        class PrefillData(val fieldId: String?, val dataMap: Map<String, String>) : PayloadEvent()

        class CountryCodeSelected(
                val fieldId: String?,
                val countryData: SelectCountryCodeActionResultData
        ) : PayloadEvent()

        /**
         * contactDetails.first is written to the name field and contactDetails.second to the phone
         * field.
         */
        class ContactAutofill(
                val contactDetails: Pair<String, String>,
                val phoneFieldId: String?,
                val nameFieldId: String?
        ) : PayloadEvent()

        /**
         * focusEnabled false clears focus and writes text straight into the text boxes. True or
         * null instead re-sets the whole form data with focus-change notification turned off.
         */
        class SnippetUpdate(
                val updateData: UpdateSnippetActionData?,
                val focusEnabled: Boolean?,
        ) : PayloadEvent()

        class FieldError(val errorText: String?, val fieldId: String?) :
                PayloadEvent()

        /**
         * visible drives a text box's progress bar and, inversely, its side button.
         */
        class FieldVisibility(val fieldId: String?, val visible: Boolean) :
                PayloadEvent()

        class FocusField(val fieldId: String?) : PayloadEvent()

        /**
         * Only shouldFocus is kept as a property. With shouldFocus false the checks still run but
         * no focus is posted.
         */
        class FocusRequest(shouldValidate: Boolean, val shouldFocus: Boolean = true) : PayloadEvent()
    }

    override fun bindView(item: FormFieldDataType2, viewHolder: ViewRendererHolder<FormFieldDataType2>?, payloads: List<Any>) {
        // Base binding runs before any payload is applied.
        super.bindView(item, viewHolder, payloads)
        // Payloads are applied in list order. Anything that is not a PayloadEvent is ignored.
        // FormFieldType2VR payloads are translated to their PayloadEvent equivalents first.
        val events = payloads.map { p ->
            if (p is FormFieldType2VR.Payload.RequestFocus) PayloadEvent.FocusField(p.inputFieldId) else p
        }
        for (payload in events) {
            when (payload) {
                is PayloadEvent.ContactAutofill -> {
                    // Each branch needs the concrete ZFormFieldType2VH. If the holder is null or
                    // its view has another type, that payload is skipped and the loop goes on to
                    // the next one.
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    val contact = payload.contactDetails
                    var shouldNotify = false
                    // map is used only to visit each field, and its result is discarded. A field
                    // can match at most one branch because the two type checks exclude each other.
                    vh.data?.inputFields?.map {
                        val viewId = vh.viewIdMap
                        if (it.type == "phone_number" && it.id.equals(payload.phoneFieldId, ignoreCase = false)) {
                            (it.formFieldData as? PhoneNumberData)?.value = TextData(contact.second)
                            // The model value was set just above, so a later rebind shows the same
                            // number. viewIdMap turns the field id into the child view id, and if
                            // the field has no entry only the model changes.
                            viewId?.get(it.id)?.let { id ->
                                vh.findViewById<PhoneNumberEditSnippet>(id)?.findViewById<ZTextInputField>(R.id.edit_text)?.editText?.text = SpannableStringBuilder(contact.second)
                            }
                            shouldNotify = true
                        } else if ((it.type == "textbox" || it.type == "multi_line_textfield") && it.id.equals(payload.nameFieldId, ignoreCase = false)) {
                            (it.formFieldData as? TextFieldData)?.text = TextData(contact.first)
                            viewId?.get(it.id)?.let { id ->
                                vh.findViewById<TextBoxSnippet>(id)?.findViewById<ZTextInputField>(R.id.edit_text)?.editText?.let { editText ->
                                    editText.text = SpannableStringBuilder(contact.first)
                                }
                            }
                            shouldNotify = true
                        }
                    }
                    // Notifies once, after all fields are handled, passing the whole form data. It
                    // does so only if at least one field matched.
                    if (shouldNotify) vh.interaction?.onFormFieldType2SnippetInteracted(vh.data, null, null)
                }
                is PayloadEvent.PrefillData -> {
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    val field = payload.fieldId
                    val map = payload.dataMap
                    vh.data?.inputFields?.forEach {
                        // Only a text box or multi-line field whose id equals fieldId is filled;
                        // every other field returns early.
                        if (!(it.type == "textbox" || it.type == "multi_line_textfield") || !it.id.equals(field, ignoreCase = false)) return@forEach
                        (it.formFieldData as? TextFieldData)?.text = TextData(map[field])
                        // Both the model above and the visible edit text receive map[field], so
                        // they stay in step.
                        vh.viewIdMap?.get(it.id)?.let {
                            vh.findViewById<TextBoxSnippet>(it)?.findViewById<ZTextInputField>(R.id.edit_text)?.editText?.let {
                                it.text = SpannableStringBuilder(map[field])
                            }
                        }
                    }
                }
                is PayloadEvent.CountryCodeSelected -> {
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    val field = payload.fieldId
                    val countryData = payload.countryData
                    vh.data?.inputFields?.forEach {
                        // Only the phone_number field with the matching id is changed.
                        if (it.type != "phone_number" || !it.id.equals(field, ignoreCase = false)) return@forEach
                        (it.formFieldData as? PhoneNumberData)?.apply {
                            countryFlagUrl = countryData.countryFlagUrl
                            countryIsdCode = countryData.countryIsdCode
                        }
                        vh.viewIdMap?.get(it.id)?.let {
                            vh.findViewById<PhoneNumberEditSnippet>(it)?.apply {
                                // requestObject is created when absent so the ISD code can be
                                // copied into it two lines below.
                                if (phoneNumberData?.requestObject == null) {
                                    phoneNumberData?.requestObject = PhoneNumberDataStateInfo()
                                }
                                phoneNumberData?.also { phoneNumberData ->
                                    phoneNumberData.countryIsdCode = countryData.countryIsdCode
                                    phoneNumberData.countryFlagUrl = countryData.countryFlagUrl
                                    phoneNumberData.requestObject?.countryIsdCode = phoneNumberData.countryIsdCode
                                    // inputData, when present, gets the code under the key
                                    // country_isd_code.
                                    phoneNumberData.inputData?.put("country_isd_code", phoneNumberData.countryIsdCode)
                                }
                                // Called after the code is stored so the prefix shows the new
                                // value.
                                updatePrefix()
                            }
                        }
                    }
                }
                is PayloadEvent.FieldError -> {
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    // Finding the field and showing or clearing the message is left to the view
                    // holder.
                    vh.handleErrorMessage(payload.fieldId, payload.errorText)
                }
                is PayloadEvent.FieldVisibility -> {
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    val field = payload.fieldId
                    val visible = payload.visible
                    // Only the first field with that id is used, and its view is looked up as a
                    // TextBoxSnippet.
                    vh.data?.inputFields?.firstOrNull { it.id.equals(field, ignoreCase = false) }?.let {
                        val sn = vh.viewIdMap?.get(it.id)?.let { id -> vh.findViewById<TextBoxSnippet>(id) }
                        // Example: visible = true shows the progress bar and hides the side
                        // button, and false does the reverse.
                        sn?.progressBar?.isVisible = visible
                        sn?.sideButton?.isVisible = visible.not()
                    }
                }
                is PayloadEvent.SnippetUpdate -> {
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    val updateData = payload.updateData
                    val focusEnabled = payload.focusEnabled
                    // Only direct TextBoxSnippet children of inputFieldsContainer lose focus. Any
                    // exception thrown while doing so is logged and the update continues.
                    if (focusEnabled == false) {
                        try {
                            vh.inputFieldsContainer?.let {
                                for (i in 0 until it.childCount) {
                                    (it.getChildAt(i) as? TextBoxSnippet)?.clearFocus()
                                }
                            }
                        } catch (e: Throwable) {
                            AtomicContextHolder.logException(e)
                        }
                    }
                    // New values come from the update's snippet data. If that is missing or is not
                    // a FormFieldDataType2, the bottom title and subtitle are set to null.
                    val snippetData = updateData?.data?.snippetData as? FormFieldDataType2
                    vh.data?.bottomContainerData?.titleData = snippetData?.bottomContainerData?.titleData
                    // The title view is re-rendered from the new title, with type 23 and grey 600
                    // passed as the defaults to the helper.
                    ViewUtils2.applyTextDataWithDefaults(vh.bottomTitleView,
                        ZTextData.Companion.createFromTextData(
                            typeFromLatestMap = 23,
                            textDataFromLatestMap = snippetData?.bottomContainerData?.titleData,
                            colorResIdFromLatestMap = R.color.sushi_grey_600
                        ))
                    // The subtitle is only stored here and is drawn by updateBottomSubtitle at the
                    // end of this branch.
                    vh.data?.bottomContainerData?.subtitleData = snippetData?.bottomContainerData?.subtitleData

                    // Fields of other types leave the previous values untouched
                    fun getValueAndInitialErrorTextAndId(
                        inputField: FormField,
                        previousValue: String,
                        previousErrorText: String?,
                        previousFieldId: String
                    ): Triple<String, String?, String> {
                        // Starts from the running values so that a field of another type passes
                        // them through unchanged.
                        var currentValue = previousValue
                        var initialErrorText: String? = previousErrorText
                        var fieldId = previousFieldId
                        when (inputField.type) {
                            "multi_line_textfield", "textbox" -> {
                                // The value is read from the field with the same id in the current
                                // vh.data, not from the new snippet data. If any link is null,
                                // toString yields the text "null".
                                currentValue = (vh.data?.inputFields?.find {
                                    it.id == inputField.id
                                }?.formFieldData as? TextFieldData)?.text?.text.toString()

                                // The id comes from the new field's TextFieldData. A null id
                                // likewise becomes the text "null".
                                fieldId = ((inputField.formFieldData) as? TextFieldData)?.id.toString()
                                // With focusEnabled false, the visible text box with this id gets
                                // its text set directly, because no setData follows in that mode.
                                if (focusEnabled == false) {
                                    vh.data?.inputFields?.forEach {
                                        if ((it.type == "multi_line_textfield" || it.type == "textbox") && it.isHidden == false && it.id.equals(fieldId, ignoreCase = false)) {
                                            vh.viewIdMap?.get(it.id)?.let { viewId ->
                                                vh.findViewById<TextBoxSnippet>(viewId)?.setInputText(currentValue)
                                            }
                                        }
                                    }
                                }
                                // Overwrites the running error text, even with null, so only the
                                // last text or phone field's error counts.
                                initialErrorText = ((inputField.formFieldData) as? TextFieldData)?.initialErrorText?.text
                            }
                            "phone_number" -> {
                                // Phone fields update the error text and id but keep the value
                                // taken from the last text field.
                                initialErrorText = ((inputField.formFieldData) as? PhoneNumberData)?.initialErrorText?.text
                                fieldId = ((inputField.formFieldData) as? PhoneNumberData)?.id.toString()
                            }
                            else -> {
                                // do nothing
                            }
                        }
                        return Triple(currentValue, initialErrorText, fieldId)
                    }
                    // Folds over the new input fields, and the last text or phone field decides
                    // the id and error. Example: [textbox "name" holding "abc", phone_number
                    // "mobile"] gives value "abc", id "mobile" and the phone field's initial error
                    // text.
                    var currentValue = ""
                    var fieldId = ""
                    var initialErrorText: String? = null
                    snippetData?.inputFields?.forEach { inputField ->
                        val triple = getValueAndInitialErrorTextAndId(inputField, currentValue, initialErrorText, fieldId)
                        currentValue = triple.first
                        initialErrorText = triple.second
                        fieldId = triple.third
                    }
                    // When focusEnabled is true or null, the current data is re-set with
                    // shouldNotifyFocusChange off before the subtitle and error are applied.
                    if (focusEnabled != false) {
                        val formData = vh.data
                        formData?.shouldNotifyFocusChange = false
                        vh.setData(formData)
                    }
                    // The subtitle is refreshed from the folded value and id in both modes.
                    vh.updateBottomSubtitle(currentValue, fieldId)
                    // An error is shown only when the last text or phone field had non-empty
                    // initial error text.
                    if (!initialErrorText.isNullOrEmpty()) {
                        vh.handleErrorMessage(fieldId, initialErrorText)
                    }
                }
                is PayloadEvent.FocusField -> {
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    val field = payload.fieldId ?: ""
                    // Only the first field with the id is focused. Its type picks the snippet
                    // class used for the lookup, and other types are ignored.
                    vh.data?.inputFields?.firstOrNull { it.id.equals(field, ignoreCase = false) }?.let { formField ->
                        when (formField.type) {
                            "multi_line_textfield", "textbox" -> {
                                vh.viewIdMap?.get(formField.id)?.let { id ->
                                    vh.findViewById<TextBoxSnippet>(id)?.let { snippet ->
                                        snippet.postDelayed({
                                            // Runs 500 ms after the bind, from the snippet's
                                            // message queue, not during the bind itself.
                                            snippet.setFocus()
                                        }, 500)
                                    }
                                }
                            }
                            "password" -> {
                                vh.viewIdMap?.get(formField.id)?.let { id ->
                                    vh.findViewById<PasswordInputView>(id)?.let { passwordSnippet ->
                                        passwordSnippet.postDelayed({
                                            passwordSnippet.setFocus()
                                        }, 500)
                                    }
                                }
                            }
                            "phone_number" -> {
                                vh.viewIdMap?.get(formField.id)?.let { id ->
                                    vh.findViewById<PhoneNumberEditSnippet>(id)?.let { phoneNumberEditSnippet ->
                                        phoneNumberEditSnippet.postDelayed({
                                            phoneNumberEditSnippet.setFocus()
                                        }, 500)
                                    }
                                }
                            }
                        }
                    }
                }
                is PayloadEvent.FocusRequest -> {
                    val vh = viewHolder?.itemView as? ZFormFieldType2VH ?: continue
                    // With shouldFocus false, every visible field is still validated but no focus
                    // is posted.
                    val shouldFocus = payload.shouldFocus
                    // allowFocus is false only right after a field that was just given focus. Each
                    // visible text, password or phone field that does not take focus sets it back
                    // to true.
                    var allowFocus = true
                    vh.data?.inputFields?.forEach {
                        when (it.type) {
                            "multi_line_textfield", "textbox" -> {
                                // Fields whose isHidden is true or null are skipped and leave
                                // allowFocus as it is.
                                if (it.isHidden == false) {
                                    val snippet = vh.viewIdMap?.get(it.id)?.let { id -> vh.findViewById<TextBoxSnippet>(id) }
                                    // Focus is posted only when validateInput returns true. When
                                    // allowFocus is false, && stops early and validateInput is not
                                    // called.
                                    if (allowFocus && snippet?.validateInput() == true && shouldFocus) {
                                        snippet.postDelayed({
                                            snippet.setFocus()
                                        }, 500)
                                        allowFocus = false
                                    } else {
                                        allowFocus = true
                                    }
                                }
                            }
                            "password" -> {
                                if (it.isHidden == false) {
                                    val passwordSnippet = vh.viewIdMap?.get(it.id)?.let { id -> vh.findViewById<PasswordInputView>(id) }
                                    // Same rule as for text boxes, using validate on the password
                                    // view.
                                    if (allowFocus && passwordSnippet?.validate() == true && shouldFocus) {
                                        passwordSnippet.postDelayed({
                                            passwordSnippet.setFocus()
                                        }, 500)
                                        allowFocus = false
                                    } else {
                                        allowFocus = true
                                    }
                                }
                            }
                            "phone_number" -> {
                                if (it.isHidden == false) {
                                    val phoneNumberEditSnippet = vh.viewIdMap?.get(it.id)?.let { id -> vh.findViewById<PhoneNumberEditSnippet>(id) }
                                    var isInvalidCurrentDisplay = false
                                    // The phone check runs only while allowFocus is true.
                                    // Otherwise isInvalidCurrentDisplay stays false and the field
                                    // only resets allowFocus.
                                    if (allowFocus) {
                                        phoneNumberEditSnippet?.also { snippet ->
                                            val validationData = snippet.phoneNumberData?.validationRegex
                                            // Without data or a validation regex, the field is
                                            // treated as invalid and its error text is shown.
                                            if (snippet.phoneNumberData == null || validationData == null) {
                                                isInvalidCurrentDisplay = true
                                                snippet.showError(snippet.phoneNumberData?.errorText)
                                            } else {
                                                // The stored value, or an empty string when it is
                                                // absent, is wrapped as an Editable because
                                                // isValidInput takes one.
                                                val rawText = Editable.Factory.getInstance().newEditable(snippet.phoneNumberData?.value?.text ?: "")
                                                val isValidInput = PhoneNumberEditSnippet.isValidInput(validationData, rawText)
                                                // A valid number gets refreshed stroke colors. An
                                                // invalid one shows its error text and is marked for
                                                // focus.
                                                if (isValidInput) {
                                                    snippet.updateStrokeColors()
                                                } else {
                                                    snippet.showError(snippet.phoneNumberData?.errorText)
                                                    isInvalidCurrentDisplay = true
                                                }
                                            }
                                        }
                                    }
                                    // Unlike the text and password branches, the phone field is
                                    // focused when it is found invalid.
                                    if (isInvalidCurrentDisplay && shouldFocus) {
                                        phoneNumberEditSnippet?.postDelayed({
                                            phoneNumberEditSnippet.setFocus()
                                        }, 500)
                                        allowFocus = false
                                    } else {
                                        allowFocus = true
                                    }
                                }
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            }
        }
    }
}
