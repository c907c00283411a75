/*
 * Picks a value-building routine by an integer case: invoke casts target to the type that case
 * expects, then builds or reads a value from it. As a () -> Any? function, an instance fits
 * wherever a no-argument producer is wanted, and the caller casts the result back. A caseIndex
 * that doesn't match target's real type makes the cast throw ClassCastException. Cases 7 and 10
 * run side effects and return Unit; the others return a value, which may be null.
 */
package com.application.edition.commons.bottomsheet.collections

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import com.application.edition.commons.details.ui.GenericDetailsFragment
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.zomato.eduikit.histogram.type1.HistogramSnippetView
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View
import com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1View
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.zomato.android.zcommons.rangebar.RangeBarUtils
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.cartkit.genericcartV2.GenericCartViewModel
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetType4View
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1View
import com.zomato.walletkit.giftCard.balancePage.api.ClaimGiftCardApi
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryImpl
import java.lang.ref.WeakReference
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Shared deferred value provider; [caseIndex] selects which value is built from [target].
 */
class LazySupplier(val target: Any, val caseIndex: Int) : () -> Any? {
    /**
     * Each call builds or reads its value anew; this class keeps no cache, so any once-only
     * behaviour rests with the caller.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val holder = target as DTCollectionsBottomSheet
                // Built from the sheet's actionHandler at first call; later changes to
                // the handler are not seen by this adapter.
                val list = SnippetListBuilder.buildSnippetList(holder.actionHandler)
                UniversalAdapter(list)
            }

            1 -> {
                val holder = target as GenericDetailsFragment
                // The fragment's own handler (an anonymous BaseActionHandler); it holds the activity weakly,
                // so it does not keep a destroyed activity alive.
                holder.actionHandler
            }

            2 -> {
                val holder = target as OTPFragment
                // The activity is read when invoke runs; if the fragment is not attached it may be
                // null, and the weak reference then holds null.
                OTPFragment.FragmentWeakRef(WeakReference(holder.activity))
            }

            3 -> {
                val view = target as HistogramSnippetView
                // Null when the view has no data yet.
                view.data?.buttonData
            }

            4 -> {
                val view = target as DTImageTextSnippetType21View
                // Prefers the first media item; when currentData or its medias are null, or the
                // lookup yields null, returns currentData itself, which may also be null.
                view.currentData?.medias?.let { HelperUtils.getOrNull(0, it) } ?: view.currentData
            }

            5 -> {
                val view = target as SpotlightSnippetType1View
                view.data?.containerData?.snippetContainerHeader?.button
            }

            6 -> {
                val holder = target as HomeListFragment
                // requireContext throws if the fragment is not attached, so this case must only
                // run after attachment.
                val color = ThemeUtils.getColorFromAttr(ticketnew.android.ui.R.attr.color_surface_primary, holder.requireContext())
                ColorDrawable(color)
            }

            7 -> {
                // The helper refresh runs before the cast, so it happens even if target has the
                // wrong type.
                NotificationBlockerHelper.Companion.refresh()
                val holder = target as NotificationSettingFragment
                val vm = holder.viewModel
                val listState = vm.listState
                // Drop a leading image-text header item before publishing the list
                val list = (vm.vmState.getValue() as List<UniversalRvData>?)?.let {
                    // For example [header, a, b] becomes [a, b]; an empty list stays empty and a
                    // null state stays null.
                    if (it.firstOrNull() is EdImageTextSnippetDataType1) {
                        it.drop(1)
                    } else {
                        it
                    }
                }
                listState.value = list
                // Set after the list is published; the case returns Unit because it exists for its
                // side effects.
                holder.viewModel.hasPermission.value = true
                Unit
            }

            8 -> {
                val data = target as ZStoryType4Data.VibesBottomContainerData
                data.rightIcon2
            }

            9 -> {
                val holder = target as ZVerticalRangeBar
                // A fresh filled, anti-aliased paint in the bar's event colour, with a black
                // shadow of 2 dp radius centred under the shape by its zero offsets.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.style = Paint.Style.FILL
                paint.color = holder.eventColor
                paint.setShadowLayer(RangeBarUtils.dpToPx(2), 0f, 0f, Color.BLACK)
                paint
            }

            10 -> {
                val vm = target as GenericCartViewModel
                // Only the payment helper refresh happens here; no value is produced.
                vm.paymentHelper.refresh()
                Unit
            }

            11 -> {
                val data = target as V4ImageTextSnippetType4View
                data.snippetData
            }

            12 -> {
                val view = target as RatingSnippetType1View
                view.currentData?.topRightIcon
            }

            13 -> {
                val holder = target as Context
                // Resolves size_50 against the given context, so the result follows that context's
                // resources.
                ViewUtils2.getDimension(ticketnew.android.ui.R.dimen.size_50, holder)
            }

            else -> {
                // Every caseIndex outside 0–13, negatives included, lands here; it creates a new
                // ClaimGiftCardApi service for the repository's serviceType on each call.
                val repo = target as GiftCardRepositoryImpl
                RetrofitHelper.createService(ClaimGiftCardApi::class.java, repo.serviceType)
            }
        }
    }
}
