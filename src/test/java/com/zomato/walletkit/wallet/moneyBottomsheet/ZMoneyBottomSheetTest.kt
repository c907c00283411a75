package com.zomato.walletkit.wallet.moneyBottomsheet

import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.WalletKitCallback
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ZMoneyBottomSheetTest {

    // A sheet recreated with its page (a rotation) closes instead of crashing the page.
    @Test
    fun aRecreatedSheetClosesWithoutCrashing() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("zmoney-sheet")).use {
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            val callback = object : WalletKitCallback {
                override fun onMessage(message: String?) {}
                override fun onDismiss() {}
            }
            WalletKit(controller.get(), "web").helper.showMoneyBottomSheet(controller.get(), callback, MoneySelectionBottomSheetData())
            assertTrue(AppHost.idleUntil { (controller.get().supportFragmentManager.findFragmentByTag("ZMoneyBottomSheet") as? ZMoneyBottomSheet)?.viewModel != null })
            val page = controller.recreate().get()
            assertTrue(AppHost.idleUntil { page.supportFragmentManager.findFragmentByTag("ZMoneyBottomSheet") == null })
        }
    }
}
