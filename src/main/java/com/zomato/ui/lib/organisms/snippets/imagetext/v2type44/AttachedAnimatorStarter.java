/*
 * Runnable that starts a snippet view's two prepared animators, first then second, but only while
 * that view's image child exists and is attached to a window.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44;

import android.animation.ObjectAnimator;
import android.view.View;

import ticketnew.android.ui.R;

public final class AttachedAnimatorStarter implements Runnable {

    public final V2ImageTextSnippetView host;

    public final ObjectAnimator firstAnimator;

    public final ObjectAnimator secondAnimator;

    public AttachedAnimatorStarter(V2ImageTextSnippetView host, ObjectAnimator firstAnimator, ObjectAnimator secondAnimator) {
        this.host = host;
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The image is looked up when the runnable runs, so a view detached in the meantime is
        // skipped and neither animator starts.
        View imageView = this.host.findViewById(R.id.image);
        if (imageView != null && imageView.isAttachedToWindow()) {
            this.firstAnimator.start();
            this.secondAnimator.start();
        }
    }
}
