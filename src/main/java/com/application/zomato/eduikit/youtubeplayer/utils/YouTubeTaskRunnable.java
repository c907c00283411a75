/*
 * Runnable that uses kind to pick a deferred action and casts target to the type that kind
 * expects. Kind 0 walks the listeners of a ListenerRegistry, kind 2 invokes an optional Function0,
 * kind 3 starts a LocationSnippet tag animation, and kind 4 applies layout and shadow on a
 * ZTagLayout5. Any other kind, including 1, starts shimmer on a RatingSnippetType1View.
 */
package com.application.zomato.eduikit.youtubeplayer.utils;

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet;
import com.zomato.android.zcommons.tabbed.location.LocationSnippet;
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5;
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class YouTubeTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public YouTubeTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The cast assumes listeners is an ArrayList of Listener entries.
                for (ListenerRegistry.Listener listener : (ArrayList<ListenerRegistry.Listener>) ((ListenerRegistry) this.target).listeners) {
                    listener.getClass();
                }
                return;
            case 2:
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                Function0 function0 = (Function0) this.target;
                // A null target is allowed for this kind and simply does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                LocationSnippet.startTagAnimation((LocationSnippet) this.target);
                return;
            case 4:
                ((ZTagLayout5) this.target).applyLayoutAndShadow((ZTagLayout5) this.target);
                return;
            default:
                RatingSnippetType1View.startShimmer((RatingSnippetType1View) this.target);
                return;
        }
    }
}
