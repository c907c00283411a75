/*
 * Checks getReasonName, an extension on ApplicationExitInfo declared in AppExitInfoLogging, which
 * maps each exit reason code to the label that gets reported. The fourteen listed reasons each get
 * their own label, while REASON_UNKNOWN, REASON_PACKAGE_UPDATED and any unlisted code fall back to
 * "UNKNOWN". Exit infos are built with Robolectric's ShadowActivityManager builder, so only the
 * reason field is set.
 */
package com.zomato.performance.monitoring.anr

import android.app.Application
import android.app.ApplicationExitInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppExitInfoLoggingTest {

    // trackAppExitInfo reports each exit with this name as its "reason".
    private fun reasonName(reason: Int): String {
        val info = ApplicationExitInfoBuilder.newBuilder().setReason(reason).build()
        // with makes AppExitInfoLogging the receiver, which is needed to call an extension
        // declared as a member of that object.
        return with(AppExitInfoLogging) { info.getReasonName() }
    }

    @Test
    fun eachExitReasonIsReportedUnderItsOwnName() {
        // The labels differ in style (EXIT_SELF and LOW_MEMORY use underscores, most others
        // spaces), so each one is spelled exactly as it is reported.
        val expected = mapOf(
            ApplicationExitInfo.REASON_ANR to "ANR",
            ApplicationExitInfo.REASON_CRASH to "APP CRASH(EXCEPTION)",
            ApplicationExitInfo.REASON_CRASH_NATIVE to "APP CRASH(NATIVE)",
            ApplicationExitInfo.REASON_DEPENDENCY_DIED to "DEPENDENCY DIED",
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE to "EXCESSIVE RESOURCE USAGE",
            ApplicationExitInfo.REASON_EXIT_SELF to "EXIT_SELF",
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE to "INITIALIZATION FAILURE",
            ApplicationExitInfo.REASON_LOW_MEMORY to "LOW_MEMORY",
            ApplicationExitInfo.REASON_OTHER to "OTHER KILLS BY SYSTEM",
            ApplicationExitInfo.REASON_PERMISSION_CHANGE to "PERMISSION CHANGE",
            ApplicationExitInfo.REASON_SIGNALED to "SIGNALED",
            ApplicationExitInfo.REASON_USER_REQUESTED to "USER REQUESTED",
            ApplicationExitInfo.REASON_USER_STOPPED to "USER STOPPED",
            ApplicationExitInfo.REASON_FREEZER to "FREEZER",
        )
        // The message includes the numeric reason, so a failure names the code that did not match.
        expected.forEach { (reason, name) -> assertEquals("reason $reason", name, reasonName(reason)) }
    }

    @Test
    fun anUnknownOrUnlistedReasonIsReportedAsUnknown() {
        assertEquals("UNKNOWN", reasonName(ApplicationExitInfo.REASON_UNKNOWN))
        // REASON_PACKAGE_UPDATED is a real platform reason with no label of its own, so it also
        // falls back.
        assertEquals("UNKNOWN", reasonName(ApplicationExitInfo.REASON_PACKAGE_UPDATED))
        // 99 is a code that matches none of the listed reasons.
        assertEquals("UNKNOWN", reasonName(99))
    }
}
