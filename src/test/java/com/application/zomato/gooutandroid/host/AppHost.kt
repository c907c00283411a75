package com.application.zomato.gooutandroid.host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.robolectric.Shadows.shadowOf

/** What the tests share of the host's part: the made answers, the main looper's turns, the texts a screen shows. */
object AppHost {

    /** The made answers of one job, served by `server.AnswerServer` (folder per host, then the request's path). */
    fun answers(job: String): File = File("src/test/resources/answers/$job")

    /** Runs the main looper while the app's calls answer on other threads, until [done] holds or [timeoutMs] passes. */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** The texts of the visible views under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && !view.text.isNullOrBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
