/*
 * Routes each value emitted to a TypedObserver to one of several screen handlers, chosen by the
 * integer kind fixed at construction. Each branch casts the stored target to the type it expects,
 * then acts on that object's own adapter, binding, view model or activity state. Kinds 0 to 5 and
 * 8 only forward the value to a dispatch lambda. Kind 6 rewrites filter pill titles with counts,
 * kind 7 switches a cart screen between loading and content layouts, and kind 9 applies a wallet
 * list resource. Any other kind opens a wallet linking activity.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.application.edition.commons.hubs.ActionDispatcher
import com.application.edition.crystal.ui.CrystalDispatchLambda
import com.application.zomato.eduikit.appleMusic.type1.DispatchLambda
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.vr.HorizontalPillVR
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextType4Event
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.ZWalletLoadMoreViewHolder
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import ticketnew.android.ui.R

/**
 * The pair of target and kind must agree: the casts in onChanged are unchecked against kind, so a
 * target of the wrong type throws ClassCastException on the first emitted value, not at
 * construction.
 */
class ResultDispatcher(val target: Any, val kind: Int) : TypedObserver<Any?> {
    /**
     * The branch is picked again on every emission, but kind never changes, so one instance always
     * takes the same path.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            // Kinds 0 through 5 behave identically, passing the raw value unchanged to the
            // lambda's invoke.
            0 -> (target as CrystalDispatchLambda).invoke(value)
            1 -> (target as CrystalDispatchLambda).invoke(value)
            2 -> (target as CrystalDispatchLambda).invoke(value)
            3 -> (target as CrystalDispatchLambda).invoke(value)
            4 -> (target as CrystalDispatchLambda).invoke(value)
            5 -> (target as CrystalDispatchLambda).invoke(value)
            6 -> {
                // The map is keyed by a filter parent model ID and holds a count; a null or empty
                // map skips all work. The generic cast is unchecked, so a map with other value
                // types fails only when an entry value is read.
                val map = value as HashMap<String, Int>?
                if (map != null && map.size > 0) {
                    val fragment = target as DiningSearchV14Fragment
                    val adapter = fragment.adapter
                    // Only the first adapter row that is HorizontalPillRvData with listType
                    // "MIXED_PILLS" is updated; if there is none, indexOfFirst gives -1 and
                    // nothing happens.
                    val adapterPillsPosition = adapter.items.indexOfFirst {
                        (it is HorizontalPillRvData) && (it.listType == "MIXED_PILLS")
                    }
                    if (adapterPillsPosition != -1) {
                        val pillRvData =
                            adapter.getItem(adapterPillsPosition) as? HorizontalPillRvData
                        // Each key is compared case-insensitively with parentModelID, and only the
                        // first matching FilterItem pill in the horizontal list receives that
                        // entry's count.
                        map.entries.forEach { entry ->
                            val index = pillRvData?.horizontalListItems?.indexOfFirst {
                                (it is PillRenderer.PillData) && ((it.data is FilterObject.FilterItem) && (entry.key.equals(
                                    (it.data as FilterObject.FilterItem).parentModelID,
                                    true
                                )))
                            }
                            if (index != null && index != -1) {
                                val pillData =
                                    pillRvData?.horizontalListItems?.get(index) as PillRenderer.PillData
                                if (pillData.data is FilterObject.FilterItem) {
                                    val filterItem = pillData.data as FilterObject.FilterItem
                                    filterItem.filterTitleAppendConfig?.let {
                                        // A null append config or a flag that is not true leaves
                                        // the pill text unchanged and sends no change
                                        // notification.
                                        if (it.shouldAppendCountInTitle == true) {
                                            // The base title is the config title text, falling
                                            // back to the current pill text when that is null. A
                                            // count of 0 restores the base title. A count such as
                                            // 3 is formatted with the base title through
                                            // text_with_number. When the config title is missing,
                                            // the fallback text may already contain an earlier
                                            // count.
                                            if (entry.value == 0) {
                                                (pillData.data as FilterObject.FilterItem).textData?.text =
                                                        (pillData.data as FilterObject.FilterItem).filterTitleAppendConfig
                                                            ?.title?.text
                                                            ?: (pillData.data as FilterObject.FilterItem).textData
                                                                ?.text
                                            } else {
                                                (pillData.data as FilterObject.FilterItem).textData?.text =
                                                        ResourceUtils.getFormattedString(
                                                            R.string.text_with_number,
                                                            (pillData.data as FilterObject.FilterItem).filterTitleAppendConfig
                                                                ?.title?.text
                                                                ?: (pillData.data as FilterObject.FilterItem).textData
                                                                    ?.text,
                                                            entry.value
                                                        )
                                            }
                                            // The PillUpdate payload carries the pill's index
                                            // inside the horizontal list and its data, so the
                                            // adapter receives a partial change for that one row
                                            // instead of a full rebind.
                                            adapter.notifyItemChanged(
                                                adapterPillsPosition,
                                                HorizontalPillVR.PillPayload.PillUpdate(
                                                    index,
                                                    pillData
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                // A null value throws at the !! below, so this branch needs a non-null Boolean.
                val loading = value as Boolean?
                with(target as ZomatoPayV3CartFragment) {
                    // The input field gets the loading event before either branch runs, so it
                    // tracks both states.
                    binding.inputText.handleEvent(InputTextType4Event.Loading(loading!!))
                    // In the loading layout, the list is INVISIBLE rather than GONE, so it keeps
                    // its space. The loader button shows only when bottomButtonData exists, and
                    // the content is shifted by femtoSpacing.
                    if (loading) {
                        isRefreshing = false
                        binding.shimmerView.setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v4)
                        resetAppBarScroll()
                        binding.actionContainer.setVisibility(View.GONE)
                        binding.secondaryText.setVisibility(View.GONE)
                        binding.loaderButton.setVisibility(
                            if (viewModel.bottomButtonData == null) View.GONE else View.VISIBLE
                        )
                        binding.cartButton.setVisibility(View.GONE)
                        binding.itemsList.setVisibility(View.INVISIBLE)
                        applyTranslation(femtoSpacing)
                    } else {
                        // The content layout reverses the loading layout: v3 shimmer, cart button
                        // and list shown, and a shift of extraSpacing.
                        isRefreshing = true
                        binding.shimmerView.setShimmerLayout(R.layout.layout_shimmer_zomato_pay_v3)
                        // The params are read, changed and assigned back, because assigning
                        // layoutParams is what requests a new layout with the new scroll flags.
                        val layoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        binding.collapsingToolbar.layoutParams = layoutParams
                        // The action container depends on ribbonData, and the secondary text
                        // additionally needs that ribbon's header.
                        binding.actionContainer.setVisibility(if (viewModel.ribbonData != null) View.VISIBLE else View.GONE)
                        binding.secondaryText.setVisibility(if (viewModel.ribbonData?.header != null) View.VISIBLE else View.GONE)
                        binding.loaderButton.setVisibility(View.GONE)
                        binding.cartButton.setVisibility(View.VISIBLE)
                        binding.itemsList.setVisibility(View.VISIBLE)
                        applyTranslation(extraSpacing)
                    }
                }
            }
            // Kind 8 forwards the raw value to the other lambda type.
            8 -> (target as DispatchLambda).invoke(value)

            9 -> {
                // A null resource has a null status and falls through to the final else, doing
                // nothing.
                val resource = value as Resource<List<UniversalRvData>>?
                with(target as ZWalletDashboardFragment) {
                    when (resource?.status) {
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS resource with null data throws here.
                            val list = resource?.data!!

                            overlay?.let {
                                overlayData.paddingBottom = 0
                                it.setItem(overlayData)
                            }

                            // The load-more state becomes FINISHED for every request type before
                            // the list is applied.
                            adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)

                            // INITIAL_LOAD replaces the items and stops the swipe refresh.
                            // LOAD_MORE appends at the end. RESUME, REFRESH and UPDATE replace the
                            // items without touching the refresh indicator.
                            when (viewModel?.getRequestType()) {
                                RequestType.INITIAL_LOAD -> {
                                    swipeRefreshLayout?.setRefreshing(false)
                                    adapter?.updateItems(list)
                                }
                                RequestType.LOAD_MORE -> adapter?.let {
                                    it.addItems(it.items.size, list)
                                }
                                RequestType.RESUME, RequestType.REFRESH, RequestType.UPDATE -> adapter?.updateItems(list)
                                // KILL_LOADER removes the load-more row inserted during its
                                // LOADING state, trims trailing items with argument 0, then
                                // appends the new list.
                                RequestType.KILL_LOADER -> {
                                    adapter?.items?.let { items ->
                                        adapter?.removeItem(items.indexOfFirst { it is UniversalLoadMoreRenderer.LoadMoreRendererData })
                                    }
                                    removeTrailingItems(0)
                                    adapter?.let {
                                        it.addItems(it.items.size, list)
                                    }
                                }
                                else -> Unit
                            }

                            recyclerView?.let {
                                // The follow-up action is queued to run once the recycler view has
                                // laid out the new items.
                                ViewUtils2.runOnLayout(it, ActionDispatcher(this, 12))
                            }
                        }
                        Resource.Status.LOADING -> {
                            // Every LOADING emission clears the error state before the request
                            // type is checked.
                            viewModel?.updateErrorState(false)

                            when (viewModel?.getRequestType()) {
                                RequestType.INITIAL_LOAD -> {
                                    overlay?.let {
                                        overlayData.paddingBottom = 0
                                        it.setItem(overlayData)
                                    }
                                }
                                // Paging shows a STARTED load-more row whose progress view uses
                                // the fragment's backgroundColor.
                                RequestType.LOAD_MORE -> {
                                    adapter?.updateLoadMoreState(
                                        UniversalAdapter.LoadMoreRequestState.STARTED,
                                        ZWalletLoadMoreViewHolder.PayloadLoadingView.PROGRESS(backgroundColor)
                                    )
                                }
                                // These request types clear the list before loading and
                                // reconfigure the overlay with paddingBottom 2 and spanCount 5.
                                RequestType.RESUME, RequestType.REFRESH, RequestType.UPDATE -> {
                                    adapter?.clearItems()
                                    overlay?.let {
                                        overlayData.paddingBottom = 2
                                        overlayData.spanCount = 5
                                        it.setItem(overlayData)
                                    }
                                }
                                // The load-more row is appended first and trailing items are
                                // trimmed with argument 1. The matching SUCCESS branch later finds
                                // and removes this row.
                                RequestType.KILL_LOADER -> {
                                    adapter?.let {
                                        it.insertItem(
                                            it.items.size,
                                            UniversalLoadMoreRenderer.LoadMoreRendererData(
                                                UniversalAdapter.LoadMoreRequestState.STARTED,
                                                ZWalletLoadMoreViewHolder.PayloadLoadingView.PROGRESS(backgroundColor)
                                            )
                                        )
                                    }
                                    removeTrailingItems(1)
                                }
                                else -> Unit
                            }
                        }
                        Resource.Status.ERROR -> {
                            // The message is only used by the LOAD_MORE case below.
                            val message = resource?.message
                            when (viewModel?.getRequestType()) {
                                // Every non-paging request type shows the error in the overlay,
                                // stops the swipe refresh and sets the view model's error state to
                                // true.
                                RequestType.INITIAL_LOAD, RequestType.RESUME, RequestType.REFRESH, RequestType.UPDATE, RequestType.KILL_LOADER -> {
                                    swipeRefreshLayout?.setRefreshing(false)

                                    overlay?.let {
                                        overlayData.paddingBottom = 1
                                        val noContentViewData = NoContentViewData()
                                        val connectivityManager =
                                            c_2.b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        // activeNetworkInfo is null when there is no active
                                        // network, which picks the disconnected no-content type.
                                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                                        // The no-content type depends on whether a network connection is available
                                        noContentViewData.type =
                                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) 1 else 0
                                        overlayData.noContentData = noContentViewData
                                        it.setItem(overlayData)
                                    }

                                    viewModel?.updateErrorState(true)
                                }
                                // A paging failure keeps the loaded list and only marks the
                                // load-more row as ERROR with the message.
                                RequestType.LOAD_MORE -> {
                                    adapter?.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, message = message)
                                }
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
            }
            else -> {
                // This branch is taken by every kind not listed above, and the value is treated as
                // a Bundle of extras.
                val extras = value as Bundle?
                with(target as PaymentsActivity) {
                    val intent = Intent(this, LinkWalletActivity::class.java)
                    intent.putExtras(extras)
                    // The activity is started for a result with requestCodeIntentFlow, so
                    // PaymentsActivity can match the returned result by that code.
                    startActivityForResult(intent, requestCodeIntentFlow)
                }
            }
        }
    }
}
