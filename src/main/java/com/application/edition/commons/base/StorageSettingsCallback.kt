/*
 * Routes one callback value to one of several screens, choosing by the kind fixed at construction.
 * owner and value are cast to the types that kind expects, so a mismatch throws ClassCastException
 * when invoked. Kinds 0 to 2 and 4 to 9 have their own branches; any other kind, 3 included, goes
 * to the payment bottom-sheet branch. Only kind 7 returns a meaningful Boolean, and every other
 * branch returns Unit. Kind 0 rechecks the storage permission and calls the activity's granted
 * callback.
 */
package com.application.edition.commons.base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.edition.promo.base.GenericOfferWallFragment
import com.quavaren.snippetregistrykt.protos.PromoData
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.faq.views.GenericFaqFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.commons.network.Resource
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import ticketnew.android.ui.R

// Shared callback; [kind] selects which owner and handler the value is routed to.
class StorageSettingsCallback(@JvmField val owner: Any, @JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The ActivityResult itself is not inspected; only the current
                // WRITE_EXTERNAL_STORAGE permission decides. When that permission is denied
                // nothing is called here, not even the denied callback.
                val activityResult = value as ActivityResult
                val context = owner as BaseDActivity
                val isGranted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
                if (isGranted) {
                    context.invokeGrantedCallback()
                }
            }
            1 -> {
                val it: ZTextData? = value as ZTextData?
                val context = owner as RemindMeBottomSheet
                val binding = context.binding
                // With a null binding the text is dropped, while a null ZTextData is still passed
                // to bindText.
                if (binding != null) {
                    StaticViewUtils.bindText(binding.bottomText, it)
                }
            }
            2 -> {
                val it: PromoData? = value as PromoData?
                val context = owner as GenericOfferWallFragment
                // Promos are keyed by voucher_code, so a later promo with the same code replaces
                // the earlier one; null values are ignored.
                if (it != null) {
                    context.viewModel.promoDataMap[it.voucher_code] = it
                }
            }
            4 -> {
                // Only the dismiss_page action finishes the hosting activity. A null button, a
                // null click action or any other type does nothing, and owner is cast only in the
                // dismiss_page case.
                val it: ButtonData? = value as ButtonData?
                when (it?.clickAction?.actionType) {
                    "dismiss_page" -> {
                        val context = owner as DTFeedbackFragment
                        val baseActivity: Activity? = context.activity
                        baseActivity?.finish()
                    }
                }
            }
            5 -> {
                // Any status other than SUCCESS, including null, leaves the list untouched.
                val status = value as Resource.Status?
                if (status == Resource.Status.SUCCESS) {
                    val context = owner as GenericFaqFragment
                    // With an empty itemCache the adapter is cleared and refilled from
                    // viewModel.items, if that list is not null.
                    if (context.viewModel.itemCache.isEmpty()) {
                        context.adapter?.clear()
                        context.viewModel.items?.let {
                            HelperAdapter.setItems(context.adapter, it.toList())
                        }
                    } else {
                        val viewModel = context.viewModel
                        val questions = mutableListOf<UniversalRvData>()
                        val items = viewModel.items
                        // selectedIndex becomes the position of the last BaseTabSnippet, or -1
                        // when there is none or items is null. Items up to and including that
                        // position go first, then the ones after it. For [A, Tab, B, C] the index
                        // is 1, so questions gets A and Tab, then B and C.
                        viewModel.selectedIndex = items?.indexOfLast { it is BaseTabSnippet } ?: -1
                        if (viewModel.selectedIndex >= 0) {
                            (0..viewModel.selectedIndex).forEach {
                                viewModel.items?.let { list -> ViewUtils3.getListItemOrNull(it, list) }
                                    ?.let {
                                        questions.add(it)
                                    }
                            }
                        }
                        val remainingList = mutableListOf<UniversalRvData>()
                        viewModel.items?.forEachIndexed { index, rvData ->
                            if (index > viewModel.selectedIndex) {
                                remainingList.add(rvData)
                            }
                        }
                        questions.addAll(remainingList)
                        context.adapter?.clear()
                        HelperAdapter.setItems(context.adapter, questions.toList())
                    }
                }
            }
            6 -> {
                val it: ActionItemData? = value as ActionItemData?
                val context = owner as GenericFormBottomSheet
                // The action is asserted non-null, so a null value throws here.
                context.handleAction(it!!, null)
            }
            7 -> {
                val position: Int = value as Int
                val context = owner as UniversalAdapter
                // Returns true only for RvDataHelper or ZTextViewItemRendererData items that are
                // none of InfoRailType9Data, StickySnippetType1Data or GameSnippetType1Data; every
                // other item gives false.
                val item = context.getItem(position)
                return item !is InfoRailType9Data &&
                    item !is StickySnippetType1Data &&
                    item !is GameSnippetType1Data &&
                    (item is RvDataHelper || item is ZTextViewItemRendererData)
            }
            8 -> {
                val it: Boolean = value as Boolean
                // This is the cartkit GenericOfferWallFragment, a different class from the one
                // kind 2 casts to.
                val context = owner as com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
                context.setLoadingState(it)
            }
            9 -> {
                val it: List<UniversalRvData>? = value as List<UniversalRvData>?
                val context = owner as ResPageV2Fragment
                // On LOAD_MORE the load-more state is set to FINISHED and the list goes through
                // HelperAdapter.setItems even when empty. On other request types an empty list
                // leaves the loading view showing. A null list throws in both paths.
                when (context.viewModel.requestType) {
                    RequestType.LOAD_MORE -> {
                        with(context.binding) {
                            loadingView.visibility = View.GONE
                            context.recyclerView?.visibility = View.VISIBLE
                            context.adapter.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                            HelperAdapter.setItems(context.adapter, it!!)
                        }
                    }
                    else -> {
                        if (it!!.isNotEmpty()) {
                            with(context.binding) {
                                loadingView.visibility = View.GONE
                                context.recyclerView?.visibility = View.VISIBLE
                                context.adapter.setItems(it)
                            }
                        }
                    }
                }
            }
            else -> {
                // Reached for kind 3 and every other unlisted kind. A null container hides the
                // bottom area instead of filling it.
                val data: PaymentGenericBottomSheetData.BottomContainerData? =
                    value as PaymentGenericBottomSheetData.BottomContainerData?
                val context = owner as PaymentGenericBottomSheet
                if (data != null) {
                    context.button?.setButtonData(data.button, R.dimen.dimen_0)
                    // The background comes from bgColorData when the sheet has a context and
                    // resolveColorData returns a color. Otherwise the COLOR_BACKGROUND_PRIMARY
                    // token is used.
                    context.bottomContainer?.setBackgroundColor(
                        context.context?.let { ViewUtils2.resolveColorData(it, data.bgColorData) }
                            ?: ColorTokenUtils.getColorFromToken(context.context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                    )
                    // A click forwards data.button to contextListener; with no listener the click
                    // has no further effect here.
                    context.button?.let { button ->
                        ViewUtils2.setOnClickListenerWithTracking(
                            { context.contextListener?.onButtonClicked(data.button) },
                            button,
                            data.button,
                        )
                    }
                    ViewUtils3.showView(context.bottomContainer)
                } else {
                    ViewUtils3.hideView(context.bottomContainer)
                }
            }
        }
        // Every branch except kind 7 ends here and returns Unit.
        return Unit
    }
}
