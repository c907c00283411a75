/*
 * Runs one of two background jobs: stopping the shared pool held by b_2, or an ANR process-error
 * check.
 */
package com.amazon.android.amazonpay.api

import android.app.ActivityManager
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

// Case 0 shuts down the executor of b_2; any other value runs the ANR check.
public class a_2(
  @JvmField public val a: Int,
) : Any(), Runnable {
  override fun run() {
    when (a) {
      0 -> b_2.a.shutdown()
      else -> {
        // The check is skipped while CrashShieldHandler reports ANRDetector as crashing;
        // Exceptions are dropped silently, and only other Throwables such as Errors are passed to
        // CrashShieldHandler.
        if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
          try {
            // "activity" is the system service name under which Android returns the
            // ActivityManager.
            val systemService = FacebookSdk.getApplicationContext().getSystemService("activity")
            ANRDetector.checkProcessError(systemService as ActivityManager)
          } catch (e: Exception) {
          } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ANRDetector::class.java)
          }
        }
      }
    }
  }
}
