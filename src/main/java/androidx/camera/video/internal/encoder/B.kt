/*
 * Tears down a search bar's right-side animation when run: the secondary constructor stores the
 * bar as owner, the lottie task as payload and a Ref holder as extra, and run casts each back to
 * its type. The when has only an else branch, so every caseId takes the same path.
 */
package androidx.camera.video.internal.encoder

import android.view.View
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2Task
import com.zomato.ui.atomiclib.molecules.VSearchBar
import kotlin.jvm.internal.Ref

class B(
    val owner: Any?,
    val caseId: Int,
    val payload: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Fixes caseId at 3 and reorders the arguments: searchBar becomes owner, lottieTask becomes
     * payload and listenerTracker becomes extra.
     */
    constructor(
        lottieTask: com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition>?,
        headerTask: HeaderSnippetType2Task?,
        searchBar: VSearchBar?,
        listenerTracker: Ref.ObjectRef<*>?
    ) : this(searchBar, 3, lottieTask, listenerTracker)

    override fun run() {
        when (caseId) {
            else -> {
                // Hides the search bar animation and detaches the lottie listener
                val searchBar = owner as VSearchBar

                // A null token removes every pending callback and message on this handler, so
                // nothing already queued there runs after the views below are hidden.
                searchBar.animationHandler.removeCallbacksAndMessages(null)
                val animationView = searchBar.rightAnimationView
                animationView.visibility = View.GONE
                searchBar.rightContainer.visibility = View.GONE
                searchBar.micSeparator.visibility = View.GONE
                animationView.removeAllLottieOnCompositionLoadedListener()

                // element may be null; the nullable cast passes a null listener to removeFailureListener unchanged.
                val listener = (extra as Ref.ObjectRef<*>).element as com.airbnb.lottie.LottieListener<Throwable>?
                (payload as com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition>).removeFailureListener(listener)
            }
        }
    }
}
