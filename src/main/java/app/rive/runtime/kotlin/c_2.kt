/*
 * Wraps one target object and an integer selector in a single callback: each value of `a` from 1
 * to 13 picks a handler, and any other value falls through to the bank-options handler. When the
 * callback is invoked, the value passed in arrives as `p1`, gets cast to the type that handler
 * expects, and is applied to the target. Most handlers update an adapter, a view or a view model.
 * The object keeps no state of its own beyond the two constructor fields. Callers must pair each
 * selector with the matching target type.
 */
package app.rive.runtime.kotlin

import android.view.View
import androidx.camera.core.imagecapture.V
import androidx.fragment.app.Fragment
import com.application.edition.commons.dialogs.genericPopup.GenericPopupInvoker
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.application.zomato.eduikit.aerobar.type2.MultiClickListener
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.imagesnippet.typeProfile.EdImageSnippetDataTypeProfile
import com.application.zomato.eduikit.imagesnippet.typeProfile.ProfileImagePayload
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.application.zomato.gooutandroid.editProfile.upload.UpdateProfileImageData
import com.application.zomato.gooutandroid.rewards.DTRewardsListingFragment
import com.jalmevel.dining.reviews.data.PhotoListPayload as FeedbackMediaPayload
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.mediapicker.repo.BaseMediaData
import com.zomato.android.zmediakit.mediapicker.viewmodel.SelectedMediaData
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.CartButtonMessageContainer
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.dashboard.view.BackClickListener
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.ui.molecules.setState
import ticketnew.android.ui.R

// Shared callback; `a` selects which screen's handler runs on the object held in `b`
class c_2(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    /**
     * Each branch casts b and p1 to the types it expects, so a mismatched pairing of a and b
     * throws ClassCastException. Every branch returns Unit except 7, which returns a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The target is read once here, and then each branch casts it to its own screen or view
        // model type.
        val target = b
        when (a) {
            // Case 1: `p1` is a flag, and only true does any work. When the adapter holds no
            // DTFilterData item, indexOfFirst yields -1 and that value is passed on as is to
            // isStickyAt.
            1 -> {
                // Re-applies the sticky state to the filter row
                if (p1 as Boolean) {
                    val fragment = target as DiscoveryFragment
                    val filterDataAdapterPosition =
                        fragment.adapter.items.indexOfFirst {
                            it is DTFilterData
                        }
                    val stickyHelper = fragment.stickyHelper
                    // The sticky view for the filter position is rebound through the layout
                    // manager's view provider only when the helper reports that position as
                    // sticky.
                    if (stickyHelper.isStickyAt(filterDataAdapterPosition)) {
                        stickyHelper.stickyLayoutManager.viewProvider.rebindStickyView(
                            filterDataAdapterPosition
                        )
                    }
                }
                return Unit
            }

            // Case 2: `p1` may be null, in which case both the image URI and the ephemeral upload
            // id are null.
            2 -> {
                val imageData = p1 as UpdateProfileImageData?
                val uri = imageData?.imageUri

                val fragment = target as EditProfileFragment

                val index = fragment.adapter.items.indexOfFirst { it is EdImageSnippetDataTypeProfile }
                // Passing a payload to notifyItemChanged lets the adapter rebind only the image
                // snippet with the new URI. This step is skipped when no snippet is found (-1) or
                // no URI came in.
                if (index != -1 && uri != null) {
                    fragment.adapter.notifyItemChanged(index, ProfileImagePayload(uri))
                }
                // updateField runs even when `imageData` is null, so it can receive a null upload
                // id together with the current profile id and false.
                fragment.viewModel.updateField(
                    imageData?.ephemeralUploadId,
                    fragment.viewModel.profileId,
                    false
                )
                return Unit
            }

            // Case 3: maps a no-content state onto the adapter's load-more footer. For example,
            // Loading becomes STARTED and Finished becomes FINISHED.
            3 -> {
                val state = p1 as NoContentView.NCVState?
                val fragment = target as DTRewardsListingFragment

                when (state) {
                    is NoContentView.NCVState.TypeError -> fragment.adapter
                        .setLoadMoreState(
                            UniversalAdapter.LoadMoreRequestState.ERROR,
                            state
                        )

                    // TypeError is matched by type, while Loading and Finished are matched by
                    // equality. A null state or any other state clears loadMoreItem instead.
                    NoContentView.NCVState.Loading -> fragment.adapter
                        .setLoadMoreState(
                            UniversalAdapter.LoadMoreRequestState.STARTED,
                            state
                        )

                    NoContentView.NCVState.Finished -> fragment.adapter
                        .setLoadMoreState(
                            UniversalAdapter.LoadMoreRequestState.FINISHED,
                            state
                        )

                    else -> fragment.adapter.loadMoreItem = null
                }
                return Unit
            }

            // Case 4: a null list returns early and leaves the adapter untouched.
            4 -> {
                val mediaDataList = p1 as ArrayList<*>? ?: return Unit
                val fragment = target as DTFeedbackFragment
                fragment.adapter.items.forEachIndexed { index, item ->
                    if (item is FeedbackMediaSnippetData) {
                        // Every FeedbackMediaSnippetData item gets the same payload, built from
                        // the whole list. Because of type erasure, the cast to ArrayList<Photo>
                        // does not check the elements.
                        fragment.adapter.notifyItemChanged(index, FeedbackMediaPayload(mediaDataList as ArrayList<Photo>))
                    }
                }
                return Unit
            }

            // Case 5: a null `p1` sets the title text to null, and a null mtitle skips the
            // assignment entirely.
            5 -> {
                (target as ZCustomAlertDialog).mtitle?.text = p1 as String?
                return Unit
            }

            // Case 6: each setting is read from bottomSheetData first and falls back to the view
            // model's sheet data. It is null only when both sources lack it.
            6 -> {
                val items = p1 as List<UniversalRvData>?
                val bottomSheet = target as GenericFormBottomSheet
                val shouldDismissOnSwipe = bottomSheet.bottomSheetData?.shouldDismissOnSwipe
                    ?: bottomSheet.viewModel?.getBottomSheetData?.shouldDismissOnSwipe
                val consumeFocusConfig = bottomSheet.bottomSheetData?.consumeFocusConfig
                    ?: bottomSheet.viewModel?.getBottomSheetData?.consumeFocusConfig

                // Dragging is configured only when the swipe flag is known. False makes the sheet
                // non-draggable and true makes it draggable. BottomSheetBehavior.from expects the
                // parent view to carry a BottomSheetBehavior.
                if (shouldDismissOnSwipe != null) {
                    bottomSheet.view?.let { view ->
                        val behavior = BottomSheetBehavior.from(view.parent as View)
                        val dismissOnSwipe = bottomSheet.bottomSheetData?.shouldDismissOnSwipe
                            ?: bottomSheet.viewModel?.getBottomSheetData?.shouldDismissOnSwipe
                        behavior.isDraggable = dismissOnSwipe != false
                    }
                }
                // The list and content layout are made visible before the new items are set into
                // the adapter.
                bottomSheet.getRecyclerView().visibility = View.VISIBLE
                bottomSheet.absContentLayout?.visibility = View.VISIBLE
                // A null `p1` throws at the `!!` here whenever the adapter exists.
                bottomSheet.adapter?.setItems(items!!)

                // appliedSheetHeight caches the last height that was applied. For example, a first
                // emission reporting "fixed" relays out the sheet, while a second "fixed" emission
                // finds the cache equal and skips the relayout.
                val retrievedSheetHeight = bottomSheet.getSheetHeight()
                if (retrievedSheetHeight != null && retrievedSheetHeight != bottomSheet.appliedSheetHeight) {
                    bottomSheet.appliedSheetHeight = retrievedSheetHeight

                    bottomSheet.view?.let { view ->
                        bottomSheet.modifySheetHeightLayout(view, bottomSheet.getSheetPeekHeightInPixels())
                    }
                }

                // For the "fixed" height only, the background comes from the view model's sheet
                // data, not from bottomSheetData. A color that does not resolve leaves the
                // background unchanged.
                if (bottomSheet.getSheetHeight() == "fixed") {
                    bottomSheet.context?.let { context ->
                        ViewUtils2.resolveColor(context, bottomSheet.viewModel?.getBottomSheetData?.bgColor)
                            ?.let { bgColorValue ->
                                bottomSheet.absContentLayout?.setBackgroundColor(bgColorValue)
                            }
                    }

                    // The minimum height is pinned to the peek height in pixels, so the content
                    // area does not shrink below the visible peek.
                    bottomSheet.absContentLayout?.minimumHeight = bottomSheet.getSheetPeekHeightInPixels()
                }

                // shouldConsumeFocus is nullable, so only an explicit true qualifies. post queues
                // the task on the UI thread to run after the current message, which is after the
                // items above have been set.
                if (consumeFocusConfig != null && consumeFocusConfig.shouldConsumeFocus == true) {
                    bottomSheet.getRecyclerView().post(V(2, bottomSheet, consumeFocusConfig))
                }
                return Unit
            }

            // Case 7 is the only branch that returns a Boolean. The URIs are compared ignoring
            // letter case, so URIs that differ only in case count as the same media.
            7 -> {
                val selectedMedia = p1 as SelectedMediaData
                return selectedMedia.mediaUri.equals((target as BaseMediaData?)?.mediaUri, ignoreCase = true)
            }

            8 -> {
                // The emitted map is not read; any update reloads the cart
                (target as GenericCartFragment).viewModel.fetchCart(true)
                return Unit
            }

            // Case 9: the recording is deleted and the deletion event tracked only when a view
            // model exists. The recording view is toggled off in either case.
            9 -> {
                val fragment = target as AudioInputBottomSheetChatSDKFragment
                fragment.viewModel?.let {
                    val repository = it.repository
                    repository.deleteRecording()
                    repository.trackEvent("audio_recording_deleted")
                }
                fragment.toggleRecordingView(false)
                return Unit
            }

            // Case 10: `pair.first` is the form key and `pair.second` is the list of local files.
            // A null list becomes empty before the items are built with the fixed arguments -1 and
            // null.
            10 -> {
                val pair = p1 as Pair<*, *>
                val activity = target as NewTicketActivity
                val mediaItems = ChatMediaUtils.buildLocalMediaItems(activity, (pair.second as List<LocalMediaFile>?).orEmpty(), -1, null)
                activity.formView?.updateMediaItems(pair.first as String, mediaItems)
                return Unit
            }

            // Case 11: `pair.first` says whether to add at the top and `pair.second` is the
            // response. Messages are processed only on SUCCESS, but the raw response is forwarded
            // in every case.
            11 -> {
                val pair = p1 as Pair<*, *>
                val vm = target as ChatSDKMainActivityVM
                val response = pair.second as ChatCoreBaseResponse<*>
                if (response.status == ChatCoreApiStatus.SUCCESS) {
                    val addAtTop = pair.first as Boolean?
                    val messages = (response.data as GetMessageResponse?)?.messages
                    val curator = vm.curator
                    val repository = curator.chatRepo
                    var addedCount = 0
                    if (messages != null) {
                        for (body in messages) {
                            try {
                                // One pending node is popped for each message before mapping, and
                                // it is handed to handleMessageBody together with that same
                                // message.
                                val dynamicNode = repository.dynamicNodeManager.popPendingNode(null)
                                val item = curator.mapMessageBody(body)
                                if (item != null) {
                                    // A null addAtTop counts as false, so the item is appended.
                                    // The count rises only when the repository returns a non-null
                                    // result.
                                    val added = if (addAtTop == true) {
                                        repository.addItemAtTop(item) != null
                                    } else {
                                        repository.addMessageSectionItem(item) != null
                                    }
                                    if (added) {
                                        addedCount++
                                    }
                                    curator.handleMessageBody(body, dynamicNode)
                                }
                            } catch (e: Exception) {
                                // Each message has its own try, so a failing message is tracked
                                // and the loop carries on with the rest, leaving that message out
                                // of the count.
                                ChatEventTracker.trackException(e, true)
                            }
                        }
                    }
                    // For example, five messages of which four map and three are accepted emit 3
                    // together with the rebuilt chat item list. LiveData.setValue must be called
                    // on the main thread.
                    vm.newMessagesLiveData.setValue(Pair(addedCount, curator.buildChatItems()))
                }
                // This update is emitted after newMessagesLiveData on success, and it is the only
                // update emitted when the status is anything else.
                vm.messagesResponseLiveData.setValue(pair.second)
                return Unit
            }

            // Case 12: a null fragment does nothing. Otherwise the fragment must be added, and its
            // activity must be neither finishing nor destroyed.
            12 -> {
                val container = p1 as CartButtonMessageContainer?
                val fragment = target as GiftCartFragment?
                if (fragment != null) {
                    val host: Fragment? = if (fragment.isAdded) fragment else null
                    val activity = host?.activity
                    // Here `and` is the non-short-circuit infix form, so both activity checks are
                    // always evaluated.
                    if (host != null && activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        fragment.mRedeemTv?.let {
                            ViewUtils2.setTextData(
                                it,
                                ZTextData.create(11, container?.title, textColor = R.color.sushi_color_white)
                            )
                        }
                        // The background falls back to sushi_grey_900 when the host has no context
                        // or the container's color does not resolve.
                        fragment.mRedeemTv?.let { redeemView ->
                            val context = host.context
                            val color = if (context != null) {
                                ViewUtils2.resolveColor(context, container?.bgColor)
                                    ?: ResourceUtils.getColor(host.context, R.color.sushi_grey_900)
                            } else {
                                ResourceUtils.getColor(host.context, R.color.sushi_grey_900)
                            }
                            redeemView.setBackgroundColor(color)
                        }
                    }
                }
                return Unit
            }

            // Case 13: the back listener is attached only while the fragment is added and its
            // activity is alive. The title and header button are bound regardless of that check.
            13 -> {
                val headerData = p1 as HeaderData?
                val fragment = target as ZWalletDashboardFragment
                val host: Fragment? = if (fragment.isAdded) fragment else null
                if (host != null) {
                    val activity = host.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        fragment.backArrow?.setOnClickListener(BackClickListener(activity))
                    }
                }
                fragment.headerTitle?.let { textView ->
                    ViewUtils2.bindTextData(textView, ZTextData.create(35, headerData?.title))
                }
                // Only the first entry of buttonList is bound. A missing font is set to semibold
                // 400 on the ButtonData object itself, so the header data keeps that default
                // afterwards.
                headerData?.buttonList?.let { buttonList ->
                    (ViewUtils3.getSafely(0, buttonList) as ButtonData?)?.let { buttonData ->
                        buttonData.font = buttonData.font ?: TextSizeData("semibold", "400")
                        fragment.headerButton?.bindButtonData(buttonData, R.dimen.sushi_spacing_micro)

                        // The click handler is wired with tracking and combines a popup invoker
                        // with a multi-click listener, both built from the same ButtonData.
                        fragment.headerButton?.let { buttonView ->
                            ViewUtils2.setOnClickWithTracking(
                                buttonView,
                                GenericPopupInvoker(buttonData, 17),
                                MultiClickListener(fragment, buttonData, 3)
                            )
                        }
                    }
                }
                return Unit
            }

            else -> {
                // Else branch: any selector outside 1 to 13, including 0, lands here. True sets
                // the no-content view to state 1 and false sets it to state 2.
                val showNoResult = p1 as Boolean
                val activity = target as BankOptionsActivity
                if (showNoResult) {
                    activity.binding.noContentView.setState(1)
                } else {
                    activity.binding.noContentView.setState(2)
                }
                return Unit
            }
        }
    }
}
