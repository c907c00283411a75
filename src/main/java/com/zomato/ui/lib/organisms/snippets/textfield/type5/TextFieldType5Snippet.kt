/*
 * Builds a vertical form field with a header, a text box, a title below it and an optional
 * horizontal list of curated snippets. setData binds the header and text box, applies the length
 * filter, disables the button through interaction and creates the list holder the first time it is
 * needed. After that, textWatcher runs on each edit: it checks the text against the validation
 * regex to set the button state, hides the title and, once the minimum length is met, moves
 * snippets whose subtitle contains the text to the front. When the text drops back below that
 * length, it restores the original order.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type5

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.utils.hideView
import com.zomato.ui.lib.utils.showView
import ticketnew.android.ui.R

/**
 * interaction receives button state, focus and click events. renderers is needed to build the
 * horizontal list holder; without it the holder is never created, so setData hides the container.
 */
class TextFieldType5Snippet @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: TextFieldType5SnippetInteraction? = null,
    private val renderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : LinearLayout(context, attributeSet, defStyle),
    DataBindable<TextFieldType5Data> {

    /**
     * Last bound data, read by textWatcher on every edit; while it is null, validation yields
     * false and no reordering happens.
     */
    @JvmField
    var data: TextFieldType5Data? = null
    /**
     * Created at most once, on the first setData that has non-empty snippets and non-null
     * renderers, then reused by later binds and by the watcher.
     */
    private var horizontalHolder: HorizontalListViewHolder? = null
    /**
     * True while the list is shown in filtered order, so the original order is restored only once,
     * on the edit that drops below the minimum length.
     */
    private var minLengthReached = false

    private val headerTitleView: StaticTextView
    private val titleView: StaticTextView
    private val textBox: TextBoxSnippet
    private val container: FrameLayout?

    init {
        inflate(context, R.layout.form_field_textfield_type5, this)

        orientation = VERTICAL

        headerTitleView = findViewById(R.id.header_title)
        titleView = findViewById(R.id.title1)
        textBox = findViewById(R.id.title_textfield)
        container = findViewById(R.id.container)
    }

    override fun setData(data: TextFieldType5Data?) {
        this.data = data
        if (data == null)
            return

        val headerTitleData = ZTextData.createFromTextData(13, data.headerTitle)
        StaticViewUtils.bindText(headerTitleView, headerTitleData)
        headerTitleView.gravity = ViewUtils2.alignmentToGravity(data.headerTitle?.alignment)

        // The watcher is detached while the text box is rebound, so text the binding sets does not
        // run validation or reordering against a half-bound state.
        textBox.inputField.removeTextWatcher(textWatcher)
        textBox.setData(data.textFieldData)
        textBox.inputField.setTextWatcher(textWatcher)

        textBox.inputField.editText?.apply {
            // For example, maxTextLength 10 installs LengthFilter(10); a null max clears any
            // filter left by an earlier bind.
            filters = data.textFieldData?.maxTextLength?.let { max ->
                arrayOf<InputFilter>(InputFilter.LengthFilter(max.toInt()))
            } ?: emptyArray<InputFilter>()
        }

        // Each bind starts with the button disabled until the watcher validates new input.
        interaction?.updateButtonState(false)

        // Replaces the text box's own interaction: only focus changes and click actions are
        // forwarded, and the other callbacks are ignored.
        textBox.interaction = object : FormFieldInteraction {
            override fun handleFormField(
                formField: FormFieldData,
            ) {}

            override fun handleDropdownClick(data: ActionItemData) {}

            override fun updateButtonState(enable: Boolean) {}

            override fun onFocusChange(hasFocus: Boolean) {
                interaction?.onTextboxEditTextFocusChange(
                    this@TextFieldType5Snippet,
                    textBox,
                    hasFocus
                )
            }

            override fun handleClickAction(clickAction: ActionItemData) {
                interaction?.onTextFieldType5SnippetItemClicked(clickAction)
            }
        }

        // bindTitle also hides the container, so the branch below decides the container's final
        // visibility.
        bindTitle(data)

        // An empty list is treated the same as null.
        val horizontalSnippets = data.curatedHorizontalSnippets?.takeIf { it.isNotEmpty() }

        if (horizontalSnippets != null) {
            container?.showView()

            // The inflated list view is added to the container even when renderers is null and no
            // holder is built.
            if (horizontalHolder == null) {
                val containerView =
                    LayoutInflater.from(
                        context
                    ).inflate(R.layout.item_horizontal_list, this, false)
                    .also {
                        (it as? ViewGroup)?.clipChildren = false
                    }
                renderers?.let { rendererList ->
                    horizontalHolder = HorizontalListViewHolder(
                        containerView,
                        rendererList,
                        null,
                        null
                    )
                }
                container?.addView(containerView)
            }
            // Without a holder, nothing can be shown, so the container is hidden.
            horizontalHolder?.apply {
                bind(HorizontalRvData(horizontalSnippets.toList()))
            } ?: run {
                container?.hideView()
            }
        } else {
            container?.hideView()
        }
    }

    // Hides the horizontal list container and binds the title below the text field.
    fun bindTitle(data: TextFieldType5Data) {
        container?.hideView()

        val titleData = ZTextData.createFromTextData(13, data.title)
        StaticViewUtils.bindText(titleView, titleData)
        titleView.gravity = ViewUtils2.alignmentToGravity(data.title?.alignment)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // Uses matches, so the regex must cover the whole text: with "[A-Za-z ]+", the text
            // "Ann" passes and "Ann1" fails. A missing regex or missing data gives false.
            textBox.inputField.editText?.text?.toString()?.let { text ->
                val isValidName = data?.textFieldData?.let { textFieldData ->
                    textFieldData.validationRegex?.let { regex ->
                        text.matches(regex.toRegex())
                    }
                } ?: false
                interaction?.updateButtonState(isValidName)
            }
            // After the first edit the title stays hidden until the view is bound again.
            if (titleView.visibility == View.VISIBLE) {
                titleView.hideView()
            }

            data?.curatedHorizontalSnippets?.takeIf { it.isNotEmpty() }
                ?.let { horizontalSnippets ->
                    if (container != null && container.visibility != View.VISIBLE) {
                        container.showView()
                    }
                    // A null minTextLength counts as 0, so any length qualifies. With a minimum of
                    // 3, "ab" does not reorder, and if the list was reordered before, it is
                    // restored to the original order.
                    if ((p0?.length ?: 0) >= (data?.textFieldData?.minTextLength ?: 0)) {
                        minLengthReached = true
                        textBox.inputField.editText?.text?.toString()?.let { text ->
                            var trimmedText = text.trim()

                            // Snippets whose subtitle contains the typed text are moved to the front.
                            val prioritySpanList = arrayListOf<UniversalRvData>()
                            val remainingList = arrayListOf<UniversalRvData>()

                            horizontalSnippets.forEach { item ->
                                val subtitle =
                                    (item as? ColorableData)?.subtitleData?.text
                                // The match is case-sensitive. Whitespace-only text trims to "",
                                // which every non-null subtitle contains, so all such items keep
                                // their original order.
                                if (subtitle?.contains(trimmedText) == true) {
                                    prioritySpanList.add(item)
                                } else {
                                    remainingList.add(item)
                                }
                            }

                            // For example, subtitles A "Hall 1", B "Screen 2", C "Hall 3" with the
                            // text "Hall" give [A, C, B].
                            val sortedList = prioritySpanList + remainingList
                            // Items with neither kind of id map to null, so two lists of such
                            // items compare equal by position only.
                            val currentIds = horizontalHolder?.getAdapter()?.items?.map {
                                (it as? Identifiable)?.id ?: (it as? IdentifiableData)?.identificationData?.id
                            }
                            val sortedIds = sortedList.map {
                                (it as? Identifiable)?.id ?: (it as? IdentifiableData)?.identificationData?.id
                            }

                            // Only refresh the adapter when the order actually changed.
                            if (currentIds != sortedIds) {
                                horizontalHolder?.getAdapter()?.updateItems(sortedList)
                            }
                        }
                    } else if (minLengthReached) {
                        minLengthReached = false
                        horizontalHolder?.getAdapter()?.updateItems(horizontalSnippets)
                    }
                }
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }
}
