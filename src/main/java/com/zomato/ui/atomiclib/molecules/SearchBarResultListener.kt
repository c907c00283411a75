/*
 * Handles a failed Lottie load for the search bar. It hides the animation view, its container and
 * the mic separator, detaches the composition-loaded listeners, and removes the failure listener
 * from the task when the ref holds one.
 */
package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2Task
import kotlin.jvm.internal.Ref

class SearchBarResultListener(
    private val lottieTask: LottieTask<LottieComposition>,
    task: HeaderSnippetType2Task,
    private val searchBar: VSearchBar,
    private val elementRef: Ref.ObjectRef<LottieListener<Throwable>?>,
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        searchBar.rightAnimationView.visibility = View.GONE
        searchBar.rightContainer.visibility = View.GONE
        searchBar.micSeparator.visibility = View.GONE
        searchBar.rightAnimationView.removeAllLottieOnCompositionLoadedListener()
        elementRef.element?.let { lottieTask.removeFailureListener(it) }
    }
}
