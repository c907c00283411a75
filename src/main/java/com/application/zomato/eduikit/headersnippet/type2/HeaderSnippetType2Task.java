/*
 * Turns one integer task id, fixed at construction, into the body of a zero-argument callback, so
 * one class can serve several callbacks. Ids 0, 1, 2 and 4 do nothing and return Unit. Id 3
 * returns KarmaSdk's Gson, and id 5 touches VSearchBar before returning Unit. Every other id
 * returns the VideoPreferences instance.
 */
package com.application.zomato.eduikit.headersnippet.type2;

import com.zomato.karma.KarmaSdk;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderSnippetType2Task implements Function0 {
    public final int taskId;

    public HeaderSnippetType2Task(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return KarmaSdk.INSTANCE.getGson();
            case 4:
                return Unit.INSTANCE;
            case 5:
                // reading the static field makes sure the class is initialized
                int initMarker = VSearchBar.INIT_MARKER;
                return Unit.INSTANCE;
            // Catches every id outside 0–5, negative ones included.
            default:
                // reading the static field makes sure the class is initialized
                VideoPreferences.Companion companion = VideoPreferences.Companion;
                return companion.getInstance();
        }
    }
}
