/*
 * Supplies values that need no target. Ids 0 to 3 return Unit and do nothing, id 4 builds a
 * Handler bound to the main thread's looper, and every other id returns a new ArgbEvaluator. Each
 * call creates a fresh object, so a caller that wants a single instance must keep the first
 * result.
 */
package com.application.zomato.eduikit.base.staggered;

import android.os.Handler;
import android.os.Looper;

import com.zomato.chatsdk.repositories.AudioRecordingRepo;
import com.zomato.ui.atomiclib.utils.ArgbEvaluator;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaggeredInitializer implements Function0 {
    public final int id;

    public StaggeredInitializer(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                int repoInit = AudioRecordingRepo.IDLE_STATE;
                return new Handler(Looper.getMainLooper());
            default:
                GiftCardLandingPageFragment.Companion companion = GiftCardLandingPageFragment.Companion;
                return new ArgbEvaluator();
        }
    }
}
