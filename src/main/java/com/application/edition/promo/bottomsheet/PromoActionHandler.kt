/*
 * Routes one untyped callback to one of eleven behaviours chosen by kind, casting the target, and
 * sometimes the input, to the type that behaviour expects. The behaviours are: showing a coupon
 * error, binding trailer data, rebuilding a bottom container of snippet layouts, triggering a
 * form, forwarding chat input, tracking a popup dismissal, removing a local media item, ignoring
 * the input, toggling a loading button, naming a descriptor element, and setting an overlay item.
 * Every case except 9 returns Unit, and case 9 returns a string. A wrong target or input type
 * throws ClassCastException.
 */
package com.application.edition.promo.bottomsheet

import android.view.View
import com.application.zomato.eduikit.OpenFullPageTrailerData
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.application.zomato.eduikit.utils.submitItems
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeDataBinder
import com.application.zomato.gooutandroid.FullPageTrailerFragment
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import kotlinx.serialization.descriptors.SerialDescriptor
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import ticketnew.android.ui.R

class PromoActionHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> with(target as ApplyCouponBottomSheet) {
                // Hides the loader before the error is shown. A null input falls back to the
                // invalid-coupon string resource.
                this.showLoader(false)
                binding?.apply {
                    AtomicViewBinder.bindStaticTextView(
                        titleText,
                        ZTextData.create(
                            12,
                            TextData(input as String? ?: getString(R.string.invalid_coupon_code)),
                            colorResId = R.color.sushi_orange_400
                        ),
                        4
                    )
                }

                // Tracking coupon error
                val tracker = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
                // Tracking happens only when a logger is set in the context holder. The event
                // carries the sheet's error tracking data plus the currently entered code under
                // promo_upfront.
                tracker?.trackView(
                    EdBaseTrackingData().apply {
                        TrackingHelper.applyTrackingData(this, this@with.sheetData?.error_tracking_data)
                    },
                    mapOf("promo_upfront" to (binding?.inputField?.text.toString()))
                )
                Unit
            }

            1 -> with(target as FullPageTrailerFragment) {
                (input as OpenFullPageTrailerData?)?.run trailer@{
                    binding?.run {
                        imageContainer.bindImageVisibility(this@trailer.thumbnailImage)
                        AtomicViewBinder.bindStaticTextView(subtitleTextView, this@trailer.title)
                        AtomicViewBinder.bindStaticTextView(titleTextView, this@trailer.subtitle)
                        AtomicViewBinder.bindStaticTextView(bottomHeader, this@trailer.languagesTitle)
                        AtomicViewBinder.bindLoaderButton(actionButton, this@trailer.primaryBtn)
                    }
                    // The list and the player are filled even when binding is null. With a null
                    // input, nothing in this case runs.
                    adapter.submitItems(this@trailer.list)
                    youTubePlayer?.let {
                        YouTubeDataBinder.bind(it, this@trailer.ytData)
                    }
                }
                Unit
            }

            2 -> with(target as MDPFragment) {
                val list = input as List<UniversalRvData>?
                binding?.bottomContainer?.removeAllViews()
                // Existing views are removed first, so each call rebuilds the container. A null
                // list leaves the filter adapter unchanged but still clears the container.
                list?.let { filterAdapter.setItems(it) }
                list?.forEachIndexed { _, item ->
                    context?.run {
                        // One layout is built per item, and all of them share the fragment's view
                        // renderers. Items are skipped when the fragment has no context.
                        SingleSnippetLayout(this).apply {
                            setViewRendererList(this@with.sectionItems.filterIsInstance<ViewRenderer<*, *>>())
                            setData(item, null)
                            this@with.binding?.bottomContainer?.addView(this)
                        }
                    }
                }
                // This only ever makes the container visible, never hidden. An empty list or a
                // sheet that is not expanded leaves its visibility as it was.
                if (list?.isNotEmpty() == true && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    binding?.bottomContainer?.visibility = View.VISIBLE
                }
                refreshLayoutPosition()
                Unit
            }

            3 -> with(target as GenericFormBottomSheet) {
                // Null or false input does nothing; only true calls handleTrigger.
                if (input as Boolean? == true) handleTrigger()
                Unit
            }

            4 -> with(target as ChatFormFragment) {
                // A null input throws here, since the cast is to a non-null String.
                processInput(input as String)
                Unit
            }

            5 -> with(target as BaseBubbleData) {
                ChatEventTracker.trackEvent("LEFT_ICON_POPUP_DISMISSED", messageId)
                Unit
            }

            // Here the roles swap: input is the fragment and target is the file id.
            6 -> with(input as ChatMainWindowFragment) {
                val fileId = target as String
                val mediaList = viewModel?.messageList?.value
                // Only the first media item with this file id is removed
                if (mediaList != null) {
                    (mediaList as MutableCollection<BaseLocalMediaData?>).remove(
                        mediaList.firstOrNull { it.fileId == fileId }
                    )
                }
                // The list is written back even when it is null or unchanged.
                viewModel?.messageList?.value = mediaList
                Unit
            }

            // The message is ignored
            7 -> Unit

            8 -> with(target as ZMoneyBottomSheet) {
                // A null input throws, because the cast is to a non-null Boolean.
                bottomButton?.setLoadingState(null, input as Boolean)
                Unit
            }

            // Input must be a valid element index of the descriptor, or this throws
            // IndexOutOfBoundsException.
            9 -> with(target as SerialDescriptor) { "${getElementName(input as Int)}: ${getElementDescriptor(input).serialName}" }

            else -> with(target as PaymentOptionsBottomSheet) {
                // A null input is passed on as a null item, and nothing happens when overlay is
                // null.
                overlay?.setItem(input as NitroOverlayData?)
                Unit
            }
        }
    }
}
