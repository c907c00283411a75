/*
 * Reacts to a Lottie composition loading for the search bar's right-side animation. It disables
 * the mic, drops pending handler work, detaches the composition listeners and the failure listener
 * held in the ref, shows the animation view, container and separator, and hides the image view. It
 * then sets repetition from the AnimationData and plays, resumes or cancels according to
 * searchBar.pendingIndex, which goes up by one on each play or resume.
 */
package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2Task
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class SearchBarCompositionListener(
    private val searchBar: VSearchBar,
    private val lottieTask: LottieTask<LottieComposition>,
    private val elementRef: Ref.ObjectRef<LottieListener<Throwable>?>,
    private val imageView: ZRoundedImageView,
    private val animationData: AnimationData,
    task: HeaderSnippetType2Task,
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(resultData: LottieComposition) {
        searchBar.setEnableMic(false)

        searchBar.animationHandler.removeCallbacksAndMessages(null)
        with(searchBar.rightAnimationView) {
            removeAllLottieOnCompositionLoadedListener()
            lottieTask.removeFailureListener(elementRef.element)
            searchBar.rightContainer.visibility = View.VISIBLE
            visibility = View.VISIBLE
            searchBar.micSeparator.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            ViewUtils2.setMarginDimens(
                searchBar.iconCross,
                right = R.dimen.sushi_spacing_femto
            )

            repeatMode = LottieDrawable.RESTART
            // repeat == false gives no repeats. A null or true repeat uses repeatCount, or
            // INFINITE when repeatCount is null.
            repeatCount = if (animationData.repeat != false) animationData.repeatCount ?: LottieDrawable.INFINITE else 0

            // Elvis binds tighter than <, so a null repeatCount lets any pendingIndex below
            // Int.MAX_VALUE play. A repeatCount of 2 allows pendingIndex -1, 0 and 1.
            if (animationData.animate == true && searchBar.pendingIndex < animationData.repeatCount ?: Int.MAX_VALUE) {
                // -1 marks that nothing has played yet, so the animation starts from the
                // beginning. Any other index resumes a paused animation.
                if (searchBar.pendingIndex == -1)
                    playAnimationSafely()
                else {
                    resumeAnimation()
                }
                searchBar.pendingIndex++
            } else cancelAnimation()
        }
    }
}
