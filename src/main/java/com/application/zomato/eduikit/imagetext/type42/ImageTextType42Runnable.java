/*
 * Runs one of three UI actions on target, chosen by classId, with target cast to the type that
 * action needs, so a mismatched pair throws ClassCastException only when run executes. None of the
 * actions returns a value or keeps state between runs.
 */
package com.application.zomato.eduikit.imagetext.type42;

import android.animation.ObjectAnimator;
import android.view.View;

import com.zomato.android.zcommons.zStories.ZStoryFragmentType3;
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1;

public final class ImageTextType42Runnable implements Runnable {
    public final int classId;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.classId) {
            case 0:
                int i = ImageTextType42ViewHolder.INIT_MARKER;
                View view = (View) obj;
                // 4 is View.INVISIBLE, so the view stops drawing but keeps its layout space; alpha
                // is reset to fully opaque so the view does not come back faded when it is shown
                // again.
                view.setVisibility(4);
                view.setAlpha(1.0f);
                return;
            case 1:
                ObjectAnimator objectAnimator = ((ZStoryFragmentType3) obj).getProgressAnimator();
                // With no progress animator yet, the run does nothing.
                if (objectAnimator != null) {
                    objectAnimator.start();
                    return;
                }
                return;
            default:
                // Any id other than 0 and 1 hides the video controls of the
                // CrystalVideoSnippetType1 target.
                int i2 = CrystalVideoSnippetType1.ZERO;
                ((CrystalVideoSnippetType1) obj).handleVideoControlsVisibility(Boolean.FALSE, false);
                return;
        }
    }

    public ImageTextType42Runnable(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
