package com.zomato.walletkit.giftCard.balancePage.view;

/**
 * Component interface that the gift card balance activity's component is cast to before injection;
 * the activity has no injected fields, so it declares no members.
 */
public interface GiftCardBalanceInjector {
}
