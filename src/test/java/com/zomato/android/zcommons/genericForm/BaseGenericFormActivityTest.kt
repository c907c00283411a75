package com.zomato.android.zcommons.genericForm

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class BaseGenericFormActivityTest {

    @Test
    fun theKycFormShowsItsFields() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("generic-form")).use {
            // As WalletActionUtils.handleAction opens it for an "open_kyc_flow" action.
            val intent = Intent(RuntimeEnvironment.getApplication(), BaseGenericFormActivity::class.java)
                .putExtra(BaseGenericFormActivity.OPEN_KYC_ACTION_DATA_KEY, OpenKycFlowActionData("wallet", "gw/kyc/form", "pan", null, "{}", null, null))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(BaseGenericFormActivity::class.java, intent).setup().get().window.decorView

            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Your details", "Asha Rao")) })
        }
    }
}
