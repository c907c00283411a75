/*
 * Like IndexedInvoker, uses the integer to pick a branch, casts the untyped receiver to that
 * branch's type, and runs the block only when invoke is called. Branches read the footer's
 * secondary button and other nested data, launch search, dismiss a bottom sheet, post a LiveData
 * value, retry a wallet payment, and show a CVV bottom sheet. Indexes 0 to 14 are matched
 * explicitly. Every other value reaches the CardCVVFragment branch, so a receiver of the wrong
 * type fails there with ClassCastException.
 */
package com.application.zomato.eduikit.footer.snippet.type2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.edition.commons.gallery.ui.SearchListInitModel
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetType2Layout
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.quavaren.snippetregistrykt.protos.OpenSearchData
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormEventObserver
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModelV2
import com.zomato.android.zcommons.utils.ActivityLauncher
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType7
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.response.cvvscreen.CvvDetailsPopup
import payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1.TextTextImageGenericBottomSheetData
import payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1.TitleImageGenericBottomSheet

// Shared deferred block; caseIndex selects which block runs against receiver.
class IndexedSecondaryInvoker(
  val receiver: Any,
  val caseIndex: Int,
) : Function0<Any?> {
  override fun invoke(): Any? = when (caseIndex) {
    0 -> (receiver as FooterSnippetType22).snippetData?.secondaryButton
    1 -> {
      (receiver as DTTabSnippetType2Layout).interaction?.onInteraction()
      Unit
    }
    2 -> {
      val fragment = receiver as HomeListFragment
      val clickActionHandler = fragment.clickActionHandler
      val activity = fragment.activity
      val selectedTabId = fragment.viewModel.getSelectedTabId()
      // A null selected tab id is sent as an empty string, so the post body always carries the
      // hp_selected_tab_id key.
      val queryParams = mapOf("hp_selected_tab_id" to (selectedTabId ?: ""))
      val data = OpenSearchData(post_body = queryParams)
      // Without an attached activity the search screen is not opened; otherwise the intent goes
      // through ActivityLauncher.startActivitySafely.
      if (activity != null) {
        val model = SearchListInitModel(data)
        ActivityLauncher.startActivitySafely(activity, clickActionHandler.appUtils.getSearchListIntent(activity, model))
      }
      Unit
    }
    3 -> {
      val sheet = receiver as BaseGenericBottomSheet?
      if (sheet != null) {
        // The receiver may be null. dismissIfAlive is reached only when the sheet is added and its
        // activity is neither finishing nor destroyed, so a detached sheet or one whose activity
        // is closing is left alone.
        val fragment: Fragment? = if (sheet.isAdded) sheet else null
        if (fragment != null) {
          val activity = fragment.activity
          if (activity != null) {
            val notFinishing = !activity.isFinishing
            if ((if (!activity.isDestroyed and notFinishing) activity else null) != null) {
              sheet.dismissIfAlive()
            }
          }
        }
      }
      Unit
    }
    4 -> GenericFormEventObserver(receiver as GenericListingFragment, 1)
    // setValue delivers true synchronously, and LiveData accepts it only on the main thread.
    5 -> {
      (receiver as DetailedScratchCardViewModelV2).cardFlagLD.setValue(true)
      Unit
    }
    // Resolves the small stepper width through DimensionLookup.pixelSize, using the receiver as
    // the Context.
    6 -> androidx.core.text.DimensionLookup.pixelSize(ticketnew.android.ui.R.dimen.v2_stepper_width_small_v2, receiver as Context)
    7 -> MastHeadView.computeDeferredValue(receiver as MastHeadView<*>)
    8 -> (receiver as ZSectionHeaderType5).data?.topImage
    9 -> (receiver as ZV3ImageTextSnippetType57).currentData?.rightToggleButton
    10 -> (receiver as ProgressCircleSnippetType1).findViewById<ZTextView>(ticketnew.android.ui.R.id.tv_progress_title)
    11 -> receiver as InfoRailType4Data
    12 -> receiver as TooltipDataType7
    // Returns whatever showTooltip returns, unlike the side-effect branches, which return Unit.
    13 -> (receiver as TooltipAreaProvider).showTooltip()
    14 -> {
      (receiver as ZWalletCartFragment).viewModel?.retryPayment()
      Unit
    }
    else -> {
      val fragment = receiver as CardCVVFragment
      // The popup is the current LiveData value; if none has been posted, the title, subtitle and
      // image are all passed as null.
      val popup = fragment.viewModel.cvvPopupLiveData.value as CvvDetailsPopup?
      val data = TextTextImageGenericBottomSheetData(popup?.title, popup?.subtitle, popup?.image)
      val sheet = TitleImageGenericBottomSheet()
      val bundle = Bundle()
      // Passing the data in the arguments bundle under BOTTOM_SHEET_DATA lets it survive
      // recreation of the sheet, and showing it on childFragmentManager ties the sheet to this
      // fragment's lifecycle.
      bundle.putSerializable("BOTTOM_SHEET_DATA", data)
      sheet.arguments = bundle
      sheet.show(fragment.childFragmentManager, "AlertBoxFragment")
      Unit
    }
  }
}
