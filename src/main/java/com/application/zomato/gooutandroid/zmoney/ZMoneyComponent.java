package com.application.zomato.gooutandroid.zmoney;

/**
 * Implemented by the component that injects ZMoneyFragment.
 */
public interface ZMoneyComponent {
}
