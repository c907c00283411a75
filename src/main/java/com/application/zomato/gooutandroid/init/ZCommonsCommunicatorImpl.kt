package com.application.zomato.gooutandroid.init

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import co.touchlab.kermit.h_2

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.utils.RefreshActionDispatcher
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.clickAction.ActionFlowType
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.init.ActionHandler
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.resPageV2.ResPageV2ViewModelImpl
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.kits.zcommonscore.base.delegates.ScreenPerfMonitor
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.utils.extractActivity

/**
 * Bridges shared action, refresh, tracking and deeplink calls to this app's own routers and
 * loggers.
 */
class ZCommonsCommunicatorImpl : ActionHandler {

    override fun handleAction(
        data: ActionItemData?,
        activity: Activity?,
        context: Context?,
        flowType: ActionFlowType
    ) {
        // Prefers the explicit activity, otherwise derives one from the context; if neither yields
        // an activity the context itself is used.
        val contextUsed = activity ?: context.extractActivity()
        (context ?: activity)?.run {
            h_2.b?.let { handler ->
                ClickActionDispatch.handleClickAction(handler, data, contextUsed ?: this)
            }
        }
    }

    /**
     * The resolver form of [handleAction] (same arguments as a click action handler's): the action
     * goes to [handleAction]; the callback and the function are not used by this app's resolver.
     */
    fun handleActionItemResolution(
        data: ActionItemData?,
        activity: Activity?,
        actionCallback: ActionCallback?,
        function: ((ActionItemData?) -> Unit)?,
        context: Context?,
        flowType: ActionFlowType
    ) = handleAction(data, activity, context, flowType)

    override fun handleRefreshAction(
        data: ActionItemData?,
        refreshActionListener: RefreshActionListener?,
        currentTag: String,
    ) {
        RefreshActionDispatcher.dispatchRefreshActions(data, refreshActionListener, currentTag)
    }

    /**
     * The cart's "verify_primary_number" click action: handed to this app's action router like any
     * other action, with its data.
     */
    fun verifyPrimaryNumber(activity: Activity?, actionData: ActionData) {
        handleAction(
            ActionItemData(actionType = "verify_primary_number", actionData = actionData),
            activity,
            activity,
            ActionFlowType.FLOW_TYPE_ACTION_ITEM_RESOLVER
        )
    }

    /**
     * Whether the stories' swipe-up animation is off: the device has animations removed (its
     * animator duration scale is 0).
     */
    fun isStoryAnimationDisabled(): Boolean =
        Settings.Global.getFloat(
            AtomicContextHolder.getContext().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) == 0f

    fun applyTheme(themeType: String) {
    }

    fun trackScreenEvent(screenName: String, uiType: UI_TYPE, uiState: UI_EVENT_TYPE) {
    }

    fun trackUiEvent(screenName: String?, uiType: UI_TYPE, uiEventType: UI_EVENT_TYPE) {
        // Only IllegalArgumentException is caught and logged; other exceptions still reach the
        // caller.
        try {
            CrashLogger.logUiEvent(screenName, uiType, uiEventType)
        } catch (ex: IllegalArgumentException) {
            CrashLogger.logException(ex)
        }
    }

    fun openDeeplink(context: Context, deeplink: String?) {
        DeeplinkRouter.openUrl(context, deeplink)
    }

    fun openDeeplinkWithExtras(context: FragmentActivity, deeplink: String?, extras: Bundle?) {
        DeeplinkRouter.handleUrl(context, deeplink, extras)
    }

    /**
     * The location search a location screen opens; like the dining SDK communicator's
     * openLocationSearch, this app starts no search screen of its own.
     */
    fun initiateSearch(activity: FragmentActivity, config: LocationSearchActivityStarterConfig) {
    }

    fun onError(e: Throwable) {
        // not implemented
    }

    /**
     * Both tokens must be non-empty; a missing key reads as empty and counts as absent.
     */
    fun hasAuthTokens(): Boolean =
        BasePreferencesManager.getString("ed_auth_token", "").isNotEmpty() &&
            BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()

    fun logMessage(message: String) {
        // not implemented
    }

    /** Verbose log line through the UI kit's logger (screens pass their class name). */
    fun logDebug(message: String) {
        AtomicContextHolder.logDebug(message)
    }

    /** True when the installed app is debuggable (a debug build): screens then use readable ids. */
    fun isDebugBuild(): Boolean =
        (AtomicContextHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Called by a screen's monitor once its memory and cpu stats have been cleared. */
    fun onStatsReset(baseScreen: ScreenPerfMonitor) {
        logDebug("stats reset ${baseScreen.uniqueHash}")
    }

    /** The app's Gson (the "Edition" adapters), the one [fromJson] reads with. */
    fun getGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")

    /** Reads [json] as [type] with the app's Gson; null for a null or JSON-null element. */
    fun <T> fromJson(json: JsonElement?, type: Class<T>): T? =
        BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").fromJson(json, type)

    /**
     * The pill row of a cart location row: built for the row's [filterData] on the row's
     * [bgColor]; the filter model holds no rail filters of its own, so the rail starts empty.
     */
    fun getFilterPillsData(filterData: FilterObject?, bgColor: ColorData?): HorizontalPillRvData =
        HorizontalPillRvData(backgroundColor = bgColor)

    /** Hook for the restaurant page's header bookmark toggle tap; no line shows a body and nothing reads a result, so it does nothing. */
    fun updateBookmarkToggle(viewModel: ResPageV2ViewModelImpl) {
    }
}
