/*
 * A lazily run action whose behaviour depends on kind: kind 0 runs validateCustomTipAmount with
 * false on a tips view and returns Unit, any other kind constructs a PaymentsViewModel. The two
 * Object fields are cast at call time, so their types must match the chosen kind.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3;

import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.paymentszomato.viewmodel.PaymentsViewModel;

public final class TipsLazyProvider implements Function0 {

    public final Object secondary;
    public final Object primary;
    public final int kind;

    public TipsLazyProvider(int kind, Object secondary, Object primary) {
        this.secondary = secondary;
        this.primary = primary;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0 -> {
                ((TipsSnippetType3View) secondary).validateCustomTipAmount(
                        (ZTipPillViewData) primary,
                        false);
                return Unit.INSTANCE;
            }
            default -> {
                return new PaymentsViewModel((String) secondary, primary);
            }
        }
    }
}
