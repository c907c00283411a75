/*
 * A zero-argument callback that returns Unit whatever task id it holds; the id only picks which of
 * three branches runs, and all three give the same result.
 */
package com.application.zomato.eduikit.histogram.type1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistogramType1NoOpTask implements Function0 {
    public final int taskId;

    public HistogramType1NoOpTask(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
