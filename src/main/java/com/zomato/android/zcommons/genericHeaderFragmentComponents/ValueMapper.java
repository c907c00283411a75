/*
 * Holds three constant mappings behind one Kotlin function, chosen by kind; none of them depends
 * on its input beyond the cast.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetType8;
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import payments.zomato.paymentkit.models.PaymentInstrument;

import ticketnew.android.ui.R;

public final class ValueMapper implements Function1 {
    // Selects which mapping body runs.
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Every position gets the same base spacing, resolved to pixels on each call.
            case 0:
                ((Integer) obj).intValue();
                int i = GenericHeaderSpacingProvider.PLACEHOLDER;
                return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base);
            // Answers false for every position, though a non-Integer argument still fails the
            // cast.
            case 1:
                ((Integer) obj).intValue();
                int i2 = ZTabSnippetType8.UNSET_INDEX;
                return Boolean.FALSE;
            // The payment instrument is only cast and then discarded, so the result is always
            // Unit.
            default:
                PaymentInstrument paymentInstrument = (PaymentInstrument) obj;
                int i3 = GiftCartViewModelImpl.DEFAULT_INT;
                return Unit.INSTANCE;
        }
    }
}
