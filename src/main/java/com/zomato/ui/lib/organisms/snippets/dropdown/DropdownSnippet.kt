/*
 * A multi-select dropdown field: a text input with an autocomplete popup, the chosen options shown
 * as removable chips in a flow layout above the input, a floating label and an error line. setData
 * binds a ZDropdownLayoutData, rebuilds the chips and the suggestion list from its options and
 * optionsSelectedID, and creates a fresh DropdownEndIconController for the end icon and spinner.
 * Picking an item (onItemClick) adds a chip and takes its key out of unselectedKeys, while
 * onChipRemoved puts the key back; both end in syncAdapterItems and report the data through
 * interaction.handleFormField. Dynamic-search results arrive in onOptionsFetched or onFetchFailed
 * and are applied only while the view has focus. onFocusChanged sets the label, hint, padding,
 * border colour and the data's valid flag.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.rewards.RewardSheetClickListener
import com.application.edition.commons.filters.type2.FilterClickListener
import com.application.zomato.eduikit.base.staggered.StaggeredTouchListener
import com.application.zomato.eduikit.navigation.type1.NavigationType1ClickHandler
import com.google.android.material.textfield.TextInputLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.utils.DropdownAutoCompleteTextView
import com.zomato.ui.lib.utils.DropdownListAdapter
import ticketnew.android.ui.R

/**
 * The view is its own popup item-click listener, fetch-options listener and text-view interaction
 * listener, so every selection, fetch and focus change runs through methods of this class and the
 * state it holds.
 */
class DropdownSnippet : FrameLayout, DataBindable<ZDropdownLayoutData>,
    AdapterView.OnItemClickListener, DropdownFetchOptionsListener, DropdownAutoCompleteTextView.InteractionListener {

    /**
     * Filled by setDisplayName with the names of options not yet selected, and given to the
     * adapter as its first list in setDropdownData. Later changes go through
     * adapter.updateItemList instead, so this list is only current right after setData.
     */
    private val displayNames = ArrayList<String>()
    /**
     * This holds the keys of options not yet chosen. syncAdapterItems shows
     * these keys as the suggestion list, so a key leaves it on pick and comes back on chip
     * removal.
     */
    private val unselectedKeys = ArrayList<String?>() // Tracks unselected keys
    /**
     * The bound data is changed in place (optionsSelectedID, options, valid, valueChanged), so
     * whoever holds the same object sees the selection without a separate callback.
     */
    private var layoutData: ZDropdownLayoutData? = null
    /**
     * The setter gets another JVM name because its default name and erased parameter type would
     * match the setInteraction function below.
     */
    @set:JvmName("setInteractionValue") var interaction: DropdownSnippetInteraction? = null
    private var adapter: DropdownListAdapter? = null
    private val unfocusedHintColor: Int
    private val errorColor: Int
    private val textDefaultColor: Int
    private val inactiveColor: Int
    @ColorInt
    private val surfaceColor: Int
    /**
     * Number of selected IDs. customLabelText puts it in place of the "@" in extraHint.
     */
    private var selectedCount = 0
    /**
     * Set to true by the text watcher and by onQueryChanged. Reset to false in setDropdownData and
     * after a pick in onItemClick.
     */
    var textEdited = false
    /**
     * Makes selectDefaultOption run at most once for this view, even if setData is called again
     * with data that asks for a default selection.
     */
    private var defaultSelectionApplied = false
    private val focusChangeListener = DropdownFocusListener(this)
    private val backSpaceKeyListener = DropdownBackspaceListener(this)
    private val clickListener: RewardSheetClickListener = RewardSheetClickListener(this, 9)
    private val touchListener = DropdownTouchListener(this, 0)
    private val chipTouchListener = StaggeredTouchListener(this, 1)
    /**
     * Added in setData after a remove of the same instance, so repeated setData calls never stack
     * two copies of this watcher on the dropdown.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Each edit marks the field as edited, passes the current data to the interaction's form
        // handling and forwards the text to the controller. Before the first setData, layoutData
        // and controller are null and only the flag changes.
        override fun afterTextChanged(s: Editable?) {
            textEdited = true
            layoutData?.let { interaction?.handleFormField(it) }
            controller?.onTextChanged(s)
        }
    }
    /**
     * Set only by updateErrorVisibility, when there are no chips and the field is unfocused;
     * cleared on focus or reset. onFocusChanged reads it to pick the error border colour when
     * focus leaves.
     */
    var errorShown = false
        private set
    /**
     * Points at this view only when the bound data has dynamicSearchData. It is handed to
     * fetchOptionsData as the host and cleared on detach.
     */
    private var dynamicSearchHost: DropdownSnippet? = null
    /**
     * Null until the first setData, so every controller?. call before then does nothing.
     */
    internal var controller: DropdownEndIconController? = null
    private val dropdownFrame: FrameLayout
    private val hintColorStates: ColorStateList

    /**
     * Colours are resolved once here. The end frame inside the TextInputLayout then gets a new
     * frame holding a progress bar and an icon. After that the focus, backspace, touch and click
     * listeners are attached.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        anInteraction: DropdownSnippetInteraction? = null
    ) : super(context, attrs, defStyle) {
        anInteraction?.let { interaction = it }
        unfocusedHintColor = ContextCompat.getColor(context, R.color.sushi_grey_400)
        textDefaultColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT)
        errorColor = ContextCompat.getColor(context, R.color.sushi_red_700)
        inactiveColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
        surfaceColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        // Focused and enabled gives surfaceColor; every other state gives unfocusedHintColor (see
        // createHintColorStates).
        hintColorStates = createHintColorStates(unfocusedHintColor, surfaceColor)
        // Because this view is passed as the root, the layout is attached to it and inflate
        // returns this view itself.
        rootView = View.inflate(context, R.layout.layout_multi_selection_dropdown_serach_snippet, this)
        rootLayout = findViewById(R.id.root_layout)
        flowLayout = findViewById(R.id.flow_layout)
        editText = findViewById(R.id.edit_text)
        dropdown = findViewById(R.id.dropdown)
        scrollView = findViewById(R.id.scroll_view)
        errorText = findViewById(R.id.error_text)
        labelText = findViewById(R.id.label_text)
        scrollParent = findViewById(R.id.scroll_parent)
        editTextFrame = findViewById(R.id.edit_text_frame)
        val endFrame = DropdownEndIconController.findEndIconFrame(editText)
        val progressBar = DropdownEndIconController.createProgressBar(context)
        dropdownFrame = DropdownEndIconController.createEndIconFrame(context)
        val iconView = DropdownEndIconController.createIconView(context)
        dropdownFrame.addView(progressBar)
        dropdownFrame.addView(iconView)
        endFrame?.addView(dropdownFrame)
        setRootLayoutBackground(inactiveColor)

        rootView?.parent?.requestDisallowInterceptTouchEvent(true)
        dropdown.onItemClickListener = this
        dropdown.onFocusChangeListener = focusChangeListener
        editText.editText?.setOnKeyListener(backSpaceKeyListener)
        flowLayout?.setOnTouchListener(touchListener)

        flowLayout?.setOnClickListener(RewardSheetClickListener(this, 9))

        // Sets the end frame's top margin to zero. With the as? cast, layout params that are not
        // margin params become null and nothing is changed. Any exception is logged and not
        // rethrown, so construction still completes.
        try {
            val layoutParams = endFrame?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = ZERO
            endFrame?.layoutParams = layoutParams
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }

        // Adds end margin to the dropdown text view beside the end frame that now holds the icon.
        ViewUtils.updateMarginsRes(dropdown, end = R.dimen.size_44)
        setOnClickListener(FilterClickListener(this, 8))
    }

    fun setInteraction(dropdownSnippetInteraction: DropdownSnippetInteraction) {
        interaction = dropdownSnippetInteraction
    }

    /**
     * Clears both the TextInputLayout error and this view's own error line and restores the hint
     * colours. The border is not repainted here; callers such as onFocusChanged set it themselves.
     */
    fun resetErrorState() {
        errorShown = false
        editText.isErrorEnabled = false
        editText.setError(null)
        editText.setHintTextColor(hintColorStates)
        errorText?.visibility = View.GONE
    }

    /**
     * onItemClick sets itemJustClicked just before it clears the input, so exactly one later query
     * change is swallowed instead of scheduling a search. Every other call marks the text edited
     * and hands the query and keyboardHandler to the controller.
     */
    override fun onQueryChanged(query: String) {
        if (itemJustClicked) {
            itemJustClicked = false
            return
        }
        textEdited = true
        controller?.scheduleSearch(keyboardHandler, query)
    }

    /**
     * With extraHint "@ selected" and 3 selections the label reads "3 selected". With no
     * selections, or with no extraHint, it falls back to the plain hint.
     */
    private val customLabelText: String?
        get() {
            val extraHint = layoutData?.extraHint
            return if (selectedCount == ZERO || extraHint == null) {
                layoutData?.hint
            } else {
                extraHint.replace("@", selectedCount.toString(), false)
            }
        }

    /**
     * The no-argument Handler binds to the looper of the constructing thread. It is passed to
     * scheduleSearch and used for the delayed refresh on dismiss, and all its callbacks are
     * dropped on detach and on each dismiss.
     */
    override val keyboardHandler: Handler = Handler()

    /**
     * Without a controller, which is the case before setData, the popup is allowed to show.
     */
    override fun canShowDropDown(): Boolean = controller?.isInputActive() ?: true

    override fun onStarted() {
        controller?.refreshEndIconState(spinner = true)
    }

    /**
     * Asks the interaction to fetch options for the current input text. The host argument is null
     * unless the data has dynamic search.
     */
    override fun onFetchRequested() {
        interaction?.fetchOptionsData(
            this.dynamicSearchHost,
            layoutData,
            editText.editText?.text.toString()
        )
    }

    /**
     * Results are dropped if the view has lost focus. Otherwise they replace layoutData.options
     * and the adapter's whole list, with null display names mapped to empty strings. The filter is
     * then re-run against the current text.
     */
    override fun onOptionsFetched(data: ZDropdownLayoutData.FetchOptionsApiData?) {
        if (hasFocus()) {
            layoutData?.options = data?.options?.toCollection(ArrayList())
            adapter?.updateItemList(data?.options?.map { it.displayName ?: "" } ?: emptyList())
            controller?.refreshEndIconState()
            dropdown.refreshFilter()
        }
    }

    /**
     * A failed fetch only resets the end icon and shows a generic toast, and only while focused.
     * The options stay as they were.
     */
    override fun onFetchFailed() {
        if (hasFocus()) {
            controller?.refreshEndIconState()
            Toast.makeText(
                context,
                context.resources.getString(R.string.something_went_wrong_generic),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override val selectionState: Boolean?
        get() = null

    /**
     * On gaining focus, the input is shown, the label takes the default text colour and errorShown
     * is cleared. On losing focus, with no chips, the input stays visible and valid becomes false;
     * with chips, the typed text is cleared, the input is hidden and valid becomes true. The
     * interaction is told about the change last in both cases.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        controller?.refreshEndIconState()

        val chipFlow = flowLayout
        val eTFrame = editTextFrame
        val rootScrollParent = scrollParent
        val hintColorStates1 = unfocusedHintColor
        if (hasFocus) {
            editText.visibility = View.VISIBLE
            eTFrame?.visibility = View.VISIBLE
            rootScrollParent?.let {
                ViewUtils.setPaddingRes(it, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_femto)
            }
            // Only for plain dropdowns with no chips: focusing replays the current text through
            // onQueryChanged, so a search is scheduled at once.
            if (layoutData?.dynamicSearchData == null && (chipFlow?.childCount ?: 0) == 0) onQueryChanged(
                editText.editText?.text.toString()
            )

            setRootLayoutBackground(textDefaultColor)
            errorShown = false
            updateLabel(textDefaultColor)
            editText.setHintTextColor(createHintColorStates(unfocusedHintColor, surfaceColor))
            editText.hint = layoutData?.hint
        } else {
            // If an error was shown, the border keeps the error colour from errorData, or
            // errorColor when that colour can't be resolved. Otherwise it uses the inactive grey.
            setRootLayoutBackground(
                if (errorShown) (ViewUtils.getColorFromData(context, layoutData?.errorData?.color) ?: errorColor)
                else inactiveColor
            )
            labelText?.setTextColor(hintColorStates1)
            if (chipFlow != null && chipFlow.childCount == ZERO) {
                if (editText.editText?.text?.length == 0) {
                    // No chips and no typed text: the hint takes the label's place.
                    labelText?.visibility = View.GONE
                    scheduleLayoutRefresh()
                    editText.setHintTextColor(hintColorStates)
                    editText.hint = layoutData?.hint
                    rootScrollParent?.let {
                        ViewUtils.setPaddingRes(it, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_femto)
                    }
                } else {
                    // Unfocused with text typed but nothing picked: the label turns to the error
                    // colour and the hint is removed.
                    updateLabel(errorColor)
                    editText.hint = null
                    rootScrollParent?.let {
                        ViewUtils.setPaddingRes(it, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
                    }
                }
                layoutData?.valid = false
                editText.visibility = View.VISIBLE
                eTFrame?.visibility = View.VISIBLE
            } else {
                editText.editText?.text?.clear()
                editText.visibility = View.GONE
                eTFrame?.visibility = View.GONE
                rootScrollParent?.let {
                    ViewUtils.setPaddingRes(it, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
                }
                layoutData?.valid = true
            }
        }
        interaction?.onFocusChange(hasFocus)
    }

    /**
     * Only builds and appends the chip view, tagged with its key. Callers update
     * optionsSelectedID, unselectedKeys and selectedCount themselves. displayName wins over
     * editable for the chip text.
     */
    fun addChip(editable: Editable? = null, displayName: String? = null, key: String?) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.custom_chip_layout, this, false)
        itemView.tag = key
        val textView = itemView.findViewById<ZTextView>(R.id.text)
        val crossButton = itemView.findViewById<ZIconFontTextView>(R.id.closeIcon)

        val bgColor = ViewUtils.resolveColorData(context, layoutData?.multiSelectionConfig?.chipBgColor)
        val chipTextColor = ViewUtils.resolveColorData(context, layoutData?.multiSelectionConfig?.titleColor)

        val chipClickListener = NavigationType1ClickHandler(4, this, itemView)
        ViewUtils.setRoundedBackground(
            context.resources.getDimension(R.dimen.dimen_20),
            bgColor ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
            itemView
        )

        textView.text = displayName ?: editable

        val color = chipTextColor ?: ThemeUtils.getColorFromAttr(R.attr.color_text_tertiary, context)
        textView.setTextColor(color)

        // Inactive data leaves the cross button without a click listener, so chips can't be
        // removed. The touch listener is still set.
        if (layoutData?.isInactive == true) {
            crossButton.setOnClickListener(null)
        } else {
            crossButton.setOnClickListener(chipClickListener)
        }
        crossButton?.setOnTouchListener(chipTouchListener)

        // Inserting at the current child count appends the chip after every existing one.
        val insertIndex = flowLayout?.childCount ?: 0
        flowLayout?.addView(itemView, insertIndex)

        scrollParent?.visibility = View.VISIBLE
        scrollView?.visibility = View.VISIBLE
        controller?.refreshEndIconState()

        // Posted so the padding is computed after the new chip has been laid out.
        flowLayout?.post {
            refreshRootPadding()
        }
    }

    /**
     * Null data is ignored and the old binding stays. The order matters: setDropdownData rebuilds
     * the chips and adapter before the watcher is reattached, the controller is created before
     * selectDefaultOption uses it, and the active or inactive wiring comes last.
     */
    override fun setData(data: ZDropdownLayoutData?) {
        if (data == null) return
        this.layoutData = data
        labelText?.text = data.placeholder?.text
        labelText?.let {
            ViewUtils.setTextData(it, ZTextData.create(12, TextData(data.placeholder?.text)))
        }
        labelText?.setTextColor(unfocusedHintColor)
        labelText?.let {
            val backgroundColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            ViewUtils.setRoundedBackground(
                context.resources.getDimension(R.dimen.sushi_spacing_femto),
                backgroundColor,
                it
            )
        }
        // The label starts hidden. setDisplayName, run inside setDropdownData below, shows it
        // again through updateLabel when selections exist.
        labelText?.visibility = View.GONE
        scheduleLayoutRefresh()
        errorText?.let {
            ViewUtils.setTextData(
                it,
                ZTextData.create(11, data.errorData, defaultTextColorRes = R.color.sushi_red_700)
            )
        }
        errorText?.visibility = View.GONE

        setDropdownData(data)

        dropdown.removeTextChangedListener(textWatcher)
        dropdown.addTextChangedListener(textWatcher)

        if (layoutData?.dynamicSearchData != null) {
            dynamicSearchHost = this@DropdownSnippet
        }
        // The controller is rebuilt on every setData, so anything pending against the old one,
        // such as a dismiss callback, refers to stale data.
        controller = DropdownEndIconController(
            layoutData,
            editText,
            dropdown,
            dropdownFrame,
            flowLayout,
            this@DropdownSnippet
        )
            .also { it.refreshEndIconState() }

        // Runs after the new controller exists, because the default pick is made by the
        // controller.
        if (layoutData?.isDefaultSelected == true && !defaultSelectionApplied) {
            defaultSelectionApplied = true
            controller?.selectDefaultOption()
        }

        // Inactive data makes the dropdown unfocusable, with no cursor, no end-frame click, no
        // dismiss handling and no interaction callbacks. The else branch restores all of these, so
        // toggling isInactive across setData calls is symmetric.
        if (data.isInactive == true) {
            dropdown.isCursorVisible = false
            dropdown.isFocusable = false
            dropdown.isFocusableInTouchMode = false
            dropdownFrame.setOnClickListener(null)
            dropdown.setOnDismissListener(null)
            dropdown.interaction = null
        } else {
            dropdown.isCursorVisible = true
            dropdown.isFocusable = true
            dropdown.isFocusableInTouchMode = true
            dropdownFrame.setOnClickListener(clickListener)
            // On dismiss, every pending callback on keyboardHandler is cleared, which is also the
            // handler given to scheduleSearch. The end icon is refreshed 200 ms later, and the end
            // icon action is pointed at the controller's dismiss handling.
            dropdown.setOnDismissListener {
                controller?.let { endIconController ->
                    keyboardHandler.removeCallbacksAndMessages(null)
                    keyboardHandler.postDelayed({ endIconController.refreshEndIconState() }, 200L)
                    endIconController.endIconAction = { endIconController.onDropdownDismissed() }
                }
            }
            dropdown.interaction = this@DropdownSnippet
        }
    }

    private val rootLayout: LinearLayout?
    @JvmField val flowLayout: FlowLayout?
    private val editText: TextInputLayout
    private val dropdown: DropdownAutoCompleteTextView
    private val scrollView: ScrollView?
    private val errorText: ZTextView?
    private val labelText: ZTextView?
    private val scrollParent: ConstraintLayout?
    private val editTextFrame: FrameLayout?
    @JvmField val rootView: View?

    fun createHintColorStates(@ColorInt unfocused: Int, @ColorInt selected: Int): ColorStateList {
        return ColorStateList(
            Array(5, init = { i ->
                listOf(
                    intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                )[i]
            }),
            IntArray(5, init = { i ->
                listOf(selected, unfocused, unfocused, unfocused, unfocused)[i]
            })
        )
    }

    /**
     * Fills the root with the primary surface colour and draws a rounded stroke in the given
     * colour. Does nothing if the root layout is missing.
     */
    private fun setRootLayoutBackground(@ColorInt strokeClr: Int) {
        rootLayout ?: return
        val mediumTextColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val cornerRadius = ViewUtils.getDimension(R.dimen.sushi_spacing_macro, context)
        val strokeWidth = ViewUtils.getDimension(R.dimen.dimen_one_point_five, context)
        ViewUtils.setRoundedStrokeBackground(rootLayout, mediumTextColor, cornerRadius, strokeClr, strokeWidth)
    }

    /**
     * The text is recomputed from customLabelText on each call, so the selection count in the
     * label stays current.
     */
    fun updateLabel(textColor: Int) {
        labelText?.text = customLabelText
        labelText?.visibility = View.VISIBLE
        scheduleLayoutRefresh()
        labelText?.setTextColor(textColor)
    }

    /**
     * With chips, the top padding is the label's line count times sushi_spacing_micro. For
     * example, if that spacing resolves to 4 px, a two-line label gives 8 px. Without chips, all
     * padding is zero. A label that has not been laid out yet reports 0 lines, which is why
     * callers post this.
     */
    private fun refreshRootPadding() {
        val hasChips = (flowLayout?.childCount ?: 0) > 0
        val rootLayout = rootLayout
        if (hasChips) {
            val label = labelText
            val labelHeight = if (label != null) {
                label.lineCount * context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }
            rootLayout?.setPadding(
                ZERO,
                labelHeight,
                ZERO,
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            )
        } else {
            rootLayout?.setPadding(ZERO, ZERO, ZERO, ZERO)
        }
    }

    /**
     * Posts the padding update to this view so it runs after the pending layout pass.
     */
    fun scheduleLayoutRefresh() {
        rootView?.post {
            refreshRootPadding()
        }
    }

    /**
     * Rebuilds the chips and the suggestion source from scratch. Example: options A, B, C with
     * selected [B] gives unselectedKeys [A, C], one chip B and selectedCount 1. If dynamic search
     * preselects D, which is not among the options, optionsSelectedID becomes [B, D], chip D is
     * added before chip B and the count is 2. Keys are compared case-sensitively.
     */
    private fun setDisplayName(dropDownLayoutData: ZDropdownLayoutData?) {
        displayNames.clear()
        unselectedKeys.clear()
        flowLayout?.removeAllViews()
        // Options whose key is already in optionsSelectedID are left out of the suggestion list;
        // every other key is appended to unselectedKeys, which is cleared above along with the chips.
        dropDownLayoutData?.options?.forEach { option ->
            if (dropDownLayoutData.optionsSelectedID != null && dropDownLayoutData.optionsSelectedID!!.contains(
                    option.key
                )
            ) {
                return@forEach
            }
            unselectedKeys.add(option.key)
            option.displayName?.let { displayNames.add(it) }

        }
        // Pre-selected options from dynamic search are merged into optionsSelectedID without
        // duplicates; a chip is added here only when the key is not among the options, which
        // get their chips below.
        dropDownLayoutData?.dynamicSearchData?.preSelectedOptions?.forEach { option ->
            if (dropDownLayoutData.optionsSelectedID == null) {
                dropDownLayoutData.optionsSelectedID = ArrayList()
            }
            if (dropDownLayoutData.optionsSelectedID == null || dropDownLayoutData.optionsSelectedID?.contains(
                    option.key
                ) == false
            ) {
                dropDownLayoutData.optionsSelectedID?.add(option.key)
            }
            if (dropDownLayoutData.options?.any { it.key == option.key } != true) {
                addChip(displayName = option.displayName, key = option.key)
            }
        }
        dropDownLayoutData?.optionsSelectedID?.forEach { given ->
            dropDownLayoutData.options?.forEach { option ->
                if (option.key.equals(given, false)) {
                    addChip(displayName = option.displayName, key = option.key)
                }
            }
        }
        // The count is taken after the preselected merge, so keys that exist only in dynamic
        // search are counted too.
        selectedCount = dropDownLayoutData?.optionsSelectedID?.size ?: 0
        syncAdapterItems()
        // With a null optionsSelectedID the input's visibility is left as it was.
        dropDownLayoutData?.optionsSelectedID?.let { selectedIds ->
            if (selectedIds.size > 0) {
                editText.visibility = View.GONE
                editTextFrame?.visibility = View.GONE
                updateLabel(unfocusedHintColor)
            } else {
                editText.visibility = View.VISIBLE
                editTextFrame?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The text size comes from the text font, else the placeholder font, else size type 23. The
     * IME action defaults to NEXT. The adapter is then rebuilt over the freshly filled
     * displayNames, so any earlier fetched list is discarded.
     */
    private fun setDropdownData(data: ZDropdownLayoutData?) {
        editText.hint = layoutData?.hint
        editText.editText?.run {
            val resources = editText.context.resources
            val textSize = layoutData?.text
                ?.takeIf { it.font != null }
                ?.let { ViewUtils.getTextSizeType(it.font!!) }
                ?: layoutData?.placeholder?.font?.let { ViewUtils.getTextSizeType(it) }
                ?: 23
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ZTextView.getTextSizeRes(textSize)))
        }
        editText.editText?.setTextColor(
            (ViewUtils.getColorFromData(
                editText.context,
                layoutData?.text?.color
            ) ?: textDefaultColor)
        )
        ViewUtils.setImeAction(
            editText,
            ZImeInputTypeData.fromValue(layoutData?.imeAction) ?: ZImeInputTypeData.IME_ACTION_NEXT
        )
        editText.setDefaultHintTextColor(hintColorStates)
        setDisplayName(data)

        // textEdited is reset on both sides of adapter creation, so the field counts as unedited
        // after every setData.
        textEdited = false
        val list = displayNames
        adapter = DropdownListAdapter(
            context, R.layout.dropdown_popup_item, list, DropdownAdapterCallback(this)
        ).also {
            it.setDropDownViewResource(R.layout.dropdown_popup_item)
        }
        dropdown.setAdapter(adapter)
        textEdited = false
    }

    /**
     * Drops the search host and every pending callback on both handlers, so no delayed refresh or
     * search runs against a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dynamicSearchHost = null
        keyboardHandler.removeCallbacksAndMessages(null)
        dismissHandler.removeCallbacksAndMessages(null)
    }

    private val dismissHandler = Handler()

    /** Chip handling  */
    fun onChipRemoved(text: String?) {
        // The chip's tag is its key, which is passed here as text; the key goes back into
        // unselectedKeys so the option shows again in the suggestions.
        controller?.refreshEndIconState(shouldTogglePopup = true)
        layoutData?.optionsSelectedID?.remove(text)
        unselectedKeys.add(text)
        layoutData?.valueChanged = true
        layoutData?.let { interaction?.handleFormField(it) }
        selectedCount = layoutData?.optionsSelectedID?.size ?: 0
        syncAdapterItems()

        val rootScrollParent = scrollParent

        val chipFlow = flowLayout
        if (chipFlow != null && chipFlow.childCount == ZERO) {
            scrollView?.visibility = View.GONE
            rootScrollParent?.visibility = View.GONE
            if (hasFocus()) updateLabel(textDefaultColor)
            else {
                labelText?.visibility = View.GONE
                scheduleLayoutRefresh()
            }
            editText.visibility = View.VISIBLE
            editTextFrame?.visibility = View.VISIBLE
            editText.hint = layoutData?.hint
            editText.setHintTextColor(hintColorStates)
            layoutData?.valid = false
        } else {
            editText.editText?.text?.clear()
            if (hasFocus()) rootScrollParent?.let {
                ViewUtils.setPaddingRes(it, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_femto)
            }
            else rootScrollParent?.let {
                ViewUtils.setPaddingRes(it, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
            }
            updateLabel(if (hasFocus()) textDefaultColor else unfocusedHintColor)
            layoutData?.valid = true
        }
        updateErrorVisibility(hasFocus())
    }

    /**
     * The error shows only when there are no chips and the field is unfocused. The
     * TextInputLayout's own error is turned off so that only errorText is visible, and the border
     * takes the errorData colour or errorColor. Every other case resets the error state.
     */
    fun updateErrorVisibility(
        hasFocus: Boolean
    ) {
        if (flowLayout != null && flowLayout.childCount == ZERO) {
            if (!hasFocus) {
                errorShown = true
                setRootLayoutBackground(
                    ViewUtils.getColorFromData(context, layoutData?.errorData?.color) ?: errorColor
                )
                editText.isErrorEnabled = false
                editText.error = null
                errorText?.visibility = View.VISIBLE
                // This loop pads each of editText's children.
                for (i in 0 until editText.childCount) {
                    val child: View? = editText.getChildAt(i)
                    // Each child gets a top padding of size_3 and zero on the other sides, which
                    // replaces any padding it had.
                    child?.setPadding(ZERO, context.resources.getDimensionPixelSize(R.dimen.size_3), ZERO, ZERO)
                }
            } else {
                resetErrorState()
            }
        } else {
            resetErrorState()
        }
    }

    /**
     * Set by onItemClick and consumed by the next onQueryChanged call.
     */
    private var itemJustClicked = false

    /**
     * The key is found by matching the clicked item's text against option display names. The first
     * match wins, so duplicate names map to the first option's key, and no match gives a null key.
     * The chip label is the input's current text, passed before the clear below.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val key = layoutData?.options?.firstOrNull { it.displayName == parent?.getItemAtPosition(position) as? String }?.key
        itemJustClicked = true
        addChip(editable = editText.editText?.text, key = key)
        editText.editText?.text?.clear()
        layoutData?.let { data ->
            data.options?.let {
                // isNullOrEmpty means an existing empty list is also replaced by a new one before
                // the key is added. The contains check keeps duplicates out.
                if (data.optionsSelectedID.isNullOrEmpty()) data.optionsSelectedID = ArrayList()
                if (data.optionsSelectedID == null || data.optionsSelectedID?.contains(key) == false) data.optionsSelectedID?.add(
                    key
                )
                textEdited = false
                // Removing the key from unselectedKeys drops the option from the suggestion list
                // when syncAdapterItems runs below.
                unselectedKeys.remove(key)
                selectedCount = data.optionsSelectedID?.size ?: 0
                updateLabel(if (hasFocus()) textDefaultColor else unfocusedHintColor)
                // Cancels any in-flight fetch and pending search callbacks, so results for the old
                // query don't refill the list after the pick.
                interaction?.cancelFetchOptionsApi(layoutData?.dynamicSearchData?.apiData)
                dropdown.searchHandler.removeCallbacksAndMessages(null)
                controller?.refreshEndIconState()
            }
            // valid and valueChanged are set and the form handler is called even when the data has
            // no options, since these lines sit outside the options block.
            layoutData?.valid = true
            layoutData?.valueChanged = true
            interaction?.handleFormField(data)
        }
        syncAdapterItems()
    }

    /**
     * The list order follows unselectedKeys. For keys [A, C] with A named "Apple" and C named
     * "Cherry", the list is ["Apple", "Cherry"]. A key given back by onChipRemoved is appended, so
     * its option moves to the end.
     */
    fun syncAdapterItems() {
        // A key with no matching option, or whose option has no display name, is left out of the
        // list.
        val refreshedList = unselectedKeys.mapNotNull { key -> layoutData?.options?.firstOrNull { key == it.key }?.displayName }
        adapter?.updateItemList(refreshedList)
    }

    /**
     * The static refreshRootPadding wrapper lets code outside this class run the private padding
     * update on a given snippet.
     */
    companion object {
        const val ZERO: Int = 0

        fun refreshRootPadding(snippet: DropdownSnippet) = snippet.refreshRootPadding()
    }
}
