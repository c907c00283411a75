package com.amazon.android.amazonpay.api;

public final class BuildConfig {
}
