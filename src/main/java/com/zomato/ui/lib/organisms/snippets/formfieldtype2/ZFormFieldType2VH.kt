/*
 * Renders a form snippet as a LinearLayout with header, title and subtitle texts, an optional
 * bottom title/subtitle box, and a container of input views built from
 * FormFieldDataType2.inputFields, picking a textbox, password, phone, dropdown, checkbox, radio or
 * multi-checkbox view by each field's type string. Each input view gets a generated id, stored in
 * viewIdMap under the field's data id, so handleToggleBottomContainerForm and handleErrorMessage
 * can find it later. Form state is computed from the field data models, not the views, by
 * isFormValid, areAllMandatoryFieldsFilled and isFormDirty. The results are written back onto the
 * bound data and reported through Interaction.onFormFieldType2SnippetInteracted. The init block
 * inflates the layout and looks up the child views, and setData then rebuilds every input view on
 * each call.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.loginkit.oauth.MultiPurposeAction
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.password.PasswordData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.MultiCheckboxDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxSnippetType1View
import com.zomato.ui.lib.organisms.snippets.dropdown.DefaultDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownFetchCallback
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSearchSnippet
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.snippets.PhoneNumberEditSnippet
import com.zomato.ui.lib.utils.rv.viewrenderer.MultiCheckboxViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import com.application.zomato.gooutandroid.edp.EdpDelayedAction
import ticketnew.android.ui.R

open class ZFormFieldType2VH @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrSet, defStyle), DataBindable<FormFieldDataType2> {
    /**
     * The bound model is the caller's own object: setData and the dropdown callbacks write
     * jsonObject, isValid and allMandatoryFieldsFilled into it, and getCurrentData hands back this
     * same instance.
     */
    internal var data: FormFieldDataType2? = null

    /**
     * Generated ids of the input views created by setData and addDropdownView; setData uses them
     * to remove the previous views before building new ones.
     */
    private val addedViewIds: ArrayList<Int> = ArrayList()
    /**
     * Maps a field's data id to the generated id of its view. Null keys are allowed, so fields
     * without an id share one entry and only the last one added stays reachable through this map.
     */
    internal val viewIdMap: HashMap<String?, Int> = HashMap()

    private var rootLayout: LinearLayout? = null
    internal var inputFieldsContainer: LinearLayout? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var headerTitleView: ZTextView? = null
    private var titleSubtitleContainer: LinearLayout? = null
    private var bottomSubtitleView: ZTextView? = null
    internal var bottomTitleView: ZTextView? = null
    /**
     * Corner radius from dimen_18, used for the four corners of the bottom title/subtitle box; it
     * is assigned in init.
     */
    private val cornerRadius: Float
    /**
     * Eight equal radii, an x and y value for each of the four corners, all equal to page-side
     * spacing, used for the bordered root background.
     */
    private val cornerRadii: FloatArray
    /**
     * Key used in jsonObject when a dropdown's data has no id, so all id-less dropdowns write to
     * this single entry.
     */
    private val defaultId: String = "no_id"

    /**
     * Binds the form field data and builds a view for each of its input fields.
     */
    override fun setData(data: FormFieldDataType2?) {
        // Stored before the null check, so setData(null) clears the model that the validity
        // helpers read but leaves the old views on screen.
        this.data = data
        if (data == null) return
        // A fresh map on every bind, so the dropdown values collected in handleFormField start out
        // empty.
        data.jsonObject = HashMap()
        // A border is drawn only when borderColor is set; otherwise any background left from an
        // earlier bind is removed.
        if (data.borderColor != null) setContainerWithBorder(data) else rootLayout?.background = null
        // Removes the input views from the previous bind by their recorded ids, before the full
        // removeAllViews further down.
        addedViewIds.forEach { id ->
            inputFieldsContainer?.findViewById<View?>(id)?.let {
                inputFieldsContainer?.removeView(it)
            }
        }
        // Cleared so lookups by field id cannot reach views from the previous bind.
        viewIdMap.clear()
        ViewUtils2.setTextData(
            headerTitleView,
            ZTextData.Companion.create(33, data.headerData?.title, textColorRes = R.color.sushi_grey_900)
        )
        ViewUtils2.setTextData(
            titleView,
            ZTextData.Companion.create(23, data.titleData, textColorRes = R.color.sushi_grey_600)
        )
        ViewUtils2.setTextData(
            subtitleView,
            ZTextData.Companion.create(23, data.subtitleData, textColorRes = R.color.sushi_grey_600)
        )
        // The bottom title/subtitle box is shown only when bottomContainerData exists, and is
        // hidden otherwise.
        if (data.bottomContainerData != null) {
            titleSubtitleContainer?.visibility = View.VISIBLE
            ViewUtils2.setTextData(
                bottomTitleView,
                ZTextData.Companion.create(23, data.bottomContainerData?.titleData, textColorRes = R.color.sushi_grey_600)
            )
            ViewUtils2.setTextData(
                bottomSubtitleView,
                ZTextData.Companion.create(23, data.bottomContainerData?.subtitleData, textColorRes = R.color.sushi_grey_600)
            )
            titleSubtitleContainer?.apply {
                // A colour the data cannot resolve falls back to transparent, so a missing colour
                // draws nothing instead of failing.
                val bgColor = ViewUtils2.getColorFromData(context, data.bottomContainerData?.bgColor) ?: resources.getColor(R.color.color_transparent)
                val borderColor = ViewUtils2.getColorFromData(
                    context,
                    data.bottomContainerData?.bgColor
                )
                    ?: resources.getColor(R.color.color_transparent)
                // All eight radii equal cornerRadius, so all four corners are rounded alike, with
                // a stroke width from the pico spacing resource.
                ViewUtils2.setRoundedBackground(
                    this,
                    bgColor,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    borderColor,
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    null,
                    null
                )
            }
        } else {
            titleSubtitleContainer?.visibility = View.GONE
        }
        // This also removes the separator and the multi-checkbox title views, which the steps
        // below create again.
        inputFieldsContainer?.removeAllViews()
        // The index is used only for the horizontal margins, which depend on whether a field is
        // first, middle or last.
        data.inputFields?.forEachIndexed { index, field ->
            when (field.type) {
                "textbox", "multi_line_textfield" -> {
                    // A safe cast, so a data object of the wrong class gives a null fieldData, and
                    // an empty snippet is still built and added.
                    val fieldData = field.formFieldData as? TextFieldData
                    val iconData = field.iconData
                    val isHidden = field.isHidden ?: false
                    // A LengthFilter is applied only when maxTextLength is set; otherwise the
                    // snippet gets a null filter.
                    val editorSnippet = TextBoxSnippet(
                        context,
                        inputFilter = fieldData?.let { data ->
                            data.maxTextLength?.let {
                                InputFilter.LengthFilter(it)
                            }
                        }
                    ).apply {
                        // Weight 1 makes the fields share the width equally once the container
                        // becomes horizontal at the end of setData.
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT ,
                            1f
                        )
                        // The callback gets this holder, the field's model and the snippet, so
                        // edits in the snippet can update the model and this form.
                        interaction = TextBoxFieldInteraction(this@ZFormFieldType2VH, fieldData, this)
                    }
                    val generatedId = View.generateViewId()
                    editorSnippet.id = generatedId
                    viewIdMap[fieldData?.id] = generatedId
                    // In a horizontal layout, inner edges get mini spacing and outer edges femto.
                    // With three fields, index 0 gets femto start and mini end, index 1 gets mini
                    // on both sides, and index 2 gets mini start and femto end. The top and bottom
                    // values from layoutConfigData are passed as dimension resource ids,
                    // defaulting to page-side and femto.
                    ViewUtils2.setMarginsRes(
                        editorSnippet,
                        if (data.orientation == "horizontal" && index > 0) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto,
                        fieldData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side,
                        if (data.orientation == "horizontal" && index < (data.inputFields?.size ?: 0) - 1) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto,
                        fieldData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto
                    )
                    addedViewIds.add(generatedId)
                    // The model is changed before setData so the snippet renders with it: the icon
                    // is copied from the field wrapper and a null shouldConsumeFocus becomes
                    // false.
                    fieldData?.apply {
                        reverseCounterStyle = false
                        this.iconData = iconData
                        shouldConsumeFocus = shouldConsumeFocus ?: false
                    }
                    editorSnippet.setData((fieldData))
                    // A hidden field sets the whole form's isValid to true; the next isFormValid
                    // call recomputes it, and there hidden fields count as passing.
                    if (isHidden) {
                        editorSnippet.visibility = View.GONE
                        data.isValid = true
                    } else {
                        editorSnippet.visibility = View.VISIBLE
                    }
                    inputFieldsContainer?.addView(editorSnippet)
                }
                "password" -> {
                    // Same steps as the textbox case, using PasswordInputView and
                    // PasswordFieldInteraction.
                    val fieldData = field.formFieldData as? PasswordData
                    val iconData = field.iconData
                    val isHidden = field.isHidden ?: false
                    val passwordEditText = PasswordInputView(
                        context,
                        inputFilter = fieldData?.let { data ->
                            data.maxTextLength?.let {
                                InputFilter.LengthFilter(it)
                            }
                        }
                    ).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT ,
                                1f
                            )
                        interaction = PasswordFieldInteraction(this@ZFormFieldType2VH, fieldData, this)
                    }
                    val generatedId = View.generateViewId()
                    passwordEditText.id = generatedId
                    viewIdMap[fieldData?.id] = generatedId
                    ViewUtils2.setMarginsRes(
                        passwordEditText,
                        if (data.orientation == "horizontal" && index > 0) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto,
                        fieldData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side,
                        if (data.orientation == "horizontal" && index < (data.inputFields?.size ?: 0) - 1) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto,
                        fieldData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto
                    )
                    addedViewIds.add(generatedId)
                    fieldData?.apply {
                        reverseCounterStyle = false
                        this.iconData = iconData
                        shouldConsumeFocus = shouldConsumeFocus ?: false
                    }
                    passwordEditText.setData((fieldData))
                    if (isHidden) {
                        passwordEditText.visibility = View.GONE
                        data.isValid = true
                    } else {
                        passwordEditText.visibility = View.VISIBLE
                    }
                    inputFieldsContainer?.addView(passwordEditText)
                }
                "phone_number" -> {
                    // Unlike textbox and password, this view has no weight and fixed margins, and
                    // ignores orientation and layoutConfigData.
                    val fieldData = field.formFieldData as? PhoneNumberData
                    val isHidden = field.isHidden ?: false
                    val phoneNumberEditText = PhoneNumberEditSnippet(
                        context,
                        listener = HorizontalButtonListener(this),
                        inputFilter = fieldData?.let { data ->
                            // Non-positive lengths mean no limit
                            data.maxLength?.takeIf { it.toInt() > 0 }?.let {
                                InputFilter.LengthFilter(it.toInt())
                            }
                        }
                    ).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        ViewUtils2.setMarginsRes(this, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                    }
                    val generatedId = View.generateViewId()
                    phoneNumberEditText.id = generatedId
                    addedViewIds.add(generatedId)
                    viewIdMap[fieldData?.id] = generatedId
                    phoneNumberEditText.setData(fieldData)
                    if (isHidden) phoneNumberEditText.visibility = View.GONE else phoneNumberEditText.visibility = View.VISIBLE
                    inputFieldsContainer?.addView(phoneNumberEditText)
                }

                "dropdown", "dropdown_search", "multi_selection_dropdown_search" -> {
                    // Dropdown views are built in addDropdownView, which also recomputes validity
                    // and notifies the listener for each one.
                    addDropdownView(
                        dropdownData = field.formFieldData as? ZDropdownLayoutData,
                        isHidden = field.isHidden ?: false,
                        type = field.type
                    )
                }
                "checkbox_layout" -> {
                    val fieldData = field.formFieldData as? CheckBoxModel
                    val isHidden = field.isHidden ?: false
                    // The callback object gets this holder and the model, so checkbox changes go
                    // through this form.
                    val checkBoxView = CheckBoxSnippetType1View(
                        context,
                        formFieldInteraction = CheckboxViewCallback(this, fieldData)
                    ).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT ,
                                1f
                            )
                    }
                    val generatedId = View.generateViewId()
                    checkBoxView.id = generatedId
                    viewIdMap[fieldData?.id] = generatedId
                    // Start and end margins are always femto here, whatever the orientation; top
                    // and bottom come from layoutConfigData as resource ids.
                    ViewUtils2.setMarginsRes(checkBoxView, R.dimen.sushi_spacing_femto, fieldData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_femto, fieldData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto)
                    addedViewIds.add(generatedId)
                    checkBoxView.setData(fieldData)

                    if (isHidden) checkBoxView.visibility = View.GONE else checkBoxView.visibility = View.VISIBLE
                    inputFieldsContainer?.addView(checkBoxView)
                }
                "radio_button_layout" -> {
                    val fieldData = field.formFieldData as? RadioButtonLayoutData
                    // No isHidden handling and no layout params are set here, so this view is
                    // added visible with the container's default params.
                    val radioButtonView = RadioButtonLayoutView(
                        context,
                        interaction = RadioButtonInteraction(this, fieldData)
                    )
                    val generatedId = View.generateViewId()
                    addedViewIds.add(generatedId)
                    viewIdMap[fieldData?.id] = generatedId
                    radioButtonView.id = generatedId
                    ViewUtils2.setMarginsRes(radioButtonView, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
                    radioButtonView.setData(fieldData)
                    inputFieldsContainer?.addView(radioButtonView)
                }

                "multi_checkbox" -> {

                    val fieldData = field.formFieldData as? MultiCheckboxDataType1
                    val isHidden = field.isHidden ?: false
                    // The same interaction object is shared by every checkbox rendered in the
                    // horizontal list below.
                    val formFieldInteraction = MultiCheckboxFormFieldInteraction(fieldData, this)
                    // The field counts as valid when at least one item is checked; null items give
                    // false.
                    fieldData?.isValid = fieldData?.items?.any { it.isChecked == true } == true
                    // This sets the form's isValid from areAllMandatoryFieldsFilled, not
                    // isFormValid. It reads every field's model, including fields not built yet,
                    // and then notifies the listener during the bind.
                    this.data?.isValid = areAllMandatoryFieldsFilled()
                    interaction?.onFormFieldType2SnippetInteracted(this.data, null, null)

                    // A title row goes above the list. Its id is not recorded in addedViewIds; it
                    // is removed by the next removeAllViews instead.
                    inputFieldsContainer?.addView(
                        TitleVH(context, null, 0, null).apply {
                            id = View.generateViewId()
                            minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, context)
                            inflate(MultiPurposeAction(1, fieldData, this))
                        }
                    )
                    inputFieldsContainer?.let {
                        val list = ArrayList<UniversalRvData>()
                        fieldData?.items?.forEach { item -> list.add(item) }
                        val horizontalRvData = HorizontalRvData(list)
                        // Inflated against this holder with attachToRoot false, so only layout
                        // params are derived; the view is attached to the input container further
                        // down.
                        val itemView = LayoutInflater.from(context).inflate(
                            R.layout.item_horizontal_list,
                            this,
                            false
                        )
                        (itemView as? ViewGroup)?.clipChildren = false
                        val multiCheckboxVH = HorizontalListViewHolder(
                            itemView,
                            arrayListOf(
                                MultiCheckboxViewRenderer(formFieldInteraction, 3)
                            ),
                            null,
                            null
                        )
                        // The id is set on the list view, so viewIdMap points at the whole list
                        // for this field, not at any single checkbox.
                        val generatedId = View.generateViewId()
                        itemView.id = generatedId
                        addedViewIds.add(generatedId)
                        viewIdMap[fieldData?.id] = generatedId
                        // Each checkbox item is given a visible-card count and layout config
                        // before the list is bound, because binding reads them.
                        list.forEach { item ->
                            (item as? CheckBoxModel)?.visibleCards = ViewUtils2.getItemsPerScreen(R.dimen.items_per_screen_image_text_v2_type_16, context)
                            (item as? CheckBoxModel)?.layoutConfigData = LayoutConfigData(0, 0, 0, 0, 0, 0, 0, R.dimen.sushi_spacing_loose)
                        }
                        // Items are laid out with a flexbox layout manager instead of a single
                        // scrolling row.
                        horizontalRvData.shouldUseFlexBoxLayoutManager = true
                        horizontalRvData.layoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_macro)
                        multiCheckboxVH.bind(horizontalRvData)
                        itemView.visibility =
                            if (isHidden) View.GONE else View.VISIBLE
                        it.addView(itemView)
                    }
                }
                else -> { }
            }
        }

        // With separator data, an existing separator in the container is shown, and if none is
        // found, finishSeparator creates one. Without separator data, any existing separator is
        // hidden.
        data.separator?.let { sepOptionalDataSource ->
            inputFieldsContainer?.findViewById<ZSeparator>(R.id.separator)?.apply {
                visibility = View.VISIBLE
            } ?: finishSeparator(
                inputFieldsContainer,
                sepOptionalDataSource
            )
        } ?: run {
            inputFieldsContainer?.findViewById<ZSeparator>(R.id.separator)?.apply {
                visibility = View.GONE
            }
        }

        // Orientation is applied after the children are added; the weights set above take effect
        // at layout time, so this order is enough.
        inputFieldsContainer?.orientation = if (data.orientation == "horizontal") HORIZONTAL else VERTICAL

        // Padding order: spacingConfigData in dp, converted to pixels, with each missing side
        // falling back to base spacing; otherwise layoutConfigData; otherwise page-side spacing on
        // all four sides, as in init.
        if(data.spacingConfigData != null){
            val sidePadding = data.spacingConfigData
            rootLayout?.apply {
                    setPadding(
                        sidePadding?.startPadding?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                        sidePadding?.topPadding?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                        sidePadding?.endPadding?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
                        sidePadding?.bottomPadding?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
                    )
            }
        }
        else if (data.layoutConfigData != null){
            rootLayout?.apply {
                ViewUtils2.setLayoutConfig(this, data.layoutConfigData)
            }
        }else {
            rootLayout?.apply {
                val padding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)
                setPadding(padding, padding, padding, padding)
            }
        }
        inputFieldsContainer?.let {
            AccessibilityUtils.setImportance(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }

    /**
     * Creates the separator view and adds it to the container.
     */
    private fun finishSeparator(container: LinearLayout?, SepOptionalData: SnippetConfigSeparator) {
        // The fixed id R.id.separator is what setData's lookups search for.
        val separator = ZSeparator(context)
        separator.id = R.id.separator
        ViewUtils2.setSeparatorData(separator, SepOptionalData)
        container?.addView(separator)
        // Margins are set after addView, once the separator holds the container's layout params.
        ViewUtils2.setMarginsRes(separator, top = R.dimen.dimen_20)
    }

    /**
     * Builds one dropdown view for a field, wires a callback that records selections into
     * jsonObject and recomputes validity, then adds the view and notifies the listener. setData
     * calls it during a bind, and it is public.
     */
    fun addDropdownView(
        dropdownData: ZDropdownLayoutData?,
        isHidden: Boolean?,
        type: String?
    ) {
        // The type string picks the class; any type other than the two named ones gets
        // DefaultDropdownSnippet.
        val dropDownView: FrameLayout = if (type == "multi_selection_dropdown_search") {
            DropdownSnippet(context)
        } else if (type == "dropdown_search") {
            DropdownSearchSnippet(context)
        } else DefaultDropdownSnippet(context = this.context)

        // Inside this LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams; weight
        // 1 shares width in horizontal layouts.
        dropDownView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1f
        )
        // One callback object, holding this call's dropdownData, dropDownView and type, is
        // assigned to whichever of the three snippet classes was built.
        val dropdownInteraction = object : DropdownSnippetInteraction {
            override fun updateButtonState(state: Boolean) {}
            override fun handleFormField(formFieldData: FormFieldData) {
                // With stringify on, the whole selected-id list is stored as its string form, for
                // example [a, b]; otherwise only the first id is stored, or null when the list is
                // empty.
                if(data?.shouldStringifyInputData == true){
                    data?.jsonObject?.apply {
                        put(dropdownData?.id ?: defaultId , (formFieldData as? ZDropdownLayoutData)?.optionsSelectedID?.toString())
                    }
                }else{
                    data?.jsonObject?.apply {
                        put(dropdownData?.id ?: defaultId , (formFieldData as? ZDropdownLayoutData)?.optionsSelectedID?.let { ListUtils.safeGet(0, it) })
                    }
                }
                // Both flags are recomputed from every field's model; allMandatoryFieldsFilled
                // also requires at least one field to be dirty.
                data?.isValid = isFormValid()
                data?.allMandatoryFieldsFilled = areAllMandatoryFieldsFilled() && isFormDirty()
                this@ZFormFieldType2VH.interaction?.onFormFieldType2SnippetInteracted(data, null, null)
            }

            // Option loading and cancelling are passed straight to the host's Interaction; nothing
            // here stores the results.
            override fun fetchOptionsData(
                callback: DropdownFetchCallback?,
                dropdownData: ZDropdownLayoutData?,
                searchString: String?
            ) {
                this@ZFormFieldType2VH.interaction?.fetchOptionsData(callback, dropdownData, searchString)
            }

            override fun cancelFetchOptionsApi(fetchData: ApiCallActionData?) {
                this@ZFormFieldType2VH.interaction?.cancelFetchOptionsData(fetchData)
            }

            // Runs only when showErrorOnFocusChange is true. The multi-select snippet handles
            // focus itself; a DefaultDropdownSnippet fails the cast below and returns without
            // changes.
            override fun onFocusChange(hasFocus: Boolean) {
                if (data?.showErrorOnFocusChange == true) {
                    if (type == "multi_selection_dropdown_search")
                        (dropDownView as? DropdownSnippet)?.onFocusChanged(hasFocus)
                    else {
                        val searchSnippet = dropDownView as? DropdownSearchSnippet ?: return
                        val textInputLayout = searchSnippet.textInputLayout
                        var isPresetSelection = false
                        // Typed text that equals, after trimming, the display name of a listed or
                        // preselected option counts as a choice, skips the regex and clears the
                        // error.
                        searchSnippet.dropdownData?.options?.forEach {
                            if (textInputLayout.editText?.text.toString().trim() == it.displayName) {
                                isPresetSelection = true
                            }
                        }
                        searchSnippet.dropdownData?.dynamicSearchData?.preSelectedOptions?.forEach {
                            if (textInputLayout.editText?.text.toString().trim() == it.displayName) {
                                isPresetSelection = true
                            }
                        }
                        if (!isPresetSelection) {
                            val validationRegex = searchSnippet.dropdownData?.validationRegex
                            val editable = Editable.Factory.getInstance()
                                .newEditable(textInputLayout.editText?.text?.toString()?.trim() ?: "")
                            // A new Regex is built on each focus change, and an invalid pattern
                            // makes the constructor throw.
                            val regex = validationRegex?.let { Regex(it) }
                            // Without a regex or input, the field is only valid when optional
                            val matches = if (regex != null && !editable.isNullOrBlank()) {
                                regex.matches(editable)
                            } else {
                                searchSnippet.dropdownData?.isOptional ?: false
                            }
                            if (!matches) {
                                if (!hasFocus) {
                                    textInputLayout.isErrorEnabled = true
                                    // With no errorText, the error is the formfield_error_text
                                    // string formatted with the placeholder text, or the hint when
                                    // there is no placeholder.
                                    textInputLayout.error = searchSnippet.dropdownData?.errorText
                                        ?: searchSnippet.resources.getString(
                                            R.string.formfield_error_text,
                                            searchSnippet.dropdownData?.placeholder?.text ?: searchSnippet.dropdownData?.hint
                                        )
                                    return
                                }
                                // While the field has focus, a non-matching value shows no error,
                                // so the user is not flagged mid-typing.
                                textInputLayout.isErrorEnabled = false
                                textInputLayout.error = null
                                return
                            }
                        }
                        // A preset choice or a matching value clears any earlier error.
                        textInputLayout.isErrorEnabled = false
                        textInputLayout.error = null
                    }
                }
            }

            // Item clicks go to the host with the whole form data.
            override fun handleDropdownClick(dropDownItem: ActionItemData?) {
                this@ZFormFieldType2VH.interaction?.onDropdownItemClicked(data, dropDownItem)
            }
        }

        (dropDownView as? DefaultDropdownSnippet)?.interaction = dropdownInteraction
        (dropDownView as? DropdownSearchSnippet)?.interaction = dropdownInteraction
        (dropDownView as? DropdownSnippet)?.interaction = dropdownInteraction

        val generatedId = View.generateViewId()
        dropDownView.id = generatedId
        viewIdMap[dropdownData?.id] = generatedId
        // Start and end margins are fixed at femto here, unlike the orientation-aware margins of
        // textbox and password.
        ViewUtils2.setMarginsRes(dropDownView, R.dimen.sushi_spacing_femto, dropdownData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_femto, dropdownData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto)
        addedViewIds.add(generatedId)
        (dropDownView as DataBindable<ZDropdownLayoutData?>).setData(dropdownData)
        if (dropdownData != null) {
            // An empty selection list with isOptional null gives false; a null selection with
            // isOptional true gives true. Whatever the selection, isOptional true makes valid
            // true.
            val hasSelection = if (dropdownData.optionsSelectedID != null) {
                !dropdownData.optionsSelectedID.isNullOrEmpty()
            } else {
                dropdownData.isOptional ?: false
            }
            dropdownData.valid = hasSelection || dropdownData.isOptional == true
        }
        // Runs once per dropdown during a bind, so each notification reflects all field models,
        // not just the fields built so far.
        data?.isValid = isFormValid()
        data?.allMandatoryFieldsFilled = areAllMandatoryFieldsFilled() && isFormDirty()
        if (isHidden == true) dropDownView.visibility = View.GONE else dropDownView.visibility = View.VISIBLE
        inputFieldsContainer?.addView(dropDownView)
        interaction?.onFormFieldType2SnippetInteracted(data, null, null)
    }

    private fun setContainerWithBorder(data: FormFieldDataType2?) {
        // The background comes from bgColor or the surface-primary colour token, and the border
        // from borderColor or grey 300. The stroke is pico width and the corners use cornerRadii.
        ViewUtils2.setRoundedBorderBackground(
            rootLayout,
            ViewUtils2.getColorFromData(context, data?.bgColor)?.toInt()
                ?: ViewUtils2.getColorFromToken(
                    getContext(),
                    ColorToken.COLOR_SURFACE_PRIMARY
                ),
            cornerRadii,
            ViewUtils2.getColorFromData(
                context,
                data?.borderColor
            )?.toInt()
                ?: ContextCompat.getColor(
                    getContext(),
                    R.color.sushi_grey_300
                ),
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )
    }

    /**
     * Replaces [toBeReplacedText] with [replacementText] in the bottom subtitle's replacement text,
     * or falls back to the plain bottom subtitle.
     */
    fun updateBottomSubtitle(replacementText: String?, toBeReplacedText: String?) {
        // A blank placeholder leaves the subtitle as it is.
        if (toBeReplacedText.isNullOrBlank()) return
        if (!replacementText.isNullOrBlank() &&
            !data?.bottomContainerData?.subtitleData?.replacementText.isNullOrBlank()
        ) {
            // Every occurrence is replaced, ignoring case. For example, template "Pay {amt}" with
            // toBeReplacedText "{AMT}" and replacementText "100" gives "Pay 100".
            val updatedString = data?.bottomContainerData?.subtitleData?.replacementText?.replace(
                toBeReplacedText,
                replacementText,
                ignoreCase = true
            )
            // isClickable here is this holder's View property, passed through to the markdown
            // parser.
            bottomSubtitleView?.text = ViewUtils2.parseMarkdownText(
                context,
                updatedString,
                isClickable,
                data?.bottomContainerData?.subtitleData?.markDownVersion,
                null
            )
            return
        }
        // Without a replacement value or template, the plain subtitle is shown again, undoing any
        // earlier replacement.
        ViewUtils2.setTextData(
            bottomSubtitleView,
            ZTextData.Companion.create(23, data?.bottomContainerData?.subtitleData, textColorRes = R.color.sushi_grey_600)
        )
    }

    /**
     * Returns true at the first text, dropdown or password field whose shouldForceDirty is true;
     * phone and checkbox fields are not checked.
     */
    private fun hasForceDirtyField(): Boolean{
        data?.inputFields?.forEach {
            if (it.type.equals("textbox") || it.type.equals("multi_line_textfield")) {
                (it.formFieldData as? TextFieldData)?.apply {
                    if(shouldForceDirty == true) return true
                }
            }
            if (it.type.equals("dropdown") || it.type.equals("dropdown_search") || it.type.equals("multi_selection_dropdown_search")) {
                (it.formFieldData as? ZDropdownLayoutData)?.apply {
                    if(shouldForceDirty == true) {
                        return true
                    }
                }
            }
            if (it.type.equals("password")) {
                (it.formFieldData as? PasswordData)?.apply {
                    if(shouldForceDirty == true) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * True when any input field is forced dirty or has a changed value.
     */
    fun isFormDirty(): Boolean {
        // Computed before the loop but returned only when no field reports isValueChanged; the
        // first field with a changed value returns true at once.
        val hasForceDirtyField = hasForceDirtyField()
        data?.inputFields?.forEach {
            if (it.type.equals("textbox") || it.type.equals("multi_line_textfield")) {
                if ((it.formFieldData as? TextFieldData)?.isValueChanged == true) return true
            }
            if (it.type.equals("dropdown") || it.type.equals("dropdown_search") || it.type.equals("multi_selection_dropdown_search")) {
                if ((it.formFieldData as? ZDropdownLayoutData)?.isValueChanged == true) return true
            }
            if (it.type.equals("password")) {
                if ((it.formFieldData as? PasswordData)?.isValueChanged == true) return true
            }
        }
        return hasForceDirtyField
    }

    /**
     * Returns false at the first required field with no value, otherwise true. Hidden fields are
     * checked the same as shown ones.
     */
    fun areAllMandatoryFieldsFilled(): Boolean {
        var fillAllMandatoryData = true
        data?.inputFields?.forEach {
            if (it.type.equals("textbox") || it.type.equals("multi_line_textfield")) {
                (it.formFieldData as? TextFieldData)?.apply {
                    // A textbox is required when isOptional is false or isMandatory is true. With
                    // both null it is not required.
                    if((isOptional == false || isMandatory == true) && (it.formFieldData as? TextFieldData)?.text?.text.isNullOrEmpty()) return false
                }
            }
            if (it.type.equals("phone_number")) {
                (it.formFieldData as? PhoneNumberData)?.apply {
                    // Phone and dropdown fields are required only when isOptional is exactly
                    // false; isMandatory is not read for them.
                    if((isOptional == false) && (it.formFieldData as? PhoneNumberData)?.value?.text.isNullOrEmpty()) return false
                }
            }
            if (it.type.equals("dropdown") || it.type.equals("dropdown_search") || it.type.equals("multi_selection_dropdown_search")) {
                (it.formFieldData as? ZDropdownLayoutData)?.apply {
                    if((isOptional == false) && (it.formFieldData as? ZDropdownLayoutData)?.optionsSelectedID.isNullOrEmpty()) return false
                }
            }
            if (it.type.equals("multi_checkbox")) {
                (it.formFieldData as? MultiCheckboxDataType1)?.apply {
                    if(isOptional == false || isMandatory == true) {
                        // Passes when any entry's second value is true, for example
                        // (a,false),(b,true). A null checkboxesSelected fails.
                        checkboxesSelected?.toList()?.any { it.second == true }?.let {
                            if (!it) return false
                        } ?: run { return false }
                    }
                }
            }
            if (it.type.equals("password")) {
                (it.formFieldData as? PasswordData)?.apply {
                    if((isOptional == false || isMandatory == true) && (it.formFieldData as? PasswordData)?.text?.text.isNullOrEmpty()) return false
                }
            }
        }
        return fillAllMandatoryData
    }

    /**
     * ANDs a pass/fail value over the text, phone, dropdown, multi-checkbox and password fields;
     * checkbox_layout and radio fields do not affect the result.
     */
    fun isFormValid(): Boolean {
        var isValidForm = true
        data?.inputFields?.forEach {
            if (it.type.equals("textbox") || it.type.equals("multi_line_textfield")) {
                // A textbox passes when isValid is true, when it is optional and not mandatory, or
                // when it is hidden. For example, isValid false, isOptional true and isMandatory
                // true on a shown field makes the form invalid.
                isValidForm = (isValidForm && ((it.formFieldData as? TextFieldData)?.isValid == true || ((it.formFieldData as? TextFieldData)?.isOptional == true && (it.formFieldData as? TextFieldData)?.isMandatory != true) || it.isHidden == true))
            }
            if (it.type.equals("phone_number")) {
                // Phone and dropdown fields pass on isOptional alone, whatever isMandatory says.
                isValidForm = (isValidForm && ((it.formFieldData as? PhoneNumberData)?.isValid == true || ((it.formFieldData as? PhoneNumberData)?.isOptional == true || it.isHidden == true)))
            }
            if (it.type.equals("dropdown") || it.type.equals("dropdown_search") || it.type.equals("multi_selection_dropdown_search")) {
                isValidForm = (isValidForm && ((it.formFieldData as? ZDropdownLayoutData)?.isValid == true || ((it.formFieldData as? ZDropdownLayoutData)?.isOptional == true || it.isHidden == true)))
            }
            if (it.type.equals("multi_checkbox")) {
                isValidForm = (isValidForm && ((it.formFieldData as? MultiCheckboxDataType1)?.isValid == true || ((it.formFieldData as? MultiCheckboxDataType1)?.isOptional == true && (it.formFieldData as? MultiCheckboxDataType1)?.isMandatory != true) || it.isHidden == true))
            }
            if (it.type.equals("password")) {
                isValidForm = (isValidForm && ((it.formFieldData as? PasswordData)?.isValid == true || ((it.formFieldData as? PasswordData)?.isOptional == true && (it.formFieldData as? PasswordData)?.isMandatory != true) || it.isHidden == true))
            }
        }
        return isValidForm
    }

    /**
     * Applies the hidden state of the fields in the action's form data to the matching shown fields.
     */
    fun handleToggleBottomContainerForm(toggleData: ActionItemData?) {
        // The action's actionData must be a FormFieldDataType2; any other value makes the loop a
        // no-op, though isValid is still recomputed at the end.
        val formFieldButtonData = toggleData?.actionData as? FormFieldDataType2
        formFieldButtonData?.inputFields?.forEach { toggledField ->
            if (toggledField.id != null) {
                // Matches by id only when the hidden state differs, so fields already in the
                // requested state are skipped.
                val field = data?.inputFields?.firstOrNull {
                    it.id != null && it.id == toggledField.id && it.isHidden != toggledField.isHidden
                }
                if (field != null) {
                    field.isHidden = toggledField.isHidden
                    // Only phone and textbox views change visibility; other field types get the
                    // model's isHidden updated and nothing else.
                    if (field.type == "phone_number") {
                        viewIdMap[field.id]?.let { findViewById<PhoneNumberEditSnippet>(it) }?.visibility =
                            if (field.isHidden == true) View.GONE else View.VISIBLE
                    } else if (field.type == "textbox" || field.type == "multi_line_textfield") {
                        viewIdMap[field.id]?.let { findViewById<TextBoxSnippet>(it) }?.apply {
                            visibility = if (field.isHidden == true) View.GONE else View.VISIBLE
                            if (field.isHidden == false) {
                                // Revealing a textbox reports focus-clear false to the host and
                                // posts a delayed action on it after 500 ms; hiding it reports
                                // true.
                                this@ZFormFieldType2VH.interaction?.onFormFieldType2FocusClear(false)
                                postDelayed(EdpDelayedAction(this, 1), 500L)
                            } else {
                                this@ZFormFieldType2VH.interaction?.onFormFieldType2FocusClear(true)
                            }
                        }
                    }
                }
            }
        }
        // Validity is recomputed after toggling, but the listener is not notified here.
        data?.isValid = isFormValid()
    }

    /**
     * Finds the shown text, phone or password field whose id matches exactly, case-sensitively,
     * and passes errorMessage to its view. Fields with a null isHidden are skipped, since only an
     * explicit false matches.
     */
    fun handleErrorMessage(id: String?, errorMessage: String?) {
        data?.inputFields?.forEach {
            if (it.type == "textbox" || it.type == "multi_line_textfield") {
                if (it.isHidden == false && it.id.equals(id, ignoreCase = false)) {
                    val textInputLay = viewIdMap[it.id]?.let { viewId -> findViewById<TextBoxSnippet>(viewId) }
                    textInputLay?.setInputText(errorMessage)
                    // return@forEach moves to the next field; it does not leave the method.
                    return@forEach
                }
            }
            if(it.type == "phone_number") {
                if (it.isHidden == false && it.id.equals(id, ignoreCase = false)) {
                    (viewIdMap[it.id]?.let { viewId -> findViewById<PhoneNumberEditSnippet>(viewId) })?.showError(TextData(
                        errorMessage
                    ))
                    return@forEach
                }
            }
            if(it.type == "password") {
                if (it.isHidden == false && it.id.equals(id, ignoreCase = false)) {
                    (viewIdMap[it.id]?.let { viewId -> findViewById<PasswordInputView>(viewId) })?.showError(
                        errorMessage
                    )
                    return@forEach
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callbacks the host implements; the listener is optional, and every call in this class uses a
     * safe call on it.
     */
    interface Interaction : FormFieldSnippetInteraction {
        fun onFormFieldType2TextboxEditTextFocusChange(
            view: View,
            editText: TextBoxSnippet,
            hasFocus: Boolean
        )
        fun onFormFieldType2PhoneNumberEditTextFocusChange(hasFocus: Boolean)
        fun onFormFieldType2PasswordEditTextFocusChange(view: View, passwordEditText: PasswordInputView, hasFocus: Boolean)
        fun onFormFieldType2FocusClear(hasFocus: Boolean)
        /**
         * Each call in this class passes null for item and items and sends the mutated form data.
         */
        fun onFormFieldType2SnippetInteracted(
            data: FormFieldDataType2?,
            item: ActionItemData?,
            items: List<ActionItemData>?
        )
        fun fetchOptionsData(callback: DropdownFetchCallback?, dropdownData: ZDropdownLayoutData?, searchString: String?)
        fun cancelFetchOptionsData(fetchData: ApiCallActionData?)
        fun onDropdownItemClicked(data: FormFieldDataType2?, item: ActionItemData?)
    }

    /**
     * Returns the same instance that setData bound, including any changes made since.
     */
    fun getCurrentData(): FormFieldDataType2? = data

    /**
     * Runs after the property initializers above, and assigns the two radius values that are
     * declared without initializers.
     */
    init {
        val margin = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)
        cornerRadius = resources.getDimension(R.dimen.dimen_18)
        cornerRadii = floatArrayOf(margin.toFloat(), margin.toFloat(), margin.toFloat(), margin.toFloat(), margin.toFloat(), margin.toFloat(), margin.toFloat(), margin.toFloat())
        // Inflates the layout with this view as parent, then looks up the children; an id missing
        // from the layout leaves its field null, and later calls skip it through safe calls.
        inflate(context, R.layout.layout_formfield_snippet_type_2, this)
        rootLayout = findViewById(R.id.root)
        inputFieldsContainer = findViewById(R.id.input_fields)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        headerTitleView = findViewById(R.id.header_title)
        titleSubtitleContainer = findViewById(R.id.title_subtitle_container)
        bottomSubtitleView = findViewById(R.id.bottom_subtitle)
        bottomTitleView =  findViewById(R.id.bottom_title)
        // Default page-side padding on all sides, which setData replaces according to
        // spacingConfigData or layoutConfigData.
        rootLayout?.setPadding((ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)),(ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)),(ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)),(ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, context)))
    }
}
