/*
 * Sends one callback value to one of eleven screen-specific handlers, picked by the integer type
 * fixed at construction, so a single Function1 class can act as the callback for many targets.
 * Each branch casts target and value to the types that branch expects and then updates views,
 * adapters or LiveData on that target. If type, target and value do not match, the cast throws
 * ClassCastException before any work is done. Several branches first check that the fragment is
 * added and its activity is neither finishing nor destroyed before they touch the activity. Every
 * path that does not throw returns Unit.
 */
package com.application.zomato.gooutandroid.mdp

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.view.View
import androidx.camera.core.impl.utils.futures.l_2
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.DiffUtil
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.genericlisting.utils.AdapterListUpdateCallback
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPageDiffUtilCallback
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartUiEvents
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.commons.network.Resource
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListItemsProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.BookmarkSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonHolder
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartPaymentStatusResponse
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import payments.zomato.paymentkit.basePaymentHelper.PaymentResult
import payments.zomato.paymentkit.common.ConsumableEvent
import payments.zomato.paymentkit.paymentmethodsv2.Utils.ActionInfo
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.promoforward.viewmodels.PromoBottomSheetViewModel
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import ticketnew.android.ui.R

/**
 * target is the object a branch acts on and type chooses the branch; any type outside 0..9 falls
 * to the final branch, which expects a PromoBottomSheetViewModel target and a Resource value.
 */
class MdpActionHandler(val target: Any?, val type: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The type picks which screen's callback this instance runs for the given target
        when (type) {
            // Rebuilds the snippet container from scratch. Old views are removed first, so a null
            // or empty list leaves the container empty, and each item gets its own
            // SingleSnippetLayout.
            0 -> {
                val list = value as List<*>?
                val fragment = target as MDPFragment
                fragment.binding?.let { it.snippetContainer.removeAllViews() }
                if (list != null) {
                    for (item in list) {
                        val data = item as UniversalRvData
                        val context = fragment.context
                        // When the fragment has no context the item gets no view, so a detached
                        // fragment ends up with an empty container.
                        if (context != null) {
                            val layout = SingleSnippetLayout(context)
                            // filterIsInstance keeps only the ViewRenderer entries of
                            // sectionItems; any other section entries are dropped from the
                            // renderer list.
                            layout.setViewRendererList(fragment.sectionItems.filterIsInstance<ViewRenderer<*, *>>())
                            layout.setData(data, null)
                            fragment.binding?.let { it.snippetContainer.addView(layout) }
                        }
                    }
                }
            }
            1 -> {
                // The whole list, null included, is handed to the feedback adapter as it is.
                val list = value as List<UniversalRvData>?
                (target as DTFeedbackFragment).adapter.updateItems(list)
            }
            // Applies the new list through DiffUtil, so only the changed rows are notified instead
            // of the whole adapter being reset.
            2 -> {
                val list = value as List<UniversalRvData>?
                val fragment = target as GenericListingFragment
                if (list != null) {
                    val activity = fragment.takeIf { it.isAdded }?.activity
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        val callback: UniversalDiffCallback<UniversalRvData> = GenericListingPageDiffUtilCallback()
                        val updateCallback = AdapterListUpdateCallback(fragment.adapter)
                        val items = fragment.adapter?.items
                        // If the adapter or its item list is null, nothing is updated and the new
                        // list is dropped.
                        if (items != null) {
                            callback.setLists(items, list)
                            // The diff is computed while items still holds the old rows, because
                            // items is the adapter's own list. If it were cleared first, the diff
                            // would run against an empty list.
                            val diffResult = DiffUtil.calculateDiff(callback)
                            items.clear()
                            items.addAll(list)
                            // Updates are dispatched only after items holds the new rows, so the
                            // adapter reads the new data when it is notified.
                            diffResult.dispatchUpdatesTo(updateCallback)
                        }
                    }
                }
            }
            3 -> {
                val event = value as GenericCartUiEvents.LoaderEvent
                // The when is an expression, so it must cover every LoaderEvent subtype, and
                // ToggleLoader is the only one listed. Its show flag decides the visibility.
                val show = when (event) {
                    is GenericCartUiEvents.LoaderEvent.ToggleLoader -> event.show
                }
                val fragment = target as GenericCartFragment
                if (show) {
                    fragment.binding?.loaderView?.visibility = View.VISIBLE
                } else {
                    // GONE, not INVISIBLE, so the hidden loader also gives up its layout space.
                    fragment.binding?.loaderView?.visibility = View.GONE
                }
            }
            4 -> {
                // A null value passes the nullable cast but fails the !! with
                // NullPointerException, so only a non-null Int reaches handleCallbackState.
                val state = (value as Int?)!!
                (target as CallbackActivity).handleCallbackState(state)
            }
            5 -> {
                val list = value as List<UniversalRvData>?
                val fragment = target as ExperiencePageFragment
                // The loader is hidden and the list shown before the items are set. list!!
                // requires a non-null value here.
                fragment.binding.loaderContainer.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.VISIBLE
                fragment.adapter.updateItems(list!!)
                val activity = fragment.takeIf { it.isAdded }?.activity
                // The guard keeps requireActivity from throwing on a fragment that is no longer
                // attached.
                if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                    CommonsKitUtils.setDefaultStatusBar(fragment.requireActivity())
                }
            }
            6 -> {
                // first is cast as a snippet id string and second as the ActionItemData to run on
                // success. An empty id or a null action skips the whole update.
                val pair = value as Pair<*, *>
                if ((pair.first as CharSequence).length != 0 && pair.second != null) {
                    val fragment = target as DiningSearchV14Fragment
                    // Nothing happens unless bookmark sync is enabled on the search fragment.
                    if (fragment.isBookmarkSyncEnabled) {
                        val adapter = fragment.adapter
                        val snippetId = pair.first as String
                        // Finds the snippet whose right toggle button has this id, also inside horizontal lists
                        var match: UniversalRvData? = null
                        // Each top-level item is checked before its horizontal children, and the
                        // first match ends the search. For example, if id "a" is found only on the
                        // second child of a horizontal list, that child becomes the match.
                        search@ for (item in adapter.items) {
                            if (item is RightToggleButtonHolder && item.rightToggleButton?.id == snippetId) {
                                match = item
                                break
                            }
                            if (item is HorizontalListItemsProvider) {
                                val horizontalListItems = item.horizontalListItems
                                if (horizontalListItems != null) {
                                    for (child in horizontalListItems) {
                                        if (child is RightToggleButtonHolder && child.rightToggleButton?.id == snippetId) {
                                            match = child
                                            break@search
                                        }
                                    }
                                }
                            }
                        }
                        // The action is triggered even when nothing matched. A null match, or one
                        // that is not BookmarkSnippetData, is passed on as null.
                        fragment.viewModel.triggerBookmarkSuccessAction(
                            match as? BookmarkSnippetData,
                            pair.second as ActionItemData
                        )
                    }
                }
            }
            7 -> {
                val resource = value as Resource<*>
                // Only SUCCESS publishes a value. LOADING and ERROR leave the LiveData unchanged.
                // If data is null, a null bottom button is published.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val bottomButton = (resource.data as GiftCardOrderSummaryApiData?)?.bottomButton
                        (target as MediatorLiveData<Any?>).setValue(bottomButton)
                    }
                    else -> {}
                }
            }
            8 -> {
                val result = value as PaymentResult?
                val response = result as? ZWalletCartPaymentStatusResponse
                val fragment = target as ZWalletCartFragment
                val successAction = response?.successAction
                if (successAction != null) {
                    val activity = fragment.takeIf { it.isAdded }?.activity
                    // RESULT_OK is set only while the activity is usable. The success action is
                    // still handled when it is not.
                    if (activity != null && (!activity.isFinishing and !activity.isDestroyed)) {
                        activity.setResult(Activity.RESULT_OK)
                    }
                    fragment.viewModel?.handleClickActions(response?.successAction)
                } else {
                    // With no success action, pending state is cleared and the inline
                    // payment-success view is shown instead.
                    fragment.clearPendingState()
                    // The no-argument Handler binds to the looper of the current thread, which the
                    // delayed post below runs on.
                    fragment.handler = Handler()
                    fragment.paymentSuccessView?.visibility = View.VISIBLE
                    // A success view that is missing, or has no title child, just leaves the title
                    // unset. The subtitle below works the same way.
                    val titleView = fragment.paymentSuccessView?.findViewById<ZTextView>(R.id.title)
                    if (titleView != null) {
                        ViewUtils2.setTextData(
                            titleView,
                            ZTextData.create(
                                type = 25,
                                text = response?.paymentSuccessData?.title,
                                textColorAttr = R.attr.color_text_default
                            )
                        )
                    }
                    val subtitleView = fragment.paymentSuccessView?.findViewById<ZTextView>(R.id.subtitle)
                    if (subtitleView != null) {
                        ViewUtils2.setTextData(
                            subtitleView,
                            ZTextData.create(
                                type = 12,
                                text = response?.paymentSuccessData?.subtitle,
                                textColorRes = R.color.sushi_grey_700
                            )
                        )
                    }
                    // Runs l_2(fragment, 8) on the new handler 2000 ms after the success view is
                    // shown.
                    fragment.handler?.postDelayed(l_2(fragment, 8), 2000L)
                }
            }
            9 -> {
                val show = value as Boolean
                val sheet = target as ZMoneyBottomSheet
                // The refresh progress bar and its container are always shown or hidden together.
                if (show) {
                    sheet.refreshProgressBar?.visibility = View.VISIBLE
                    sheet.refreshProgressContainer?.visibility = View.VISIBLE
                } else {
                    sheet.refreshProgressBar?.visibility = View.GONE
                    sheet.refreshProgressContainer?.visibility = View.GONE
                }
            }
            else -> {
                val resource = value as Resource<*>
                val status = resource.status
                val viewModel = target as PromoBottomSheetViewModel
                when (status) {
                    // LOADING makes the sheet visible and shows its loader. SUCCESS and ERROR both
                    // clear the loader.
                    Resource.Status.LOADING -> {
                        viewModel.visibility.setValue(true)
                        viewModel.isLoading.setValue(true)
                    }
                    Resource.Status.SUCCESS -> {
                        viewModel.isLoading.setValue(false)
                        val response = (resource.data as AddVpaResponse.AddVpaResponseContainer?)?.response
                        // Success requires a response whose status equals "success" exactly,
                        // case-sensitive, and a non-null vpa. Only then is an ADD_VPA
                        // ConsumableEvent emitted carrying that vpa.
                        if (response != null && "success" == response.status && response.vpa != null) {
                            PaymentTracker.trackEvent("SDKAddVpaSuccess")
                            viewModel.actionEvents.setValue(ConsumableEvent(ActionInfo(Actions.ADD_VPA, response.vpa)))
                        } else {
                            // On failure the server's message is preferred. The generic
                            // failed-to-add string is used only when the message is null. Both
                            // cases track SDKAddVpaFailure.
                            val message = response?.message
                            if (message != null) {
                                viewModel.errorMessage.setValue(message)
                            } else {
                                viewModel.errorMessage.setValue(viewModel.getApplication<Application>().getString(R.string.payments_failed_to_add_upi_id))
                            }
                            PaymentTracker.trackEvent("SDKAddVpaFailure")
                        }
                    }
                    Resource.Status.ERROR -> {
                        viewModel.isLoading.setValue(false)
                        // A transport-level ERROR always shows the generic string, because no
                        // server message is read here.
                        viewModel.errorMessage.setValue(viewModel.getApplication<Application>().getString(R.string.payments_failed_to_add_upi_id))
                        PaymentTracker.trackEvent("SDKAddVpaFailure")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
