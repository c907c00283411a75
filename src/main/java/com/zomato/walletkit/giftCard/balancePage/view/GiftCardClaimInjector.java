/*
 * Empty interface that Hilt_GiftCardClaimFragmentV2 casts its generated component to on first
 * attach.
 */
package com.zomato.walletkit.giftCard.balancePage.view;

public interface GiftCardClaimInjector {
}
