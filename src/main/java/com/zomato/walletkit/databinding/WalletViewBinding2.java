package com.zomato.walletkit.databinding;

/**
 * View binding type with no fields or methods.
 */
public final class WalletViewBinding2 implements androidx.viewbinding.a_2 {}
