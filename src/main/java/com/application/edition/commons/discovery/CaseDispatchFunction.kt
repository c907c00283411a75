/*
 * Runs one of fifteen observer bodies through a single Function1, chosen by caseIndex: indexes 0
 * to 13 each have a branch, and any other index falls into the last one. Each branch casts target
 * and arg to the types it expects. A caseIndex paired with the wrong kind of target or argument
 * fails with ClassCastException when the function is invoked, not when it is built. Branch 0
 * returns a LiveData and branch 2 a Boolean. Every other branch returns Unit, so these can act as
 * plain observers or listeners while 0 and 2 act as a mapping and a predicate.
 */
package com.application.edition.commons.discovery

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.y0
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.application.edition.commons.hubs.HubsFragment
import com.application.zomato.eduikit.base.SearchKeywordsProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.navigation.type5.NavigationClickListener
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.handleError
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

/**
 * Shared callback that runs one of several observer bodies, picked by [caseIndex], against [target].
 */
class CaseDispatchFunction(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is whatever the selected branch yields, so callers must pair each caseIndex with
     * the return type they expect.
     */
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val deviceType = arg as String?
                val d = target as LayoutTypeAwareRequestManagerImpl
                // Seeding only when the key is absent keeps any state already stored for that
                // layout from being replaced by Empty.
                if (!d.ncvStatesByLayout.containsKey(d.layoutType)) {
                    // lazily seed the initial state for the current layout
                    d.ncvStatesByLayout[d.layoutType] =
                        MutableLiveData(
                            NoContentView.NCVState.Empty.instance,
                        )
                }
                // The lookup is keyed by the argument, not by layoutType. For example, with
                // layoutType "A" and argument "B", the map gains "A" -> Empty, but the result is
                // the entry for "B", which is null if it was never stored.
                d.ncvStatesByLayout[deviceType] as LiveData<*>?
            }
            1 -> {
                val items = arg as List<UniversalRvData>?
                if (items != null) {
                    HelperAdapter.updateItems(
                        (target as HubsFragment).adapter,
                        items,
                    )
                }
                Unit
            }
            2 -> {
                val data = arg as UniversalRvData
                // This is true only for items that provide search keywords and have a keyword
                // equal to target, ignoring case. For example, keywords ["Pizza"] with target
                // "pizza" give true. Null keywords make the comparison null, and "== true" turns
                // that into false.
                when (data) {
                    is SearchKeywordsProvider ->
                        data.searchKeywords?.any { keyword -> keyword.equals(target as String?, ignoreCase = true) } == true
                    else -> false
                }
            }
            3 -> {
                val text = arg as String?
                val dialog = target as ZCustomAlertDialog
                // A null text clears the secondary line, and if the dialog has no secondary view
                // nothing changes.
                dialog.secondaryTextView?.text = text
                Unit
            }
            4 -> {
                val button = arg as ButtonData?
                val bottomSheet = target as GenericFormBottomSheet
                // A null button leaves the right bottom button untouched.
                button?.let {
                    CommonsUiUtils.bindButtonData(
                        bottomSheet.rightBottomButton as? ViewGroup,
                        it,
                    )
                    // Binding always happens, but a listener is only attached when there is a
                    // click action, so an earlier listener stays otherwise.
                    if (it.clickAction != null) {
                        bottomSheet.rightBottomButton?.setOnClickListener(
                            NavigationClickListener(1, bottomSheet, it),
                        )
                    }
                }
                Unit
            }
            5 -> {
                val photos = arg as ArrayList<Photo>
                val activity = target as V2SelectMediaActivity
                // the chat SDK communicator has to be set up before media can be handed back
                if (MediaKitCommunicatorHolder.mediaKitCommunicator == null) {
                    // The exception is thrown before any result is set or the activity is
                    // finished.
                    throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                }
                if (activity.initModel?.selectedMediaSource == SelectMediaSource.CHAT) {
                    // A result is only delivered to an activity that is still alive, so late
                    // emissions are dropped.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val intent = Intent()
                        val imageUris = ArrayList<String?>()
                        // The URIs keep the order of the selected photos, and null URIs are kept
                        // as entries.
                        for (photo in photos) {
                            imageUris.add(photo.imageUri)
                        }
                        intent.putExtra("selected_media_string_list", imageUris)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                } else {
                    // Any source other than chat hands the photos to MediaUtils instead of
                    // building the intent here.
                    MediaUtils.returnSelectedPhotos(photos, activity)
                }
                Unit
            }
            6 -> {
                val request = arg as TriggerPaymentHandshakeFlowRequest
                // Null or empty payment SDK data skips the handshake, and so does a detached
                // fragment whose context is null.
                if (!TextUtils.isEmpty(request.paymentSdkData)) {
                    val offerWall = target as GenericOfferWallFragment
                    val context = offerWall.context
                    if (context != null) {
                        offerWall.paymentHelper.triggerPaymentHandshakeFlow(context, request)
                    }
                }
                Unit
            }
            7 -> {
                val resultCode = arg as Int
                val activity = target as NewTicketActivity
                // The argument becomes the activity's result code, sent with an empty Intent just
                // before finishing.
                activity.setResult(resultCode, Intent())
                activity.finish()
                Unit
            }
            8 -> {
                val errorType = arg as Int
                val mainWindow = target as ChatMainWindowFragment
                val activityVM = mainWindow.viewModel
                // Errors are handled when there is no view model or it does not ask to skip them,
                // and the loader is hidden before the error is shown.
                if (activityVM == null || !activityVM.shouldSkipErrorHandling()) {
                    mainWindow.setLoaderVisibility(View.GONE)
                    mainWindow.handleError(errorType)
                }
                Unit
            }
            9 -> {
                val response = arg as Pair<String?, ChatCoreBaseResponse<SendMessageResponse>>
                val vm = target as ChatSDKMainActivityVM
                // Every response is published first, including LOADING ones, so observers see each
                // status change.
                vm.messageLiveData.setValue(response)
                if (response.second.status != ChatCoreApiStatus.LOADING) {
                    vm.setLoadingState(null)
                }
                val messageId = response.first
                // The repository's id mapping only updates when the response data, its internal id
                // and the pair's message id are all present.
                if (response.second.data != null && response.second.data?.internalMessageId != null && messageId != null) {
                    vm.repository.updateInternalMessageId(messageId, response.second.data!!.internalMessageId!!)
                }
                if (response.second.data?.success == true) {
                    // A null message id is passed on as an empty string.
                    vm.updateMessageStatus(response.first ?: "", false)
                }
                Unit
            }
            10 -> {
                val data = arg as NitroOverlayData?
                if (data != null) {
                    val activity = target as Dining360Activity
                    val overlay = activity.nitroOverlay
                    if (overlay != null) {
                        // The overlay background is forced to transparent, overriding any colour
                        // the data carried, before the item is bound.
                        data.backgroundColor =
                            ResourceUtils.getColor(overlay.context, ticketnew.android.ui.R.color.color_transparent)
                        overlay.setItem(data)
                    }
                    // The content container is hidden for overlay type 1 even when the overlay
                    // view is missing.
                    if (data.overlayType == 1) {
                        activity.contentContainer?.visibility = View.GONE
                    }
                }
                Unit
            }
            11 -> {
                val ncvType = arg as Int?
                val fragment = target as GiftCardCustomisationFragment
                // For example, a type of 2 shows the view with type 2, while null hides it and
                // sets type -1.
                fragment.noContentView?.visibility = ncvType?.let { View.VISIBLE } ?: View.GONE
                fragment.noContentView?.let {
                    it.setNoContentViewType(
                        ncvType ?: -1,
                    )
                    // The refresh button gets the generic retry label and a listener built with y0
                    // from this fragment.
                    it.setRefreshButton(
                        fragment.getString(ticketnew.android.ui.R.string.retry_generic),
                        y0(fragment, 8),
                    )
                }
                Unit
            }
            12 -> {
                val response = arg as Resource<*>
                val liveData = target as MediatorLiveData<Any?>
                // Only SUCCESS pushes a value, so LOADING and ERROR keep the last background
                // colour.
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        // Success data is read as a Pair whose first element is the customisation
                        // data; missing data publishes a null colour.
                        val apiData = (response.data as Pair<*, *>?)?.first as GiftCardCustomisationApiData?
                        liveData.setValue(apiData?.bgColor)
                    }
                    else -> Unit
                }
                Unit
            }
            13 -> {
                val insets = arg as WindowInsetsCompat
                val activity = target as BankOptionsActivity
                // The window insets are forwarded unchanged to the bank options screen.
                activity.applyWindowInsets(insets)
                Unit
            }
            else -> {
                // Index 14 and every other unmatched index, including negative ones, land here and
                // need a VPAVerificationActivity target.
                val insets = arg as WindowInsetsCompat
                val activity = target as VPAVerificationActivity
                activity.applyWindowInsets(insets)
                Unit
            }
        }
}
