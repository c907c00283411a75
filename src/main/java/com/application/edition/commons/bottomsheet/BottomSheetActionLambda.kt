/*
 * Dispatches a single incoming value to one of several unrelated callbacks, chosen by an integer
 * fixed at construction, and applies it to a target object. Each branch casts both the target and
 * the argument to the types it expects, so a mismatched pairing fails with a ClassCastException.
 * The branches cover UI state for bottom sheets and fragments, cancelling a queued chat media
 * message, one-time map blockers remembered in preferences, and building a gift card view model.
 * Every call returns Unit except branch 10, which returns the created view model.
 */
package com.application.edition.commons.bottomsheet

import android.view.View
import androidx.lifecycle.MediatorLiveData
import com.application.edition.commons.scratchCard.ScratchCardViewModel
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetDataType2
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponseConfig
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import kotlin.Pair

// Runs one of several callbacks, chosen by [branch], against [target].
class BottomSheetActionLambda(
    val target: Any,
    val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Branch values not listed below, including 3, all fall through to the Resource handler at
        // the end.
        when (branch) {
            0 -> run {
                val state = p1 as NoContentView.NCVState
                // Maps the no-content state onto the adapter's load-more state: TypeError becomes
                // ERROR, Loading becomes STARTED, and any other state becomes FINISHED. TypeError
                // is matched with `is` because it is a class, while Loading is compared with `==`.
                GenericBottomSheet.Companion.let { it ->
                    if(state is NoContentView.NCVState.TypeError)
                        (target as GenericBottomSheet).adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, state)
                    else if(state == NoContentView.NCVState.Loading)
                        (target as GenericBottomSheet).adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, state)
                    else
                        (target as GenericBottomSheet).adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, state)
                }
            }
            1 -> run {
                // The error state is posted whichever throwable arrives, and postValue allows this
                // to run off the main thread.
                val e = p1 as Throwable
                (target as ScratchCardViewModel).ncvState.postValue(NoContentView.NCVState.TypeError())
            }
            2 -> run {
                val cell = p1 as AsyncCell
                target as LoginBottomSheetFragment
                target.binding.apply {
                    // The separator's color uses the proto ColorToken import, while the tag's
                    // colors need the atomiclib ColorToken, so that one is written fully
                    // qualified. The result is a subtle border line with an "OR" tag in primary
                    // text on the primary surface.
                    separator.setData(
                        EdSeparatorSnippetDataType2(
                            SeparatorData(
                                color = Color(token = ColorToken.COLOR_BORDER_SUBTLE)
                            ),
                            TagData(
                                tagText = TextData("OR",
                                    ColorData(
                                        bucketData = BucketData(
                                            com.zomato.ui.atomiclib.data.ColorToken.COLOR_TEXT_PRIMARY
                                        )
                                    )),
                                tagColorData = ColorData(
                                    alpha = 1.0,
                                    bucketData = BucketData(
                                        com.zomato.ui.atomiclib.data.ColorToken.COLOR_SURFACE_PRIMARY
                                    )
                                )
                            )
                        )
                    )
                }
            }
            4 -> run {
                val config = p1 as HomeListGenericResponseConfig?
                HomeListGenericHeaderFragment.Companion.let { it ->
                    config?.let { cfg ->
                        cfg.bgColor?.let {
                            // Inside the context lambda below, `it` still refers to bgColor,
                            // because the context is bound to a separately named parameter.
                            val color = target as HomeListGenericHeaderFragment
                            // Nothing changes when the config, its bgColor, the context, the
                            // resolved color or homeRecyclerView is null.
                            color.context?.let {  p1 ->
                                ViewUtils2.getColorFromData(p1,it)?.let {  p2 ->
                                    color.homeRecyclerView?.setBackgroundColor(p2.toInt())
                                }
                            }

                        }
                    }
                }
            }
            5 -> run {
                val data = p1 as ColorData?
                target as GenericFormBottomSheet
                // A bgColor set on the form data wins over the argument. The argument is used only
                // when the form has none.
                if(target.formData?.bgColor == null) {
                    if (data != null) {
                        target.applyColorData(
                            data
                        )
                    } else {
                        // The default branch also makes the separator visible; the two colored
                        // paths leave its visibility unchanged.
                        target.separator.visibility = View.VISIBLE
                        target.getSheetRootView().setBackgroundColor(target.getDefaultBgColor())
                        target.contentContainer?.setBackgroundColor(target.getDefaultBgColor())
                    }
                } else {
                    target.applyColorData(
                        target.formData?.bgColor
                    )
                }
            }
            6 -> run {
                val pair = p1 as Pair<*, *>
                ChatFormFragment.Companion.let { it ->
                    target as ChatFormFragment
                    // A detached fragment has no context, so the list is null here and an empty
                    // list is passed on instead.
                    val arrayList = target.context?.let { p1 ->
                        ChatMediaUtils.buildLocalMediaItems(
                            p1,
                            pair.second as List<Nothing>,
                            -1,
                            null
                        )
                    }
                    // pair.first is treated as the String key for the media items, and pair.second
                    // as the media list.
                    target.formView?.updateMediaItems(pair.first as String, arrayList ?: arrayListOf())
                }
            }
            7 -> run {
                val fragment = p1 as ChatMainWindowFragment
                // The target is cast with as?, so a target that is not an ImageBubbleDataInterface
                // makes this branch do nothing. The same is true when the fragment has no view
                // model.
                val iBDI = target as? ImageBubbleDataInterface
                if (iBDI != null) {
                    val vm = fragment.viewModel
                    if (vm != null) {
                        // A video still being processed gets its running transcoding job cancelled
                        if (iBDI.localMediaType == LocalMediaType.VIDEO && !iBDI.processed) {
                            vm.videoProcessor?.cancel(iBDI.messageId)
                        }
                        val replyData = iBDI.replyData
                        // Reply data is resolved through the curator only when the bubble has
                        // some.
                        val replyMessageData: ReplyMessageData? =
                            if (replyData != null) vm.curator.getReplyMessageData(replyData) else null
                        val conversationId = vm.initData?.conversationId
                        val mediaData = MediaMessageQueueData(
                            iBDI.image.url,
                            iBDI.text?.text ?: "",
                            conversationId,
                            if (iBDI.localMediaType == LocalMediaType.IMAGE) SupportedContentTypes.IMAGE.value
                            else SupportedContentTypes.VIDEO.value,
                            iBDI.imageBubbleMetaData,
                            iBDI.ziaBaseMetaData?.associatedParentInternalMessageId,
                            processed = iBDI.processed
                        )
                        val sendData = SendMessageQueueData(
                            mediaData, iBDI.messageId, replyMessageData, 1, "media_message"
                        )
                        // Falls back to -1 when no client id has been stored.
                        val clientId = BasePreferencesManager.getInt("chat_sdk_client_id", -1)
                        val currentConversationId = vm.initData?.conversationId ?: ""
                        val senderId = ChatSdkManager.getUserId()
                        val senderImage = ChatSdkManager.getCommunicator().getUserImageUrl()
                        // With the "chat_v2" template, the sender name comes from the
                        // communicator; otherwise it comes from the view model's client data,
                        // which may be null.
                        val senderName = if (ChatSdkConfigs.chatWindowConfig?.templateType == "chat_v2") {
                            ChatSdkManager.getCommunicator().getUserName()
                        } else {
                            vm.sendingMessageClientData?.ownerName
                        }
                        vm.repository.enqueueMessage(sendData, clientId, currentConversationId, senderId, senderImage, senderName)
                        // The current upload status is read before the cancellation is posted
                        // below, so the comparison sees the message that was in flight before this
                        // call.
                        val uploadStatus = vm.mediaUploadStatus
                        val pair = uploadStatus.value as Pair<*, *>?
                        if ((pair?.first as String?) == iBDI.messageId) {
                            vm.repository.sendMessageJob?.cancel(null)
                        } else {
                            vm.cancelledMessageIds.add(iBDI.messageId)
                        }
                        // Posting a non-backend error keyed by the message id tells observers of
                        // mediaUploadStatus that this message was cancelled by hand.
                        uploadStatus.postValue(Pair(iBDI.messageId, ChatCoreBaseResponse.nonBackendError<Any?>("Manually cancelled")))
                    }
                }
            }
            8 -> run {
                val snippetDataList = p1 as List<BlockerItemData>?
                DiningMapsFragment.Companion.let { it ->
                    snippetDataList?.let { list ->
                        list.forEach { blockerItemData ->
                            val key = "show_blocker:${blockerItemData.blockerConfig?.id}"
                            // Blockers without a config id are skipped entirely. Inside this block
                            // the key always equals "show_blocker:" followed by the id.
                            blockerItemData.blockerConfig?.id?.let { id ->
                                val value =
                                    BasePreferencesManager.getString("show_blocker:$id", "")
                                // The read returns its empty default when nothing has yet been
                                // stored for this id. Only then is the blocker handled, and its id
                                // is stored under the key so later calls skip it.
                                if (value == "") {
                                    // Only "click_action" blockers trigger a map action, but
                                    // blockers of every type are marked as shown.
                                    if (blockerItemData.blockerConfig?.type == "click_action")
                                        (target as DiningMapsFragment).viewModel?.handleMapClickActions(
                                            blockerItemData.blockerData as? ActionItemData, (target as DiningMapsFragment).activity
                                        )
                                    BasePreferencesManager.putString(key, id)
                                }
                            }
                        }
                    }
                }
            }
            9 -> run {
                // The message is not handled
                val s = p1 as String
            }
            10 -> run {
                val factory = p1 as GiftCardClaimVM.GiftCardClaimVMFactory
                target as GiftCardClaimFragmentV2
                // The only branch that returns a value, the created view model. The `!!` on
                // initModel or serviceType throws if either is still null.
                return factory.create(
                    target.initModel!!, target.serviceType!!, target.getSnippetInteractionProvider()
                )
            }
            else -> run {
                // If status is SUCCESS, the mediator receives the bgColor of the gift card
                // customisation data, or null when the data is null. Every other status is
                // ignored. setValue must run on the main thread.
                val value = p1 as Resource<*>
                value.status.let {
                    when (it) {
                        Resource.Status.SUCCESS -> {
                            (target as MediatorLiveData<Any?>).setValue((value.data as GiftCardCustomisationApiData?)?.bgColor)
                        }
                        else -> {}
                    }
                }
            }
        }
        // Reached by every branch except 10, so callers get Unit.
        return Unit
    }
}
