/*
 * View model that reports autoHideControls as true and sends showing controls, hiding controls and
 * the progress tick to onSoundToggled; the hide tick reaches it through setControlsHidden. The
 * listener reference is passed unchanged to StaticVideoViewModel.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.StaticVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.customViews.VideoTextSnippetView
import java.lang.ref.WeakReference

class AutoHideVideoViewModel(
    listenerRef: WeakReference<VideoTextSnippetView.VideoTextSnippetListener>?
) : StaticVideoViewModel(listenerRef) {

    /**
     * JvmName keeps this property's getter from clashing with the overridden getProgressRunnable()
     * method on the JVM; hideRunnable uses the same approach.
     */
    @get:JvmName("getProgressRunnableValue") val progressRunnable: Runnable = Runnable {
        onSoundToggled()
    }
    override val autoHideControls: Boolean
        get() = true

    override fun setControlsVisible() {
        onSoundToggled()
    }

    override fun setControlsHidden() {
        onSoundToggled()
    }

    override fun getProgressRunnable(): Runnable {
        return progressRunnable.apply { }
    }

    @get:JvmName("getHideRunnableValue") val hideRunnable = Runnable { setControlsHidden() }
    override fun getHideRunnable(): Runnable {
        return hideRunnable.apply { }
    }
}
