package com.application.zomato.gooutandroid.rewards;

/**
 * Implemented by the component that injects DTRewardsListingFragment.
 */
public interface DTRewardsListingComponent {
}
