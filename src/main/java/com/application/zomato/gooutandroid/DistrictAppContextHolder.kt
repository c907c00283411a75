package com.application.zomato.gooutandroid

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.gooutandroid.clickaction.ClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * The app's holder that DistrictApp sets in androidx.media3.common.util.a_2.a at start: the
 * application, its theme, and the click actions the kits send, handed on to the app's click-action
 * handler.
 */
class DistrictAppContextHolder(
    override val app: Application,
    private val clickActionHandler: ClickActionHandler
) : AppContextHolder {

    override fun isDarkModeEnabled(): Boolean = ThemeManager.isDarkTheme()

    /** As BlurBottomSheetDialogFragment's default: sheets blur what is behind them. */
    override fun isBlurEnabled(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun sendActionItem(
        activity: WeakReference<*>?,
        action: ActionItemData?,
        loaderCallback: ResultCallback?,
        adapter: WeakReference<*>?,
        baseView: WeakReference<*>?
    ) = clickActionHandler.handleAction(
        activity as WeakReference<out FragmentActivity?>?,
        action,
        loaderCallback,
        adapter as WeakReference<out UniversalAdapter?>?,
        baseView as WeakReference<out View?>?
    )
}
