/*
 * Supplies gift-card repositories: each create call builds a new GiftCardRepositoryImpl for the
 * given type string.
 */
package com.application.zomato.gooutandroid;

import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryImpl;

public final class GiftCardRepositoryFactory implements GiftCardRepositoryImpl.Factory {
  @Override public GiftCardRepositoryImpl create(String type) {
    return new GiftCardRepositoryImpl(type);
  }
}
