/*
 * Builds or reads one value from receiver, chosen by index, casting receiver to the type each
 * branch expects. Callers must pair each index with a receiver of the matching type, or invoke
 * throws ClassCastException. Some branches build adapters or repositories, one disconnects a
 * connection held in a Ref, and the rest read snippet fields, giving null when that data is
 * absent. Any index outside 0 to 12 falls through to the wallet input branch.
 */
package com.application.edition.commons.bottomsheet.app_theme

import com.application.edition.commons.offline.ncv.snippet.NCVWithOfflineContentRenderer
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32View
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartRepository
import com.zomato.cartkit.genericcartV2.GenericCartRepositoryImpl
import com.zomato.dining.maps.network.DiningMapsRepoImpl
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetType4View
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView

import java.lang.ref.WeakReference

import javax.net.ssl.HttpsURLConnection

import kotlin.jvm.internal.Ref

import ticketnew.android.ui.R

/**
 * Value provider shared by several lazy initializers; [index] selects which value is built for [receiver].
 */
class AppThemeSwitchFunction(
	val receiver: Any,
	val index: Int
): Function0<Any?> {
	override fun invoke(): Any? {
		when (index) {
			0 -> {
				val fragment = receiver as AppThemeBottomSheetFragment
				val activity = fragment.activity
				// The activity is wrapped in a WeakReference before it reaches the listener, so
				// the listener holds no strong reference to it.
				val weakActivity = WeakReference(activity)
				val list = SnippetListBuilder.buildSnippetList(AppThemeBottomSheetFragment.ThemeSelectionListener(fragment, weakActivity))
				return UniversalAdapter(list)
			}
			1 -> {
				val view = receiver as DTImageTextSnippetType32View
				// With toggle data present, a SELECTED state returns stateSelected, and any other
				// state, null included, returns stateUnselected. Without toggle data, the plain
				// buttonData is used.
				return if (view.snippetData?.toggleButtonData != null) {
					if (view.snippetData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
						view.snippetData?.toggleButtonData?.stateSelected
					} else {
						view.snippetData?.toggleButtonData?.stateUnselected
					}
				} else {
					view.snippetData?.buttonData
				}
			}
			2 -> {
				val fragment = receiver as HomeListFragment
				val actionHandler = fragment.rendererList
				val interaction = HomeListFragment.OfflineContentInteraction(fragment)
				val list = SnippetListBuilder.buildSnippetList(actionHandler, arrayListOf(NCVWithOfflineContentRenderer(interaction)), fragment)
				val adapter = UniversalAdapter(list)
				// The load-more provider is attached after the adapter is built, and that same
				// adapter instance is returned.
				adapter.setLoadMoreProvider(HomeListFragment.LoadMoreCallback(fragment))
				return adapter
			}
			3 -> {
				((receiver as Ref.ObjectRef<*>).element as HttpsURLConnection).disconnect()
				return Unit
			}
			4 -> {
				val view = receiver as PillView
				// The default corner radius is truncated to an Int before the button is returned,
				// so 12.8 becomes 12.
				view.pillButton.setCornerRadius(view.defaultCornerRadius.toInt())
				return view.pillButton
			}
			5 -> {
				val fragment = receiver as BaseCartFragment
				// Both repository layers get the same commonsKitTag, and only the inner one also
				// receives initModel.
				return GenericCartRepositoryImpl(fragment.commonsKitTag, GenericCartRepository(fragment.commonsKitTag, fragment.initModel))
			}
			6 -> {
				val fragment = receiver as DiningMapsFragment
				return DiningMapsRepoImpl(fragment.initModel, fragment.mapsService)
			}
			7 -> {
				return ZStepperV3.getViewModel(receiver as ZStepperV3)
			}
			8 -> {
				val view = receiver as CrystalSnippetType5Snippet
				// The prefix icon wins, and the suffix icon is used only when the prefix is null.
				// The result is null if data, title or both icons are missing.
				return view.snippetData?.title?.prefixIcon ?: view.snippetData?.title?.suffixIcon
			}
			9 -> {
				// The value is a pixel size resolved from the view's resources, so the number
				// varies with screen density.
				return (receiver as ImageTextSnippetType3View).resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
			}
			10 -> {
				return (receiver as V3ImageTextSnippetView).snippetData?.leftButton
			}
			11 -> {
				return (receiver as V3ImageTextSnippetType43View).currentData
			}
			12 -> {
				return (receiver as TimerSnippetType4View).snippetData?.buttonData
			}
			else -> {
				// This branch is reached for every unmatched index, such as 13 or -1.
				return (receiver as ZWalletCartInputView).inputData?.checkboxContainerData
			}
		}
	}
}
