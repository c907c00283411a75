/*
 * Routes the chat UI kit's interaction callbacks, coming from the chat window, the input snippets,
 * the bubble views and the generic list snippets, to ChatMainWindowFragment and its viewModel. The
 * fragment is held only through a weak reference, so each handler looks it up again and does
 * nothing once it has been collected. Most handlers forward to a fragment method, or run a small
 * action object with the fragment as receiver through withFragment. A few do the work here:
 * resolving cached file paths and starting auto-downloads, launching the media showcase, web view
 * and maps activities, and expanding or collapsing snippet lists directly in the chat window's
 * adapter. The shared state lives in the viewModel (the repository cache, the checkbox selection
 * map, the ticket media lists and the snippet cache) and in the adapter's item list, and both are
 * changed in place.
 */
package com.zomato.chatsdk.activities.helpers

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.login.ui.fragment.DispatchLambda
import com.application.zomato.eduikit.tabsnippet.type2.TabSnippetCallback
import com.zomato.android.zcommons.genericbottomsheet.MediaTapHandler
import com.zomato.chatsdk.activities.MediaShowcaseActivity
import com.zomato.chatsdk.activities.WebViewActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatBubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseChatBubbleView
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatPaginationLoaderView
import com.zomato.chatsdk.chatuikit.snippets.ChatTextSnippetType3Interaction
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.chatsdk.chatuikit.snippets.InteractiveOptionsBubbleView
import com.zomato.chatsdk.chatuikit.snippets.JourneyMessageSnippet
import com.zomato.chatsdk.chatuikit.snippets.ReceiverCompat
import com.zomato.chatsdk.chatuikit.snippets.TextBubbleView
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageBubbleSnippet
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.curator.SnippetCurator2
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.CollapsibleItemListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxDropdownView
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxSnippetData
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZMultiSelectDropdownContainerData
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZMultiSelectDropdownView
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetType27View
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetType45View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import ticketnew.android.ui.R
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

/**
 * One object implements every listener interface, so a single instance can be handed to each view
 * of the chat window. Apart from the fragment reference it keeps no state of its own, and all
 * results come from the fragment, its viewModel or the global configs.
 */
class ChatMainWindowCallbacks(mainFragment: ChatMainWindowFragment) :
    ChatWindow.InteractionListener,
    ChatInputSnippet.ChatInputInteraction,
    TicketInputSnippet.TicketInputInteraction,
    ChatBubbleView.BubbleListener,
    ChatPaginationLoaderView.PaginationLoaderInteraction,
    TextBubbleView.TextBubbleInteraction,
    InteractiveOptionsBubbleView.ChildEventListener,
    ZiaImageBubbleSnippet.ZiaImageBubbleInteraction,
    ImageBubbleView.ImageBubbleInteraction,
    BaseChatBubbleView.BubbleInteraction,
    ChatBubbleViewHolder.ViewHolderInteraction,
    DocBubbleView.DocBubbleInteraction,
    com.zomato.chatsdk.chatuikit.snippets.AudioBubbleSnippet.AudioBubbleInteraction,
    com.zomato.chatsdk.chatuikit.snippets.AttachmentBubbleSnippet.AttachmentInteraction,
    com.zomato.chatsdk.chatuikit.snippets.JourneyResponseMessageSnippet.JourneyResponseInteraction,
    CollapsibleItemListener,
    V3ImageTextSnippetType30View.V3ImageTextSnippetInteraction,
    ImageTextSnippetType45View.Type45Interaction,
    ImageTextSnippetType27View.Type27Interaction,
    WebViewBubbleSnippet.WebViewInteraction,
    ZMultiSelectDropdownView.MultiSelectInteraction,
    ZCheckboxDropdownView.DropdownInteraction,
    ZCheckboxSnippet.Interaction,
    ChatTextSnippetType3Interaction,
    JourneyMessageSnippet.JourneyInteraction,
    ReceiverCompat.ReceiverInteraction {

    /**
     * A WeakReference does not keep the fragment alive, so views that outlive the fragment can
     * still hold this object; after the fragment is collected, get() returns null and every
     * handler becomes a no-op.
     */
    val fragmentRef = WeakReference(mainFragment)

    /**
     * Runs block with the fragment as receiver only while the fragment is reachable. When it is
     * gone, the call evaluates to Unit, so the expression-bodied overrides below return Unit
     * either way.
     */
    fun withFragment(block: ChatMainWindowFragment.() -> Unit) {
        fragment?.block()
    }

    /**
     * Read from the weak reference on every access, so two reads in one handler are not guaranteed
     * to return the same non-null value.
     */
    val fragment: ChatMainWindowFragment?
        get() = fragmentRef.get()

    override fun onAnimationRequested() = withFragment { onAnimationRequested() }

    /**
     * The deletion goes through the viewModel; when the viewModel is null, the request is dropped.
     */
    override fun onMessageDeleted(internalMessageId: String) = withFragment {
        viewModel?.deleteMessage(internalMessageId)
    }

    override fun onTextReplyRequested(textMessage: String, data: ReplyData?) = withFragment {
        onTextReplyRequested(textMessage, data)
    }

    /**
     * Read from the global config alone, with no dependence on whether the fragment still exists.
     */
    override fun isFeatureEnabled() = ChatSdkConfigs.messageInfoEnabled

    /**
     * Starts from the reply config and narrows it by the input layout's visibility. Example: with
     * replies enabled and the input hidden, the result is false. With replies disabled, the layout
     * is never checked. When the fragment is gone, the config value alone decides.
     */
    override fun canSwipeToReply(): Boolean {
        var isVisible = ChatSdkConfigs.messageReplyEnabled
        if (isVisible) {
            fragment?.let { isVisible = it.inputLayout.visibility == View.VISIBLE }
        }
        return isVisible
    }

    override fun onCartRequested() = withFragment { onCartRequested() }

    /**
     * A retry is routed exactly like a bubble click, and the fragment chooses what to show for the
     * bubble's state.
     */
    override fun onBubbleRetry(chatBubble: BaseBubbleData) {
        fragment?.onBubbleClicked(chatBubble)
    }

    /**
     * A tap on the bubble's left icon (ChatBubbleView): the fragment shows the icon's popup, or the
     * resend dialog of a failed message.
     */
    override fun onBubbleUpdated(data: BaseBubbleData) {
        fragment?.onBubbleClicked(data)
    }

    override fun onFileSelected(fileId: String) = withFragment { onFileSelected(fileId) }

    override fun onZiaDataUpdated(
        zCTAButtonData: Any?,
        bubbleData: ZiaBaseChatBubbleDataInterface?,
        errorData: Any?
    ) = withFragment { onZiaDataUpdated(zCTAButtonData, bubbleData, errorData) }

    /**
     * The keyboard is hidden before the fragment's listener receives the bubble; when the listener
     * is null, only the keyboard is hidden.
     */
    override fun onBubbleLongPressed(item: BaseBubbleData) {
        fragment?.apply {
            ChatViewUtils.hideKeyboard(context, this)
            listener?.onBubbleClicked(item)
        }
    }

    /** The bubble view's long press, handled as [onBubbleLongPressed]. */
    override fun onBubbleLongPress(data: BaseBubbleData) = onBubbleLongPressed(data)

    /**
     * A tap on the bubble's bottom-container button (or its reply preview): runs the button's click
     * action, as SwitchLambda branch 5 does with the fragment.
     */
    override fun onBubbleTap(data: BaseBubbleData) = withFragment { SwitchLambda(data, 5).invoke(this) }

    /**
     * Wraps the button's single click action in a one-element list for handleGenericActionable. A
     * null data, button or action does nothing. The inner call reads the weak reference again.
     */
    override fun onType27ButtonClicked(data: ImageTextSnippetDataType27?) {
        fragment?.let {
            data?.buttonData?.clickAction?.let { clickAction ->
                fragment?.handleGenericActionable(listOf(clickAction))
            }
        }
    }

    /**
     * Uses the same pattern as the type 27 button: only the left button's click action is
     * dispatched, and a missing action ends the call.
     */
    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) {
        fragment?.let {
            item.leftButton?.clickAction?.let { clickAction ->
                fragment?.handleGenericActionable(listOf(clickAction))
            }
        }
    }

    /**
     * The snippet's own click action is dispatched, whichever part of the snippet was tapped.
     */
    override fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30, isLeftRightIcon: Boolean) {
        fragment?.let {
            item.clickAction?.let { clickAction ->
                fragment?.handleGenericActionable(listOf(clickAction))
            }
        }
    }

    /**
     * Only the right button's click action is dispatched; a missing button or action does nothing.
     */
    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) {
        fragment?.let {
            item.rightButton?.clickAction?.let { clickAction ->
                fragment?.handleGenericActionable(listOf(clickAction))
            }
        }
    }

    /**
     * The stepper callbacks of this snippet type cause no action in the chat window.
     */
    override fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) {}

    override fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) {}

    override fun onV3ImageTextSnippetType30StepperClicked(item: V3ImageTextSnippetDataType30, isIncrement: Boolean) {}

    /**
     * The whole item's click action is dispatched, as opposed to the button's in
     * onType27ButtonClicked.
     */
    override fun onType27ItemClicked(data: ImageTextSnippetDataType27?) {
        fragment?.let {
            data?.clickAction?.let { clickAction ->
                fragment?.handleGenericActionable(listOf(clickAction))
            }
        }
    }

    /**
     * A null snippet or click action leaves the window unchanged.
     */
    override fun onType45Clicked(type45: ImageTextSnippetDataType45?) {
        fragment?.let {
            type45?.clickAction?.let { clickAction ->
                fragment?.handleGenericActionable(listOf(clickAction))
            }
        }
    }

    /**
     * Returns null when the fragment, the viewModel or the repository is absent, or when the key
     * is not cached. Unlike resolveCachedPath, it never starts a download.
     */
    override fun getCachedPath(key: String): String? = fragment?.viewModel?.repository?.getCachedValue(key)

    /**
     * Returns the cached path with false when the key is cached; null with true when an
     * auto-download was just started; and null with false when nothing will be fetched or the
     * fragment is gone.
     */
    override fun resolveCachedPath(cacheData: BubbleMetaData, extension: String?): Pair<String?, Boolean> {
        // The return inside let only runs on a cache hit, so the run block is reached only when
        // getCachedValue gives null.
        fragment?.apply {
            viewModel?.repository?.getCachedValue(cacheData.key)?.let { filePath ->
                return filePath to false
            } ?: run {
                // Auto-download is decided per metadata type from the global configs. Audio
                // bubbles use audioAutoDownload, DocBubbleData uses pdfAutoDownload,
                // ChatGenericMediaData uses docAutoDownload, and any other type is never fetched
                // here.
                val isDownloadableFile = when (cacheData) {
                    is AudioBubbleData -> ChatSdkConfigs.audioAutoDownload
                    is DocBubbleData -> ChatSdkConfigs.pdfAutoDownload
                    is ChatGenericMediaData -> ChatSdkConfigs.docAutoDownload
                    else -> false
                }
                if (isDownloadableFile) {
                    // The cache key doubles as the file name. A message id is passed only when the
                    // metadata is also a BaseBubbleData; otherwise it is null.
                    viewModel?.downloadFile(
                        path = cacheData.path,
                        fileName = cacheData.key,
                        extension = extension,
                        messageId = (cacheData as? BaseBubbleData)?.internalMessageId
                    )
                    // No path exists yet; the true flag tells the caller that a download is in
                    // progress.
                    return null to true
                }
            }
            // The fragment is present, but the key is neither cached nor auto-downloadable.
            return null to false
        }
        // Reached only when the fragment has been collected.
        return null to false
    }

    override fun onMultiSelectChanged(data: ZMultiSelectDropdownContainerData?) {
        fragment?.apply {
            // putAll merges into the existing selection map: entries for other keys stay, and
            // matching keys are overwritten. A null map or viewModel changes nothing.
            data?.selectedCheckboxesMap?.let { viewModel?.zCheckboxesSelectionMap?.putAll(it) }
        }
    }

    override fun onCheckboxChanged(data: ZCheckboxSnippetData?) {
    }

    /**
     * Only full ImageBubbleDataInterface data is handled; other image data is ignored.
     * isBubbleActive chooses between resending the message and the normal bubble click.
     */
    override fun onImageBubbleTapped(data: ImageBubbleCommonDataInterface) {
        fragment?.apply {
            if (data is ImageBubbleDataInterface) {
                if (isBubbleActive(data))
                    resendFailedMessage(data = data)
                else
                    onBubbleClicked(data)
            }
        }
    }

    override fun onImageBubbleDismissed(data: ImageBubbleCommonDataInterface) {
    }

    override fun onImageBubbleShown(data: ImageBubbleCommonDataInterface) {
    }

    override fun onImageLoadFailed(
        data: ImageBubbleCommonDataInterface,
        glideException: java.lang.Exception?,
        causes: List<Throwable>?
    ) = withFragment {
        // The image data, the loading exception and its causes are handed to
        // ImageDownloadFailureHandler, which runs with the fragment as receiver.
        ImageDownloadFailureHandler(data, glideException, causes).invoke(this)
    }

    override fun onLocalMediaItemClicked(v: View?, localMediaItemData: LocalMediaItemData) =
        withFragment {
            MediaTapHandler(1, localMediaItemData, v).invoke(this)
        }

    override fun onVideoPathSelected(type: String?, path: String, caption: String?) =
        withFragment {
            // A locally picked video goes through the download path with internetRequired false
            // and addToHistory true. The caption is used as the file name and the type as the
            // extension.
            viewModel?.downloadFile(
                path = path,
                fileName = caption,
                extension = type,
                internetRequired = false,
                addToHistory = true
            )
        }

    /**
     * Nothing launches unless the fragment is reachable and added, and its activity exists and is
     * neither finishing nor destroyed.
     */
    override fun onAttachmentsShown(attachmentsDataList: List<ChatGenericMediaData>?) {
        val fragment = fragment ?: return
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // The title is built from the count and the string resource. Example: three attachments
        // give "3 " plus the resource string, and a null list gives the resource string alone.
        val count = attachmentsDataList?.size
        val title = (count?.let {
            it.toString() + " "
        } ?: "") + ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_attachments)
        // If the list is not Serializable, the cast yields null and the extra is stored as null.
        val serializableAttachments = attachmentsDataList as? Serializable

        val intent = Intent(fragment.context, MediaShowcaseActivity::class.java).apply {
            putExtra("ATTACHMENT_DATA", serializableAttachments)
            putExtra("HEADER_TEXT", title)
        }
        // Started from the fragment's context, so the showcase opens on top of the host activity.
        fragment.context?.startActivity(intent, null)
    }

    /**
     * Uses the same lifecycle guards as onAttachmentsShown before starting an activity.
     */
    override fun onWebViewTapped(data: WebViewBubbleData) {
        val fragment = fragment ?: return
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // The intent is built from the bubble's HTML string and its owner's name text.
        val intent = WebViewActivity.newIntent(
            fragment.context,
            data?.htmlString,
            data?.owner?.ownerName?.text,
            null
        )
        fragment.context?.startActivity(intent, null)
    }

    /**
     * VIDEO opens through openUrl together with its preview URL. Every other media type opens as
     * an expanded image, using the transition name for the shared-element animation.
     */
    override fun openMedia(url: String, view: View?, transitionName: String, mediaType: MediaType, previewUrl: String?) {
        fragment?.apply {
            if (mediaType == MediaType.VIDEO) {
                openUrl(url, previewUrl)
            }
            else
                openExpandedImage(view, url, transitionName)
        }
    }

    /**
     * With a preview URL, the preview opens and cachePath is not used. Without one, the cached
     * file opens through openPdf.
     */
    override fun onCachePathReady(cachePath: String, previewUrl: String?) {
        previewUrl?.let {
            withFragment { openMediaPreview(it) }
        } ?: fragment?.openPdf(cachePath)
    }

    /**
     * The key is handed to openPdf as the file to open.
     */
    override fun onOpenFile(key: String) {
        fragment?.let {
            fragment?.openPdf(key)
        }
    }

    override fun onImageOpen(
        view: View?,
        imageBubbleData: ImageBubbleCommonDataInterface,
        transitionName: String
    ) {
        // Only the states listed below act; a bubble in any other state does nothing here.
        when (imageBubbleData.imageNetworkState) {
            ImageNetworkState.LOCATION -> imageBubbleData.apply {
                // Locale.ENGLISH keeps the decimal point in %f whatever the device locale.
                // Example: a latitude of 12.5 formats as 12.500000 and never as 12,500000, which
                // the URL query needs.
                val mapUrl = String.format(
                    Locale.ENGLISH,
                    "https://maps.google.com/maps?daddr=%f,%f&dirflg=%s",
                    locationLatitude, locationLongitude, "d"
                )
                val context = ChatSdkGlobals.requireAppContext()
                val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl))
                // The explicit class name targets the maps app's activity directly. If that app is
                // missing, startActivity throws and the catch below retries with an implicit VIEW
                // intent that any app can handle.
                mapsIntent.setClassName(
                    "com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"
                )
                // Required because the start comes from the application context, not from an
                // activity.
                mapsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(mapsIntent)
                } catch (t: Throwable) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl))
                        context.startActivity(intent)
                    } catch (ignore: Throwable) {
                        // Shown only when neither the explicit intent nor the implicit intent
                        // found an activity.
                        Toast.makeText(context, "Please install a maps application", Toast.LENGTH_LONG).show()
                    }
                }
            }

            ImageNetworkState.TO_BE_UPLOADED,
            ImageNetworkState.DOWNLOADED,
            ImageNetworkState.TO_BE_DOWNLOADED -> {
                fragment?.apply {
                    // For videos, the keyboard is hidden and the fragment's listener plays the
                    // image URL with the bubble's key and duration. Everything else opens as an
                    // expanded image.
                    if (imageBubbleData.localMediaType == LocalMediaType.VIDEO) {
                        val url = imageBubbleData.image.url
                        val key = imageBubbleData.key
                        val duration = imageBubbleData.imageBubbleMetaData?.duration
                        val context = context
                        activity?.let { ChatViewUtils.hideKeyboardInActivity(it, context) }
                        listener?.openVideo(url, key, duration)
                    } else {
                        openExpandedImage(view, imageBubbleData.image.url, transitionName)
                    }
                }
            }
        }
    }

    override fun onAudioAction(audioData: AudioBubbleDataInterface) =
        withFragment {
            DispatchLambda(audioData, 7).invoke(this)
        }

    override fun onAttachmentIconSelected(
        iconType: AttachmentIcon,
        textMessage: String,
        data: ReplyData?
    ) = withFragment { onAttachmentIconSelected(iconType, textMessage, data) }

    override fun onSendText(
        textMessage: String,
        data: ReplyData?,
        iconType: ChatInputSnippet.RightIconTypes
    ) = withFragment { onSendText(textMessage, data, iconType) }

    override fun onEduInfoRequested() = withFragment { eduInfoRequested() }

    override fun onUnreadCountChanged(count: Int) = withFragment { updateNewMessageCount(count) }

    override fun setScrollButtonVisible(shouldScroll: Boolean) =
        withFragment { DropDownIconVisibilityAction(shouldScroll).invoke(this) }

    /**
     * The untyped attachment list is filtered to BaseLocalMediaData and copied into a new
     * ArrayList; other element types are dropped, and a null list becomes empty.
     */
    override fun onAttachmentRequested(
        data: ReplyData?,
        icon: AttachmentIcon,
        iconsList: MediaIconsConfig?,
        initialInputText: String,
        receivedAttachments: ArrayList<*>?
    ) = withFragment {
        AttachmentClickAction(
            data, icon, iconsList, initialInputText,
            ArrayList(receivedAttachments.orEmpty().filterIsInstance<BaseLocalMediaData>())
        ).invoke(this)
    }

    /** The ticket input's attachment pick, with the reply it answers, handled as [onAttachmentRequested]. */
    override fun onReplyAttachmentSelected(
        replyData: ReplyData?,
        attachmentIcon: AttachmentIcon,
        config: MediaIconsConfig?,
        inputId: String,
        mediaItems: ArrayList<LocalMediaItemData>?
    ) = onAttachmentRequested(replyData, attachmentIcon, config, inputId, mediaItems)

    /**
     * The status is published to the topic from the conversation's typing MQTT config. No
     * fragment, viewModel, config or topic means nothing is sent.
     */
    override fun onTypingStatusChanged(status: BaseMessageInputSnippet.TypingStatus) {
        fragment?.also { fragment ->
            fragment.viewModel?.convoConfig?.typingMqttConfig?.topic?.let {
                ChatMediaUtils.sendTypingStatus(status, it)
            }
        }
    }

    override fun onZiaInteractiveClicked(
        ziaCTAButtonData: ZiaInteractiveChildData?,
        item: ZiaBaseChatBubbleDataInterface?
    ) =
        withFragment {
            TabSnippetCallback(1, ziaCTAButtonData, item).invoke(this)
        }

    override fun onLoadingChanged(isLoading: Boolean) =
        withFragment {
            onLoadingChanged(isLoading)
        }

    /**
     * Bubble clicks from this listener cause no action here.
     */
    override fun onChatBubbleClicked(chatBubble: BaseBubbleData) {}

    override fun onBubbleInfoRequested(chatBubble: BaseBubbleData) =
        withFragment {
            infoRequested(chatBubble)
        }

    /**
     * The swipe is tracked before the fragment check, so the event is recorded even when the reply
     * input can no longer open.
     */
    override fun onBubbleReply(item: BaseBubbleData) {
        ChatEventTracker.trackEvent(eventName = "SWIPE_FOR_REPLY", eventValue = item.messageId)
        withFragment {
            launchReplyInput(item)
        }
    }

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        fragment?.apply {
            // The collapsible button finds its list in the snippet cache by the click action's
            // snippet identifier; without an identifier, nothing happens.
            data?.clickAction?.snippetIdentifier?.let { snippetId ->
                val isExpanding = viewModel?.let {
                    !(it.snippetCache.expandCollapseDataMap[snippetId]?.snippetResponseData?.layoutData?.isExpanded ?: false)
                } ?: false
                if (isExpanding) {

                    // The hidden tail of the list is taken from collapsedCount to the end, but
                    // only when collapsedCount is set and smaller than the list size. Example:
                    // with 5 items and collapsedCount 2, items 2 to 4 are taken and the cache is
                    // marked expanded before the adapter changes.
                    val itemsToExpand = viewModel?.snippetCache?.expandCollapseDataMap?.get(snippetId)?.snippetResponseData?.let {
                        val itemSeparator =
                            (it.snippetData as? SnippetItemListResponse<*>)?.itemSeparator
                        (it.snippetData as? SnippetItemListResponse<*>)?.itemList?.let { itemsList ->
                            if (it.layoutData?.collapsedCount != null &&
                                it.layoutData?.collapsedCount!! < itemsList.size
                            ) {
                                it.layoutData?.isExpanded = true
                                itemsList.subList(
                                    it.layoutData?.collapsedCount ?: 0,
                                    itemsList.size
                                ).let { subList ->
                                    if (itemSeparator != null) {
                                        // With an item separator, addSeparator runs before each
                                        // hidden item, so each inserted item is preceded by
                                        // whatever separator it adds.
                                        val separatedList = ArrayList<Any?>()
                                        subList.forEach { item ->
                                            SnippetCurator2.addSeparator(separatedList, itemSeparator)
                                            separatedList.add(item)
                                        }
                                        separatedList
                                    } else {
                                        subList
                                    }
                                }
                            } else null
                        }
                    }

                    // Null when there is no list, no collapsedCount or nothing hidden; then the
                    // adapter is left untouched.
                    if (itemsToExpand != null) {
                        // Find the target collapsible data.
                        val targetCollapsibleData: UniversalRvData? = chatWindow.universalAdapter?.items?.firstOrNull { item ->
                            (item is ZCollapsibleButtonRendererData) && item.clickAction.snippetIdentifier == snippetId
                        }

                        // Set targetCollapsibleData as expanded
                        (targetCollapsibleData as? ZCollapsibleButtonRendererData)?.isExpanded = true

                        // The button itself is redrawn first so it shows its expanded state.
                        targetCollapsibleData?.apply {
                            chatWindow.universalAdapter?.run { updateItem(items.indexOf(this@apply), this@apply) }
                            var targetIndex =
                                chatWindow.universalAdapter?.items?.indexOf(this)
                                    ?: RecyclerView.NO_POSITION
                            // If a separator sits directly above the button, the insertion point
                            // moves above the separator, so the separator stays next to the button
                            // after the new items.
                            val needToAdjustByOne: Boolean =
                                chatWindow.universalAdapter?.getItem(targetIndex - 1) is SnippetConfigSeparatorType

                            if (needToAdjustByOne) {
                                targetIndex -= 1
                            }
                            // NO_POSITION (-1) means the button is not in the adapter, so nothing
                            // is inserted.
                            if (targetIndex >= 0) {
                                // Insert the hidden items right before the collapsible button (and its separator).
                                chatWindow.universalAdapter?.addItems(targetIndex, itemsToExpand as List<*>)
                                // The scroll waits for the next layout so the inserted rows have
                                // positions to scroll to.
                                ViewUtils2.runOnLayout(chatWindow) {
                                    scrollToExpandedItems(needToAdjustByOne, targetIndex)
                                }
                            }
                        }
                    }
                } else {
                    // On collapse, the items that stay visible are the first collapsedCount items,
                    // capped at the list size, or the whole list when collapsedCount is null. The
                    // cache is marked collapsed here.
                    viewModel?.snippetCache?.expandCollapseDataMap?.get(snippetId)?.snippetResponseData?.let { responseData ->
                        (responseData.snippetData as? SnippetItemListResponse<*>)?.itemList?.let { itemList ->
                            responseData.layoutData?.isExpanded = false
                            val visibleCount = responseData.layoutData?.collapsedCount
                                ?.takeIf { it <= itemList.size } ?: itemList.size
                            itemList.subList(0, visibleCount)
                        }
                    }
                        ?.let { itemsToRemove ->
                            // Find the target collapsible data.
                            val lastElementIndex: Int =
                                itemsToRemove.lastOrNull()?.let { chatWindow.universalAdapter?.items?.indexOf(it) }
                                    ?: RecyclerView.NO_POSITION

                            val targetCollapsibleData: UniversalRvData? = chatWindow.universalAdapter?.items?.firstOrNull { item ->
                                (item is ZCollapsibleButtonRendererData) && item.clickAction.snippetIdentifier == snippetId
                            }

                            // Set targetCollapsibleData as not expanded
                            (targetCollapsibleData as? ZCollapsibleButtonRendererData)?.isExpanded = false

                            targetCollapsibleData?.apply {
                                chatWindow.universalAdapter?.run { updateItem(items.indexOf(this@apply), this@apply) }
                                val collapsibleIndex =
                                    chatWindow.universalAdapter?.items?.indexOf(this)
                                        ?: RecyclerView.NO_POSITION
                                var targetIndex = collapsibleIndex
                                // As on expand, a separator right above the button stays, so the
                                // removal stops before it.
                                if (chatWindow.universalAdapter?.getItem(targetIndex - 1) is SnippetConfigSeparatorType) {
                                    targetIndex -= 1
                                }
                                // Example: the last visible item is at 7, a separator is at 11 and
                                // the button is at 12. targetIndex is 11, so 11 − 7 − 1 = 3 items
                                // are removed starting at 8, which are positions 8 to 10.
                                if (lastElementIndex >= 0 && targetIndex >= 0) {
                                    // Remove everything between the last visible item and the collapsible button.
                                    chatWindow.itemAnimator = null
                                    chatWindow.universalAdapter?.removeItems(
                                        lastElementIndex + 1,
                                        targetIndex - lastElementIndex - 1
                                    )
                                    ViewUtils2.runOnLayout(chatWindow) { restoreItemAnimator() }
                                }
                            }
                        }
                }
            }

        }
    }

    /**
     * Taps on text snippets of this type cause no action here.
     */
    override fun onSnippetClicked(item: ChatTextSnippetType3Data?) {}

    /**
     * A tapped snippet (or the item-selection component it previews) of an interactive bubble:
     * the component's bottom sheet opens, any other data is submitted as the bubble's form.
     * Nothing is done without a payload, a bubble or a tag.
     */
    override fun onSnippetAction(obj: Any?, baseBubbleData: ZiaBaseChatBubbleDataInterface?, snippetView: Any?) {
        if (obj == null || baseBubbleData == null || snippetView == null) return
        withFragment { BottomSheetDisplayAction(obj, baseBubbleData, snippetView).invoke(this) }
    }
    /**
     * The stop request for this image data is passed to BottomSheetActionLambda, which runs with
     * the fragment as receiver.
     */
    override fun onStopClick(data: ImageBubbleCommonDataInterface) =
        withFragment {
            BottomSheetActionLambda(data, 7).invoke(this)
        }

    /**
     * Like a long press, the keyboard is hidden before the listener receives the bubble and its
     * progress value.
     */
    override fun onBubbleProgress(item: BaseBubbleData, progress: Float) {
        fragment?.apply {
            ChatViewUtils.hideKeyboard(context, this)
            listener?.onBubbleProgress(item, progress)
        }
    }

    /** The list settled or started moving; at its bottom the unread count clears and the scroll button hides. */
    override fun onScrollStateChanged() = withFragment {
        // canScrollVertically(1) is false only at the bottom of the list; scrolling with
        // ScrollType.NONE there leaves the position unchanged.
        if (!chatWindow.canScrollVertically(1)) chatWindow.scrollTo(ScrollType.NONE)
    }

    /** A swiped bubble was let go; the next move of the list is handled normally again. */
    override fun onInteractionReset() = withFragment {
        chatWindow.suppressNextMove = false
    }

    /** A failed bubble may be swiped to send it again while the device is online. */
    override fun canSwipeToRetry(): Boolean = fragment?.isOnline == true

    /** A media item of the ticket input tapped: it opens like any queued media item. */
    override fun onMediaPreviewClicked(fileId: String) = withFragment {
        // The tapped item is looked up among the queued ticket media by fileId; an unknown id does
        // nothing, and no view is passed for the transition.
        viewModel?.ticketMediaList?.value?.firstOrNull { it.fileId == fileId }?.let {
            MediaTapHandler(1, it, null).invoke(this)
        }
    }

    /** A media item taken out of the ticket input: it leaves the queued media. */
    override fun onMediaItemRemoved(view: View, mediaItem: LocalMediaItemData) = withFragment {
        // Every entry with the item's fileId is filtered out of both lists. ticketMediaList
        // receives a new ArrayList, with a null value treated as empty, while a null pendingMedia
        // value stays null.
        viewModel?.ticketMediaList?.let { list -> list.value = ArrayList(list.value.orEmpty().filter { it.fileId != mediaItem.fileId }) }
        viewModel?.pendingMedia?.let { list -> list.value = list.value?.filter { it.fileId != mediaItem.fileId } }
    }

    override fun onMessageRead(internalMessageId: String) = withFragment {
        // Read marking goes through the viewModel and is dropped when the viewModel is null.
        viewModel?.markMessageRead(internalMessageId)
    }

    /** An interactive child of a bot bubble was picked (null when unpicked). */
    override fun onChildChanged(ziaInteractiveChildData: ZiaInteractiveChildData?, ziaBaseChatBubbleData: ZiaBaseChatBubbleDataInterface?) =
        withFragment { onZiaDataUpdated(ziaInteractiveChildData, ziaBaseChatBubbleData, null) }

    /** A failed image send retried: the bubble is sent again. */
    override fun onRetryClick(data: ImageBubbleCommonDataInterface) = withFragment { resendFailedMessage(data) }

    /** An image not yet uploaded: it is sent again. */
    override fun onUploadClick(data: ImageBubbleCommonDataInterface) = withFragment { resendFailedMessage(data) }

    /** A received image downloaded into the bubble's file. */
    override fun onDownloadClick(data: ImageBubbleCommonDataInterface) = withFragment {
        // The image URL is the download path and the bubble key the file name; no extension is
        // given.
        viewModel?.downloadFile(path = data.image.url, fileName = data.key, extension = null, messageId = data.internalMessageId)
    }

    // No view of the kit reports document actions yet (DocBubbleView opens and downloads through its own calls).
    override fun onDocAction(action: String, docBubbleId: String?) {}

    /** A text of the kit by its string resource name; the key itself when no such string exists. */
    override fun getLocalizedText(key: String): String {
        // Without a context, the key itself is returned untranslated.
        val context = fragment?.context ?: return key
        // getIdentifier returns 0 when no string resource of that name exists in the app's
        // package.
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }

    /** A document's local file, as [resolveCachedPath] finds or fetches it; [fallback] stands while it downloads. */
    override fun resolveLabel(metaData: BubbleMetaData, fallback: String?): Pair<String, Boolean> {
        // No extension is passed, so a download started here carries none.
        val (path, isDownloading) = resolveCachedPath(metaData, null)
        // The cached path comes first, then the fallback, then the metadata's own path. The flag
        // is true only when a download was just started.
        return (path ?: fallback ?: metaData.path) to isDownloading
    }

    // No view of the kit reports media actions by type yet.
    override fun onAction(type: String?, actionData: String, bubbleInternalId: String?) {}

    /** A cached media file opens from its key. */
    override fun openCachedFile(cachedKey: String, fileName: String?) {
        // The cached key is what openPdf opens.
        fragment?.openPdf(cachedKey)
    }

    /** A video of a media bubble opens in the host's player. */
    override fun openVideo(fileName: String?, path: String, key: String?) {
        // The path and key are forwarded to the host's player without a duration.
        fragment?.listener?.openVideo(path, key, null)
    }
}
