/*
 * Reads its two loose fields by role: as topic string and MqttClient when reporting a publish
 * outcome, as TextFieldData and MqttTextfieldViewHolder when a text field overflows. After each
 * publish the client logs, notifies its callback, dumps state and processes its request queue
 * again, so the next or retried request goes out.
 */
package com.zomato.mqtt

import android.view.HapticFeedbackConstants
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textfield.MqttTextfieldViewHolder
import com.zomato.ui.lib.organisms.snippets.textfield.TextFieldLengthListener
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import java.io.Serializable

internal class PublishCallback(
    var topic: Serializable? = null,
    var target: Any? = null,
) : IMqttActionListener, TextFieldLengthListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        val mqttClient = target as MqttClient
        val topic = topic as String
        mqttClient.run {
            logToAnalyticsClient(topic)
            mqttCallback?.onPublishSuccess(topic)
            // The head of the queue is taken to be the publish that just finished, so removing it
            // moves on to the next request.
            getRequestQueue().remove()
            dumpState()
            processRequestQueue()
        }
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        val mqttClient = target as MqttClient

        val topic = topic as String
        mqttClient.run {
            logToAnalyticsClient(topic)
            mqttCallback?.onPublishFailure(topic)
            // Set back to queued rather than removed, so the processRequestQueue call below sends
            // the same request again.
            getRequestQueue().peek().setStatus(RequestStatus.QUEUED)
            dumpState()
            processRequestQueue()
        }
    }

    override fun onTextLengthExceeded() {
        val mqttTextfieldViewHolder = target as MqttTextfieldViewHolder
        val type = topic as TextFieldData
        val i = type.maxTextLength
        // Shows one past the limit, e.g. 51 for a limit of 50, or 1 when the limit is null, until
        // the delayed call below restores the real length.
        mqttTextfieldViewHolder.setTextAndUpdate(
            mqttTextfieldViewHolder.targetView,
            (i ?: 0) + 1,
            type.maxTextLength
        )
        mqttTextfieldViewHolder.run {
            val currentView = targetView
            currentView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            // Cancels any restore still pending, so repeated overflows leave only the latest one
            // scheduled.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                mqttTextfieldViewHolder.setTextAndUpdate(targetView, type.text!!.text!!.length, type.maxTextLength)
            }, lengthAnimatorDuration)
        }
    }
}
