/*
 * Turns one Function1 callback into many by switching on selector, casting the captured target and
 * the argument p1 to the types that branch expects, and then updating that screen. The branches
 * drive the CrystalFragment header through HeaderState2 variants, show alerts or handle actions on
 * DTFeedbackFragment, render scratch-card snippets, refill filter lists, toggle the promo field
 * loading state, configure the cart footer, publish read receipts, and evaluate a filter rail
 * predicate. Each target/selector pair must match, because an unmatched pair fails on the cast
 * with ClassCastException. Only selector 9 returns a computed value; every other branch ends at
 * the shared return of Unit.
 */
package com.application.edition.crystal.ui

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.edition.commons.SwitchSupplier
import com.application.edition.commons.base.StorageSettingsCallback
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.application.edition.crystal.vm.HeaderState2
import com.application.edition.promo.base.PromoTouchHandler
import com.application.zomato.eduikit.filters.FilterRailPredicate
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.view.ImageTextClickListener
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardTouchListener
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.viewmodels.ReadReceiptsViewModel
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.karma.uniqueHash.UniqueHashData
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ImageTextSnippetType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardPromoActivityIntentModel
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import java.util.Locale

// Shared callback that routes each invocation to a screen-specific handler chosen by [selector].
class CrystalDispatchLambda(
  private val target: Any?,
  private val selector: Int,
) : Function1<Any?, Any?> {
  /**
   * Every branch shadows the constructor's target with a local cast to its own type, so the outer
   * target is only read through that cast; p1 is cast the same way, and a wrong type throws before
   * any view is touched.
   */
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      0 -> {
          val action = p1 as HeaderState2
          val target = target as CrystalFragment
          // The header container is made visible before the state is inspected, so every
          // HeaderState2 variant, including collapse, works on a shown header.
          target.headerBinding.headerContainer.visibility = View.VISIBLE
          when (action) {
              is HeaderState2.CollapseHeader -> {
                  // Collapsing only starts the slide-in animation; unlike the other variants it
                  // does not recompute the list offset.
                  target.animateSlideIn()
              }
              is HeaderState2.ExpandHeader -> {
                  // The offset update must come first because listOffset is read a few lines below
                  // to size the header's top padding.
                  target.updateListOffset(action.headerData)
                  target.targetAlpha = 0f
                  target.binding.recyclerView.visibility = View.GONE
                  val summaryData = action.headerData
                  // Worked example: a 2000 px screen with listOffset 400 gives 1600 px of content
                  // height, and 1600 / 2 = 800 px of top padding, which pushes the header content
                  // down to the middle of that space.
                  val initialContentHeight = ViewUtils2.getScreenHeight() - target.listOffset
                  val gravity = initialContentHeight / 2
                  val container = target.headerBinding.headerContainer
                  container.setPadding(container.paddingLeft, gravity, container.paddingRight, container.paddingBottom)
                  // The header content and toolbar start fully transparent, together with
                  // targetAlpha 0, so the expanded header begins hidden.
                  target.headerBinding.headerContainer.onAlphaChanged(0f)
                  target.headerBinding.toolbarContainer.alpha = 0f
                  val behavior = AppBarLayout.Behavior()
                  // A fresh AppBarLayout.Behavior carrying the drag callback is attached only when
                  // the app bar sits in CoordinatorLayout params; with other params the safe cast
                  // yields null and the behavior stays unattached.
                  val params_2 = target.headerBinding.appBar.layoutParams as? CoordinatorLayout.LayoutParams
                  params_2?.behavior = behavior
                  behavior.setDragCallback(CrystalDragCallback(target))
                  // Header data may be null for an expand; in that case the container keeps
                  // whatever it showed before.
                  if (summaryData != null) {
                      target.headerBinding.headerContainer.setData(summaryData, FragmentCallback(target, 0))
                  }
              }
              is HeaderState2.UpdateHeader -> {
                  target.updateListOffset(action.headerData)
                  val animate = action.shouldAnimate
                  val data = action.headerData
                  // The animated path fades the header out with no completion callback, while the
                  // direct path binds the data at once and routes header clicks through
                  // CrystalUiHandler.
                  if (animate) {
                      target.fadeOutHeader(data, null)
                  } else {
                      target.headerBinding.headerContainer.setData(data) { CrystalUiHandler(target, 0).invoke(it) }
                  }
              }
              is HeaderState2.UpdateAndCollapseHeader -> {
                  target.updateListOffset(action.headerData)
                  val cb = CrystalUiProvider(target, 0)
                  // The header collapses only after the fade-out completes, because the
                  // CrystalUiProvider callback is passed as the fade's completion.
                  target.fadeOutHeader(action.headerData) { cb.invoke() }
              }
              is HeaderState2.PartialUpdateHeader -> {
                  target.updateListOffset(action.headerData)
                  // Partial updates go through onItemAction rather than setData, so only the
                  // affected items change; this variant passes no completion.
                  target.headerBinding.headerContainer.onItemAction(action.headerData, null)
              }
              is HeaderState2.PartialUpdateAndCollapseHeader -> {
                  target.updateListOffset(action.headerData)
                  // Same partial update, but SwitchSupplier(target, 2) runs as the completion once
                  // the item action finishes.
                  target.headerBinding.headerContainer.onItemAction(action.headerData) { SwitchSupplier(target, 2).invoke() }
              }
          }
      }
      1 -> {
          val action = p1 as ActionItemData
          // An action whose actionData is AlertData shows a dialog; any other action, including
          // one with null actionData, goes to handleAction.
          val alert = action.actionData as? AlertData
          val target = target as DTFeedbackFragment
          if (alert != null) {
              // The submit button is hidden even when the dialog below is skipped because the
              // activity is finishing.
              target.submitButton?.visibility = View.GONE
              target.activity?.let { activity ->
                  val activityContext = ViewUtils2.toActivity(activity)
                  // The dialog is only built for a live activity, since showing a dialog on a
                  // finishing or destroyed activity would crash the window manager.
                  if (activityContext != null && !activityContext.isFinishing && !activityContext.isDestroyed) {
                      AlertDialogUtils.createAlertDialog(alert, activity, StorageSettingsCallback(target, 4), null, null, null)
                  }
              }
          } else {
              target.handleAction(action)
          }
      }
      2 -> {
          val colorData = p1 as ColorData
          val target = target as GenericFormBottomSheet
          target.applyColorData(colorData)
      }
      3 -> {
          // A null blocker or a non-ActionItemData payload both reach handleClickAction as a null
          // action.
          val blockerData = p1 as BlockerItemData?
          val actionData = blockerData?.blockerData as? ActionItemData
          (target as ReferralScratchCardFragment).handleClickAction(actionData, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
      }
      4 -> {
          // p1 is destructured as an untyped Pair, and either element may be null.
          val (snippetData, actionItemData) = p1 as Pair<*, *>
          val data = snippetData as ScratchSnippetData?
          val action = actionItemData as ActionItemData?
          val activity = target as DetailedScratchCardActivityV2
          // currentData is replaced only by non-null snippet data, so a null payload keeps the
          // previous card.
          val v2Data = data?.snippetData
          if (v2Data != null) {
              activity.currentData = v2Data
          }
          val scratchCard = data?.snippetData
          // Only type 40 and type 74 snippets are rendered; any other type just updates
          // currentData.
          when (scratchCard) {
              is V2ImageTextSnippetDataType40 -> {
                  val snippetView = ZV2ImageTextSnippetType40(activity, null, 0, ImageTextClickListener(activity))
                  val snippetData = data?.snippetData as? V2ImageTextSnippetDataType40
                  val image = snippetData?.overlayContainer?.imageData
                  // The overlay's bottom title is rebuilt as styled text in white so the activity
                  // can draw it on the scratch layer.
                  val text = ZTextData.createFromTextData(
                      21, snippetData?.overlayContainer?.bottomContainer?.titleData, null, null, null,
                      null, null, 0, ticketnew.android.ui.R.color.sushi_white
                  )
                  val bgColor = snippetData?.overlayContainer?.bottomContainer?.bgColor
                  val showShimmer = snippetData?.overlayContainer?.showShimmer
                  val actions = action
                  // The overlay's image, text, colour, shimmer flag and action go to the activity
                  // before the overlay is cleared below, so the scratch layer keeps them.
                  activity.bindScratchContent(image, text, bgColor, showShimmer, actions)
                  // Clearing the overlay before setData makes the snippet view render only the
                  // revealed content; it also means the read of the overlay image right after this
                  // always yields null.
                  snippetData?.overlayContainer = null
                  val actions3 = snippetView
                  actions3.setData(snippetData)
                  val actions4 = snippetData?.overlayContainer?.imageData
                  val actions5 = snippetView
                  actions5.setCardElevation(ticketnew.android.ui.R.dimen.sushi_spacing_femto)
                  val actions6 = snippetView
                  // -1 by -1 is MATCH_PARENT in both directions, so the card fills the content
                  // container.
                  actions6.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                  // Touches on the card go to ScratchCardTouchListener bound to the activity,
                  // while type 74 cards use PromoTouchHandler instead.
                  snippetView.setOnTouchListener(ScratchCardTouchListener(activity))
                  activity.binding.contentContainer.addView(snippetView)
                  // The view is tracked only when a logger is configured on AtomicContextHolder.
                  val actions10 = AtomicContextHolder.logger?.let {
                      TrackingProvider.TrackingProviderDefaults.trackView(AtomicInitConfig, snippetData)
                  }
              }
              is V2ImageTextSnippetDataType74 -> {
                  val snippetView_2 = ImageTextSnippetType74(activity)
                  val snippetData = data?.snippetData as? V2ImageTextSnippetDataType74
                  val image = snippetData?.overlayContainer?.imageData
                  val text = ZTextData.createFromTextData(
                      21, snippetData?.overlayContainer?.bottomContainer?.titleData, null, null, null,
                      null, null, 0, ticketnew.android.ui.R.color.sushi_white
                  )
                  val bgColor_2 = snippetData?.overlayContainer?.bottomContainer?.bgColor
                  val showShimmer_2 = snippetData?.overlayContainer?.showShimmer
                  val actions = action
                  activity.bindScratchContent(image, text, bgColor_2, showShimmer_2, actions)
                  // As with type 40, the overlay is handed to the activity first and only then
                  // removed from the snippet data.
                  snippetData?.overlayContainer = null
                  val actions3 = snippetView_2
                  actions3.setData(snippetData)
                  val actions4 = snippetData?.overlayContainer?.imageData
                  val actions5 = snippetView_2
                  actions5.setCardElevation(ticketnew.android.ui.R.dimen.sushi_spacing_femto)
                  val actions6 = snippetView_2
                  actions6.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                  // This is the only step where the type 74 path differs from type 40 apart from
                  // the view class.
                  snippetView_2.setOnTouchListener(PromoTouchHandler(activity, 1))
                  activity.binding.contentContainer.addView(snippetView_2)
                  val actions10_2 = AtomicContextHolder.logger?.let {
                      TrackingProvider.TrackingProviderDefaults.trackView(AtomicInitConfig, snippetData)
                  }
              }
          }
      }
      5 -> {
          val filters = p1 as List<UniversalRvData>
          val target = target as V2FiltersBottomSheetFragment
          // The list is replaced rather than appended: clearing first keeps items from earlier
          // emissions out of the new list.
          target.adapter?.clearItems()
          target.adapter?.addItems(filters)
          target.setRecyclerViewVisible(true)
          // The layout callback is scheduled only on the first load; setting the flag afterwards
          // stops later emissions from scheduling it again.
          if (!target.initialDataLoaded) {
              target.recyclerView?.let { view ->
                  ViewUtils2.doOnLayout(view, app.rive.runtime.kotlin.b_2(target, 9))
              }
              target.initialDataLoaded = true
          }
          // The back button is hidden after every list update, not only the first.
          target.setBackButtonVisible(false)
      }
      6 -> {
          // A null payload is treated as not applying.
          val applying = (p1 as Boolean?) ?: false
          val target = target as GenericOfferWallFragment
          // While a promo is being applied, the right icon and action button give way to the
          // progress view.
          if (applying) {
              target.binding.promoEditText.views.rightIcon.visibility = View.GONE
              val field = target.binding.promoEditText
              field.views.rightActionButton.visibility = View.GONE
              field.views.progressView.visibility = View.VISIBLE
          } else {
              target.binding.promoEditText.let { field ->
                  field.setMaxLines(1)
                  val applyText = ResourceUtils.getString(ticketnew.android.ui.R.string.apply)
                  field.setRightActionTextWithColor(
                      ResourceUtils.getColorFromContext(field.getContext(), ticketnew.android.ui.R.color.sushi_blue_500),
                      applyText.uppercase(Locale.getDefault())
                  )
                  field.views.progressView.visibility = View.GONE
                  // The action button is shown again only when a non-zero action colour is set and
                  // the field has text; otherwise it keeps its current visibility.
                  if (field.rightActionColorVal != 0 && !TextUtils.isEmpty(field.getText())) {
                      field.views.rightActionButton.visibility = View.VISIBLE
                  }
              }
          }
      }
      7 -> {
          val buttonData = p1 as ButtonData
          val target = target as GenericCartFragment
          // The footer container is hidden in dark theme and shown otherwise, on every button
          // update.
          if (ThemeManager.isDarkTheme()) {
              target.binding?.footerContainer?.visibility = View.GONE
          } else {
              target.binding?.footerContainer?.visibility = View.VISIBLE
          }
          target.binding?.let { footer ->
              ZButtonWithLoader.applyButtonData(footer.checkoutButton, buttonData)
          }
          // Loading is cleared only after the new button data is applied, and the click listener
          // is set again on each update.
          target.setButtonLoading(false)
          target.binding?.checkoutButton?.setOnClickListener(ClickDispatcher(target, 11))
          // The subtitle is hidden and the impression tracked only when the checkout button ends
          // up visible after applyButtonData.
          if (target.binding?.checkoutButton?.visibility == View.VISIBLE) {
              target.binding?.subtitleView?.visibility = View.GONE
              AtomicContextHolder.logger?.let {
                  TrackingProvider.TrackingProviderDefaults.trackView(AtomicInitConfig, buttonData)
              }
          }
      }
      8 -> {
          val it = p1 as Pair<String, ChatCoreBaseResponse<ReadReceiptsResponse>>
          val target = target as ReadReceiptsViewModel
          // LiveData.setValue must run on the main thread, so this branch relies on the caller
          // invoking it there.
          target.receiptsLiveData.setValue(it)
      }
      9 -> {
          val uniqueHash = p1 as UniqueHashData
          val target = target as FilterRailPredicate
          // This is the only branch whose result leaves invoke; the predicate's own result is
          // returned as is.
          return target.invoke(uniqueHash)
      }
      else -> {
          // The else branch catches every other selector, including negative ones.
          val model = p1 as GiftCardPromoActivityIntentModel?
          val target = target as GiftCartFragment?
          val fragment = if (target != null && target.isAdded()) target else null
          val activity = fragment?.activity
          if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
              // With a wallet communicator set, a null model throws NullPointerException here;
              // without one the model is not checked.
              if (WalletKit.communicator != null) {
                  // A promo model is required once the wallet communicator is set.
                  model!!
              }
          }
      }
    }
    // Every branch except selector 9 falls through to this Unit.
    return Unit
  }
}
