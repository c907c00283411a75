/*
 * Routes one callback argument to one of eleven numbered handlers or a fallback, picked by caseId.
 * The receiver is cast to the type that case expects, and so is p1. Both receiver and caseId are
 * fixed when the object is built, so each instance always runs the same branch. That branch
 * handles a scratch card layout, loading and visibility updates, a bookmark toggle, a camera
 * preview list, photo tabs, a list-position predicate, a guarded activity launch, a LiveData
 * update or a wallet action. A receiver or argument whose type does not match the case makes the
 * cast throw.
 */
package com.application.edition.commons.scratchCard

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.MediatorLiveData
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.quavaren.snippetregistrykt.protos.ScratchCardResponse
import com.zomato.android.zcommons.genericlisting.data.GenericListingBookmarkData
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.tabbed.home.base.RightToggleActionsToolbar
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.model.PreviewItemDataType
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.commons.network.Resource
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.ViewVisibilityUtils
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import com.zomato.android.zcommons.utils.CommonsKitUtils
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

/**
 * The pairing of receiver and caseId is the caller's contract. For example, caseId 0 needs a
 * ScratchCardFragment, 8 needs a UniversalAdapter, and any id above 10 or below 0 needs a
 * ZMoneyBottomSheet or null.
 */
class MultiCaseCallback(val receiver: Any?, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit except case 8, which returns a Boolean computed from the adapter
     * items. Non-null casts such as `as Boolean` or `as Int` throw when p1 is null.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseId){
            0 -> {
                // A null response skips all layout work, and the branch still returns Unit.
                val t = p1 as ScratchCardResponse?
                t?.let { response ->
                    with(receiver as ScratchCardFragment) {
                        // A mutable holder is used so the height set inside the binding block can
                        // be passed by reference to ScratchCardOverlayLoader.
                        val snippetHeight = Ref.IntRef()
                        val snippetData = SnippetCurator.getInstance().getFirstSnippetData(response.scratch_card_snippet)
                        // If the width factor is missing anywhere in the chain, 0.6 is used. An
                        // explicit 0 is replaced by 0.6 on the next line, so the factor is never
                        // zero.
                        val userChoice = viewModel.openScratchCardData?.scratch_card_response?.scratch_card_width_factor ?: 0.6f
                        // For example, on a 1080 px screen with no factor, cardWidth = 1080 × 0.6
                        // = 648f. The fractional part is dropped wherever toInt() is applied
                        // below.
                        val cardWidth = ViewUtils2.getScreenWidth() * if (userChoice != 0f) userChoice else 0.6f
                        binding?.let { binding ->
                            val snippetView = binding.snippetView
                            val dtSnippetData = snippetData as? DTBaseSnippetData
                            // Snippet height including its inner and outer vertical spacing
                            snippetHeight.element = if (dtSnippetData != null) {
                                // The snippet measures its own view height at the truncated card
                                // width. Spacing is added on top of that in two layers, inner
                                // first and then outer.
                                val viewHeight = dtSnippetData.provideViewHeight(cardWidth.toInt())
                                val innerHeight = (dtSnippetData.innerSpacing?.top ?: 0) + (dtSnippetData.innerSpacing?.bottom ?: 0) + viewHeight
                                (dtSnippetData.outerSpacing?.top ?: 0) + (dtSnippetData.outerSpacing?.bottom ?: 0) + innerHeight
                            } else {
                                // A snippet that is not a DTBaseSnippetData, or null, contributes
                                // a height of 0 to the loader.
                                0
                            }
                            val cardView = binding.cardView
                            ViewVisibilityUtils.show(cardView)
                            // The radius is chosen in order: the snippet's top-left radius, then
                            // dimen_12 when a context exists, then 0f when the fragment has no
                            // context.
                            val cornerRadius = response.scratch_card_snippet?.snippet_config?.radius_config?.top_left
                                ?: context?.let { ViewUtils2.getDimen(R.dimen.dimen_12, it).toFloat() }
                                ?: 0f
                            GradientUtils.applyCornerRadius(cardView, cornerRadius, null, null)
                            ViewUtils2.setViewWidth(cardView, cardWidth.toInt())
                            // The loader receives the fragment, the shared height holder and the
                            // untruncated float width. The card view was made visible and sized
                            // just before this.
                            snippetView.setData(snippetData, ScratchCardOverlayLoader(this, snippetHeight, cardWidth))
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // p1 must be a non-null Boolean here. A false value leaves every item's loading
                // state untouched.
                val isSuccessful = p1 as Boolean
                with(receiver as GenericOfferWallFragment) {
                    if (isSuccessful) {
                        // Every adapter position is sent a LoadingStatePayload(false) as a partial
                        // update, one updateItem call per item.
                        adapter.items.forEachIndexed { position, _ ->
                            adapter.updateItem(position, LoadingStatePayload(false))
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // The bookmark state is read here and written only into toggle entries whose id
                // equals entityId.
                val bookmarkData = p1 as GenericListingBookmarkData
                val uniqueId = bookmarkData.entityId
                val bookMarkState = bookmarkData.state
                val fragment = receiver as GenericListingFragment
                // A null entityId skips only the toolbar sync. The success actions further down
                // still run.
                if (uniqueId != null) {
                    val zToolbar = fragment.activity as? ZToolBarActivity
                    val actionBarCustomView = zToolbar?.supportActionBar?.customView
                    // The result is null unless the action bar's custom view is a
                    // RightToggleActionsToolbar, in which case nothing is updated.
                    val toolbar = (actionBarCustomView as? ZToolBar) as? RightToggleActionsToolbar
                    toolbar?.apply {
                        // The toggle data index is used as the child index in
                        // rightToggleActionsContainer. This relies on the container's children
                        // being in the same order as rightToggleActions.
                        rightToggleActionsData?.rightToggleActions?.forEachIndexed { index, toggleButtonData ->
                            if (toggleButtonData.id == uniqueId) {
                                toggleButtonData.isSelected = bookMarkState
                                // The child view is repainted with the new selection, using
                                // "collection" when toggleType is null and the selected and
                                // unselected colours resolved from the toolbar's context. A child
                                // that is not a StaticIconView is passed as null.
                                rightToggleActionsContainer?.getChildAt(index)?.let { view ->
                                    SnippetHelper.updateToggleButton(null, toggleButtonData.isSelected, toggleButtonData.toggleType ?: "collection", false, ViewUtils2.getColorFromData(context, toggleButtonData.selectedBgColor), ViewUtils2.getColorFromData(context, toggleButtonData.unselectedBgColor), null, null, toggleButtonData, (view as? StaticIconView))
                                }
                            }
                        }
                    }
                }
                // These actions are dispatched in list order whether or not any toggle matched.
                // Nothing is dispatched when actionHandler is null.
                bookmarkData.successActions?.forEach { actionItemData ->
                    fragment.actionHandler?.handleAction(actionItemData)
                }
                return Unit
            }
            3 -> {
                // This is an unchecked cast. Each string is parsed as a Uri to look up its MIME
                // type and, for videos, its duration.
                val previewList = p1 as ArrayList<String>
                with(receiver as CameraActivity) {
                    val camerePreviewList = ArrayList<CameraPreviewItemData>()
                    for (previewItem in previewList) {
                        var mime = FileUtils.getMimeType(this, Uri.parse(previewItem));
                        // An entry whose MIME type cannot be resolved is dropped from the preview
                        // list entirely.
                        if (mime != null) {
                            // The duration stays 0 for images, and also for videos whose duration
                            // lookup throws. The exception is logged and the item is still added.
                            var videoDuration: Long = 0
                            // This is a substring test, so a type such as "video/mp4" becomes
                            // VIDEO and anything else with a MIME type becomes IMAGE.
                            if (mime.contains("video")) {
                                try {
                                    videoDuration =  FileUtils.getVideoDuration(this, Uri.parse(previewItem))
                                } catch (e: Exception) {
                                    AtomicContextHolder.logException(e);
                                }
                            }
                            camerePreviewList.add(
                                CameraPreviewItemData(
                                    previewItem,
                                    if (mime.contains("video")) PreviewItemDataType.VIDEO else PreviewItemDataType.IMAGE,
                                    videoDuration
                                )
                            )
                        }
                    }
                    // The adapter's items are replaced with the built list before
                    // updateActionButtonVisibility runs, so the button state is computed against
                    // the new items.
                    adapter.setItems(camerePreviewList, false)
                    updateActionButtonVisibility()
                }
                return Unit
            }
            4 -> {
                // true shows the loader. false and null both take the hide path.
                val result = p1 as Boolean?
                with(receiver as GenericCartFragment) {
                    // The activity is read only when the fragment is added. Nothing happens for a
                    // detached fragment or for a finishing or destroyed activity, so
                    // requireActivity is reached only with a live activity.
                    val addedFragment = if (isAdded) this else null
                    val activity = addedFragment?.activity
                    // hideLoader is called only when the fragment's activity is a BaseActivity.
                    // Otherwise the false/null case does nothing.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        if (result == true) {
                            CommonsKitUtils.showLoader(requireActivity())
                        } else {
                            (this.activity as? BaseActivity)?.hideLoader(activity)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val isSuccessful = p1 as Boolean?
                with(receiver as CallbackActivity) {
                    // Loading is switched off and the no-content view is hidden first. Then each
                    // section is set back to the visibility flag the activity already holds, so
                    // the screen returns to its stored layout.
                    setLoading(false, false)
                    noContentView?.visibility = View.GONE
                    updateHeaderVisibility(headerVisible)
                    setTopDetailsVisible(topDetailsVisible)
                    setTimerVisible(timerVisible)
                    setTopImageVisible(topImageVisible)
                    setStatusMessageVisible(statusMessageVisible)
                    setAgentDetailsVisible(agentDetailsVisible)
                    setRestartCtaVisible(restartCtaVisible)
                    setFooterButtonVisible(null, footerButtonVisible)
                    setErrorBannerVisible(errorBannerVisible)
                }
                return Unit
            }
            6 -> {
                // true clears the billboard image's foreground. false or null applies the gradient
                // drawable.
                val result = p1 as Boolean?
                with(receiver as DiningSearchV14Fragment) {
                    if (result == true) {
                        // View.foreground can only be set from API 23 (M). On older devices both
                        // paths leave the image as it is.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            billboardImage?.let {
                                it.foreground = null
                            }
                        }
                    } else {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            billboardImage?.foreground = context?.getDrawable(R.drawable.gradient_black_top_transparent_type_2);
                        }
                    }
                }
                return Unit
            }
            7 -> {
                // The tab id is read before the receiver cast. A null TabMedia gives a null id.
                val sortedPhotos = p1 as TabMedia?
                val id = sortedPhotos?.id
                with(receiver as ZPhotoFragment) {
                    // Only media for this fragment's tab is applied. With ==, a null id equals
                    // only a null tabId, and the explicit null check stops a null TabMedia from
                    // passing.
                    if ( id == tabId && sortedPhotos != null ) {
                        // The photo list is copied to a mutable list, and that same instance is
                        // given to both the main and the thumbnail adapters. A null photos list
                        // leaves both adapters unchanged.
                        sortedPhotos.photos?.toMutableList()?.let {
                            photoAdapter.setData(it)
                            thumbnailAdapter.setData(it)
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // p1 is an adapter position. The item at it and its neighbours at position - 1 and
                // position + 1 decide the Boolean result.
                val position: Int = p1 as Int
                with(receiver as UniversalAdapter){
                    val currentItem :UniversalRvData? = ViewUtils3.getListItemOrNull(position, items)
                    val previousItem :UniversalRvData? = ViewUtils3.getListItemOrNull(position - 1, items)
                    val nextItem :UniversalRvData? = ViewUtils3.getListItemOrNull(position + 1, items)
                    val isSeparator = currentItem is SnippetConfigSeparatorType
                    val isTextSnippetType15 = currentItem is TextSnippetType15Data
                    // && binds tighter than ||, so the conditions group in pairs. For example,
                    // "previous is MultilineTextSnippetDataType9 && next is TextSnippetType15Data"
                    // is one alternative. A separator counts only after the listed previous types,
                    // or after a V3Type22 when the next item is not also a V3Type22. A
                    // TextSnippetType15Data followed by a ZV3ImageTextSnippetDataType80 is
                    // excluded from the second group. It can still be true only through position
                    // 0, a V3Type14 current item, or the separator clause.
                    return position == 0 || currentItem is V3ImageTextSnippetDataType14 || (isSeparator
                            && (previousItem is V3ImageTextSnippetDataType22
                            && nextItem !is V3ImageTextSnippetDataType22
                            || previousItem is V3ImageTextSnippetDataType14
                            || previousItem is MultilineTextSnippetDataType5
                            || previousItem is ZButtonItemRendererData
                            || previousItem is TextButtonSnippetType5Data
                            || previousItem is SavingSnippetDataType2
                            || previousItem is MultilineTextSnippetDataType9
                            && nextItem is MultilineTextSnippetDataType9
                            || previousItem is MultilineTextSnippetDataType9
                            && nextItem is TextSnippetType15Data))
                            || (!(isTextSnippetType15 && nextItem is ZV3ImageTextSnippetDataType80)
                            && (isTextSnippetType15
                            || currentItem is V3ImageTextSnippetDataType22
                            || currentItem is V2ImageTextSnippetType60Data
                            && previousItem is V3ImageTextSnippetDataType22
                            || currentItem is V2ImageTextSnippetType79Data
                            || currentItem is V2ImageTextSnippetType66Data
                            || currentItem is SnippetHeaderType4DataV2
                            || currentItem is TextButtonSnippetType5Data
                            || currentItem is TicketSnippetType4Data
                            || currentItem is TextSnippetType3Data
                            || currentItem is AccordionSnippetDataType10
                            || currentItem is CrystalSnippetDataType1
                            && previousItem is V2ImageTextSnippetType66Data
                            || currentItem is ImageTextSnippetDataType47
                            || (previousItem is ZTextSnippetType5Data
                            || previousItem is AccordionSnippetDataType10)
                            && currentItem is ImageTextSnippetDataType13))
                }
            }
            9 -> {
                // This is an unchecked cast. The first value is the Intent to launch, and the
                // second is the request code passed to startActivityForResult.
                val pair = p1 as Pair<Intent, Int>
                val fragment = receiver as ZomatoPayV3CartFragment?
                if ( fragment != null && fragment.isAdded ) {
                    fragment.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            fragment.startActivityForResult(pair.first, pair.second)
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val p = p1 as Resource<GiftCardCustomisationApiData>
                // Only SUCCESS pushes a value: the bottom button, which may be null. Loading and
                // error statuses leave the LiveData unchanged. setValue must be called on the main
                // thread.
                when (p.status) {
                    Resource.Status.SUCCESS -> {
                        (receiver as MediatorLiveData<Any?>).setValue(p.data?.bottomButton)
                    }
                    else -> {

                    }
                }
                return Unit
            }
            else -> {
                // Any caseId other than 0–10, including negative ones, comes here. The action may
                // be null and is passed through as is.
                val actionItemData = p1 as ActionItemData?
                val sheet = receiver as ZMoneyBottomSheet?
                if (sheet != null && sheet.isAdded) {
                    sheet.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // The action is dispatched only for an added sheet with a live
                            // activity. serviceType must be non-null at that point, or the !!
                            // throws.
                            WalletActionUtils.dispatchAction(activity, actionItemData, sheet.viewModel, sheet.serviceType!!)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
