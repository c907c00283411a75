/*
 * Declares an empty final class that implements androidx.viewbinding.a_2 and adds no members.
 */
package com.zomato.walletkit.databinding;

public final class WalletViewBinding implements androidx.viewbinding.a_2 {}
