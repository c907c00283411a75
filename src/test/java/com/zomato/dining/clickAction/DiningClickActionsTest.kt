/*
 * Opens BaseGenericFormActivity on a KYC form for the DiningSdk tag. An AnswerServer replays the
 * form-submit answers. The test waits for the form to load, clicks submit and follows the loader
 * and the toast. The recorded requests are then searched for the submit POST, and the server
 * closes when use ends.
 */
package com.zomato.dining.clickAction

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class DiningClickActionsTest {

    @Test
    fun aFormsSubmitSendsItsCallAndTellsTheForm() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("form-submit")).use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), BaseGenericFormActivity::class.java)
                .putExtra("KeyCommonsTag", "DiningSdk")
                .putExtra(BaseGenericFormActivity.OPEN_KYC_ACTION_DATA_KEY, OpenKycFlowActionData("wallet", "gw/kyc/form", "pan", null, "{}", null, null))
            // setup carries the activity through create, start and resume before any view is
            // looked up.
            val form = Robolectric.buildActivity(BaseGenericFormActivity::class.java, intent).setup().get()
            // The result of idleUntil is asserted, so a form that never gets its response fails
            // here rather than at the click.
            assertTrue(AppHost.idleUntil { form.getViewModel().formResponse.value != null })

            val submit = form.findViewById<ZButtonWithLoader>(R.id.update_profile_button)
            submit.button.performClick()
            // The form's callback hears of the start, then of the answer, whose actions run under the form's tag.
            assertTrue(submit.isLoading)
            assertTrue(AppHost.idleUntil { !submit.isLoading && ShadowToast.getTextOfLatestToast() == "KYC submitted" })
            // The app's analytics posts may come between, so the submit is looked for among the requests.
            assertTrue(server.requests().any { "${it.method} ${it.pathAndQuery}" == "POST /gw/kyc/submit" })
        }
    }
}
