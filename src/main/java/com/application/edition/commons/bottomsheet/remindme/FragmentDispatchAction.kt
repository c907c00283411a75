/*
 * Routes each value passed to this callback into the update code of one fragment, picked by an
 * index fixed at construction. Each instance pairs one fragment with one index. Every call casts
 * both the fragment and the value to the types that index's branch expects, so a wrong pairing
 * fails with a ClassCastException. The branches cover a reminder sheet button, a page's app bar
 * and bottom container, a money list, a feedback toolbar title, filter tab updates, chat session
 * status, map pills, a gallery header with tabs and media, a payment failure toast, and a wallet
 * cart center section. Calls don't depend on one another, but inside the gallery branch later
 * steps read widths written by earlier ones.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.edition.crystal.ui.CrystalFragment
import com.application.edition.crystal.ui.CrystalAppBarOffsetListener
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.resPageV2.ResPageActionClickListener
import com.zomato.dining.zGalleryV2.data.State
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.view.GalleryImageClickListener
import com.zomato.dining.zGalleryV2.view.GalleryLottieClickListener
import com.zomato.dining.zGalleryV2.view.GalleryLottieFailureListener
import com.zomato.dining.zGalleryV2.view.GalleryTabSelectionCallback
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.utils.ViewVisibilityUtils
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartInputData
import com.zomato.walletkit.wallet.cart.ZWalletCartPageContainerData
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import ticketnew.android.ui.R

/**
 * Delivers an observed value to the fragment handler selected by [index].
 */
class FragmentDispatchAction(
    @JvmField val fragment: Fragment,
    @JvmField val index: Int
) : Function1<Any?, Unit> {

    /**
     * Dispatches on index: 0 through 8 each have their own branch, and any other value, negative
     * ones included, falls to the wallet cart branch at the end.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null button value is still passed to the binder, and the sheet is re-laid out
                // even when its binding is null.
                val buttonData = value as ButtonData?
                val sheet = fragment as RemindMeBottomSheet
                val binding = sheet.binding
                if (binding != null) {
                    AtomicViewBinder.setButtonData(binding.button, buttonData)
                }
                sheet.refreshLayout()
            }
            1 -> {
                // A null page config skips the gradient, takes the non-sticky bottom-container
                // path and passes null to bindFloatingButton.
                val config = value as CrystalResponse.PageConfig?
                val crystalFragment = fragment as CrystalFragment
                if (config != null) {
                    // The gradient listener is only attached when the config carries a
                    // bg_gradient; it receives the resolved primary background color so the header
                    // can blend between the two as the app bar offset changes.
                    val bgGradient = config.bg_gradient
                    if (bgGradient != null) {
                        val gradientColorData = bgGradient.toGradientColorDataSimple()
                        val backgroundColor = ViewUtils2.getColorFromToken(crystalFragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                        crystalFragment.headerBinding.appBarLayout.addOnOffsetChangedListener(
                            CrystalAppBarOffsetListener(crystalFragment, gradientColorData, backgroundColor)
                        )
                    }
                }
                // A sticky bottom container sits at translationY 0 and drops appBarListener so
                // scrolling no longer moves it. Otherwise it is pushed to hiddenTranslationY and
                // the listener is attached, so app bar offsets drive its position.
                val shouldStickBottomContainer = config != null && config.should_stick_bottom_container
                val appBarStateChangeListener = crystalFragment.appBarListener
                if (shouldStickBottomContainer) {
                    crystalFragment.binding.bottomContainer.translationY = 0.0f
                    crystalFragment.headerBinding.appBarLayout.removeOnOffsetChangedListener(appBarStateChangeListener)
                } else {
                    crystalFragment.binding.bottomContainer.translationY = CrystalFragment.hiddenTranslationY
                    crystalFragment.headerBinding.appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)
                }
                crystalFragment.bindFloatingButton(config?.floating_action_button)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<UniversalRvData>?
                if (list != null) {
                    val moneyFragment = fragment as ZMoneyFragment
                    moneyFragment.adapter.setData(list)
                    moneyFragment.setNoContentState(NoContentView.NCVState.TypeLoaded)
                }
            }
            3 -> {
                // A null title is written through, clearing the toolbar title; nothing happens
                // while the toolbar is null.
                val title = value as String?
                val toolbar = (fragment as DTFeedbackFragment).toolbar
                if (toolbar != null) {
                    toolbar.title = title
                }
            }
            4 -> {
                // The provider must be non-null here; a null value throws NullPointerException
                // before the fragment is even cast.
                val provider = (value as UpdateTabItemChildDataProvider?)!!
                val filtersFragment = fragment as V2FiltersBottomSheetFragment
                val adapter = filtersFragment.adapter
                if (adapter != null) {
                    val recyclerView = filtersFragment.recyclerView
                    // The adapter is only updated when a RecyclerView exists and is not
                    // mid-layout, because changing adapter data during layout computation is
                    // rejected by RecyclerView. An update that arrives at that moment is dropped
                    // rather than queued.
                    if (recyclerView != null && !recyclerView.isComputingLayout) {
                        provider.updateAdapter(adapter)
                    }
                }
            }
            5 -> {
                val response = value as ChatCoreBaseResponse<*>
                val chatFragment = fragment as ChatMainWindowFragment
                // The branch is chosen by the status enum's ordinal, so reordering that enum's
                // constants changes which block runs; any ordinal above 3 throws.
                when (response.status.ordinal) {
                    0 -> {
                        // Loading hides the feedback layout; the error branch brings it back only
                        // if isFeedbackVisible is set.
                        chatFragment.feedbackLayout.visibility = View.GONE
                        chatFragment.showLoader(true)
                    }
                    1 -> {
                        // Both flags are cleared before the response is handled, so a later error
                        // shows the feedback layout again only if something sets isFeedbackVisible
                        // in between.
                        chatFragment.showLoader(false)
                        chatFragment.isRetryInProgress = false
                        chatFragment.isFeedbackVisible = false
                        // Session update and action handling are separate null checks on the same
                        // response: a response with actions but no session still runs its actions,
                        // and the other way round.
                        val startSessionResponse = response.data as StartSessionResponse?
                        if (startSessionResponse != null) {
                            val session = startSessionResponse.session
                            if (session != null) {
                                // The session is dropped silently when the fragment has no view
                                // model yet.
                                val viewModel = chatFragment.viewModel
                                viewModel?.updateSession(session)
                            }
                        }
                        if (startSessionResponse != null) {
                            val actions = startSessionResponse.actions
                            if (actions != null) {
                                ChatMainWindowFragment.handleActions(chatFragment, actions)
                            }
                        }
                    }
                    2 -> {
                        val error = response.error
                        // The error is shown before the toast; the toast only appears while the
                        // fragment is attached to an activity, and its text comes from the chat
                        // SDK's application context rather than that activity.
                        chatFragment.showErrorResponse(error?.backendErrorResponse, false)
                        val activity = chatFragment.activity
                        if (activity != null) {
                            val message = ChatSdkGlobals.getAppContext().resources
                                .getString(R.string.chat_sdk_retry_toast)
                            ChatViewUtils.showToast(activity, message)
                        }
                        if (chatFragment.isFeedbackVisible) {
                            chatFragment.feedbackLayout.visibility = View.VISIBLE
                        }
                        // The loader is hidden last in the error branch, after the feedback layout
                        // may have been restored.
                        chatFragment.showLoader(false)
                    }
                    3 -> {
                        // No UI is touched for this status; the session-closed callback is skipped
                        // when no action callback is set.
                        chatFragment.actionCallback?.onSessionClosed()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val pair = value as Pair<*, *>?
                val horizontalListItems = (pair?.second as HorizontalListData?)?.horizontalListItems
                val isEmpty = ListUtils.isNullOrEmpty(horizontalListItems)
                val mapsFragment = fragment as DiningMapsFragment
                if (isEmpty) {
                    mapsFragment.pillView?.visibility = View.GONE
                } else {
                    val pillView = mapsFragment.pillView
                    if (pillView != null) {
                        val second = pair?.second as HorizontalListData?
                        val pillData = second as? HorizontalPillRvData
                        if (pillData != null) {
                            pillData.backgroundColor = ColorData("night", "100", null, null, null, 0.0)
                            pillData.scrollToPosition = 0
                        }
                        pillView.setData(pillData)
                    }
                    // The pill view is shown on every non-empty value, even when it had to be
                    // hidden before.
                    mapsFragment.pillView?.visibility = View.VISIBLE
                }
            }
            7 -> {
                val response = value as ZGalleryTabResponse?
                val galleryFragment = fragment as ZGalleryV2Fragment
                // Each part of the response is applied on its own null check, so a partial
                // response updates only the sections it carries and hides the header, media widget
                // and tabs when those are absent.
                val header = response?.header
                if (header != null) {
                    StaticViewUtils.setTextData(
                        galleryFragment.binding?.titleText,
                        ZTextData.Factory.createFromTextData(ZTextData.Companion,
                            21, header.title, null, null, null, null, null,
                            R.attr.color_text_primary, R.color.sushi_white, null, 0, 0, null, null, 0, 0, 0,
                            0, 0, null, null, null, null, null, 134217340
                        )
                    )
                    StaticViewUtils.setTextData(
                        galleryFragment.binding?.subtitleText,
                        ZTextData.Factory.createFromTextData(ZTextData.Companion,
                            21, header.subtitle, null, null, null, null, null,
                            R.attr.color_text_primary, R.color.sushi_white, null, 0, 0, null, null, 0, 0, 0,
                            0, 0, null, null, null, null, null, 134217340
                        )
                    )
                } else {
                    // A missing header hides the title and subtitle; a present header only sets
                    // their text, so visibility is left to setTextData.
                    galleryFragment.binding?.let { it.titleText.visibility = View.GONE }
                    galleryFragment.binding?.let { it.subtitleText.visibility = View.GONE }
                }

                val lottieData = response?.lottieData
                if (lottieData != null) {
                    // The lottie or image section is only bound while the fragment is added and
                    // its activity is neither finishing nor destroyed; otherwise the old widget
                    // state is kept unchanged.
                    val addedFragment = if (galleryFragment.isAdded) galleryFragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            if (co.touchlab.kermit.h_2.b != null) {
                                TrackingProvider.Companion.trackImpression(AtomicInitConfig.trackingProvider, lottieData, null, 14)
                            }
                            // With animation data the image is left as is and the lottie view is
                            // shown, played and given click and failure listeners. Without it the
                            // animation is hidden and the themed image is bound with its own click
                            // listener.
                            if (lottieData.themedImageData.animationData != null) {
                                galleryFragment.binding?.let { ViewVisibilityUtils.show(it.animation) }
                                galleryFragment.binding?.let {
                                    ZLottieAnimationView.setAnimationData(it.animation, lottieData.themedImageData.animationData)
                                }
                                val aspectRatio = lottieData.themedImageData.aspectRatio
                                val ratio = aspectRatio ?: 1.0f
                                // The lottie width scales size_40 by the aspect ratio, defaulting
                                // to 1, so a 40 px base with ratio 1.5 gives 60 px. It is stored
                                // on the fragment because the tab layout check below subtracts it
                                // from the free header width.
                                val lottieWidth = ResourceUtils.getDimension(R.dimen.size_40) * ratio
                                galleryFragment.lottieWidth = lottieWidth
                                galleryFragment.binding?.let { ViewUtils2.setWidth(it.animation, lottieWidth) }
                                galleryFragment.binding?.let { it.animation.playAnimation() }
                                galleryFragment.binding?.let {
                                    ViewUtils2.setClickListener(GalleryLottieClickListener(galleryFragment, lottieData), it.animation, lottieData)
                                }
                                galleryFragment.binding?.let {
                                    it.animation.setFailureListener(GalleryLottieFailureListener(galleryFragment, lottieData))
                                }
                            } else {
                                galleryFragment.binding?.let { ViewVisibilityUtils.hide(it.animation) }
                                galleryFragment.binding?.let {
                                    ViewUtils2.setImage(it.image, lottieData.themedImageData, null, 6)
                                }
                                galleryFragment.binding?.let {
                                    ViewUtils2.setClickListener(GalleryImageClickListener(galleryFragment, lottieData), it.image, lottieData)
                                }
                            }
                        }
                    }
                } else {
                    galleryFragment.binding?.let { ViewVisibilityUtils.hide(it.animation) }
                    galleryFragment.binding?.let { ViewVisibilityUtils.hide(it.image) }
                }

                val stateConfig = response?.config
                if (stateConfig != null) {
                    val state = stateConfig.state
                    // A config without a state falls back to COLLAPSED, and the media adapter is
                    // given the same state so its items render to match.
                    galleryFragment.state = state ?: State.COLLAPSED
                    val mediaAdapter = galleryFragment.getMediaAdapter()
                    mediaAdapter.state = galleryFragment.state
                }

                val medias = response?.medias
                if (medias != null) {
                    val mediaAdapter = galleryFragment.getMediaAdapter()
                    val items = mediaAdapter.items
                    // The adapter's list is cleared and refilled in place followed by a full
                    // refresh, and the view model keeps the same medias list for later use.
                    items.clear()
                    items.addAll(medias)
                    mediaAdapter.notifyDataSetChanged()
                    val viewModel = galleryFragment.viewModel
                    if (viewModel != null) {
                        viewModel.mediaList = medias
                    }
                }

                val config = response?.config
                if (config != null) {
                    // onConfigLoaded runs after the state and medias above are applied, so it sees
                    // the adapter already updated.
                    galleryFragment.onConfigLoaded(config)
                }

                val tabSnippet = response?.tabSnippet
                if (tabSnippet != null) {
                    val addedFragment = if (galleryFragment.isAdded) galleryFragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            // A new tab snippet is only built while the activity is alive;
                            // otherwise the fragment's existing tabSnippet, possibly null, is
                            // reused for the rest of this branch.
                            galleryFragment.tabSnippet = ZTabSnippetType7(
                                activity, null, 0,
                                GalleryTabSelectionCallback(galleryFragment),
                                LayoutConfigData(0, 0, 0, 0, 0, 0, R.dimen.size_12, R.dimen.size_12)
                            )
                        }
                    }
                    val snippetData = tabSnippet.snippetData as? TabSnippetType7Data
                    var totalTabWidth = 0
                    val tabItems = snippetData?.items
                    if (tabItems != null) {
                        // Each tab is estimated as its measured title width plus
                        // sushi_spacing_loose, plus sushi_spacing_macro between tabs. For example,
                        // titles of 50, 70 and 90 px with loose 16 and macro 4 give 70 + 90 + 110
                        // = 270 px. Items that are not TitledItem count only the spacing.
                        for (item in tabItems) {
                            val titleData = (item as? TitledItem)?.titleData
                            val titleWidth = if (titleData != null) ViewUtils2.measureText(6, titleData, null).width else 0
                            val tabWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose) + titleWidth
                            totalTabWidth += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) + tabWidth
                        }
                    }
                    val horizontalPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    // The header gap is added only when a lottie or image occupies width beside
                    // the tabs.
                    val headerSpacing = if (galleryFragment.lottieWidth > 0.0f || galleryFragment.imageWidth > 0.0f) {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    } else {
                        0
                    }
                    // Tabs wider than the free header width scroll from the start; otherwise they fill it.
                    if (totalTabWidth > ViewUtils2.getScreenWidth() - horizontalPadding - galleryFragment.lottieWidth - galleryFragment.imageWidth - headerSpacing) {
                        galleryFragment.tabSnippet?.tabMode = 0
                        galleryFragment.tabSnippet?.tabGravity = 2
                    } else {
                        galleryFragment.tabSnippet?.tabMode = 1
                        galleryFragment.tabSnippet?.tabGravity = 0
                    }
                    val tabSnippetView = galleryFragment.tabSnippet as? ZTabSnippetType7
                    if (tabSnippetView != null) {
                        val tabData = tabSnippet.snippetData as? TabSnippetType7Data
                        // removeDelay is set on the data before setData so the snippet binds it
                        // with that flag already on.
                        tabData?.removeDelay = true
                        tabSnippetView.setData(tabData)
                    }
                    val tabPair = Pair(galleryFragment.tabSnippet, false)
                    val selectedTabData = tabSnippet.snippetData as? TabSnippetType7Data
                    var selectedIndex: Int? = null
                    // The selected tab is the last item flagged selected; with none flagged, or no
                    // data, the pager opens at page 0 without animating.
                    selectedTabData?.items?.forEachIndexed { position, item ->
                        if (item.isSelected == true) {
                            selectedIndex = position
                        }
                    }
                    val currentItem = selectedIndex ?: 0
                    galleryFragment.binding?.let { it.pager.setCurrentItem(currentItem, false) }
                    if (tabPair.second) {
                        galleryFragment.setContainerSize(ResourceUtils.getDimensionPixelOffset(R.dimen.size_54))
                    } else {
                        galleryFragment.setContainerSize(null)
                    }
                    val tabView = tabPair.first
                    if (tabView != null) {
                        // The bottom frame is cleared before the tab view is added, since a View
                        // can only have one parent and repeated responses would otherwise stack
                        // tabs.
                        galleryFragment.binding?.let { it.bottomFrame.removeAllViews() }
                        galleryFragment.binding?.let { it.bottomFrame.addView(tabView) }
                        galleryFragment.binding?.let { it.bottomFrame.visibility = View.VISIBLE }
                    } else {
                        galleryFragment.binding?.let { it.bottomFrame.removeAllViews() }
                        galleryFragment.binding?.let { it.bottomFrame.visibility = View.GONE }
                    }
                } else {
                    galleryFragment.binding?.let { it.bottomFrame.removeAllViews() }
                    galleryFragment.binding?.let { it.bottomFrame.visibility = View.GONE }
                }

                val bottomButton = response?.bottomButton
                // The bottom button container is shown and wired to a ResPageActionClickListener
                // only when a button is present; otherwise it is hidden.
                if (bottomButton != null) {
                    galleryFragment.binding?.let { ViewVisibilityUtils.show(it.bottomButtonContainer) }
                    galleryFragment.binding?.let { it.actionButton.setMultiLineButtonData(bottomButton) }
                    galleryFragment.binding?.let {
                        ViewUtils2.setClickListener(ResPageActionClickListener(2, galleryFragment, bottomButton), it.actionButton, bottomButton)
                    }
                } else {
                    galleryFragment.binding?.let { ViewVisibilityUtils.hide(it.bottomButtonContainer) }
                }
            }
            8 -> {
                val failureData = value as PaymentFailureData?
                val giftCartFragment = fragment as GiftCartFragment
                // The toast is only shown while the fragment is added and its activity is neither
                // finishing nor destroyed; a null failure value or title still shows a toast with
                // empty text.
                if (giftCartFragment.isAdded) {
                    val activity = giftCartFragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val title = failureData?.title ?: ""
                        Toast.makeText(activity, title, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // Reached for every index outside 0 to 8. A null value skips straight to hiding
                // the center container.
                val containerData = value as ZWalletCartPageContainerData.CartCenterContainerData?
                val walletCartFragment = fragment as ZWalletCartFragment
                if (containerData != null) {
                    walletCartFragment.centerContainer?.visibility = View.VISIBLE
                    val titleView = walletCartFragment.centerTitle
                    if (titleView != null) {
                        ViewUtils2.setTextData(
                            titleView,
                            ZTextData.Factory.createFromTextData(ZTextData.Companion,
                                13, containerData.titleData, null, null, null, null, null, 0,
                                R.color.sushi_grey_600, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null,
                                null, null, null, 134217468
                            ),
                            0, false, null, null, 30
                        )
                    }
                    // The image size is set before the image itself so the image is laid out at
                    // its final size.
                    ViewUtils2.setImageSize(walletCartFragment.centerImage, containerData.imageData, 1.0f, R.dimen.dimen_16)
                    ViewUtils2.setImage(walletCartFragment.centerImage, containerData.imageData, null, 6)
                    walletCartFragment.cartInputView?.visibility = View.VISIBLE
                    // The view model is set as the input view's interaction before setData, so the
                    // input view has its handler when it binds the new data.
                    walletCartFragment.cartInputView?.interaction = walletCartFragment.viewModel
                    val inputView = walletCartFragment.cartInputView
                    if (inputView != null) {
                        inputView.setData(
                            ZWalletCartInputData(
                                containerData.textFieldData,
                                containerData.pillsContainerData,
                                containerData.bottomContainerData,
                                containerData.checkboxContainerData,
                                containerData.offerContainerData,
                                containerData.shouldNotUpdateInputFieldText
                            )
                        )
                        // The early return keeps the center container visible; if cartInputView is
                        // null the code falls through and hides it again after filling the title
                        // and image.
                        return
                    }
                }
                walletCartFragment.centerContainer?.visibility = View.GONE
            }
        }
    }
}
