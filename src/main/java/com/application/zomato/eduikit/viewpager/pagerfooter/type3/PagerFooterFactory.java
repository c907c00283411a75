/*
 * Kotlin no-argument function whose kind decides what invoke supplies: kind 1 returns a new
 * HttpRequestRepository and kind 2 a new Handler, while kind 0 or any other value returns Unit and
 * does nothing. Each call creates a new object and nothing is cached.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.type3;

import android.os.Handler;

import com.quavaren.webkit.bridges.http.HttpRequestBridge;
import com.quavaren.webkit.bridges.http.HttpRequestRepository;
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerFooterFactory implements Function0 {
    public final int kind;

    public PagerFooterFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new HttpRequestRepository();
            case 2:
                // The no-argument Handler binds to the calling thread's Looper, so this kind must
                // be invoked on a thread that has one.
                return new Handler();
            default:
                return Unit.INSTANCE;
        }
    }
}
