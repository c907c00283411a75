/*
 * Turns an integer selector and a receiver into one zero-argument callback, so each caller can
 * hand over a deferred value or a deferred action without declaring its own lambda. Some kinds
 * build and return a fresh object on every call, such as a handler, drawable, paint, network
 * service, view model or adapter; others read a nested field or adapter position, and the rest run
 * a side effect and return Unit. Nothing is checked at construction: the cast and branch happen
 * only when invoke runs, and each call repeats the branch's work.
 */
package com.application.edition.commons.bottomsheet.collections

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.application.zomato.eduikit.imagetext.type6.ImageTextSnippetType62
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar
import com.zomato.android.zcommons.zStories.ZStoriesApiService
import com.zomato.android.zcommons.zStories.ZStoriesNetworkCommunicator
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.filters.pill.FilterPillVR
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterType6View
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2Type82ViewHolder
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoTextSnippetType2ViewHolder
import com.zomato.ui.lib.utils.VoiceRecognitionLauncher
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

/**
 * Shared [Function0] that runs one of several lambda bodies, chosen by [kind], against [target].
 */
class CollectionsLambda(val target: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Each kind casts target to a different type, so a target that does not match its kind throws
     * ClassCastException; kinds outside 0..14 all fall to the wallet input field focus.
     */
    override fun invoke(): Any? {
        // Because the target is cast only here, a wrong target or kind pairing goes unnoticed
        // until the first invoke.
        return when (kind) {
            0 -> {
                val sheet = target as DTCollectionsBottomSheet
                // The handler reaches the sheet's activity through a WeakReference, so it does not
                // keep it alive; activity is null if the fragment is not attached.
                DTCollectionsBottomSheet.ActionHandler(sheet, WeakReference(sheet.activity))
            }
            1 -> {
                (target as Function0<*>?)?.invoke()
                Unit
            }
            2 -> (target as ImageTextSnippetType62).data?.rightButton2
            3 -> {
                val context = (target as HomeListFragment).requireContext()
                // requireContext throws IllegalStateException when the fragment is detached, so
                // this kind must run while it is attached.
                ColorDrawable(ThemeUtils.getThemedColor(R.attr.color_background_primary, context))
            }
            4 -> {
                val bar = target as ZVerticalRangeBar
                // Width and color are copied from the bar at invoke time; later changes to the bar
                // do not reach an already built Paint.
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    strokeWidth = bar.barStrokeWidth
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    color = bar.barColor
                }
            }
            // The service is built with the registry tag looked up from the communicator's
            // commonsKitTag.
            5 -> RetrofitHelper.createService(
                ZStoriesApiService::class.java,
                CommonsRegistry.getTag((target as ZStoriesNetworkCommunicator).commonsKitTag)
            )
            6 -> (target as ResPageV2Fragment).createViewModel()
            7 -> {
                val fragment: Fragment = target as DiningSearchV14Fragment
                val modal = VoiceListeningBottomsheet.InitModal("search")
                val bottomsheet = VoiceListeningBottomsheet(modal)
                // lastSource is shared across all sheets and is set before the sheet is shown.
                VoiceListeningBottomsheet.lastSource = modal.source
                // The fragment must implement ResultListener or this cast throws; the weak
                // reference lets the fragment be collected while the sheet is open.
                bottomsheet.listenerRef = WeakReference(fragment as VoiceListeningBottomsheet.ResultListener)
                VoiceRecognitionLauncher.show(
                    WeakReference(fragment.activity),
                    bottomsheet,
                    BasePreferencesManager.getString("micSearch", "")
                )
                Unit
            }
            8 -> {
                val interaction = (target as FilterType6View).interaction
                // The adapter holds a single pill renderer bound to the view's current
                // interaction.
                UniversalAdapter(arrayListOf(FilterPillVR(interaction)))
            }
            // The chain yields null at the first missing level, so callers must handle a null
            // image.
            9 -> (target as ImageCollectionType1Snippet).data
                ?.rightContainerData
                ?.bottomContainerData
                ?.container2Data
                ?.imageData
            10 -> (target as V2Type82ViewHolder).currentData?.button
            11 -> {
                (target as OrderHistorySnippetType2View).delayedButtonAnimator?.start()
                Unit
            }
            12 -> (target as V2Type3ResCardSnippet).currentData?.headerData?.rightIcon
            // This can be RecyclerView.NO_POSITION, which is -1, when the holder is not bound.
            13 -> (target as VideoTextSnippetType2ViewHolder).adapterPosition
            14 -> {
                (target as GiftCartViewModelImpl).onRefresh(null)
                Unit
            }
            else -> {
                ZWalletCartInputView.focusAndShowKeyboard((target as ZWalletCartInputView).inputLayout)
                Unit
            }
        }
    }
}
