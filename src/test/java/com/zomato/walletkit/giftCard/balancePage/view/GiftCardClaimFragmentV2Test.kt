package com.zomato.walletkit.giftCard.balancePage.view

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.zomato.walletkit.WalletKit
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GiftCardClaimFragmentV2Test {

    @Test
    fun theClaimPageBuildsItsViewModelThroughHiltsAssistedFactory() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        WalletKit(app, "TN_MOVIES")
        val intent = GiftCardBalanceActivity.createIntent(app, hashMapOf(), "claim_page", WalletKit.buildTag("TN_MOVIES"))

        val activity = Robolectric.buildActivity(GiftCardBalanceActivity::class.java, intent).setup().get() as FragmentActivity
        val claim = activity.supportFragmentManager.fragments.filterIsInstance<GiftCardClaimFragmentV2>().single()
        assertNotNull(claim.viewModel)
    }
}
