/*
 * A Function0 whose invoke returns Unit.INSTANCE for every caseIndex, including values other than
 * 0, 1 and 2, with no other effect.
 */
package com.application.zomato.eduikit.imagetext.type9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTextType9UnitAction implements Function0 {
    /**
     * Set once in the constructor; it only picks a switch branch in invoke.
     */
    public final int caseIndex;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public ImageTextType9UnitAction(int i) {
        this.caseIndex = i;
    }
}
