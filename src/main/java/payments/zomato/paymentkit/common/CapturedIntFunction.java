/*
 * Kotlin function that returns the int it was built with, whatever the argument. The argument is
 * still cast to Integer and unboxed, so null or another type throws.
 */
package payments.zomato.paymentkit.common;

import kotlin.jvm.functions.Function1;

public final class CapturedIntFunction implements Function1 {
    public final int value;

    @Override
    public final Object invoke(Object input) {
        ((Integer) input).intValue();
        int defaultSpacing = PaymentItemSpacingDecoration.defaultSpacing;
        return this.value;
    }

    public CapturedIntFunction(int value) {
        this.value = value;
    }

}
