package com.zomato.chatsdk.activities.fragments

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatMultiItemSelectionSnippetContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatTextSnippetType3Response
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionBottomSheetComponentResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.helpers.BuilderSnippetPayloadMap
import com.zomato.chatsdk.utils.helpers.ItemSelectionMap
import com.zomato.chatsdk.utils.helpers.placeholders
import com.zomato.chatsdk.utils.helpers.putComponentId
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.commons.helpers.HelperUtils
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import java.io.Serializable

class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {
    var viewModel: ChatSDKMainActivityVM? = null
    lateinit var restartChatLink: ZTextView
    lateinit var restartChatProgressBar: ProgressBar
    var inputLayout: FrameLayout? = null
    private lateinit var actionCallback: ChatMessageListener

    companion object

    fun submitForm(
        formData: ZiaBaseChatBubbleDataInterface?,
        submitFormData: Serializable?,
    ) {
        // The current dynamic node supplies the interactive items. If there is no view model or no
        // node, the method does nothing.
        val interactiveMeta = viewModel?.repository?.dynamicNodeStore?.getCurrentDynamicNode(null)?.second
        val chatWindowTemplateData = viewModel?.let {
            Pair(context, it)
        }
        if (chatWindowTemplateData != null) {
            val conversationId = chatWindowTemplateData.second.initData?.conversationId
            val internalMessageId = formData?.internalMessageId
            if (interactiveMeta != null) {
                interactiveMeta.items?.forEach { interactiveInfo ->
                    val currentId =
                        (interactiveInfo.snippetData as? Identifiable)?.id
                    // Only a snippet with a non-empty id equal to the submitted data's id is
                    // handled. The return statements after this block end the whole method, so at
                    // most one matching item is ever processed.
                    if (currentId?.isNotEmpty() == true && currentId == (submitFormData as? Identifiable)?.id) {
                        val interactiveInputData = interactiveInfo.formData
                        val restaurantFormSnippetData = interactiveInputData?.snippetData
                        // used to send additional data to the api.
                        var additionalPayload: String? = ""
                        // A new message id is generated for each submission and is sent both as a
                        // parameter and in the payload map.
                        var messageId = ChatMediaUtils.generateUniqueId()
                        var clickableDataAfterUpdate: ApiCallActionData? =
                            null
                        if (interactiveInputData != null &&
                            restaurantFormSnippetData is ChatTextSnippetType3Response
                        ) {
                            val nonEditableTextData =
                                restaurantFormSnippetData.titleData
                            val nonEditableOldText = nonEditableTextData?.text
                            if (interactiveInfo.snippetData is ChatTextSnippetType3Response) {
                                var finalModifiedText: String? = nonEditableOldText
                                // Only "${title}" resolves to a value here. Any other placeholder
                                // found in the text is left in place unchanged.
                                for (placeHolder in placeholders) {
                                    if (finalModifiedText?.contains(placeHolder) == true) {
                                        val currentPlaceHolderValue = when (placeHolder) {
                                            "\${title}" ->
                                                (interactiveInfo.snippetData as? ChatTextSnippetType3Response)?.titleData?.text
                                            else -> null
                                        }
                                        if (currentPlaceHolderValue != null) {
                                            finalModifiedText = finalModifiedText.replace(
                                                placeHolder,
                                                currentPlaceHolderValue,
                                                false
                                            )
                                        }
                                    }
                                }
                                // This writes the substituted text back into the form's title
                                // data, which is the object later passed to submitFormResponse.
                                nonEditableTextData?.text = finalModifiedText
                                // modifying form data rawJSON data as well
                                if (nonEditableOldText != null && finalModifiedText != null) {
                                    // The raw JSON sent as form_response gets the same text
                                    // substitution, so the server sees the text the user sees.
                                    // Every occurrence of the old text in the JSON is replaced,
                                    // not just the title field.
                                    interactiveInfo.formDataRawJSON =
                                        interactiveInfo.formDataRawJSON?.replace(
                                            nonEditableOldText,
                                            finalModifiedText,
                                            false
                                        )
                                }
                            } else if (
                                interactiveInfo.snippetData is ItemSelectionBottomSheetComponentResponse
                            ) {
                                val bottomSheetResponseData =
                                    interactiveInfo.snippetData as? ItemSelectionBottomSheetComponentResponse
                                // The preview title is used only when the template contains
                                // ${message}. Otherwise the text starts empty and holds just the
                                // selected items.
                                val previewText =
                                    if (nonEditableOldText?.contains("\${message}") == true) {
                                        (
                                            (
                                                bottomSheetResponseData?.previewComponent?.snippetData as?
                                                    ChatTextSnippetType3Response
                                                )?.titleData?.text
                                        ) ?: ""
                                    } else {
                                        ""
                                    }
                                var finalModifiedText: String = previewText
                                val bottomSheetListData =
                                    bottomSheetResponseData?.bottomSheetComponent?.listData
                                val bottomSheetListSize = bottomSheetListData?.size ?: 0
                                val isOtherBubbleExists = bottomSheetListSize > 0
                                if (isOtherBubbleExists) {
                                    // A blank line separates the preview text from the item lines
                                    // whenever the bottom sheet has any list entries, even if no
                                    // item ends up selected.
                                    finalModifiedText = finalModifiedText + "\n\n"
                                }
                                bottomSheetListData?.forEach { currentListData ->
                                    when (
                                        val snippetData =
                                            currentListData.snippetData
                                    ) {
                                        is ChatMultiItemSelectionSnippetContent -> {
                                            // The ${message} token is removed, so the remaining
                                            // template is applied once per selected item.
                                            var previewOldText: String? =
                                                nonEditableOldText?.replace(
                                                    "\${message}",
                                                    "",
                                                    false
                                                )
                                            val allItemSubmitList =
                                                mutableListOf<String>()
                                            snippetData.sections?.forEachIndexed { i, section ->
                                                val sectionText = mutableListOf<String>()
                                                section?.items?.forEachIndexed { j, item ->
                                                    if ((item?.updatedCount ?: 0) > 0) {
                                                        var modifiedText: String? =
                                                            previewOldText
                                                        for (placeHolder in placeholders) {
                                                            if (modifiedText?.contains(
                                                                    placeHolder
                                                                ) == true
                                                            ) {
                                                                val currentPlaceHolderValue =
                                                                    when (placeHolder) {
                                                                        "\${title}" -> item?.title?.text
                                                                        "\${stepper_count}" -> item?.updatedCount?.toString()
                                                                        else -> null
                                                                    }
                                                                if (currentPlaceHolderValue != null) {
                                                                    modifiedText =
                                                                        modifiedText.replace(
                                                                            placeHolder,
                                                                            currentPlaceHolderValue,
                                                                            false
                                                                        )
                                                                }
                                                            }
                                                        }
                                                        modifiedText?.let { sectionText.add(it) }
                                                    }
                                                    // The section's texts are joined with Kotlin's
                                                    // default ", " separator once the last item index is
                                                    // reached, so each section gives one entry. For
                                                    // example, with the template "${stepper_count} x
                                                    // ${title}" and items A (count 2) and B (count 1),
                                                    // the entry is "2 x A, 1 x B".
                                                    if (sectionText.isNotEmpty()) {
                                                        // the section's text is added once its last item is reached
                                                        if (j == (section?.items?.size ?: 0) - 1) {
                                                            allItemSubmitList.add(
                                                                sectionText.joinToString()
                                                            )
                                                        }
                                                    }
                                                }
                                                // Section entries are appended to the preview text
                                                // only after the last section, again joined with ",
                                                // ". If several list entries hold multi-item
                                                // content, each one appends its own block to
                                                // finalModifiedText.
                                                if (i == (snippetData.sections?.size ?: 0) - 1) {
                                                    finalModifiedText =
                                                        "${finalModifiedText.orEmpty()}${allItemSubmitList.joinToString()}"
                                                }
                                            }
                                        }
                                    }
                                }
                                nonEditableTextData?.text = finalModifiedText
                                // modifying form data rawJSON data as well
                                if (nonEditableOldText != null) {
                                    interactiveInfo.formDataRawJSON =
                                        interactiveInfo.formDataRawJSON?.replace(
                                            nonEditableOldText,
                                            finalModifiedText,
                                            false
                                        )
                                }
                            } else {
                                // For any other snippet type, the non-editable title text is
                                // cleared.
                                nonEditableTextData?.text = null
                            }
                        }
                        val journeyId = interactiveMeta.journeyId
                        val pageId = interactiveMeta.pageId
                        // The payload uses insertion order, and a key is added only when its value
                        // is present and non-empty. Keys that are missing are left out rather than
                        // sent empty.
                        val linkedHashMap = LinkedHashMap<String, String>()
                        linkedHashMap.clear()
                        if (journeyId?.isNotEmpty() == true) {
                            linkedHashMap["journey_id"] =
                                journeyId.orEmpty()
                        }
                        if (pageId?.isNotEmpty() == true) linkedHashMap["page_id"] =
                            pageId.orEmpty()
                        if (messageId?.isNotEmpty() == true) linkedHashMap["messageId"] =
                            messageId
                        if (conversationId != null) linkedHashMap["conversationId"] =
                            conversationId
                        if (internalMessageId?.isNotEmpty() == true) linkedHashMap["internal_message_id"] =
                            internalMessageId.orEmpty()
                        // This reads formDataRawJSON after the substitutions above, so the
                        // rewritten JSON is what gets sent.
                        val jsonFormData = interactiveInfo.formDataRawJSON
                        if (jsonFormData != null) linkedHashMap["form_response"] =
                            jsonFormData
                        val itemSelectionList = ArrayList<ItemSelectionMap>()
                        when (val snippetData = interactiveInfo.snippetData) {
                            is ItemSelectionBottomSheetComponentResponse -> {
                                snippetData.bottomSheetComponent?.listData?.forEach { modalData ->
                                    val multiItemSnippetData = modalData.snippetData
                                    val multiItemSnippetContent =
                                        multiItemSnippetData as? ChatMultiItemSelectionSnippetContent
                                    multiItemSnippetContent?.sections?.forEach { section ->
                                        section?.items?.forEach { item ->
                                            val itemId = item?.id
                                            val quantity = item?.updatedCount ?: 0
                                            // Only items with a non-empty id and a positive count
                                            // go into the item selection payload.
                                            if (itemId?.isNotEmpty() == true && quantity > 0) {
                                                val data =
                                                    ItemSelectionMap(
                                                        itemId,
                                                        quantity,
                                                        item?.title,
                                                        item?.subtitle,
                                                        item?.subtitle2,
                                                    )
                                                itemSelectionList.add(data)
                                            }
                                        }
                                    }
                                }
                                val builder =
                                    BuilderSnippetPayloadMap(
                                        "itemSelectionInput",
                                        itemSelectionList,
                                    )
                                // The selection list is serialised under the "itemSelectionInput"
                                // builder key and sent as additional_payload. An empty list is
                                // still serialised when nothing was selected.
                                additionalPayload =
                                    ChatUtils
                                        .toJson(builder)
                                if (additionalPayload != null) {
                                    linkedHashMap["additional_payload"] =
                                        additionalPayload.orEmpty()
                                }
                            }
                        }
                        when (submitFormData) {
                            is ChatTextSnippetType3Data -> {
                                clickableDataAfterUpdate =
                                    submitFormData.clickAction?.actionData as? ApiCallActionData
                                if (clickableDataAfterUpdate != null) {
                                    // The component id is added to the payload map before
                                    // submitting, so it travels with the other keys.
                                    putComponentId(
                                        linkedHashMap,
                                        interactiveInfo
                                    )
                                    // If the interactive item has no formData, nothing is
                                    // submitted, even though a click action exists.
                                    if (interactiveInputData != null) {
                                        chatWindowTemplateData.second.submitFormResponse(
                                            chatWindowTemplateData.first,
                                            messageId,
                                            internalMessageId,
                                            interactiveInputData,
                                            clickableDataAfterUpdate,
                                            linkedHashMap,
                                        )
                                    }
                                } else {
                                    // Without an API call action, the method returns without
                                    // submitting anything.
                                    return
                                }
                            }
                            is ItemSelectionBottomSheetComponentData -> {
                                val primaryButton =
                                    submitFormData.bottomSheetComponent?.buttons?.let {
                                        // The first bottom sheet button's action is preferred. The
                                        // preview snippet's click action is the fallback when that
                                        // button has no API call action.
                                        HelperUtils.getItemAt(0, it)
                                    }
                                val alternativeClickData =
                                    (submitFormData.previewComponent?.snippetData as? ChatTextSnippetType3Response)?.clickAction?.actionData as? ApiCallActionData
                                clickableDataAfterUpdate =
                                    primaryButton?.buttonAction?.actionData as? ApiCallActionData
                                if (clickableDataAfterUpdate == null) {
                                    clickableDataAfterUpdate = alternativeClickData
                                }
                                if (clickableDataAfterUpdate != null) {
                                    putComponentId(
                                        linkedHashMap,
                                        interactiveInfo
                                    )
                                    if (interactiveInputData != null) {
                                        chatWindowTemplateData.second.submitFormResponse(
                                            chatWindowTemplateData.first,
                                            messageId,
                                            internalMessageId,
                                            interactiveInputData,
                                            clickableDataAfterUpdate,
                                            linkedHashMap,
                                        )
                                    }
                                } else {
                                    // Neither the button nor the preview gave an API call action,
                                    // so nothing is submitted.
                                    return
                                }
                                return
                            }
                            else -> return
                        }
                        // Returning here stops iterating the remaining items once the matching one
                        // has been handled.
                        return
                    }
                }
            }
        }
    }

    /**
     * This switches between the restart link and its progress bar so that only one of them is
     * visible at a time.
     */
    fun setRestartChatLoading(isLoading: Boolean) {
        if (isLoading) {
            restartChatLink.visibility = View.GONE
            restartChatProgressBar.visibility = View.VISIBLE
            // tint the loader with the chat accent color
            restartChatProgressBar.indeterminateDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ChatUiKitInitializer.resolveAccentColor(context),
                    BlendModeCompat.SRC_ATOP,
                )
        } else {
            restartChatLink.visibility = View.VISIBLE
            restartChatProgressBar.visibility = View.GONE
        }
    }

}
