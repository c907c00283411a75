/*
 * Zero-argument supplier that picks one of seventeen factories or getters by kind and casts target
 * to the type that branch needs. Some branches build new objects, such as the wallet handler,
 * adapters, the memory collector, layout params and the view model. Others read nullable snippet
 * data and return null when it is absent. Kinds 7 and 9 act only for side effects and return Unit,
 * and kind 10 returns null. Any kind above 15 falls to the last branch.
 */
package com.application.edition.crystal.ui

import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.edition.crystal.wallet.GoogleWalletHandler
import com.application.zomato.eduikit.imagetext.type39.DTImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetView
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.karma.deviceInfo.DeviceInfoAggregator
import com.zomato.karma.deviceInfo.DeviceInfoCallback
import com.zomato.karma.deviceInfo.MemoryInfoCollector
import com.zomato.sushilib.organisms.stacks.page.ActivityPageContainer
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.IndexedAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.viewpager.viewholder.ViewPagerViewHolder
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetView
import com.zomato.ui.lib.snippets.customtextswitcher.TextCounterWithDotsView
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankOptionsRepository
import payments.zomato.paymentkit.banksv2.BankOptionsViewModel
import ticketnew.android.ui.R

class CrystalSupplier(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> run {
                // The activity is held weakly so the handler does not keep it alive. It is null if
                // the fragment is not attached.
                val activityReference = WeakReference((target as CrystalFragment).activity)
                GoogleWalletHandler(activityReference)
            }
            1 -> run {
                val snippetData = (target as DTImageTextSnippetView).snippetData
                // Returns null when the snippet has no data.
                snippetData?.buttonData
            }
            2 -> run {
                val b = target as ImageTextSnippetView
                // Only the selected state returns stateSelected. Any other state, including a
                // missing toggle, returns stateUnselected, which is then null.
                if (b.snippetData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                    b.snippetData?.toggleButtonData?.stateSelected
                } else {
                    b.snippetData?.toggleButtonData?.stateUnselected
                }
            }
            3 -> run {
                val snippet = target as YouTubeSnippetType1View
                snippet.data
            }
            4 -> run {
                val fragment = target as EditProfileFragment
                // A new snippet list and adapter are built on every call.
                val snippets =
                    SnippetListBuilder.buildSnippetList(fragment.callbacks)
                UniversalAdapter(snippets)
            }
            5 -> run {
                val fragment = target as SearchListFragment
                val viewState = fragment.actionHandlerLazy.value
                val snippets = SnippetListBuilder.buildSnippetList(viewState)
                UniversalAdapter(snippets)
            }

            6 -> run {
                (target as CartLocationViewHolder).cartLocationData?.infoContainerV2
            }
            7 -> run {
                val zomatoCartViewModelImpl = target as ZomatoPayV3CartViewModelImpl
                // Clears the in-progress flag and the pending request params; the branch returns
                // Unit.
                zomatoCartViewModelImpl.isPaymentInProgress=false
                zomatoCartViewModelImpl.requestParams.clear()
                Unit
            }
            8 -> run {
                val target = this.target as DeviceInfoAggregator
                val activityManager = target.activityManager as ActivityManager
                // The collector reports through a DeviceInfoCallback of kind 0 bound to this
                // aggregator.
                val payload = DeviceInfoCallback(target, 0)
                MemoryInfoCollector(activityManager, target.sdkBridge, payload)
            }
            9 -> run {
                val target = this.target as ActivityPageContainer
                // Top and bottom are both the decor view height, so the bounds form a zero-height
                // strip at the bottom edge, as wide as the page layout. For example, a 2000 px
                // tall window and a 1080 px wide layout give Rect(0, 2000, 1080, 2000).
                target.updateBounds(
                    Rect(
                        0,
                        target.activity.window.decorView.height,
                        target.activityPageLayout.width,
                        target.activity.window.decorView.height
                    )
                )
                Unit
            }
            10 -> run {
                (target as ZStepper.StepperListener).onRemoveClicked()
                null
            }
            11 -> run {
                val tv = this.target as Context
                // Converts the small stepper text-size dimension to pixels using the given
                // context.
                ViewUtils.dimenToPx(
                    R.dimen.stepper_v2_text_size_small,
                    tv
                )
            }
            12 -> run {
                val activity = this.target as ViewPagerViewHolder
                val adapter = activity.items
                // Wraps the view holder's current items in a new IndexedAdapter.
                IndexedAdapter(adapter)
            }
            13 -> run {
                ResTopHeaderVH.getCurrentDataForLayout(target as ResTopHeaderVH)
            }
            14 -> run {
                val tv = this.target as ImageVideoPlayerSnippetView
                // The two screen widths cancel, so the result is always twice size_40 in pixels.
                // For example, 1080 - (1080 - 2 × 40) = 80.
                val width = ViewUtils.screenWidth()
                val width11 = ViewUtils.screenWidth() -
                        ViewUtils.dimenToPx(
                            R.dimen.size_40,
                            tv.context
                        ) * 2
                width - width11
            }
            15 -> run {
                // Returns wrap-content params with spacingMicro as both the left and right margin.
                // As a side effect, the view's minimum width is set to its default size.
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val f = target as TextCounterWithDotsView
                f.minimumWidth = f.defaultSize
                val spacing: Int = f.spacingMicro
                lp.setMargins(spacing, 0, spacing, 0)
                lp
            }
            else -> run {
                // Each call creates a new repository and view model for the activity's bank type.
                val fragment = target as BankOptionsActivity
                BankOptionsViewModel(BankOptionsRepository(), fragment.bankType)
            }
        }
    }
}
