/*
 * Robolectric tests that open the chat screen the way the app does. The device Retrofit is set up,
 * the startup initializers run, and a local answer server serves recorded "chatbot" or
 * "chatbot-send" answers. A chatbot deeplink is routed from a bare activity, and the intent it
 * starts is used to build SingleActivity, which hosts the single EdChatbotFragment. The tests
 * check the drawn messages and input, that typed text reaches the message endpoint, and that the
 * action handler holds the host activity. use closes the server at the end, including when an
 * assertion fails.
 */
package com.application.edition.commons.chatbot

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class EdChatbotFragmentTest {

    @Test
    fun theChatDrawsItsMessagesAndSetsUpItsInputFromTheFooter() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("chatbot")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://chatbot?source=profile", null)
            // The router only starts an intent, so the caller's shadow hands it over and
            // Robolectric builds the target activity from it.
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            // single fails the test unless exactly one chat fragment is attached.
            val binding = page.supportFragmentManager.fragments.filterIsInstance<EdChatbotFragment>().single().binding!!

            // The message text comes only from the served answer, so seeing it shows that the
            // fetch finished and the list was bound.
            assertTrue(AppHost.idleUntil { "Track my refund" in AppHost.texts(binding.recyclerView) })
            assertEquals("Type your question", binding.inputEdit.hint)
            // The send button gets its listener from the footer data, as the test name says.
            assertTrue(binding.roundedImage.hasOnClickListeners())
        }
    }

    /** The text typed into the input is sent in place of the send action's {{PLACEHOLDER}}. */
    @Test
    fun theTypedTextIsSent() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("chatbot-send")).use { server ->
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://chatbot?source=profile", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val binding = page.supportFragmentManager.fragments.filterIsInstance<EdChatbotFragment>().single().binding!!
            // A click made before the footer has set the listener would do nothing, so the test
            // waits for the listener first.
            assertTrue(AppHost.idleUntil { binding.roundedImage.hasOnClickListeners() })

            binding.inputEdit.setText("where is my refund")
            binding.roundedImage.performClick()
            // Passes once any recorded request went to the message path with the typed words in
            // its body.
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/gw/consumer/chatbot/message" && "where is my refund" in it.body } })
        }
    }

    /** The snippets' action handler reaches the activity the chat is shown in. */
    @Test
    fun theActionHandlerHoldsTheActivity() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("chatbot")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://chatbot?source=profile", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<EdChatbotFragment>().single()

            // activityRef holds a reference; get must return this exact SingleActivity instance.
            assertSame(page, fragment.actionHandler.activityRef.get())
        }
    }
}
