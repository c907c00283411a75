package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.processing.e_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.atoms.ChatDateRangePickerView
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.atoms.data.ChatFormButtonData
import com.zomato.chatsdk.chatuikit.data.ChatDynamicFormViewData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaInputField
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.data.ChatBaseInput
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.chatuikit.rv.viewholders.TextInputViewHolder
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.RadioButton5View
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import ticketnew.android.ui.R

/**
 * A form built from ticket forms: one list of rows (form headers, text inputs, date range
 * pickers, media inputs and radio options) in [contentView]. Rows report edits to [interaction];
 * the host writes values, picked media and errors back into the rows by their input id.
 */
class ChatDynamicFormView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(ctx, attributeSet, defStyleAttr, defStyleRes) {

    /** What the rows report: text edits and focus loss, media removed or previewed, radio picks. */
    interface ChatDynamicFormInteraction :
        TextInputViewHolder.TextInputActions,
        ChatMediaInputField.MediaInputInteraction,
        RadioButton5View.Interaction

    private var interaction: ChatDynamicFormInteraction? = null

    /** The list of rows; null until [setupRvAndViewModel] has run. */
    var contentView: RecyclerView? = null

    var adapter: UniversalAdapter? = null

    /** The data last set; kept so rows set before the list exists are shown once it does. */
    var formData: ChatDynamicFormViewData? = null

    /** Builds the list of rows with the renderers of each row type, in [fragment]'s context. */
    fun setupRvAndViewModel(fragment: Fragment) {
        val listContext = fragment.context ?: context
        val formAdapter = UniversalAdapter(
            listOf(
                ZTextViewItemVR(),
                TextInputRenderer(),
                InputViewRenderer(ChatDateRangePickerViewData::class.java, { ChatDateRangePickerView(it) }) { view, item ->
                    (view as ChatDateRangePickerView).setData(item)
                },
                InputViewRenderer(ChatMediaInputFieldData::class.java, { ctx ->
                    ChatMediaInputField(ctx).also { it.setInteraction(this@ChatDynamicFormView.interaction) }
                }) { view, item ->
                    (view as ChatMediaInputField).setData(item)
                },
                InputViewRenderer(ZRadioButton5Data::class.java, { RadioButton5View(it, null, this@ChatDynamicFormView.interaction) }) { view, item ->
                    (view as RadioButton5View).setData(item)
                }
            )
        )
        val recyclerView = RecyclerView(listContext).apply {
            layoutManager = LinearLayoutManager(listContext)
            adapter = formAdapter
        }
        removeAllViews()
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        contentView = recyclerView
        adapter = formAdapter
        formData?.let { setData(it) }
    }

    fun setData(data: ChatDynamicFormViewData?) {
        data ?: return
        formData = data
        adapter?.setData(data.items?.filterIsInstance<UniversalRvData>())
    }

    /** Rows take the interaction current when they are created, on the list's next layout. */
    fun setInteraction(formInteraction: ChatDynamicFormInteraction?) {
        interaction = formInteraction
    }

    /** The position and row of the input whose id is [inputId], or null when no row has it. */
    fun findInputById(inputId: String): Pair<Int, Any>? {
        val items: List<Any> = adapter?.itemsList ?: return null
        items.forEachIndexed { index, item ->
            if (inputIdOf(item) == inputId) return index to item
        }
        return null
    }

    /**
     * Shows [errorText] under the input at [index] (null clears it). A text row is redrawn only
     * when the list is not in a layout pass; it keeps the error and shows it on its next bind.
     * The work is kind 2 of the runnable [e_2], run here because callers already post this call.
     */
    fun setInputError(index: Int, errorText: TextData?) {
        e_2(this, 2, index to adapter?.getItemAt(index), errorText).run()
    }

    /** Writes the picked value of the date range input [inputId] into its button and redraws it. */
    fun updateFieldData(inputId: String?, buttonData: ChatFormButtonData?) {
        inputId ?: return
        val (index, item) = findInputById(inputId) ?: return
        (item as? ChatDateRangePickerViewData)?.let {
            it.buttonData = buttonData
            adapter?.updateItem(index, VALUE_PAYLOAD)
        }
    }

    /** Replaces the media shown in the media input [inputId] with [mediaItems] and redraws it. */
    fun updateMediaItems(inputId: String, mediaItems: List<Any>) {
        val (index, item) = findInputById(inputId) ?: return
        val mediaInput = item as? ChatMediaInputFieldData ?: return
        val localItems = mediaItems.filterIsInstance<LocalMediaItemData>()
        val mediaList = mediaInput.mediaList
        if (mediaList != null) {
            mediaList.clear()
            mediaList.addAll(localItems)
            adapter?.updateItem(index, VALUE_PAYLOAD)
        } else {
            adapter?.updateItem(index, mediaInput.copy(mediaList = ArrayList(localItems)))
        }
    }

    private fun inputIdOf(item: Any): String? = when (item) {
        is ChatInputTextViewData -> item.id
        is ChatBaseInput -> item.id
        is ZRadioButton5Data -> item.id
        else -> null
    }

    /** A text input row: title, field and error; an error update redraws only the error. */
    private inner class TextInputRenderer : BaseViewRenderer<ChatInputTextViewData>(ChatInputTextViewData::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            TextInputViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.chat_form_text_input_item, parent, false),
                object : TextInputViewHolder.TextInputActions {
                    override fun onFocusChanged(id: String) {
                        interaction?.onFocusChanged(id)
                    }

                    override fun onValueChanged(id: String, value: String) {
                        interaction?.onValueChanged(id, value)
                    }
                }
            )

        override fun bindViewHolder(item: ChatInputTextViewData, vh: RecyclerView.ViewHolder?) {
            val holder = vh as? TextInputViewHolder ?: return
            // The data is swapped in after the text is set, so setting it is not reported as an edit.
            holder.viewData = null
            ViewUtils2.setTextData(holder.titleView, ZTextData.create(24, item.title))
            holder.textInputField.hint = item.hint?.text
            holder.textInputField.setText(item.valueText?.text)
            item.minLines?.let { holder.textInputField.minimumLines = it }
            item.maxLines?.let { holder.textInputField.maxLines = it }
            holder.textInputField.isEnabled = item.isDisabled != true
            holder.viewData = item
            holder.showError()
        }

        override fun bindViewHolder(item: ChatInputTextViewData, holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>) {
            val textHolder = holder as? TextInputViewHolder
            if (payloads.contains(ERROR_PAYLOAD) && textHolder != null) {
                textHolder.viewData = item
                textHolder.showError()
            } else {
                bindViewHolder(item, holder)
            }
        }
    }

    /** A row that is one view, made by [create] and filled by [bind] on every bind. */
    private class InputViewRenderer<T>(
        type: Class<T>,
        private val create: (Context) -> View,
        private val bind: (View, T) -> Unit
    ) : BaseViewRenderer<T>(type) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(create(parent.context)) {}

        override fun bindViewHolder(item: T, vh: RecyclerView.ViewHolder?) {
            vh?.itemView?.let { bind(it, item) }
        }

        override fun bindViewHolder(item: T, holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>) {
            bindViewHolder(item, holder)
        }
    }

    companion object {
        const val ERROR_PAYLOAD = "ERROR_PAYLOAD"
        private const val VALUE_PAYLOAD = "VALUE_PAYLOAD"
    }
}
