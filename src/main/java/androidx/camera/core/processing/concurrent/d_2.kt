/*
 * Runs one of several unrelated deferred actions, chosen by kind, against a target cast to the
 * type that kind expects. Each branch casts without checking, so a mismatched target throws
 * ClassCastException. Kind 0 releases a dual-surface processor. Kind 1 opens a browsing activity's
 * stored request, and kind 3 re-enables clicks on a scratch-card fragment. Every other kind makes
 * an MQTT connect attempt.
 */
package androidx.camera.core.processing.concurrent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.amazon.android.apay.commonlibrary.browsinglib.activity.BrowsingActivity
import com.amazon.android.apay.commonlibrary.browsinglib.browsing.b_2
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.mqtt.MqttClient
import com.zomato.mqtt.init.LocationClientHolder

class d_2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val processor = target as DualSurfaceProcessor
                // This case is the GL-thread step of the library's release, which sets its private
                // released flag; release runs that same step.
                processor.release()
            }
            1 -> {
                val browsingActivity = target as BrowsingActivity
                try {
                    // If b_2.b throws AmazonPayError, the success metric is skipped and the
                    // activity finishes with result code 0 (Activity.RESULT_CANCELED), carrying
                    // g3(ex).
                    b_2.b(browsingActivity.n0, browsingActivity)
                    InstrumentUtil.addMetricEvent(
                        "OpenUrlSuccess",
                        "BrowsingActivity",
                        browsingActivity.n0.stitchingId
                    )
                } catch (ex: AmazonPayError) {
                    browsingActivity.setResult(0, BrowsingActivity.g3(ex))
                    browsingActivity.finish()
                }
            }
            3 -> {
                (target as ReferralScratchCardFragment).clickEnabled = true
            }
            else -> {
                // Kind 2 is not matched above, so it reaches this branch along with any other
                // unmatched kind, and the target must then be an MqttClient.
                val clientData = target as MqttClient
                try {
                    // The request is tracked before the foreground check, so it is recorded even
                    // when no connect follows.
                    clientData.eventTracker?.trackConnectRequest(
                        clientData.connectAttempt,
                        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
                        null,
                        LocationClientHolder.locationClient != null
                    )
                    // Connect only while the app process is in the foreground.
                    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // The callback is attached to the token returned by connect.
                        val mqttConnectOptions = clientData.getAndroidClient().connect(clientData.getConnectOptions())
                        val mqttClientCallback = MqttClient.MqttClientCallback(clientData)
                        mqttConnectOptions.actionCallback = mqttClientCallback
                    }
                } catch (e: IllegalArgumentException) {
                    // An IllegalArgumentException from tracking or connecting is recorded as a
                    // failure and passed to handleConnectFailure; any other exception propagates
                    // out of run.
                    clientData.eventTracker?.trackConnectFailure(null, e.message, false)
                    clientData.handleConnectFailure()
                }
            }
        }
    }
}
