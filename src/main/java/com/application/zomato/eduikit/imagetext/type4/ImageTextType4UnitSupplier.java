/*
 * Returns Kotlin's Unit for every classId; both branches of the switch give the same result, so
 * the id does not change the value returned.
 */
package com.application.zomato.eduikit.imagetext.type4;

import kotlin.Unit;

public final class ImageTextType4UnitSupplier implements kotlin.jvm.functions.Function0 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public ImageTextType4UnitSupplier(int i) {
        this.classId = i;
    }
}
