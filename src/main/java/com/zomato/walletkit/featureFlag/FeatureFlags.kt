package com.zomato.walletkit.featureFlag

/** The wallet kit's feature flags, read from the app's shared flag store. */
object FeatureFlags {

    /** Whether the second version of the gift card claim page is on; off unless the flag says "true". */
    val shouldEnableClaimPageV2: Boolean
        get() = flags.FeatureFlags.getString("wallet_kit_enable_claim_page_v2").toBoolean()
}
