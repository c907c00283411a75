/*
 * Kind-switched factory: kinds 0 and 2 return Unit, kind 1 returns a new Handler on the main
 * looper, and any other kind returns a new Handler on the calling thread's looper.
 */
package com.application.zomato.eduikit.textsnippet.type8;

import android.os.Handler;
import android.os.Looper;

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet;
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HandlerProvider implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ HandlerProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                BaseGenericBottomSheet.Companion companion = BaseGenericBottomSheet.Companion;
                // Binding to the main looper lets posted work run on the UI thread whichever
                // thread calls this.
                return new Handler(Looper.getMainLooper());
            case 2:
                return Unit.INSTANCE;
            default:
                int i = AudioPlayerViewModel2.DEFAULT_STATE;
                // The no-argument Handler constructor uses the current thread's looper and throws
                // if that thread has none.
                return new Handler();
        }
    }
}
