/*
 * Applies one of thirteen handlers to a single argument, chosen by the caseId fixed at
 * construction. Each case casts target to the object it works on, such as a fragment, view model,
 * adapter, activity, wire field binding or plain lambda. Each case also casts the invoke argument
 * to its own input type. Most cases change views or post state on the target and return Unit; case
 * 5 returns a message field value and case 9 returns a pixel spacing. If the caseId does not match
 * the target and value types passed in, a cast fails at invoke time, and any caseId outside 0 to
 * 11 goes to the last branch.
 */
package com.application.edition.cart.base

import com.squareup.wire.internal.FieldOrOneOfBinding
import android.net.ConnectivityManager
import android.view.View
import com.application.edition.commons.bottomsheet.collections.CollectionsLambda
import com.application.edition.crystal.ui.CrystalFragment
import com.application.edition.network.getGson
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.gooutandroid.profile.ProfileFragment
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.jalmevel.dining.stories.EdStoriesFragment
import com.squareup.wire.Message
import com.squareup.wire.internal.FieldBinding
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.rv.renderers.ImageBubbleVR
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.ViewUtils2
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.walletkit.buildOverlayData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel
import ticketnew.android.ui.R

/**
 * target is nullable because case 0 accepts a null lambda; every other case casts it to a non-null
 * type once it reaches that cast.
 */
class CaseDispatchFunction(val target: Any?, val caseId: Int) :
    Function1<Any?, Any?> {

    /**
     * Every branch returns directly, so the when expression is the whole body and no code runs
     * after it.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            // Passes value to target as a deeplink string; a null target makes the call a no-op,
            // and Unit is still returned.
            0 -> {
                val deeplink = value as String?
                val function = target as ((String?) -> Unit)?
                function?.invoke(deeplink)
                return Unit
            }
            // Ignores value and reads the floating action button config from the fragment's view
            // model; a null anywhere in that chain passes null to bindFloatingButton.
            1 -> {
                val fragment = target as CrystalFragment
                fragment.bindFloatingButton(
                    fragment.viewModel.crystalResponse?.page_config?.floating_action_button
                )
                return Unit
            }
            // value must be a non-null GenericHeaderData, because a null value fails this cast.
            2 -> {
                val data = value as GenericHeaderData
                (target as ProfileFragment).bindHeader(data)
                return Unit
            }
            // Sends a payments strip update to the web page only when the fragment has a JS bridge
            // that has registered "paymentsCallback". Otherwise nothing is sent, and the case
            // still returns Unit.
            3 -> {
                val data = value as GenericCartButton.GenericCartButtonData?
                val model = (target as WebViewFragment).viewModel
                val bridgeRouter = model.jsBridge
                if (bridgeRouter != null && bridgeRouter.hasBridge("paymentsCallback")) {
                    // The left container exists only when payment data is present and the section
                    // is not flagged hidden; a null data value gives a null container.
                    val leftContainer = if (data?.paymentData != null && !data.shouldHidePaymentSection) {
                        PaymentsCallbackResponsePayload.Data.PaymentsLeftContainer(
                            data.paymentData?.imageUrl,
                            data.paymentData?.title,
                            data.paymentData?.subtitle1,
                            data.paymentData?.subtitle2,
                            data.paymentData?.rightSubtitle2,
                            data.paymentData?.rightSubtitle2Color
                        )
                    } else {
                        null
                    }
                    // A null data value makes the text null, and isNullOrEmpty is then true, so
                    // the top container is null as well.
                    val topContainer = if (!data?.cartButtonMessage?.text.isNullOrEmpty()) {
                        PaymentsCallbackResponsePayload.Data.PaymentsTopContainer(
                            data?.cartButtonMessage?.text?.toString()
                        )
                    } else {
                        null
                    }
                    val checkoutActionText = data?.checkoutData?.rightTitle
                    val checkoutSubTitle = data?.checkoutData?.leftSubtitle
                    val checkoutTitle = data?.checkoutData?.leftTitle
                    // The right container is always built, even when data is null, in which case
                    // all three fields are null. Note the argument order: subtitle, title, then
                    // action text.
                    val rightContainer = PaymentsCallbackResponsePayload.Data.PaymentsRightContainer(
                        checkoutSubTitle,
                        checkoutTitle,
                        checkoutActionText
                    )
                    val payloadData = PaymentsCallbackResponsePayload.Data(
                        leftContainer = leftContainer,
                        rightContainer = rightContainer,
                        topContainer = topContainer
                    )
                    // Wraps the three containers under the "update_payments_strip" action, then
                    // serialises the payload to a JSON object with Gson before sending it.
                    val payload = PaymentsCallbackResponsePayload("update_payments_strip", payloadData)
                    // jsBridge is read again through a safe call instead of using bridgeRouter, so
                    // a bridge cleared in the meantime skips the send.
                    model.jsBridge?.sendResponse(getGson().toJsonTree(payload).asJsonObject, "paymentsCallback")
                }
                return Unit
            }
            // paddingBottom of the overlay data acts as a state code. 0 hides the error container
            // and 1 shows the error view. Any other value, for example 2, matches neither branch
            // and leaves the container as it is.
            4 -> {
                val data = value as NitroOverlayData
                val fragment = target as EdStoriesFragment
                val state = data.paddingBottom
                if (state != 0) {
                    if (state == 1) {
                        // The error state is set through a safe call before the null check, so a
                        // missing noContentView skips both the state change and the container
                        // update.
                        fragment.noContentView?.updateState(NoContentView.NCVState.TypeError())
                        if (fragment.noContentView != null) {
                            // Clearing the container first detaches the error view if it is
                            // already inside it, since addView throws when the child still has a
                            // parent.
                            fragment.binding.errorContainer.removeAllViews()
                            val errorView = fragment.noContentView!!
                            fragment.binding.errorContainer.visibility = View.VISIBLE
                            // The container gets the primary background colour token so the error
                            // view covers the stories content behind it.
                            fragment.binding.errorContainer.setBackgroundColor(
                                ColorTokenUtils.getColor(
                                    fragment.context,
                                    ColorToken.COLOR_BACKGROUND_PRIMARY
                                )
                            )
                            fragment.binding.errorContainer.addView(errorView)
                        }
                    }
                } else {
                    fragment.binding.errorContainer.visibility = View.GONE
                }
                return Unit
            }
            // Reads this binding's field from the given wire message and returns that value, which
            // can be null.
            5 -> {
                val message = value as Message<*, *>
                return (target as FieldOrOneOfBinding<Message<*, *>, *>).get(message)
            }
            // A false value does nothing. A true value triggers a connectivity check, and a
            // missing active network counts as disconnected because of the == true comparison.
            6 -> {
                val updateNet = value as Boolean
                if (updateNet) {
                    val isNetworkConnected = (com.google.gson.internal.c_2.b.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo?.isConnected == true
                    val fragment = target as QRScanFragment
                    // When connected, only the panel is hidden. When disconnected, the flag is set
                    // first, then the root layout is hidden and the panel shown; a null binding
                    // skips the view changes but not the flag.
                    if (isNetworkConnected) {
                        fragment.binding?.let { ViewUtils2.hide(it.includedPanel.adDeveloperPanel) }
                    } else {
                        fragment.bottomSheetShown = true
                        fragment.binding?.let { ViewUtils2.hide(it.rootLayout) }
                        fragment.binding?.let { ViewUtils2.show(it.includedPanel.adDeveloperPanel) }
                    }
                }
                return Unit
            }
            // value pairs an internal message id with a media URL response. SUCCESS refreshes that
            // message's image and session, ERROR shows the backend error, and INTERNET_UNAVAILABLE
            // asks the listener to refresh. Any other status is ignored.
            7 -> {
                val pairValue = value as Pair<String, ChatCoreBaseResponse<MediaUrlResponse>>
                when (pairValue.second.status) {
                    ChatCoreApiStatus.SUCCESS -> {
                        val fragment = target as ChatMainWindowFragment
                        val urlResponse = pairValue.second.data
                        if (urlResponse != null) {
                            val newUrl = urlResponse.url
                            if (newUrl != null) {
                                val chatWindow = fragment.chatWindow
                                val internalMessageId = pairValue.first
                                // The found pair holds the adapter position in first and the
                                // bubble data in second. Both are used below, and a missing bubble
                                // skips the image update.
                                val bubble = chatWindow.findBubbleByInternalMessageId(internalMessageId)
                                if (bubble != null) {
                                    // Bubbles that are not image bubbles fail this safe cast and
                                    // are left unchanged.
                                    val imageBubble = bubble.second as? ImageBubbleCommonDataInterface
                                    if (imageBubble != null) {
                                        val currentWidth = imageBubble.image.width
                                        val currentHeight = imageBubble.image.height
                                        // Only the URL is replaced; the existing width and height
                                        // are kept so the bubble's size does not change when the
                                        // new image loads.
                                        imageBubble.image = ImageData(
                                            url = newUrl,
                                            height = currentHeight,
                                            width = currentWidth
                                        )
                                        // Passing a payload lets the renderer apply just the new
                                        // URL instead of fully rebinding the row.
                                        chatWindow.adapter?.notifyItemChanged(
                                            bubble.first,
                                            ImageBubbleVR.Payload.ImageBubbleUrlRenderer(newUrl)
                                        )
                                    }
                                }
                            }
                        }
                        // The session is applied even when the URL or the bubble was missing, as
                        // long as the response data carries one.
                        val session = pairValue.second.data?.session
                        if (session != null) {
                            fragment.viewModel?.updateSession(session)
                        }
                    }
                    ChatCoreApiStatus.ERROR -> {
                        val fragment = target as ChatMainWindowFragment
                        fragment.showErrorResponse(pairValue.second.error?.backendErrorResponse, false)
                    }
                    ChatCoreApiStatus.INTERNET_UNAVAILABLE -> {
                        val fragment = target as ChatMainWindowFragment
                        fragment.listener?.onRefresh()
                    }
                    else -> {
                        // No op
                    }
                }
                return Unit
            }
            // createTabSnippet returns a view paired with a flag. A true flag sets the tabs height
            // to the size_48 dimension. A false or null flag, or a null pair, resets the height to
            // null.
            8 -> {
                val binData = value as SnippetResponseData
                val fragment = target as ResPageV2Fragment
                val pair = fragment.createTabSnippet(binData)
                // Comparing with true also handles a nullable flag, so a null second value counts
                // as false.
                if (pair != null && pair.second == true) {
                    fragment.setTabsHeight(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_48)
                    )
                } else {
                    fragment.setTabsHeight(null)
                }
                // A non-null pair replaces whatever is in the tab cover with the new view and
                // shows it; a null pair empties the cover and hides it.
                if (pair != null) {
                    fragment.binding.tabLayoutCover.removeAllViews()
                    fragment.binding.tabLayoutCover.addView(pair.first)
                    fragment.binding.tabLayoutCover.visibility = View.VISIBLE
                } else {
                    fragment.binding.tabLayoutCover.removeAllViews()
                    fragment.binding.tabLayoutCover.visibility = View.GONE
                }
                return Unit
            }
            // value is an adapter position, and the result is the spacing in pixels after that
            // item, chosen from its type and its neighbours at index - 1 and index + 1. Conditions
            // are tested from top to bottom, and the first match wins.
            9 -> {
                val index = value as Int
                val adapter = target as UniversalAdapter
                val current = adapter.getItem(index) as UniversalRvData?
                val items = adapter.items
                val prev = HelperUtils.getOrNull(index - 1, items) as UniversalRvData?
                val next = HelperUtils.getOrNull(index + 1, items) as UniversalRvData?
                val spacing = when {
                    current is TabSnippetType7Data -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    current is InteractiveSnippetDataType3 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    // Two consecutive type 32 snippets get extra spacing; a type 32 followed by
                    // anything else falls through to the later rules.
                    current is ZV3ImageTextSnippetDataType32 && next is ZV3ImageTextSnippetDataType32 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    current is MultilineTextSnippetDataType1 && current.bgColor != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    current is ZV3ImageTextSnippetDataType25 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    current is InfoRailType16Data && next is ZV3ImageTextSnippetDataType25 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    // A type 80 followed by a separator matches here, before the bgColor rule
                    // below, so bgColor does not matter for it.
                    current is ZV3ImageTextSnippetDataType80 && next is SnippetConfigSeparatorType ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    current is SnippetConfigSeparatorType && prev is ZV3ImageTextSnippetDataType80 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    // A collapsible button always gets size_40, whatever its neighbours are.
                    current is ZCollapsibleButtonRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    current is ZV3ImageTextSnippetDataType82 && next is SectionHeaderType5Data ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
                    // A section header gets extra spacing only before a type 32 snippet; followed
                    // by a type 82 snippet, for example, it falls through to the default loose
                    // spacing.
                    current is SectionHeaderType5Data && next is ZV3ImageTextSnippetDataType32 ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    // This rule is reached only when the separator rule above did not match. For
                    // example, a type 80 with bgColor followed by another type 80 fails the next
                    // !is check and gets loose spacing.
                    current is ZV3ImageTextSnippetDataType80 && next !is ZV3ImageTextSnippetDataType80 && current.bgColor != null ->
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                }
                // The Int pixel offset is returned as the function result, unlike most other
                // cases, which return Unit.
                return spacing
            }
            // A null or empty message skips the toast, but the overlay is always posted. postValue
            // allows both updates to be made from a background thread.
            10 -> {
                val message = value as String?
                val impl = target as GiftCartViewModelImpl
                if (message != null) {
                    if (message.isNotEmpty()) {
                        impl.toast.postValue(message)
                    }
                }
                // The retry handler is a CollectionsLambda built with this view model and case 14,
                // and it is handed to the overlay builder.
                val retryClickHandler = CollectionsLambda(impl, 14)
                impl.nitroOverlay.postValue(
                    buildOverlayData(retryClickHandler = retryClickHandler)
                )
                return Unit
            }
            // Sets the given amount string, which may be null, as the text of the amount view.
            11 -> {
                val amountString = value as String?
                (target as ADCBTouchPointsActivity).binding.amountText.text = amountString
                return Unit
            }
            else -> {
                val actionLogData = value as ActionItemData
                (target as NativeOTPActivityViewModel).actionItem.setValue(actionLogData)
                return Unit
            }
        }
    }
}
