package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.ChatInputTextData
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * What the rows of a chat form sheet report, applied to the forms of [fragment]'s view model: typed
 * values, focus loss, media added or removed and the radio option picked. A field shows its error
 * through [ChatFormFragment.showFieldError], which only does so once the field is touched.
 */
class ChatFormInteraction(val fragment: ChatFormFragment) : ChatDynamicFormView.ChatDynamicFormInteraction {

    /** A text input lost focus: it counts as touched from now on. */
    override fun onFocusChanged(id: String) {
        fragment.viewModel?.formHelper?.getInputField(id)?.setTouched(true)
        fragment.showFieldError(id)
    }

    /** The typed text becomes the text input's value, and that input is the one being worked in. */
    override fun onValueChanged(id: String, value: String) {
        val viewModel = fragment.viewModel ?: return
        val content = viewModel.formHelper.getInputField(id)?.content as? ChatInputTextData ?: return
        val valueText = content.valueText
        if (valueText != null) {
            valueText.text = value
        } else {
            content.valueText = TextData(value)
        }
        viewModel.currentInputId = id
        fragment.showFieldError(id)
    }

    /**
     * The media field removes the item from its own list and then reports the list that is left
     * through [onInputDataChanged], with the input id; the form's data is updated there. Here the
     * form helper forgets the file, so a later refresh of the input does not bring it back.
     */
    override fun onMediaRemoved(baseLocalMediaData: LocalMediaItemData) {
        fragment.viewModel?.formHelper?.removeMedia(baseLocalMediaData.fileId)
    }

    /** The chat form has no preview of a picked file; a tap on one changes nothing. */
    override fun onPreviewClicked(inputId: String, fileId: String) {
    }

    /**
     * The media left in an attachment input after a change: the input's picked uris and queued
     * files follow it.
     */
    override fun onInputDataChanged(data: Any?, inputId: String) {
        val formHelper = fragment.viewModel?.formHelper ?: return
        val remaining = (data as? List<*>)?.filterIsInstance<LocalMediaItemData>().orEmpty()
        formHelper.getAttachmentData(inputId)?.let { attachmentData ->
            attachmentData.selectedMediaUris.clear()
            attachmentData.selectedMediaUris.addAll(remaining.map { it.uri })
            val remainingIds = remaining.map { it.fileId }.toSet()
            attachmentData.selectedFiles.removeAll { it.fileId !in remainingIds }
        }
        formHelper.getInputField(inputId)?.setTouched(true)
        fragment.showFieldError(inputId)
    }

    /** A file picked on the device for an attachment input is added to it like a picker result. */
    override fun onLocalMediaSelected(inputId: String, localMediaData: BaseLocalMediaData) {
        val uri = (localMediaData as? LocalMediaItemData)?.uri ?: return
        fragment.viewModel?.formHelper?.addMediaUris(inputId, listOf(uri))
    }

    /**
     * A radio option was picked. Its id is its input field's id and its parentId the id of its
     * form (ChatFormDataMapper sets both), so within that form it becomes the one selected option:
     * the forms' data marks it as the default selection (read at submit time) and the other
     * options of the form on screen are cleared.
     */
    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {
        data ?: return
        val formHelper = fragment.viewModel?.formHelper ?: return
        formHelper.formDataProvider.getTicketForms()?.filter { it.formId == data.parentId }?.forEach { form ->
            form.inputFields?.forEach { field ->
                (field.content as? ChatRadioButton5Data)?.isDefaultSelected = field.id == data.id
            }
        }
        data.id?.let { formHelper.getInputField(it)?.setTouched(true) }
        fragment.formView?.adapter?.let { adapter ->
            adapter.itemsList.forEachIndexed { index, item ->
                if (item is ZRadioButton5Data && item !== data && item.parentId == data.parentId && item.isSelected) {
                    item.isSelected = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /** The option's own button hands its click action to the sheet's action listener. */
    override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {
        val clickAction = data?.button?.clickAction ?: return
        fragment.formActionListener?.get()?.onFormAction(null, listOf(clickAction))
    }
}
