/*
 * Zero-argument callback whose invoke returns Unit for every task id; the id given to the
 * constructor only picks between two branches that behave the same.
 */
package com.application.zomato.eduikit.imagetext.type14;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTextType14Task implements Function0 {
    public final int taskId;

    public ImageTextType14Task(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
