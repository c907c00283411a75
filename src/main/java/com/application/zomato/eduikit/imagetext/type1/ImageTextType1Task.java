/*
 * Picks one of five zero-argument callback bodies by the task id given at construction. Id 0
 * returns Unit. Id 1 returns a new ArgbEvaluator and id 2 a new CpuStatsAggregator. Id 3 returns
 * an empty HashMap, and any other id returns a main-looper Handler. Every non-Unit branch creates
 * a new object on each call.
 */
package com.application.zomato.eduikit.imagetext.type1;

import android.os.Handler;
import android.os.Looper;

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment;
import com.zomato.performance.monitoring.cpu.CpuStatsAggregator;
import com.zomato.ui.atomiclib.utils.ArgbEvaluator;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet;

public final class ImageTextType1Task implements Function0 {
    public final int taskId;

    public ImageTextType1Task(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // reading the static field makes sure the class is initialized
                ReferralScratchCardFragment.Companion referralCompanion = ReferralScratchCardFragment.Companion;
                return new ArgbEvaluator();
            case 2:
                return new CpuStatsAggregator();
            case 3:
                return new HashMap();
            default:
                // reading the static field makes sure the class is initialized
                PaymentGenericBottomSheet.Companion sheetCompanion = PaymentGenericBottomSheet.Companion;
                // Bound to the main looper, so work posted through it runs on the UI thread
                // whichever thread called invoke.
                return new Handler(Looper.getMainLooper());
        }
    }
}
