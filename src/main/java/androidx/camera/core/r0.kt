/*
 * r0 is a Runnable whose code a picks one of four actions on b with argument c. Code 0 reports a
 * surface result to a consumer, 4 fixes a dining filter bottom sheet at its maximum height, and
 * any other value hides a gift cart success view and passes on the success action. Code 2 runs a
 * remote configuration sync: it loads the stored configuration, then under the manager's lock
 * checks throttling, makes sure a local instance id exists, fetches with the stored entity tag,
 * updates sync timing, and saves and reports the result through the callback.
 */
package androidx.camera.core

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.Surface
import android.view.View

import com.amazonaws.mobileconnectors.remoteconfiguration.Attributes
import com.amazonaws.mobileconnectors.remoteconfiguration.ConfigurationSyncCallback
import com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager
import com.amazonaws.mobileconnectors.remoteconfiguration.exceptions.ConfigurationNotFoundException
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.ConfigurationImpl
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.gear.LocalConfigInstanceIdGenerationHelper
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.model.RemoteConfiguration
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.model.RemoteConfigurationImpl
import com.amazonaws.mobileconnectors.remoteconfiguration.internal.net.RequestThrottledException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.ui.lib.utils.ViewHelper
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

import java.util.Date
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class r0(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable
{
    override fun run()
    {
        when (a)
        {
            0 -> { b as androidx.core.util.Consumer<SurfaceRequest.Result>; c as Surface; b.accept(SurfaceRequest.Result.of(4, c)) }
            2 -> {
                b as RemoteConfigurationManager
                c as ConfigurationSyncCallback
                // A missing store, a missing configuration or unparsable stored JSON all leave
                // existingRemoteConfiguration null; bad JSON also deletes the stored copy.
                val existingRemoteConfiguration: RemoteConfiguration? = b.b?.let {
                    try {
                        // Parsed only to check that the stored JSON is valid
                        it.readRemoteConfiguration(b.a)?.also { config -> JSONObject(config.configuration.asJsonString) }
                    } catch (e: ConfigurationNotFoundException) { null }
                    catch (e: JSONException) { b.b.deleteConfiguration(); null }
                }
                // Locking b keeps two syncs on the same manager from interleaving their throttle
                // checks, fetches and saves.
                synchronized(b) {
                    // A clone gives one snapshot of the attributes, used both for the fetch and
                    // for the hash recorded on success.
                    val localAttributes: Attributes = b.d.clone()
                    // When syncing is not yet allowed, the callback gets onThrottle, unless the
                    // recorded cause is 10 and the attributes' hash differs from f, the hash saved
                    // at the last success.
                    if (!b.g.isSyncAllowedRightNow && (b.g.cause != 10 || b.f == localAttributes.hashCode())) {
                        c.onThrottle(b.g.timeToNextSyncInMS); return@synchronized
                    }
                    val existingETag: String? = existingRemoteConfiguration?.entityTag
                    val sharedPreferences: SharedPreferences = b.e
                    // The instance id is made once and kept in shared preferences, so later
                    // fetches reuse it; apply writes it asynchronously.
                    var localConfigurationInstanceId: String? = sharedPreferences.getString("localConfigurationInstanceId", null)
                    if (TextUtils.isEmpty(localConfigurationInstanceId)) {
                        localConfigurationInstanceId = LocalConfigInstanceIdGenerationHelper.generateLocalConfigInstanceId(UUID.randomUUID().toString())
                        sharedPreferences.edit().also { it.putString("localConfigurationInstanceId", localConfigurationInstanceId) }.apply()
                    }
                    val newRemoteConfiguration: RemoteConfiguration
                    // A throttled fetch records a throttle with a delay of 0 and any other
                    // exception records a failure; both end the sync without saving.
                    try { newRemoteConfiguration = b.c.fetch(b.a, localAttributes, existingETag, localConfigurationInstanceId) }
                    catch (e: RequestThrottledException) { b.g.updateSyncTimeAfterThrottle(0L); c.onThrottle(b.g.timeToNextSyncInMS); return@synchronized }
                    catch (e: Exception) { b.g.updateSyncTimeAfterFailure(); c.onFailure(e); return@synchronized }
                    // Only a successful fetch stores the attributes' hash and updates sync timing,
                    // so later throttle checks compare new attributes with this hash.
                    b.f = localAttributes.hashCode(); b.g.updateSyncTimeAfterSuccess()
                    // When nothing changed, the existing configuration is saved again with the
                    // current date and reported as unmodified; otherwise the new one is saved
                    // before onConfigurationModified.
                    if (!newRemoteConfiguration.isUpdate) c.onConfigurationUnmodified(RemoteConfigurationImpl(ConfigurationImpl(existingRemoteConfiguration!!.configuration.asJsonString, Date()),
                        existingRemoteConfiguration.appConfigurationId, existingRemoteConfiguration.origin, existingRemoteConfiguration.entityTag, false)
                        .also { b.b.saveConfiguration(it) }.configuration)
                    else { b.b.saveConfiguration(newRemoteConfiguration); c.onConfigurationModified(newRemoteConfiguration.configuration) }
                }
            }
            4 -> {
                b as DiningFilterFragment
                // The same height serves as peek height and as c's height so the sheet opens at
                // full size; BottomSheetBehavior.from throws if c's parent has no such behavior.
                val dialogMaxHeight: Int = b.getDialogMaxHeight()
                (c as View).parent.let {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it as View)
                    behavior.setPeekHeight(dialogMaxHeight, false)
                    ViewUtils.setHeight(c, dialogMaxHeight)
                    b.paramDataRecyclerView?.let { v -> ViewHelper.applyOffset(v, 0) }
                    b.rangeBarLayout?.let { v -> ViewHelper.applyOffset(v, 0) }
                }
            }
            else -> {
                b as GiftCartFragment
                with(b) {
                    // The success view is hidden first. If c is null, onActionClicked receives a null
                    // action.
                    paymentSuccessView?.visibility = View.GONE; viewModel?.onActionClicked((this@r0.c as GiftCartPaymentStatusResponse?)?.successAction, true)
                }
            }
        }
    }
}
