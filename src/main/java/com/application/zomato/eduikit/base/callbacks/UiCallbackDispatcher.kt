/*
 * Packs many unrelated single-argument callbacks into one Function1, where caseId selects one of
 * twelve branches (0 through 10, plus a fallback for every other value). Each branch casts target
 * and p1 to the types it expects, so a mismatched pair fails with a ClassCastException at
 * invocation. Most branches update a fragment, activity, view model or bottom sheet and return
 * Unit. Case 0 returns a computed spacing and case 9 returns the snap handler's child scale.
 */
package com.application.zomato.eduikit.base.callbacks

import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModel
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.utils.NitroOverlayFactory
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.curator.ChatItemCurator
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.experiences.PageUIConfig
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.InsetsHelper
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.SuspendableSnapHandler
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.ui.molecules.setState

import ticketnew.android.ui.R

/**
 * Single-argument callback whose handler is chosen by [caseId]; [target] is the object the handler works on.
 */
class UiCallbackDispatcher(@JvmField val target: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?> {
    /**
     * The return value matters only for cases 0 and 9; every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Here target is an adapter supplier and p1 an Int position, and the result is that
            // item's bottom spacing.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> UniversalAdapter).let { adapterProvider ->
                val data = adapterProvider().getItem(p1 as Int)
                // Missing providers or spacing contribute 0. For example, outer bottom 8, inner
                // bottom 4 and border width 3 give 8 + 4 + 1 = 13.
                var spacing = (data as? SpacingProvider)?.outerSpacing?.bottom ?: 0
                spacing += (data as? SpacingProvider)?.innerSpacing?.bottom ?: 0
                // Only half of the border width is added, truncated by toInt, so a width of 3
                // contributes 1.
                spacing += ((adapterProvider().getItem(p1) as? SnippetBackgroundProvider)?.snippetItemBorder?.itemBorderWidth?.div(2)?.toInt() ?: 0)
                spacing
            }}
            // A null list is ignored. Otherwise the listing adapter gets the new items before the
            // sticky helper refreshes, so the refresh sees the updated list.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val newData = p1 as List<UniversalRvData>?
                newData?.let {
                    val fragment = target as GenericListingFragment
                    fragment.adapter.setItems(it)
                    fragment.stickyHelper.refresh()
                }
                Unit
            }
            // Clears the submit button's loading state, then lets the fragment recompute the
            // button.
            2 -> {
                (target as DTFeedbackFragment).let { it ->
                it.submitButton?.let { it1 -> it1.updateLoadingState(null, false) }
                it.updateSubmitButton()}
                Unit
            }
            // Rebuilds the sheet's content area from a single item.
            3 -> {
                (target as GenericFormBottomSheet).let { sheet ->
                val data = p1 as UniversalRvData
                // Clearing the container and both view references first means no view from an
                // earlier call survives. Item types other than the two handled below leave the
                // area empty.
                sheet.contentContainer?.removeAllViews()
                sheet.checkBoxSnippet = null
                sheet.zTextHolder = null

                when (data) {
                    is CheckBoxSnippetType4Data -> {
                        sheet.contentContainer?.visibility = View.VISIBLE

                        // If the sheet has no context, no checkbox view is created and the later
                        // calls on checkBoxSnippet do nothing.
                        sheet.checkBoxSnippet = sheet.context?.let { ctx -> CheckBoxSnippetType4View(ctx) }
                        sheet.checkBoxSnippet?.setData(data)

                        sheet.topContainer?.let { container -> ViewUtils.setMargins(container, bottom = R.dimen.dimen_0) }
                        sheet.contentContainer?.let { container -> ViewUtils.setPaddings(container, bottom = R.dimen.sushi_spacing_base) }
                        sheet.contentContainer?.addView(sheet.checkBoxSnippet)

                        sheet.checkBoxSnippet?.let { snippet ->
                            ViewUtils.setMargins(snippet, left = R.dimen.sushi_spacing_base, right = R.dimen.sushi_spacing_base)
                        }
                        Unit
                    }
                    is ZTextViewItemRendererData -> {
                        // Text items change margins and padding on the button, top and header
                        // containers, unlike the checkbox path, which pads the content container.
                        ViewUtils.setMargins(sheet.bottomButtonContainer, top = R.dimen.sushi_spacing_base)
                        sheet.topContainer?.let { container -> ViewUtils.setMargins(container, bottom = R.dimen.dimen_0) }

                        ViewUtils.setPaddings(sheet.headerContainer, top = R.dimen.sushi_spacing_femto)

                        // The view holder is created with the content container as parent but is
                        // not added to it here; that happens only below, once a background colour
                        // resolves.
                        val vr = ZTextViewItemVR()
                        sheet.zTextHolder = sheet.contentContainer?.let { parent ->
                            vr.onCreateViewHolder(parent)
                        }

                        vr.bindView(data, sheet.zTextHolder)

                        sheet.zTextHolder?.let { holder ->
                            holder.itemView?.let { itemView ->
                                val topLeftRadius = data.topRadius ?: 0f
                                val bottomLeftRadius = data.bottomRadius ?: 0f
                                // Only the first colour of the border's colour list is used.
                                val borderColor: Int? =
                                    ViewUtils.getColor(itemView.context, ListUtils.getItemAt(0, data.border?.colors))
                                // A fractional border width is truncated, and a missing border
                                // gives 0.
                                val borderWidth: Int = data.border?.width?.toInt() ?: 0
                                val bgColor = ViewUtils.getColor(itemView.context, data.bgColor)

                                // If bgColor cannot be resolved, the bound item view is never
                                // added to the sheet.
                                bgColor?.let {
                                    // When no border colour resolves, the border is drawn in the
                                    // background colour.
                                    ViewUtils.setRoundedBackground(
                                        itemView,
                                        it,
                                        floatArrayOf(
                                            topLeftRadius, topLeftRadius,
                                            topLeftRadius, topLeftRadius,
                                            bottomLeftRadius, bottomLeftRadius,
                                            bottomLeftRadius, bottomLeftRadius
                                        ),
                                        borderColor ?: it,
                                        borderWidth,
                                        null,
                                        null)
                                    sheet.contentContainer?.addView(itemView)
                                }
                            }
                        }
                    }
                }
                Unit}
            }
            // Maps the fetch resource's status onto the view model: data on success, a loading
            // overlay while loading, and on error a retry overlay whose action calls fetchData
            // again.
            4 -> {
                (target as DetailedScratchCardViewModel).let { model ->
                @Suppress("UNCHECKED_CAST")
                val pagingData = p1 as Resource<DetailedScratchCardData>
                when (pagingData.status) {
                    Resource.Status.SUCCESS -> {
                        model.onDataFetched(pagingData.data)
                    }
                    Resource.Status.LOADING -> {
                        model.overlayLiveData.setValue(NitroOverlayFactory.createOverlayData(true))
                    }
                    Resource.Status.ERROR -> {
                        model.overlayLiveData.setValue(NitroOverlayFactory.createRetryOverlay { model.fetchData() })
                    }
                }}
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val snippet = p1 as List<UniversalRvData>
                // An empty list hides the snippets container and leaves the adapter's existing
                // items untouched. A non-empty list shows the container and replaces the items.
                if (snippet.isEmpty()) {
                    (target as DetailedScratchCardActivityV2).binding.snippetsContainer.visibility = View.GONE

                } else {
                    (target as DetailedScratchCardActivityV2).binding.snippetsContainer.visibility = View.VISIBLE
                    (target as DetailedScratchCardActivityV2).adapter?.setItems(snippet)
                }
                Unit
            }
            // In this case the roles are swapped: p1 is the chat fragment and target holds the
            // bubble being replied to.
            6 -> {
                (p1 as ChatMainWindowFragment).let { it ->
                val bubbleData = target as BaseBubbleData
                // A reply is started only when a conversation is loaded and reply data can be
                // built for this bubble.
                if (it.viewModel?.conversationData != null) {
                    val replyData = ChatItemCurator.buildReplyData(bubbleData, true)
                    if (replyData != null) {
                        // Focus and the keyboard come first. The reply data is then stored on the
                        // input snippet before the reply preview and composer are made visible.
                        it.messageInputSnippet?.inputTextField?.requestFocus()
                        it.messageInputSnippet?.inputTextField?.let { input ->
                            ChatViewUtils.showKeyboard(context = it.messageInputSnippet?.context, inputEditText = input)
                        }
                        it.messageInputSnippet?.replyData = replyData
                        it.messageInputSnippet?.setReplyVisibility(true)
                        it.ticketInputSnippet.setComposerVisible(visible = true)
                    }
                }
                Unit}
            }
            // A null config leaves the background unchanged. If there is no context or the colour
            // data does not resolve, the sushi_white colour resource is used instead.
            7 -> {
                (target as ExperiencePageFragment).let { fragment ->
                val pageUIConfig = p1 as PageUIConfig?
                pageUIConfig?.let { config ->
                    fragment.binding.backgroundView.setBackgroundColor(
                        fragment.context?.let { it1 -> ViewUtils.getColorFromData(it1, config.bgColor) }
                            ?: ResourceUtils.getColor(fragment.context, R.color.sushi_white)
                    )
                }
                Unit}
            }
            // A null action list does nothing; otherwise the fragment handles each action in list
            // order.
            8 -> {
                (target as TrBookingFragment).let {
                @Suppress("UNCHECKED_CAST")
                val actions = p1 as List<ActionItemData>?
                actions?.forEach { action -> it.handleAction(action) }
                Unit}
            }
            // Returns the scale computed by the snap handler for the given child view.
            9 -> {
                (target as SuspendableSnapHandler).getChildScale(p1 as View)
            }
            // Pushes the system-bar bottom inset into the wallet cart's bottom spacing.
            10 -> {
                (target as ZWalletCartFragment).let {
                val windowInsets = p1 as WindowInsetsCompat
                ViewUtils.updateBottomSpacing(
                    7,
                    it.cartButtonContainer,
                    null,
                    InsetsHelper.getSystemBarInsets(windowInsets).bottom
                )
                // The bottom view container gets the same inset plus the size_12 dimension in
                // pixels.
                ViewUtils.updateBottomSpacing(
                    7,
                    it.bottomViewContainer,
                    null,
                    InsetsHelper.getSystemBarInsets(windowInsets).bottom + it.resources.getDimensionPixelOffset(R.dimen.size_12)
                )}
                Unit
            }
            else -> {
                (target as TopUpWalletActivity).let {
                // Every caseId other than 0 to 10, including negative values, lands here and sets
                // the loader state from a nullable Int.
                it.binding.loader.setState(p1 as Int?)}
                Unit
            }
        }
    }
}
