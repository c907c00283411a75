/*
 * Dispatches one-argument callbacks by the integer id given at construction, in the same way as
 * UiActionLambda, casting the target and the argument per branch. The branches merge a new list
 * into the home list adapter from its first filter row onward, lay out the media header on a
 * details fragment, convert pixels for a view, bind query parameters to a SQL statement and apply
 * window insets to a payment toolbar. A mismatched target or argument throws ClassCastException
 * when invoked, and any id above 4 reaches the payment fragment branch.
 */
package com.application.edition.commons.utils

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.cash.sqldelight.db.SqlPreparedStatement
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.utils.replaceAdapterItems
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kmm.jumbo.cache.sql.TextualCacheQueries
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.GradientUtils
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * Runs one of several callbacks, chosen by [id], against [target].
 */
class UiEventLambda(val target: Any, val id: Int)
    : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                (p1 as DtProperty).key == (target as DtProperty).key
            }
            1 -> {
                val receiver = target as HomeListFragment
                with(receiver) {
                    val universalRvData = p1 as List<UniversalRvData>?
                    if (universalRvData != null) {
                        // Both searches stop at the first DTFilterData, one in the adapter's
                        // current list and one in the new list, and each index stays null if none
                        // is found.
                        var dtFilterStartingIndex: Int? = null
                        run loop@{
                            universalAdapter.dataList.forEachIndexed { index, _data ->
                                if (_data is DTFilterData) {
                                    dtFilterStartingIndex = index
                                    return@loop
                                }
                            }
                        }
                        var dtFilterNextStartingIndex: Int? = null
                        run loop@{
                            universalRvData.forEachIndexed { index, _data ->
                                if (_data is DTFilterData) {
                                    dtFilterNextStartingIndex = index
                                    return@loop
                                }
                            }
                        }
                        val oldFilterIndex = dtFilterStartingIndex ?: -1
                        // For example, with the old filter at 3 and the new one at 2, items from
                        // index 2 of the new list replace adapter items from 3. With no filter in
                        // the new list, the whole list goes in at the old index plus 1, which is 0
                        // when neither list has one.
                        val filterIndex = when (dtFilterNextStartingIndex) {
                            null -> oldFilterIndex + 1
                            else -> oldFilterIndex
                        }
                        universalAdapter.replaceAdapterItems(
                            list = universalRvData
                                .subList(
                                    dtFilterNextStartingIndex
                                            ?: 0,
                                    universalRvData.size
                                ),
                            start = filterIndex
                        )
                        // The view at the old filter position is rebound only if it is currently
                        // sticky, so a sticky header stays in step with the replaced items.
                        stickyHelper.run {
                            if (isStickyAt(oldFilterIndex))
                                stickyLayoutManager.viewProvider.rebindStickyView(oldFilterIndex)
                        }
                    }
                    Unit
                }
            }
            2 -> {
                val receiver = target as MDPFragment
                with(receiver) {
                    val mediaData = p1 as MediaData?
                    binding?.mediaItem?.setData(mediaData)
                    backgroundImage?.scaleX = 1.1f
                    backgroundImage?.scaleY = 1.1f
                    // The offset scales with image height. With screen width 1080 and a missing or
                    // non-positive ratio, 1.48 is used: 1080 / 1.48 / 2 ≈ 364.86, times the factor
                    // ≈ 36.49, so the media item moves up about 36.49 px.
                    hiddenTranslation =
                        (ViewUtils.getScreenWidth() / (mediaData?.imageData?.aspectRatio
                                ?.takeIf { it > 0 } ?: 1.48f) / 2) * 0.100000024f
                    binding?.mediaItem?.translationY = -hiddenTranslation
                    Unit
                }
            }
            3 -> {
                val receiver = target as View
                with(receiver) {
                    val it = p1 as Int
                    ((it / (resources.displayMetrics.density)).toLong()) * 2L
                }
            }
            4 -> {
                val receiver = target as TextualCacheQueries.CacheListQuery<*>
                val statement = p1 as SqlPreparedStatement
                // Binding order must follow the query's parameter slots 0, 1 and 2: sync time,
                // sync status, then row limit.
                statement.bindLong(0,receiver.syncTime)
                statement.bindLong(1,receiver.syncStatus)
                statement.bindLong(2,receiver.limit)
                Unit
            }
            else -> {
                val receiver = target as PaymentOptionsFragment
                with(receiver) {
                    val it = p1 as WindowInsetsCompat
                    // The top margin is the action bar height plus the top system bar inset, so
                    // 168 px plus a 63 px status bar gives 231 px.
                    GradientUtils.setTopMargin(toolbar, ResourceUtils.getActionBarSize(context) + InsetsProvider.getSystemBarInsets(it).top)
                    Unit
                }
            }
        }
    }
}
