package com.application.zomato.eduikit.histogram.type1;

import com.zomato.ui.atomiclib.utils.ArgbEvaluator;
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ids 0 and 1 return Unit, and id 0 first touches the view class. Id 2 returns a new evaluator.
 * Any other id takes the default.
 */
public final class HistogramType1Task implements Function0 {
    public final int taskId;

    public HistogramType1Task(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                // reading the static field makes sure the class is initialized
                int initMarker = HistogramSnippetView.INIT_MARKER;
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // reading the static field makes sure the class is initialized
                GiftCardCustomisationFragment.Companion companion = GiftCardCustomisationFragment.Companion;
                return new ArgbEvaluator();
        }
    }
}
