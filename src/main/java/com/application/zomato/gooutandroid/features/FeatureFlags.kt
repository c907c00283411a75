package com.application.zomato.gooutandroid.features

/** The app's feature flags under the name some callers use. */
typealias FeatureFlags = ZomatoFeatureFlags
