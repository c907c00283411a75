/*
 * Carries out one of four deferred actions chosen by kind on two untyped arguments. Kinds 0 to 2
 * hand a value to a listener or helper, kind 1 inside a CrashShieldHandler guard that skips the
 * call while the g_2 class is flagged and absorbs any throwable. Every other kind fills the
 * fragment's range bar from a filter container: it builds 1-based pitstop labels and colors, picks
 * the selected item, sets the selected pitstop and listener, then updates the label, title and
 * layout visibility.
 */
package androidx.media3.exoplayer.video

import androidx.media3.exoplayer.DecoderCounters
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.filters.RangeSelectionListener
import com.zomato.sushilib.utils.color.SushiColorBuilder
import ticketnew.android.ui.R
import java.util.HashMap

class FilterDispatchRunnable(@JvmField val kind: Int, @JvmField val arg1: Any, @JvmField val arg2: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 ->
                (arg1 as VideoRendererEventListener.EventDispatcher).run {
                    // The empty synchronized block acquires and releases the counters' monitor, so
                    // writes made under that lock on another thread are visible before the
                    // counters are passed on.
                    synchronized(arg2 as DecoderCounters) {}
                    b.a0(arg2 as DecoderCounters)
                }

            1 -> {
                val accessTokenAppId = arg1 as AccessTokenAppIdPair
                val appEvents = arg2 as com.facebook.appevents.n
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.g_2::class.java)) {
                    try {
                        com.facebook.appevents.h_2.a(accessTokenAppId, appEvents)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.g_2::class.java)
                    }
                }
            }

            2 -> {
                val update = arg2 as com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
                (arg1 as com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber).onRolloutsStateChanged(update)
            }

            else -> {
                DiningFilterFragment.run {
                    val fragment = arg1 as DiningFilterFragment
                    val container = arg2 as FilterObject.FilterContainer
                    val filterItemList = container.filterItemList
                    // The range bar is shown only for more than two items; a null or shorter list
                    // hides the layout instead, since 8 is View.GONE.
                    if ((filterItemList?.size ?: 0) > 2) {
                        var size = filterItemList?.size ?: 0
                        fragment.rangeBar?.run {
                            reset()
                            isEndThumbCircleEnabled = true
                            invalidate()
                            isStartThumbCircleEnabled = true
                            invalidate()
                            drawRangeTextUsingLabel = false
                            labelFormatter = null
                            requestLayout()
                            setLineThickness(ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_micro))
                            setThumbSize(ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_alone))
                            setDisabledLineColor(ResourceUtils.getColorFromContext(fragment.context, R.color.sushi_grey_100))
                            setTypeFace(fragment.typeface)
                            setPitstopCount(size)
                            val hashMap: HashMap<Int, String> = HashMap()
                            val hashMap2: HashMap<Int, Int> = HashMap()
                            var filterItemIndex = -1
                            // Pitstops are numbered from 1, so index i maps to list position i -
                            // 1. An applied item, or one whose key equals the currently selected
                            // item's key, becomes the selection; a later match overwrites an
                            // earlier one, so the last match in the list wins.
                            for (i in 1..size) {
                                val filterItem = filterItemList?.get(i - 1)
                                if (filterItem?.isApplied == true) {
                                    fragment.selectedFilterItem = filterItem
                                    filterItemIndex = i
                                } else {
                                    val key = filterItem?.key
                                    if (key != null && key == fragment.selectedFilterItem?.key) {
                                        fragment.selectedFilterItem = filterItem
                                        filterItemIndex = i
                                    }
                                }
                                // Missing text or color data fall back to an empty string and tint
                                // 0 rather than skipping the pitstop, so every key from 1 to size
                                // gets an entry.
                                hashMap[i] = filterItem?.textData?.text ?: ""
                                hashMap2[i] = SushiColorBuilder(fragment.requireContext()).apply {
                                    color = filterItem?.activeColorData?.type ?: ""
                                    tint = filterItem?.activeColorData?.tint?.toInt() ?: 0
                                }.build()
                            }
                            // With no match the last item becomes selected and size keeps the item
                            // count, so the last pitstop is chosen; otherwise size becomes the
                            // matched 1-based index. For four items with the second applied,
                            // setSelectedPitstop gets 2; with none applied it gets 4.
                            if (filterItemIndex == -1) {
                                fragment.selectedFilterItem =
                                    filterItemList?.let { HelperUtils.getOrNull(size - 1, it) as FilterObject.FilterItem? }
                            } else {
                                size = filterItemIndex
                            }
                            setMinRestrictedValue(2)
                            setPitstopLabels(hashMap)
                            setRangeColor(hashMap2)
                            setSelectedPitstop(size)
                            val firstKey =
                                filterItemList?.let { HelperUtils.getOrNull(0, it) as FilterObject.FilterItem? }?.key ?: ""
                            setSingleRangeListener(RangeSelectionListener(filterItemList, fragment, firstKey))
                        }
                        fragment.rangeBarLabel?.text = container.textData?.text ?: ""
                        // The title is the selected item's text followed by " +", or just " +"
                        // when nothing is selected.
                        fragment.rangeBarTitle?.text = "${fragment.selectedFilterItem?.textData?.text ?: ""} +"
                        fragment.rangeBarLayout?.visibility = 0
                    } else {
                        fragment.rangeBarLayout?.visibility = 8
                    }
                }
            }
        }
    }
}
