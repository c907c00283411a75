/*
 * Decides when a glowing choice may be shown again and records analytics events. The companion
 * holds state that every instance shares: the list of shown choice keys and a counter. It also
 * holds settings that are read from BasePreferencesManager once, when the companion is first
 * initialised. Later changes to those preferences are therefore not seen by these fields while the
 * process lives.
 */
package com.zomato.android.zcommons.utils

import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.lib.utils.GlowingChoicesListener
import java.util.concurrent.TimeUnit

open class GlowingChoicesUtils(listener: GlowingChoicesListener?) {
    companion object {
        @JvmField val shownChoiceKeys: ArrayList<String> = ArrayList()
        @JvmField var counter = 0
        private val isGlowingChoicesEnabled =
            BasePreferencesManager.getBoolean("glowingChoicesEnabled", false)
        private val isShowOnlyOnce =
            BasePreferencesManager.getBoolean("glowingChoicesShowOnlyOnce", false)
        private val coolDownMinutes =
            BasePreferencesManager.getLong("glowingChoicesCoolDown", 0)
        @JvmField val repeatCount =
            BasePreferencesManager.getInt("glowingChoicesRepeatCount", 3)
        @JvmField val inactiveDelaySeconds =
            BasePreferencesManager.getLong("glowingChoicesInactiveDelay", 5)

        //checks if the cool-down that preference of particular choice is completed or not
        fun isCoolDownExpired(key: String?): Boolean {
            return try {
                // The stored value is compared with currentTimeMillis, so it is read as an epoch
                // time in milliseconds; 0 means nothing is stored.
                val lastGlowTime = BasePreferencesManager.getLong(key, 0)
                // When the feature is disabled, the result is always false. Example: with a
                // 30-minute cool-down and a last glow 45 minutes ago, 45 >= 30 gives true. With no
                // stored time, the elapsed span is all of currentTimeMillis, so the result is also
                // true.
                if (isGlowingChoicesEnabled) {
                    // In show-once mode, a choice qualifies only while no glow time is stored
                    // under its key.
                    if (isShowOnlyOnce) {
                        lastGlowTime == 0L
                    } else {
                        (TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastGlowTime)
                                >= coolDownMinutes)
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
                // Any failure, including a failed preference read, counts as not expired.
                false
            }
        }

        //check if the specified delay for glow rule triggering is over or not
        @JvmStatic
        fun isInactiveDelayElapsed(currentTime: Long): Boolean {
            // toSeconds truncates, so 4.9 seconds elapsed counts as 4 and does not meet a 5-second
            // delay.
            return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - currentTime) >= inactiveDelaySeconds
        }

        //removes a particular choice key from the stored choice keys
        @JvmStatic
        fun removeShownChoice(key: String?) {
            try {
                // ArrayList.remove drops only the first matching entry, so a key that was added
                // twice stays in the list once.
                if (shownChoiceKeys.contains(key)) {
                    shownChoiceKeys.remove(key)
                }
            } catch (e: Exception) {
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
            }
        }

        @JvmStatic
        fun trackJumboEvent(
            category: String?,
            action: String?,
            label: String?,
            value: String?,
            extras: String?
        ) {
            // Each argument is set on the builder unchanged, nulls included, and the built record
            // goes to Jumbo.trackEventRecord.
            val eventBuilder = JumboEventFactory.builder()
            eventBuilder.category = category
            eventBuilder.action = action
            eventBuilder.label = label
            eventBuilder.value = value
            eventBuilder.extra = extras
            Jumbo.trackEventRecord(eventBuilder.build())
        }
    }
}
