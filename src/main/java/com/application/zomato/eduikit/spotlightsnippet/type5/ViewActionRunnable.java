/*
 * Performs one deferred action on a view, chosen by type: notify a media stub's listener that
 * media ended, force a scratch view to fully revealed, update a crystal video snippet's progress,
 * or show a dropdown's suggestions when allowed. The view must be of the class its type expects,
 * since each branch casts it.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5;

import android.view.View;

import com.application.zomato.eduikit.base.MediaListener;
import com.zomato.ui.lib.atom.ZScratchViewV2;
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1;
import com.zomato.ui.lib.utils.DropdownAutoCompleteTextView;

public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final View view;

    public ViewActionRunnable(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        View view = this.view;
        switch (type) {
            case 0:
                MediaStubView mediaStubView = (MediaStubView) view;
                MediaListener mediaListener = mediaStubView.mediaListener;
                if (mediaListener != null) {
                    // If the stub has no media listener, the end of media goes unreported.
                    mediaListener.onMediaEnded();
                    return;
                }
                return;
            case 1:
                int defaultFlag = ZScratchViewV2.DEFAULT_FLAG;
                ZScratchViewV2 scratchView = (ZScratchViewV2) view;
                // Type 1 acts only on a view that is not yet revealed. It sets revealedPercent to
                // 1.0, meaning fully scratched, and reports that same value to the scratch
                // listener if one is set. An already revealed view is left untouched.
                if (!scratchView.isRevealed()) {
                    scratchView.revealedPercent = 1.0f;
                    ZScratchViewV2.ScratchListener scratchListener = scratchView.scratchListener;
                    if (scratchListener != null) {
                        scratchListener.onRevealPercentChanged(scratchView, 1.0f);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((CrystalVideoSnippetType1) view).updateProgress();
                return;
            default:
                // Every type other than 0 to 2 falls here. Whether the dropdown actually opens is
                // decided by showDropDownIfAllowed.
                DropdownAutoCompleteTextView.Companion.showDropDownIfAllowed((DropdownAutoCompleteTextView) view);
                return;
        }
    }
}
