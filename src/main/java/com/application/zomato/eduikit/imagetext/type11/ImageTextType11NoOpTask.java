/*
 * A stateless zero-argument callback whose invoke always returns Unit.
 */
package com.application.zomato.eduikit.imagetext.type11;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTextType11NoOpTask implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
