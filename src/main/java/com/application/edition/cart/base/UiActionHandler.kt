/*
 * Routes one callback value to one of a dozen UI updates, chosen by an integer code fixed when the
 * handler is built. Each instance pairs that code with a target object. Each call casts the target
 * and the incoming value to the types that code's branch expects, then updates views, emits
 * events, sets activity results, or writes to the clipboard or LiveData. Because it is a function
 * from Any? to Unit, one instance can be passed wherever such a callback is taken. The code and
 * the target must match: a mismatched pair fails at the cast with a ClassCastException, and codes
 * outside 0 to 11 fall through to the Resource branch.
 */
package com.application.edition.cart.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import com.application.edition.commons.bottomsheet.GenericBottomSheet
import com.application.edition.commons.chatbot.EdChatbotFragment
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetDataType2
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.appstart.TNAppConfigResponse
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.android.zcommons.genericlisting.view.GenericListingCommunicator
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatuikit.data.DataMessageBubbleContent
import com.zomato.chatsdk.chatuikit.data.SnippetMessageData
import com.zomato.chatsdk.chatuikit.data.TypingBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.curator.ChatDataMappers
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerConstants
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import ticketnew.android.ui.R
import java.io.Serializable

/**
 * target is the receiver each branch casts to its own type, and type picks the branch. Both are
 * fixed for the life of the instance, so one instance serves exactly one kind of update.
 */
class UiActionHandler(val target: Any?, val type: Int) : (Any?) -> Unit {
    /**
     * Runs once per delivered value. Branches 7, 8, 9, 10 and the default branch cast input to
     * non-null types and throw on null, while the other branches accept null.
     */
    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                // A null item is skipped, so only non-null actions reach the cart view model's
                // event stream.
                val itemData = input as ActionItemData?
                itemData?.let {
                    (target as GenericCartFragment).viewModel.cartActionEvents.tryEmit(it)
                }
            }
            1 -> {
                val htInsightsActionData = input as ButtonData?
                with((target as GenericBottomSheet).binding) {
                    AtomicViewBinder.bindLoaderButton(primaryButton, htInsightsActionData)
                }
            }
            2 -> {
                val storyData = input as UniversalRvData?
                (target as EdChatbotFragment).binding?.run {
                    secondSnippetLayout.setData(storyData, null)
                }
            }
            3 -> {
                val cartHeaderData = input as GenericHeaderData?
                val fragment = (target as GenericFormListingFragment)
                // The header is set up only while headerBinding is non-null; the header data
                // itself may be null and is passed through as is.
                val databinding = fragment.headerBinding
                databinding?.let {
                    HeaderUtils.setupHeader(
                        fragment,
                        cartHeaderData,
                        it.headerContainer,
                        it.toolbarContainer
                    )
                }
            }
            4 -> {
                (target as LoginFragment).binding!!.run {
                    separator.setData(
                        EdSeparatorSnippetDataType2(
                            SeparatorData(color = Color("500", "grey")),
                            TagData(
                                TextData("OR", ColorData(bucket = BucketData(ColorToken.COLOR_TEXT_PRIMARY))),
                                tagColorData = ColorData("grey", alpha = 1.0)
                            )
                        )
                    )
                }
            }
            5 -> {
                val response = input as TNAppConfigResponse?
                val url: String = response?.homePageUrl.toString()
                with(target as TicketNewSingleActivity) {
                    fallbackUrl = url
                    if (!TextUtils.isEmpty(deepLinkUrl)) {
                        // Only the part of the deep link after "://" is Base64-encoded, and the
                        // whole string when it has no "://". NO_WRAP keeps the result on one line
                        // so it can sit in a query parameter.
                        val encoded = Base64.encodeToString(deepLinkUrl.substringAfter("://").toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                        openWebPage("$fallbackUrl/?deeplinkString=$encoded".toString())
                    } else {
                        openWebPage(fallbackUrl)
                    }
                }
            }
            6 -> {
                val listenerObject = (target as GenericListingFragment).activity
                // The safe cast means an activity that does not implement the communicator is
                // simply not notified.
                val listener = listenerObject as? GenericListingCommunicator

                listener?.onListingUpdated()
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val floatingCards = (input as List<UniversalRvData>)
                floatingCards.let { cards ->
                    with((target as DetailedScratchCardActivity)) {
                        // An empty list hides the top card and leaves the adapter's previous items
                        // untouched; a non-empty list shows the card and replaces the items.
                        if (cards.isEmpty()) {
                            binding.topCardView.visibility = View.GONE
                        } else {
                            binding.topCardView.visibility = View.VISIBLE
                            adapter?.setItems(cards)
                        }
                    }
                }
            }
            8 -> {
                // Here the roles are reversed: input is the activity used as context, and target
                // is the snippet data whose subtitle text is copied.
                val context = input as FragmentActivity

                val text = (target as ZOrderHistorySnippetType1Data?)?.titleContainer?.subtitleData?.text
                if (text != null) {
                    val copiedText = text.toString()
                    val toastText = context.getString(R.string.copied_to_clipboard)
                    // Copying happens only for a non-null, non-empty subtitle; otherwise the
                    // clipboard is left unchanged.
                    if (!TextUtils.isEmpty(copiedText)) {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("CopiedTextLabel", copiedText))
                        // From API 33 the system itself shows a confirmation when the clipboard
                        // changes. The toast is therefore shown only on older versions, and only
                        // when the string resource is non-empty.
                        if (!TextUtils.isEmpty(toastText) && Build.VERSION.SDK_INT < 33) {
                            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            9 -> {
                val response = input as ChatCoreBaseResponse<*>

                with(target as ChatSdkShareLocationActivity) {
                    // Each response first restores the button and hides the progress bar, so the
                    // loading look left by a previous call is cleared before the new status is
                    // applied.
                    sendLocationButton.setButtonData(shareLocationData?.shareLocationButton)
                    shareLocationProgressBar.visibility = View.GONE
                    when(response.status){
                        ChatCoreApiStatus.LOADING -> {
                            // While loading, the button text is blanked and the spinner is shown
                            // in its place.
                            sendLocationButton.text = ""
                            shareLocationProgressBar.visibility = View.VISIBLE
                        }
                        ChatCoreApiStatus.SUCCESS -> {
                            val intent = Intent().apply {
                                putExtra("DATA", response.data as Serializable?)
                                putExtra(
                                    "INITIAL_INPUT_TEXT",
                                    bottomSheetEditText.text.toString()
                                )
                                putExtra("REPLY_DATA", replyData)
                                // Inside apply, intent resolves to the activity's launching
                                // intent, so the pill id the activity was started with is passed
                                // back, or -1 when absent.
                                putExtra(
                                    "QUICK_REPLY_PILL_ID",
                                    intent.getIntExtra("QUICK_REPLY_PILL_ID", -1)
                                )
                            }
                            // RESULT_FIRST_USER is 1, so success returns result code 11, while a
                            // logged-out user returns 1 below; the caller tells the two outcomes
                            // apart by these codes.
                            setResult(Activity.RESULT_FIRST_USER + 10, intent)
                            finish()
                        }
                        ChatCoreApiStatus.ERROR -> {
                            // On error the screen stays open, and the retry toast is shown only if
                            // the activity is still active.
                            ChatViewUtils.showToastIfActive(
                                this,
                                ChatUiKitInitializer.getString(R.string.chat_sdk_retry_toast)
                            )
                        }
                        ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                            setResult(Activity.RESULT_FIRST_USER)
                            finish()
                        }
                        // Other statuses change nothing beyond the reset above.
                        else -> {}
                    }
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = input as Pair<Int, List<UniversalRvData>>

                    // Snippet messages and data bubbles are dropped; every other item is kept in
                    // its order, so the adapter never receives those two kinds from this path.
                    val currentList = ArrayList<UniversalRvData>()
                    pair.second.mapNotNullTo(currentList) {
                        if ((it is SnippetMessageData) || (it is DataMessageBubbleContent)) null else it
                    }

                with(target as ChatMainWindowFragment) {
                    // New messages are shown unless a message fetch is still marked as pending
                    val canShowMessages = viewModel?.let { vm ->
                        !vm.isFetchingMessages() || vm.repository.messagesLiveData.value?.first == false
                    } ?: false
                    // An empty list clears the window. Otherwise, a user at the bottom is scrolled
                    // to the new messages, and a user scrolled up keeps their position and gets
                    // the unread count raised. While a fetch is pending, the list is swapped
                    // without scrolling.
                    if (currentList.isEmpty()) {
                        chatWindow.universalAdapter?.clearItems()
                    } else if (canShowMessages && chatWindow.isAtBottom()) {
                        chatWindow.universalAdapter?.setItems(currentList, true)
                        chatWindow.scrollTo(ScrollType.SMOOTH)

                    } else if (canShowMessages) {
                        chatWindow.universalAdapter?.setItems(currentList, true)
                        // Example: with 2 unread and a pair whose first value is 3, the count
                        // becomes 5 and the listener is told 5. Counts add up across calls.
                        chatWindow.unreadCount += pair.first
                        chatWindow.interaction?.onUnreadCountChanged(chatWindow.unreadCount)
                    } else {
                        chatWindow.universalAdapter?.setItems(currentList, true)
                        if (chatWindow.isAtBottom()) {
                            // In the pending-fetch case, only a window already at the bottom gets
                            // a full adapter refresh.
                            chatWindow.adapter?.notifyDataSetChanged()
                        }
                    }
                    // Checked after the list is set, on every update while the view model reports
                    // the bot as typing. A null result from the mapper adds nothing.
                    if (viewModel?.isBotTyping == true) {
                        val typingBubbleData: TypingBubbleData? =
                            ChatDataMappers.buildTypingBubbleData()
                        typingBubbleData?.let {
                            chatWindow.addTypingBubble(it)
                        }
                    }
                }
            }

            11 -> {
                val baseVideoData = input as BaseVideoData?
                baseVideoData?.let {
                    // The watch session is closed with the current time, then both listener
                    // callbacks run, and only then is the session cleared, so clearing must stay
                    // last.
                    it.endWatchTime = System.currentTimeMillis()
                    with((target as VideoTextSnippetView)) {
                        listener?.let { listener ->
                            snippetData?.trackingDataList
                            baseVideoData.totalBufferTime
                            // When a listener exists, both callbacks fire on each call: the click
                            // callback first, then the fully-played one.
                            listener.onVideoClicked()
                        }
                        listener?.let { listener ->
                            snippetData?.trackingDataList
                            baseVideoData.endWatchTime
                            baseVideoData.startWatchTime
                            baseVideoData.totalSeekTime
                            baseVideoData.totalBufferTime
                            baseVideoData.url?.let { url -> ExoPlayerConstants.playbackPositions[url] }
                            listener.onVideoFullyPlayed()
                        }

                    }
                    baseVideoData.clearVideoSession()
                }
            }
            else -> {
                // Codes not handled above land here. Input must be a Resource, and target must be
                // a MediatorLiveData.
                val resourceStatus = input as Resource<*>
                when (resourceStatus.status) {
                    Resource.Status.SUCCESS -> {
                        // Only success publishes a value: the order-history header, or null when
                        // the data or its header is null. LiveData.setValue must be called on the
                        // main thread.
                        val data = resourceStatus.data as GiftCardOrderHistoryApiData?
                        @Suppress("UNCHECKED_CAST")
                        (target as MediatorLiveData<Any?>).setValue(data?.header)
                    }
                    // Errors and loading leave the LiveData's current value unchanged.
                    Resource.Status.ERROR -> {}
                    Resource.Status.LOADING -> {
                    }
                }
            }
        }

    }
}
