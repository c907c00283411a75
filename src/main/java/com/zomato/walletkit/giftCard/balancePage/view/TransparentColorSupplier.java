/*
 * Kotlin supplier that resolves the base transparent color token against the fragment's context on
 * every invocation.
 */
package com.zomato.walletkit.giftCard.balancePage.view;

import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.utils.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class TransparentColorSupplier implements Function0 {
    public final GiftCardClaimFragmentV2 fragment;

    public TransparentColorSupplier(GiftCardClaimFragmentV2 giftCardClaimFragmentV2) {
        this.fragment = giftCardClaimFragmentV2;
    }

    @Override
    public final Object invoke() {
        int companion = GiftCardClaimFragmentV2.DEFAULT_POSITION;
        // getContext is read at call time, so the color is resolved with whatever context the
        // fragment holds when the supplier runs.
        return ViewUtils.resolveColor(this.fragment.getContext(), ColorToken.COLOR_BASE_TRANSPARENT);
    }
}
