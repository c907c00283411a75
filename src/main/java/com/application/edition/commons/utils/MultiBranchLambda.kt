/*
 * Routes one-argument callbacks for several screens through a single Function1. The constructor
 * fixes a target object and an integer branch, and each invoke casts the incoming value and the
 * target to the types that branch expects before acting on them. Branch 0 returns a Boolean key
 * match. Every other branch returns Unit after updating LiveData, a form adapter, scratch-card
 * views, a chat form submission or the chat input area. Both constructor values are read-only, so
 * one instance always runs the same arm, and a value or target of the wrong type for that arm
 * fails with a ClassCastException.
 */
package com.application.edition.commons.utils

import android.view.View
import androidx.lifecycle.MediatorLiveData
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickListener
import com.application.zomato.eduikit.toast.MultiTypeClickListener
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.quavaren.snippetregistrykt.protos.AppStoredProperty
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigs
import com.zomato.chatsdk.chatcorekit.network.response.BaseChatInputField
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowConfig
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.curator.ChatInputUiFactory
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.ChatDynamicFormHelperImpl
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.radiobutton.type5.BaseRadioButton5Data
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTextDataWithOptions
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * Holds the receiver the callback acts on and the selector that picks its arm; target must be of
 * the type the selected arm casts it to.
 */
class MultiBranchLambda(
    val target: Any?,
    val branch: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch value other than 0, 1, 3, 4, 5 and 6, including 2, lands in the final else arm
     * and is treated as the chat-config handler, so any such instance needs a
     * ChatMainWindowFragment target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                val it = value as DtProperty
                // Matches when the given property's key equals the key of the target's stored
                // property; the !! throws a NullPointerException if that stored property is null,
                // and == compares the keys with equals.
                return it.key == (target as AppStoredProperty).property_!!.key
            }
            1 -> {
                val fragment = target as HomeListFragment
                val blockerHelper: NotificationBlockerHelper = fragment.notificationBlockerHelper.value
                // The activity is passed behind a WeakReference so the helper does not keep it
                // alive; fragment.activity may already be null if the fragment is detached. The
                // two trailing arguments are passed as null.
                blockerHelper.showNotificationBlocker(WeakReference(fragment.activity), null, null)
                return Unit
            }
            3 -> {
                val it = value as Resource<*>
                val liveData = target as MediatorLiveData<Boolean>
                // Only the first status constant clears the flag
                when (it.status.ordinal) {
                    // setValue is the synchronous LiveData setter, so this arm must run on the
                    // main thread, and observers get false or true at once.
                    0 -> liveData.setValue(false)
                    else -> liveData.setValue(true)
                }
                return Unit
            }
            4 -> {
                val it = value as Pair<Int, List<Nothing>>
                val sheet = target as GenericFormBottomSheet
                val dynamicAdapter = sheet.adapter
                // When the adapter is null, both the removal and the later safe calls are skipped,
                // so nothing changes.
                if (dynamicAdapter != null) {
                    val innerState = it.first
                    val innerSize = sheet.adapter?.items?.size ?: 0
                    // Removes everything from index first to the end: with 10 items and first = 3,
                    // removeItems(3, 7) leaves 3 items before the new ones are placed at that
                    // position.
                    dynamicAdapter.removeItems(innerState, innerSize - it.first)
                }
                // The new list is inserted at the index where the removal started, so the result
                // is the kept leading items followed by it.second; with 3 kept items and 4 new
                // ones the adapter ends with 7.
                sheet.adapter?.addItems(it.first, it.second)
                // A full refresh is requested because a removal and an insertion happened in one
                // step.
                sheet.adapter?.notifyDataSetChanged()
                return Unit
            }
            5 -> {
                // A null bottom container leaves the activity's views untouched and still returns
                // Unit.
                val bottomContainerData = value as DetailedScratchCardData.BottomContainerData?
                if (bottomContainerData != null) {
                    val activity = target as DetailedScratchCardActivity
                    activity.binding.overlayTitle2.setTextData(
                        ZTextData.createFromTextData(
                            zType = 25,
                            data = bottomContainerData.titleData
                        )
                    )
                    // overlayTitle2 gets two successive text settings from the same titleData,
                    // first with type 25 and then with type 24 in white, so the second call is
                    // applied after the first.
                    activity.binding.overlayTitle2.setTextDataWithOptions(
                        ZTextData.createFromTextData(
                            zType = 24,
                            data = bottomContainerData.titleData,
                            color = R.color.sushi_white
                        )
                    )
                    // titleText shows subtitleData and subtitleText shows subtitle2Data, both with
                    // type 22 in white.
                    activity.binding.titleText.setTextDataWithOptions(
                        ZTextData.createFromTextData(
                            zType = 22,
                            data = bottomContainerData.subtitleData,
                            color = R.color.sushi_white
                        )
                    )
                    activity.binding.subtitleText.setTextDataWithOptions(
                        ZTextData.createFromTextData(
                            zType = 22,
                            data = bottomContainerData.subtitle2Data,
                            color = R.color.sushi_white
                        )
                    )
                    activity.binding.actionButton.setButtonData(bottomContainerData.button, R.dimen.dimen_0)
                    // The button click is bound to the same data object shown here, and the title
                    // icon gets its own listener holding the activity.
                    activity.binding.actionButton.setOnClickListener(MultiTypeClickListener(1, bottomContainerData, activity))
                    activity.binding.titleIcon.setOnClickListener(AccordionSnippetClickListener(activity, 3))
                }
                return Unit
            }
            6 -> {
                val data = value as ChatBaseAction?
                val fragment = target as ChatFormFragment
                val viewModel = fragment.viewModel
                val listDataWithPrefillValue: MutableList<ActionItemData>
                if (viewModel != null) {
                    // Collects the submit actions of default-selected radio options across all
                    // ticket forms, so prefilled choices are submitted along with the tapped
                    // action.
                    val formHelper: ChatDynamicFormHelperImpl = viewModel.formHelper
                    val defaultActions = ArrayList<ActionItemData>()
                    val forms: List<TicketFormData>? = formHelper.formDataProvider.getTicketForms()
                    if (forms != null) {
                        for (form in forms) {
                            val inputFields: List<BaseChatInputField>? = form.inputFields
                            if (inputFields != null) {
                                for (field in inputFields) {
                                    val radioData: BaseRadioButton5Data? = field.content as? ChatRadioButton5Data
                                    if (radioData != null && radioData.isDefaultSelected == true) {
                                        if (!radioData.submitActions.isNullOrEmpty()) {
                                            val submitActions = radioData.submitActions
                                            // Only the first default-selected option of a form contributes its actions
                                            if (submitActions != null && submitActions.isNotEmpty()) {
                                                defaultActions.addAll(submitActions)
                                                // break leaves only the field loop, so the next form
                                                // is still scanned; two forms that each have a
                                                // default option contribute both action lists, in
                                                // form order.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The list passed on starts with the default actions in form order, or is
                    // empty when no form has a qualifying default option.
                    listDataWithPrefillValue = defaultActions.toMutableList()
                } else {
                    listDataWithPrefillValue = ArrayList()
                }
                // The tapped action always goes last, and a null value throws here before anything
                // is submitted. With two default actions, the callback receives three items.
                listDataWithPrefillValue.add(data!!)
                // If hostCallbacks is null, the submission is dropped without notice.
                fragment.hostCallbacks?.onFormSubmitted(true, null, listDataWithPrefillValue)
                return Unit
            }
            else -> {
                val appConfigs = value as AppConfigs?
                val chatMainWindowFragment = target as ChatMainWindowFragment
                val chatWindowConfig: ChatWindowConfig? = appConfigs?.chatWindowConfig
                val inputSnippetType = chatWindowConfig?.inputSnippetType
                val sessionId = chatMainWindowFragment.sessionId
                // Only a configured type equal to the ticketing type selects the ticket input; any
                // other value picks the chat input.
                if (inputSnippetType == InputSnippetType.TICKETING.type) {
                    // Each path logs which input was chosen, with the session id as category,
                    // before switching views.
                    ChatEventTracker.trackEvent(
                        eventName = "TICKETING_TYPE_INPUT_SNIPPET",
                        category = sessionId
                    )
                    // messageInputSnippet is repointed to the snippet made visible just below,
                    // keeping the two in step.
                    chatMainWindowFragment.messageInputSnippet = chatMainWindowFragment.ticketInputSnippet
                    // postValue hands the null to the main thread asynchronously, clearing any
                    // pending external payload; if the view model is null this step is skipped.
                    chatMainWindowFragment.viewModel?.pendingExternalPayloadData?.postValue(null)
                    chatMainWindowFragment.ticketInputSnippet.visibility = View.VISIBLE
                    chatMainWindowFragment.chatInputSnippet.visibility = View.GONE
                    // Attachment icons are added in a fixed order (camera, library, audio,
                    // location, contact, pdf), each only when its config allows it. With camera
                    // media types set, library types empty and only audio enabled among the flags,
                    // the list is [CAMERA, AUDIO].
                    val list = ArrayList<AttachmentIconData>()
                    if (!ChatSdkConfigs.cameraConfig.allowedMediaTypes.isNullOrEmpty()) {
                        list.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.CAMERA))
                    }
                    if (!ChatSdkConfigs.libraryConfig.allowedMediaTypes.isNullOrEmpty()) {
                        list.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LIBRARY))
                    }
                    if (ChatSdkConfigs.audioConfig.isEnabled == true) {
                        list.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.AUDIO))
                    }
                    if (ChatSdkConfigs.locationConfig.isEnabled == true) {
                        list.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.LOCATION))
                    }
                    if (ChatSdkConfigs.contactConfig.isEnabled == true) {
                        list.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.CONTACT))
                    }
                    if (ChatSdkConfigs.pdfConfig.isEnabled == true) {
                        list.add(ChatInputUiFactory.buildAttachmentIcon(AttachmentIcon.PDF))
                    }
                    chatMainWindowFragment.ticketInputSnippet.setAllowedAttachmentIcons(list)
                    // The composer stays hidden on the ticket input; the chat path below does not
                    // change it.
                    chatMainWindowFragment.ticketInputSnippet.setComposerVisible(false)
                } else {
                    ChatEventTracker.trackEvent(
                        eventName = "CHAT_TYPE_INPUT_SNIPPET",
                        category = sessionId
                    )
                    chatMainWindowFragment.messageInputSnippet = chatMainWindowFragment.chatInputSnippet
                    // Same clearing as the ticket path, done after messageInputSnippet is
                    // switched.
                    chatMainWindowFragment.viewModel?.pendingExternalPayloadData?.postValue(null)
                    chatMainWindowFragment.chatInputSnippet.visibility = View.VISIBLE
                    // The chat path sets no attachment icons and only swaps visibility.
                    chatMainWindowFragment.ticketInputSnippet.visibility = View.GONE
                }
                return Unit
            }
        }
    }
}
