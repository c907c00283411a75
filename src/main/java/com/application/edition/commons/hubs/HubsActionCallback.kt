/*
 * Routes one value from an observer or callback to one of seven screen-specific handlers, chosen
 * by the integer kind fixed at construction, with target cast to the screen or view model that
 * handler expects. Kinds 0, 4 and 5 show, hide or fill views from the incoming data. Kind 1 turns
 * a network resource into a stories resource on a MediatorLiveData. Kind 2 launches the system
 * media picker, kind 3 dispatches cart actions, kind 6 stores the payment instrument and fires a
 * tap tracking event, and any other kind binds gift card progress. Each instance serves a single
 * kind, so target and the argument must have the types that kind casts to, or invoke throws
 * ClassCastException.
 */
package com.application.edition.commons.hubs

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MediatorLiveData
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.anim.DineActionProgressHolder
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.dining360.data.Dining360BottomContainerData
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.zomatoPayV3.JumboTapTracker
import com.zomato.dining.zomatoPayV3.PaymentSession
import com.zomato.dining.zomatoPayV3.ZomatoPayTrackingHelper
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

/**
 * Callback shared by several screens; [kind] selects the handler and [target] is the object it acts on.
 */
class HubsActionCallback(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Unit> {

    /**
     * Kinds 0, 3, 4 and 5 accept a null argument and treat it as nothing to show or do. Kind 1 and
     * the fallback kind need a non-null value, and kinds 2 and 6 ignore the argument entirely.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val dTSearchBarData = o as DTSearchBarData?
                val hubsFragment = target as HubsFragment
                // Null data hides the search bar, where visibility 8 is View.GONE. Non-null data
                // is bound first and the bar is made visible afterwards, so it appears with the
                // new content.
                if (dTSearchBarData != null) {
                    hubsFragment.searchBar?.setSearchBarData(dTSearchBarData)
                    val dTSearchBar2 = hubsFragment.searchBar
                    if (dTSearchBar2 != null) {
                        ViewUtils3.makeVisible(dTSearchBar2)
                    }
                } else {
                    hubsFragment.searchBar?.visibility = 8
                }
            }
            1 -> {
                val resource = o as Resource<*>
                val mediatorLiveData = target as MediatorLiveData<Resource<ZStoriesResponseData>>
                val str = resource.message
                // Status is matched by ordinal: ordinal 0 unwraps the data, 1 forwards the message
                // as an error, and 2 posts loading. The else branch only throws if the enum has
                // more constants.
                when (resource.status.ordinal) {
                    0 -> {
                        val zStoriesResponseData = resource.data as ZStoriesResponseData?
                        if (zStoriesResponseData != null) {
                            mediatorLiveData.setValue(Resource.success(zStoriesResponseData))
                        } else {
                            mediatorLiveData.setValue(Resource.error(str ?: ResourceUtils.getString(ticketnew.android.ui.R.string.story_no_data_available)))
                        }
                    }
                    1 -> mediatorLiveData.setValue(Resource.error(str))
                    2 -> mediatorLiveData.setValue(Resource.loading())
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val v2SelectMediaActivity = target as V2SelectMediaActivity
                val builder = PickVisualMediaRequest.Builder()
                // Maps the activity's media type string to a picker filter. "media_type_video"
                // gives VideoOnly and "media_type_image_and_video" gives ImageAndVideo, while
                // "media_type_image" or any unrecognised value keeps ImageOnly.
                var visualMediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                if (v2SelectMediaActivity.mediaType != "media_type_image") {
                    if (v2SelectMediaActivity.mediaType == "media_type_video") {
                        visualMediaType = ActivityResultContracts.PickVisualMedia.VideoOnly
                    } else if (v2SelectMediaActivity.mediaType == "media_type_image_and_video") {
                        visualMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo
                    }
                }
                // The same configured builder is built into the request for whichever launcher
                // runs below.
                builder.setMediaType(visualMediaType)
                // A single-item limit (or no view model) uses the single picker, otherwise the multiple picker
                if ((v2SelectMediaActivity.viewModel?.getMaxSelectLimit() ?: 1) == 1) {
                    v2SelectMediaActivity.singlePickerLauncher.launch(builder.build())
                } else {
                    v2SelectMediaActivity.cameraLauncher?.launch(builder.build())
                }
                // Fails when the communicator has not been initialised yet
                MediaKitCommunicatorHolder.communicator
                v2SelectMediaActivity.initModel?.selectedMediaSource
                v2SelectMediaActivity.viewModel?.getMaxSelectLimit()
                v2SelectMediaActivity.initModel?.selectedPhotoList?.size
            }
            3 -> {
                val genericCartPlaceOrderResponse = o as GenericCartPlaceOrderResponse?
                val genericCartFragment = target as GenericCartFragment
                // The post-payment action is handled before the failure action, both run when both
                // are set, and a null response runs neither.
                val clickAction = genericCartPlaceOrderResponse?.postPaymentClickAction
                if (clickAction != null) {
                    genericCartFragment.handleAction(clickAction)
                }
                val failureAction = genericCartPlaceOrderResponse?.failureAction
                if (failureAction != null) {
                    genericCartFragment.handleAction(failureAction)
                }
            }
            4 -> {
                val dining360BottomContainerData = o as Dining360BottomContainerData?
                val dining360Activity = target as Dining360Activity
                // A null payload hides the container outright. Otherwise both tag views are looked
                // up before deciding visibility, because they are bound below in every non-null
                // case.
                if (dining360BottomContainerData == null) {
                    dining360Activity.bottomContainer?.visibility = 8
                } else {
                    val findViewById2 = dining360Activity.bottomContainer?.findViewById<View>(ticketnew.android.ui.R.id.tag1)
                    val findViewById = dining360Activity.bottomContainer?.findViewById<View>(ticketnew.android.ui.R.id.tag2)
                    // The container is shown and slid in when at least one tag has data. With both
                    // tags null it stays hidden, yet the else branch below still passes the null
                    // tag1Data with 1.0f.
                    if (dining360BottomContainerData.tag1Data == null && dining360BottomContainerData.tag2Data == null) {
                        dining360Activity.bottomContainer?.visibility = 8
                    } else {
                        dining360Activity.bottomContainer?.visibility = 0
                        val linearLayout4 = dining360Activity.bottomContainer
                        if (linearLayout4 != null) {
                            Dining360Activity.animateSlideIn(linearLayout4)
                        }
                    }
                    // With a second tag present, both views are bound with 0.5f each. With only
                    // tag1, the first view gets 1.0f and the second view is not touched.
                    if (dining360BottomContainerData.tag2Data != null) {
                        dining360Activity.bindCustomTag(findViewById2, dining360BottomContainerData.tag1Data, 0.5f)
                        dining360Activity.bindCustomTag(findViewById, dining360BottomContainerData.tag2Data, 0.5f)
                    } else {
                        dining360Activity.bindCustomTag(findViewById2, dining360BottomContainerData.tag1Data, 1.0f)
                    }
                }
            }
            5 -> {
                val list = o as List<UniversalRvData>?
                val diningMapsFragment = target as DiningMapsFragment
                // A null list only hides the recycler view and leaves the previous items and the
                // position map as they were.
                if (list == null) {
                    diningMapsFragment.recyclerView?.visibility = 8
                } else {
                    // Both rvItems and snippetToItemPosition are cleared before refilling, so the
                    // map holds no ids from an earlier list.
                    diningMapsFragment.rvItems.clear()
                    val rvItems = diningMapsFragment.rvItems
                    rvItems.addAll(list)
                    val itemPositions = diningMapsFragment.snippetToItemPosition
                    itemPositions.clear()
                    // Only the first item is indexed, and only when it is a
                    // BaseHorizontalSnapRvData. Each V3ImageTextSnippetDataType41 child with an id
                    // maps to its index inside that horizontal list, not inside rvItems. For
                    // example, children [snippet "a", other item, snippet "b"] give "a" to (0,
                    // first child) and "b" to (2, third child), and a repeated id keeps the later
                    // entry.
                    val universalRvData = HelperUtils.getOrNull(0, rvItems) as UniversalRvData?
                    if (universalRvData != null) {
                        val baseHorizontalSnapRvData = universalRvData as? BaseHorizontalSnapRvData
                        baseHorizontalSnapRvData?.horizontalListItems?.forEachIndexed { i4, universalRvData2 ->
                            val v3ImageTextSnippetDataType41 = universalRvData2 as? V3ImageTextSnippetDataType41
                            val id = v3ImageTextSnippetDataType41?.identificationData?.id
                            if (id != null) {
                                itemPositions[id] = Pair(i4, universalRvData2)
                            }
                        }
                    }
                    // The adapter is emptied and refilled from rvItems only after the map is
                    // rebuilt, and the overlays animate in last.
                    diningMapsFragment.adapter?.clearItems()
                    diningMapsFragment.adapter?.addItems(rvItems)
                    diningMapsFragment.animateOverlaysIn()
                }
            }
            6 -> {
                // PaymentSession may have no instance. In that case the selected instrument is not
                // stored, but the tracking event below is still sent.
                val b2 = PaymentSession.getInstance()
                val zomatoPayV3CartViewModelImpl = target as ZomatoPayV3CartViewModelImpl
                if (b2 != null) {
                    b2.selectedInstrument = zomatoPayV3CartViewModelImpl.paymentHelper.getSelectedPaymentInstrument()
                }
                // The cart response is read twice: once as BaseTrackingData for its tracking list
                // and once as the page response for the payment SDK amount.
                val baseTrackingData: BaseTrackingData? = zomatoPayV3CartViewModelImpl.repository.getCartResponse()
                val trackingDataList: List<TrackingData>? = baseTrackingData?.trackingDataList
                // A missing instrument type, user input amount or SDK amount each become an empty
                // string, so the tracker always receives non-null strings. Only the tracking list
                // may be null.
                val paymentMethodType = zomatoPayV3CartViewModelImpl.paymentHelper.getSelectedPaymentInstrument()?.paymentMethodType ?: ""
                val str2 = zomatoPayV3CartViewModelImpl.inputAmountOfUser ?: ""
                val zomatoPayV3CartPageResponse: ZomatoPayV3CartPageResponse? = zomatoPayV3CartViewModelImpl.repository.getCartResponse()
                val amount = zomatoPayV3CartPageResponse?.paymentSdkData?.amount ?: ""
                val sdkVersion = ZomatoPayV3CartViewModelImpl.sdkVersion
                ZomatoPayTrackingHelper.executeAsync(JumboTapTracker(paymentMethodType, str2, amount, sdkVersion, trackingDataList))
            }
            else -> {
                // Every kind outside 0 to 6 lands here. The holder comes from progressHolderLazy
                // and is cast to DineActionProgressHolder, and a null argument throws
                // NullPointerException at the non-null assertion below.
                val dineActionProgressData = o as DineActionProgressData?
                val dineActionProgressHolder = (target as GiftCartFragment).progressHolderLazy.value as DineActionProgressHolder
                dineActionProgressHolder.bind(dineActionProgressData!!)
            }
        }
    }
}
