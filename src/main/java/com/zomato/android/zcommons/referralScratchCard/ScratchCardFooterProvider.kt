/*
 * Lets the footer report more items only while the view model's hasMore flag is true, and treats a
 * missing view model as none.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.footer.SimpleFooterProvider

class ScratchCardFooterProvider(val fragment: ReferralScratchCardFragment): SimpleFooterProvider() {

    override fun hasMoreItems(): Boolean {
        return fragment.viewModel?.hasMore ?: false
    }
}
