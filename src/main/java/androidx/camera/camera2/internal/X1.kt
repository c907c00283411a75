/*
 * Runs one task picked by a against b, cast to the type that task needs. The tasks notify a
 * capture session that it finished, fail a future with a renderer-not-ready exception, re-apply
 * date snippet data, store a user data string, refresh a rating snippet title, or press a carousel
 * view. Any a outside 0 to 4 takes the last task.
 */
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetType1
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ResCardCarouselType14View

/**
 * Runs one of several small tasks on [b], chosen by [a].
 */
class X1(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val session = b as SynchronizedCaptureSessionBaseImpl
                // The session is passed as its own argument.
                session.onSessionFinished(session)
            }
            1 -> {
                val e = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                (b as CallbackToFutureAdapter.Completer<*>).setException(e)
            }
            2 -> (b as DTDateSnippetType1).let { it.applyPendingData(it) }
            3 -> {
                val str = b as String
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.o::class.java)) {
                    try {
                        // o.a.b() runs only while o.c reads false, and then str is written under
                        // the internalUserData key through o.b's editor. The whole step is skipped
                        // once o is flagged as crashing, and throwables go to CrashShieldHandler.
                        if (!com.facebook.appevents.o.c.get()) {
                            com.facebook.appevents.o.a.b()
                        }
                        com.facebook.appevents.o.b.edit()
                            .putString("com.facebook.appevents.UserDataStore.internalUserData", str).apply()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.o::class.java)
                    }
                }
            }
            4 -> {
                val ratingSnippetType1View = b as RatingSnippetType1View
                val titleText: StaticTextView? = ratingSnippetType1View.titleText
                // Without a title view nothing happens, and null current data passes a null title.
                if (titleText != null) {
                    val currentData = ratingSnippetType1View.currentData
                    StaticViewUtils.setTextData(titleText, currentData?.zTitleData)
                }
            }
            else -> (b as ResCardCarouselType14View).isPressed = true
        }
    }
}
