/*
 * Routes an incoming link once a ready signal has arrived, and records the first startup timestamp
 * on attach. Once ready, the link held in the view model's state is forwarded to the ticket single
 * activity, except links whose host is link.app.example, which are resolved by the view model and
 * come back through its action stream. Parameters in the appsflyer_params extra are parsed into a
 * map and passed on for resolution too. An error state from the no-content view opens the ticket
 * screen and finishes this activity.
 */
package com.application.zomato.gooutandroid.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.details.ui.UiActionHandler
import com.application.edition.commons.performance.StartupMetricsStore
import com.application.edition.login.ui.fragment.CallbackDispatcher
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

@AndroidEntryPoint
class DeeplinkActivity : Hilt_DeeplinkActivity() {

    val loginViewModel: LoginViewModel by viewModels()
    private val deeplinkViewModel: DeeplinkViewModel by viewModels()

    override fun attachBaseContext(context: Context) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // -1 marks the value as unset, so only the first attach that sees it unset stores a time,
        // and later attaches keep the earlier value.
        if (StartupMetricsStore.tTID == -1L) {
            StartupMetricsStore.tTID = elapsedRealtime
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_deeplink)
        onBackPressedDispatcher.addCallback(this, DeeplinkBackPressCallback(this))
        lifecycleScope.launch {
            // combine emits only after both flows have emitted at least once, so a link set before
            // the ready event is held until it arrives, and any later change to the state emits
            // again.
            combine(startWithAppId().readyEvent, deeplinkViewModel.state) { _, state ->
                state
            }
                .filterNotNull()
                .filter { deeplinkUrl ->
                    deeplinkUrl == null || Uri.parse(deeplinkUrl).host != "link.app.example"
                }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { deeplinkUrl ->
                    if (!TextUtils.isEmpty(deeplinkUrl)) {
                        // flowWithLifecycle runs this collector only while the activity is at
                        // least started, and an empty link opens nothing.
                        openTicketSingleActivity(deeplinkUrl = deeplinkUrl)
                    }
                }
        }
        lifecycleScope.launch {
            startWithAppId().readyEvent
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filter {
                    // The filter cannot pass the extra on, so the collector below reads it again.
                    val afParams = intent.getStringExtra("appsflyer_params")
                    !TextUtils.isEmpty(afParams) && afParams != null
                }
                .collect {
                    val afParams = intent.getStringExtra("appsflyer_params")
                    // For example, "{a=1, b=null}" becomes "a=1, b=null" and then the map a to "1"
                    // and b to "", because a literal "null" value is stored as empty.
                    val afParamsStr = afParams?.trim()?.removePrefix("{")?.removeSuffix("}") ?: ""
                    // Splitting on "=" with limit 2 keeps any later "=" inside the value. A pair
                    // with no "=" gives a one-element list and is skipped.
                    val afParamsMap = afParamsStr.split(", ").map {
                        it.split("=", limit = 2)
                    }.filter { it.size == 2 }.associate { it[0] to (if (it[1] == "null") "" else it[1]) }
                    // Only parameters parsed from the extra are sent here, and the other map is
                    // always empty.
                    deeplinkViewModel.resolveLinks(
                        params = mutableMapOf(),
                        appsFlyerParams = afParamsMap
                    )
                }
        }
        startWithAppId().noContentViewState.collectWithLifecycleStarted(this) {
            // Only TypeError is handled, and all other states leave the screen as it is.
            when (it) {
                is NoContentView.NCVState.TypeError -> {
                    startActivity(Intent(this@DeeplinkActivity, TicketNewSingleActivity::class.java))
                    finish()
                }
                else -> {}
            }
        }
        loginViewModel.loginSuccess.observe(this) { UiActionHandler(this, 2)(it) }
        deeplinkViewModel.action.observe(this) { CallbackDispatcher(this, 1)(it) }

        // Hands the intent's link to the state that the collector above opens once ready; a
        // link.app.example link is resolved through the server, and its action comes back as action.
        intent?.data?.toString()?.let { deepLinkString ->
            if (!TextUtils.isEmpty(deepLinkString)) {
                lifecycleScope.launch {
                    deeplinkViewModel.setDeeplink(deepLinkString)
                    // This host literal must match the one in the first collector's filter, or a
                    // link.app.example link would be opened unresolved.
                    if (Uri.parse(deepLinkString).host == "link.app.example") {
                        deeplinkViewModel.resolveExternalLinks(deepLinkString)
                    }
                }
            }
        }
    }

    // Hands the deeplink over to the single ticket screen
    private fun openTicketSingleActivity(deeplinkUrl: String) {
        val intent = Intent(this, TicketNewSingleActivity::class.java)
        // The link is carried both as the "deeplink" extra and as the intent data.
        intent.putExtra("deeplink", deeplinkUrl)
        // The single ticket screen reads the link from the intent's data.
        intent.data = Uri.parse(deeplinkUrl)
        startActivity(intent)
    }
}
