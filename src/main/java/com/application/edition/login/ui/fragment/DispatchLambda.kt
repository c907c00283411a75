/*
 * Bundles a dozen unrelated UI and view-model callbacks into one Function1 class. The id fixed at
 * construction picks the branch, and each branch casts target and the argument o to the types it
 * expects, so a target or argument of the wrong type for its id throws at invoke time. Several
 * branches route a network Resource into LiveData or an adapter, others recolor views, refresh
 * visible list items, or post work onto a view's queue. Any id outside 0 to 11 falls to the last
 * branch.
 */
package com.application.edition.login.ui.fragment

import androidx.camera.camera2.internal.z
import androidx.camera.video.internal.audio.u
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModelV2
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.utils.createOverlay
import com.zomato.android.zcommons.utils.createRetryOverlay
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.rv.renderers.AudioRenderer
import com.zomato.chatsdk.chatuikit.rv.viewholders.AudioViewHolder
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import payments.zomato.paymentkit.models.initializesdk.BigMessageData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.promoforward.viewmodels.NoneEligibleViewModel

/**
 * Single-argument callback that runs one of several actions on [target], chosen by [id].
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Every branch ends at the same Unit return; effects land only on target or on objects reached
     * through it or through o.
     */
    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                val fragment = target as LoginBottomSheetFragment
                // The flag is cleared before dismiss() so that any dismissal handling that reads
                // finishOnDismiss already sees false.
                fragment.finishOnDismiss = false
                fragment.dismiss()
            }
            1 -> {
                val state = o as NoContentView.NCVState
                // Typed as BaseGenericListingFragment so the adapter is reached through the base
                // type.
                val fragment: BaseGenericListingFragment = target as GenericListingFragment
                // TypeError is matched by type, while Loading and Empty are compared with ==. Any
                // other state, such as loaded content, drops the load-more item instead of
                // changing its state.
                if (state is NoContentView.NCVState.TypeError) {
                    fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, state)
                } else if (state == NoContentView.NCVState.Loading) {
                    fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, state)
                } else if (state == NoContentView.NCVState.Empty) {
                    fragment.adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, state)
                } else {
                    fragment.adapter.loadMoreItem = null
                }
            }
            // When the fragment has no activity, for example after detaching, nothing is finished.
            2 -> {
                (target as DTFeedbackFragment).activity?.finish()
            }
            3 -> {
                // A null ColorData is passed to resolveColor as is; if no color comes back,
                // neither view is recolored.
                val data = o as ColorData?
                val fragment = target as com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
                val context = fragment.context
                // Without a context no color can be resolved, so the branch does nothing.
                if (context != null) {
                    val number = ViewUtils.resolveColor(context, data)
                    if (number != null) {
                        // One int is applied to both header and container so they match; a null
                        // view is skipped on its own.
                        val intValue = number.toInt()
                        fragment.headerView?.setBackgroundColor(intValue)
                        fragment.containerView?.setBackgroundColor(intValue)
                    }
                }
            }
            4 -> {
                val resource = o as Resource<*>
                val viewModel = target as DetailedScratchCardViewModelV2
                when (resource.status) {
                    // SUCCESS hands the data, possibly null, to updateData.
                    Resource.Status.SUCCESS -> viewModel.updateData(resource.data as DetailedScratchCardData?)
                    Resource.Status.LOADING -> viewModel.nitroOverlayLD.setValue(createOverlay(true))
                    // ERROR shows a retry overlay whose action calls
                    // IndexedSecondaryInvoker(viewModel, 5).
                    Resource.Status.ERROR -> viewModel.nitroOverlayLD.setValue(
                        createRetryOverlay { IndexedSecondaryInvoker(viewModel, 5).invoke() }
                    )
                }
            }
            5 -> {
                val data = o as ImageData?
                val activity = target as DetailedScratchCardActivityV2
                ViewUtils.setImageData(
                    activity.binding.stampImage, data, null, null,
                    ColorData("grey", "050", null, null, 1.0)
                )
                // Visibility is set after the image data and comes from getVisibilityForUrl for
                // the same data.
                activity.binding.stampImage.visibility = activity.getVisibilityForUrl(data)
            }
            6 -> {
                val fragment = target as GenericCartFragment
                // Only an exact "bottomSheet" pageType acts; a null init model or any other type
                // does nothing.
                if (fragment.genericCartInitModel?.pageType == "bottomSheet") {
                    val view = fragment.view
                    // No view exists before creation or after destruction, so nothing is posted
                    // then.
                    if (view != null) {
                        view.post(z(4, fragment, view))
                    }
                }
            }
            7 -> {
                // Roles are swapped here: o is the fragment and target is the audio data.
                val fragment = o as ChatMainWindowFragment
                val audioData = target as AudioBubbleDataInterface
                val chatWindow = fragment.chatWindow
                // Push the new audio data to every visible audio bubble
                val childCount = chatWindow.childCount
                for (i in 0 until childCount) {
                    val position = chatWindow.getChildAdapterPosition(chatWindow.getChildAt(i))
                    val data = chatWindow.universalAdapter?.getItem(position) as UniversalRvData?
                    if (data is AudioBubbleDataInterface) {
                        // The payload lets bound holders apply the AudioDataUpdate as a partial
                        // update rather than a full rebind.
                        chatWindow.universalAdapter?.notifyItemChanged(
                            position,
                            AudioRenderer.Payload.AudioDataUpdate(audioData)
                        )
                    }
                }
            }
            // o must be a non-null String.
            8 -> {
                (target as AudioViewHolder).showDuration(o as String)
            }
            // Both target and o go unused for this id.
            9 -> {
                // The message is not handled
            }
            10 -> {
                val resource = o as Resource<*>
                // Loading and error results leave the LiveData unchanged; success with null data
                // sets it to null.
                if (resource.status == Resource.Status.SUCCESS) {
                    val data = resource.data as GiftCardCustomisationApiData?
                    @Suppress("UNCHECKED_CAST")
                    (target as MediatorLiveData<Any?>).setValue(data?.billBoardInfo)
                }
            }
            11 -> {
                val fragment = target as PaymentOptionsBottomSheet
                // The runnable runs 100 ms later on the view's queue; with no view, nothing is
                // scheduled.
                fragment.view?.postDelayed(u(fragment, 10), 100L)
            }
            else -> {
                // Status is not checked; a Resource whose data is null, or whose container holds
                // no bigMessageData, leaves the view model untouched.
                val container = (o as Resource<*>).data as BigMessageData.Container?
                val bigMessage = container?.bigMessageData
                if (bigMessage != null) {
                    val viewModel = target as NoneEligibleViewModel
                    viewModel.adapter.bannerData = bigMessage.bannerData
                    val banner = bigMessage.banner
                    val adapter = viewModel.adapter
                    adapter.banner = banner
                    // Set only after banner and bannerData are assigned, so observers read
                    // adapter.items after both updates.
                    viewModel.optionItems.setValue(adapter.items)
                }
            }
        }
        // Returning Unit satisfies the Any? result that Function1 requires.
        return Unit
    }
}
