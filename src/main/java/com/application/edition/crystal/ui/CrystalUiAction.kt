/*
 * Routes one untyped callback to one of thirteen behaviours chosen by caseId. Each branch casts
 * the stored target and the incoming argument to the types that branch expects. Most branches
 * update view, adapter or view-model state on the target and return Unit. Cases 6 and 9 return a
 * pixel offset instead, and case 7 returns whatever KarmaSdk.deliverFingerprint returns. Only the
 * two constructor values are kept, and a mismatched caseId, target or argument fails with
 * ClassCastException at the first cast of the branch.
 */
package com.application.edition.crystal.ui

import android.graphics.LinearGradient
import android.view.View
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.v2_filters.bottomsheet.ShowMoreV2FiltersFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.rv.renderers.ImageBubbleVR
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder.PayloadLoadingView
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.karma.KarmaSdk
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter.LoadMoreRequestState
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPStatusObj
import payments.zomato.paymentkit.tracking.PaymentTracker
import ticketnew.android.ui.R

/**
 * Single-argument callback that forwards to one of several UI targets, selected by [caseId].
 */
class CrystalUiAction(val target: Any, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Each branch starts with a bare `p as T` statement, which smart-casts p for the rest of that
     * branch; for List and Pair the cast checks only the raw type, not the element types.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            0 -> {
                p as View
                with(target as CrystalFragment) {
                    val toolbar = headerBinding.toolbarContainer
                    // The toolbar height is read only once layout has finished and none is
                    // pending; otherwise the work is handed to a CrystalLayoutChangeListener on
                    // the toolbar. For example, a 56px toolbar with extraSpacing 8 gives spacing
                    // 64.
                    if (toolbar.isLaidOut && !toolbar.isLayoutRequested) {
                        spacing = headerBinding.toolbarContainer.height + extraSpacing
                        // Only an exact alpha of 1.0f pushes the header's top padding to the new
                        // spacing; the left, right and bottom padding are kept as they were.
                        if (targetAlpha == 1.0f) {
                            with(headerBinding.headerContainer) {
                                setPadding(paddingLeft, spacing, paddingRight, paddingBottom)
                            }
                        }
                    } else {
                        toolbar.addOnLayoutChangeListener(CrystalLayoutChangeListener(this))
                    }
                }
                Unit
            }
            1 -> {
                p as GenericHeaderData
                (target as NotificationSettingFragment).bindHeader(p)
                Unit
            }
            2 -> {
                p as LinearGradient
                (target as PillView).borderGradient = p
                Unit
            }
            3 -> {
                p as List<UniversalRvData>?
                with(target as ShowMoreV2FiltersFragment) {
                    // A null list leaves the adapter untouched, and so does a null adapter.
                    p?.let { adapter?.setItems(it) }
                }
                Unit
            }
            4 -> {
                p as Pair<String, MediaMetaData>
                with(target as ChatMainWindowFragment) {
                    val (messageId, mediaMetaData) = p
                    // The lookup yields a pair of adapter index and bubble data. An unknown
                    // message id does nothing, and a bubble that implements both interfaces goes
                    // through both blocks below.
                    chatWindow.findBubbleByMessageId(messageId)?.let {
                        val bubble = it.second
                        (bubble as? ImageBubbleDataInterface)?.let { imageBubble ->

                            val imagePath = mediaMetaData.output_image_path ?: imageBubble.image.url
                            // Each value falls back on its own: metadata with width 200 and a null
                            // height gives width 200 and keeps the bubble's old height.
                            val width = mediaMetaData.width ?: imageBubble.image.width
                            val height = mediaMetaData.height ?: imageBubble.image.height
                            imageBubble.image = ImageData(imagePath, width = width, height = height)
                            imageBubble.processed = true

                            // The adapter is notified only when a processed output path exists,
                            // and it gets a payload with that path so the row can update just its
                            // image rather than rebind fully.
                            mediaMetaData.output_image_path?.let { path ->
                                val index = it.first
                                chatWindow.adapter?.notifyItemChanged(
                                    index,
                                    ImageBubbleVR.Payload.ImageBubbleUrlRenderer(
                                        path
                                    )
                                )
                            }
                        }
                        (bubble as? AttachmentBubbleDataInterface)?.let { attachmentBubble ->
                            mediaMetaData.mediaKey?.let { mediaKey ->
                                attachmentBubble.mediaList?.find {
                                    // The media element is matched by key; a null mediaKey or no
                                    // match skips the update entirely.
                                    it.key == mediaKey
                                }
                            }?.let { mediaElement ->

                                mediaElement.apply {
                                    // The icon URL is the incoming image_path, then the element's
                                    // stored output_image_path, and finally an empty string; width
                                    // and height fall back in the same way.
                                    icon = ImageData(
                                        mediaMetaData.image_path ?: this.mediaMetaData?.output_image_path ?: "",
                                        width = mediaMetaData.width ?: this.mediaMetaData?.width,
                                        height = mediaMetaData.height ?: this.mediaMetaData?.height
                                    )
                                }

                                // The path prefers the processed output, then the raw image path,
                                // and otherwise keeps the element's existing path.
                                mediaElement.path = mediaMetaData.output_image_path ?: mediaMetaData.image_path ?: mediaElement.path
                                mediaElement.processed = true
                            }
                        }

                    }
                }
                Unit
            }
            5 -> {
                p as Boolean
                with(target as ResPageV2Fragment) {
                    // True shows the ERROR load-more state with a progress payload tinted with the
                    // page background colour. It falls back to sushi_white when there is no
                    // context or the colour does not resolve. False marks loading as FINISHED.
                    if (p) {
                        adapter.updateLoadMoreState(
                            LoadMoreRequestState.ERROR,
                            PayloadLoadingView.PROGRESS(
                                context?.let {
                                    ViewUtils2.toColor(it, viewModel.pageConfig.value?.bgColor)
                                        ?: ResourceUtils.getColorFromContext(context, R.color.sushi_white)
                                } ?: ResourceUtils.getColorFromContext(context, R.color.sushi_white)
                            )
                        )
                    } else {
                        adapter.updateLoadMoreState(
                            LoadMoreRequestState.FINISHED
                        )
                    }
                }
                Unit
            }
            6 -> {
                p as Int
                with(target as UniversalAdapter) {
                    val item = (getItem(p) as UniversalRvData?)
                    val previousItem = HelperUtils.getOrNull(p - 1, items) as UniversalRvData?

                    if (item is HorizontalRvData && item.bgColor != null)
                        // The checks run in order, and the tab-snippet test must come before the
                        // generic snippet test because a tab snippet that is also snippet data
                        // would match both. A horizontal row with a background colour and any
                        // unmatched item both get the base spacing. Returns an Int pixel value.
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    else if (item is BaseTabSnippet && item is BaseSnippetData && (item.shouldAddOffset == true)) {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                    } else if (item is BaseSnippetData && (item.shouldAddOffset == true)) {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                    else
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
            }
            7 -> {
                p as String
                // The target is cast unchecked to a function type, and the SDK call's own result
                // is returned as this branch's value.
                KarmaSdk.deliverFingerprint(p, target as (String?) -> Unit)
            }
            8 -> {
                p as Int?
                with(target as InstructionsV4Snippet) {
                    // The icon is touched only when the audio pill state is exactly 2. Then p
                    // equal to 1 shows the pause glyph, and any other value, including null, shows
                    // the play glyph.
                    audioLiveDataSource
                        ?.getAudioPillData()
                        ?.let { audioPillData ->
                            val state = audioPillData.value as Int?
                            if (state != null && state == 2) {
                                val icon = playIcon
                                if (p == null || p != 1) {
                                    icon?.setText(resources.getString(R.string.icon_font_play))
                                } else {
                                    icon?.setText(resources.getString(R.string.icon_font_mer_pause))
                                }
                                icon?.setTextColor(playIconColor)
                            }
                        }
                }
                Unit
            }
            9 -> {
                p as Int
                // Zero maps to 0 and any other value to the base spacing in pixels; for example, p
                // = 3 gives sushi_spacing_base.
                if (p != 0)
                    (target as ZTouchInterceptRecyclerView).resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                else
                    0
            }
            10 -> {
                // The cast to Void? accepts only null, so this branch reacts to the call itself
                // and not to any value.
                p as Void?
                (target as GiftCartViewModelImpl).refreshCartCall()
                Unit
            }
            11 -> {
                p as String?
                (target as ADCBTouchPointsActivity).binding.footerText.text = p
                Unit
            }
            else -> {
                // The else branch handles every caseId outside 0 to 11, including negative ones.
                // It hides the loader, posts an unknown OTP status built with 4, and records the
                // complete-payment call as an API failure.
                p as Unit?
                with(target as NativeOTPActivityViewModel) {
                    loadingVisible.setValue(false)
                    otpStatus.setValue(NativeOTPStatusObj.UnknownStatus(4))
                    // The order id, track id and amount are read from nativeOTPInitModel at the
                    // moment of failure and go into the tracking event together with the fixed API
                    // path and message.
                    PaymentTracker.trackPaymentFlow(
                        AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                        null,
                        flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED,
                        paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
                        orderId = nativeOTPInitModel.orderId,
                        trackId = nativeOTPInitModel.trackId,
                        amount = nativeOTPInitModel.amount,
                        apiPath = "v2/sdk/complete_payment",
                        message = "failWithoutDisplayingError"
                    )
                }
                Unit
            }
        }
    }
}
