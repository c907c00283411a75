package com.zomato.android.zcommons.helpers

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.absoluteValue

/**
 * Accelerometer listener that detects when the device is shaken vigorously multiple times
 * without a long delay in between each.
 *
 * It looks for rapid, sufficiently large changes in acceleration.
 */
class ShakeDetector : SensorEventListener, DefaultLifecycleObserver {
    private var lastX = 0.0f
    private var lastY = 0.0f
    private var lastZ = 0.0f
    private var lastShakeTime: Long = 0
    private var shakeCount = 0
    private var shakeStartTime: Long = 0

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) { }

    override fun onSensorChanged(event: SensorEvent) {
        val curX = event.values[0]
        val curY = event.values[1]
        val curZ = event.values[2]
        // Sums the per-axis change against the last accepted reading; opposite-sign changes on
        // different axes cancel out, so only net movement counts.
        val currentGravity: Double = (curX + curY + curZ - lastX - lastY - lastZ).absoluteValue.toDouble()
        if (currentGravity > SHAKE_THRESHOLD) {
            val now = System.currentTimeMillis()
            // first time
            if (shakeStartTime == 0L) {
                shakeStartTime = now
                lastShakeTime = now
            }
            // Each strong reading must come within 200 ms of the previous one, otherwise all shake
            // state is cleared.
            if (now - lastShakeTime < SHAKE_COUNT_RESET_TIME_MS) {
                lastShakeTime = now
                shakeCount++
                lastX = curX
                lastY = curY
                lastZ = curZ
                if (now - shakeStartTime >= SHAKE_DURATION_TIME_MS) {
                    shakeStartTime = now
                    shakeCount = 1
                }
                // With five movements inside 400 ms, state resets so the next shake starts
                // counting from zero; nothing else happens here.
                if (shakeCount >= SHAKE_COUNT) if (now - shakeStartTime < SHAKE_DURATION_TIME_MS) {
                    shakeStartTime = 0L
                    shakeCount = 0
                    lastShakeTime = 0L
                    lastX = 0.0f
                    lastY = 0.0f
                    lastZ = 0.0f
                }
            } else {
                shakeStartTime = 0L
                shakeCount = 0
                lastShakeTime = 0L
                lastX = 0.0f
                lastY = 0.0f
                lastZ = 0.0f
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) { }

    override fun onStart(owner: LifecycleOwner) { }

    override fun onResume(owner: LifecycleOwner) { }

    override fun onPause(owner: LifecycleOwner) { }

    override fun onStop(owner: LifecycleOwner) { }

    override fun onDestroy(owner: LifecycleOwner) { }

    companion object {
        /**
         * Minimum movement force to consider for triggering a shake.
         */
        private const val SHAKE_THRESHOLD = 10

        /**
         * Minimum number of movements in a shake gesture.
         */
        private const val SHAKE_COUNT = 5

        /**
         * Maximum time (in milliseconds) for the whole shake to occur.
         */
        private const val SHAKE_DURATION_TIME_MS = 400

        /**
         * Maximum time (in milliseconds) after which we will reset the shake count.
         */
        private const val SHAKE_COUNT_RESET_TIME_MS = 200
    }
}
