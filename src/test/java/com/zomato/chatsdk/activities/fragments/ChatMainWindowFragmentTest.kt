/*
 * Runs the support chat window end to end under Robolectric, opened through the app's deep link
 * and fed by an AnswerServer that serves the answer files from AppHost.answers("chat"). Each test
 * opens the window with openChat, then checks its views, its view model, its message store or the
 * requests the server received. setUp prepares the device state and binds Paho's MqttService, so
 * the chat's live connection can come up. Tests that need a failing or changed answer first copy
 * the answers into a temporary directory and delete or rewrite one file there. shown lays out the
 * whole window at a fixed 1080×2200 before reading its texts, so the geometry checks can use those
 * numbers.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.library.edition.chat.ChatInitHelper
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.MediaShowcaseActivity
import com.zomato.chatsdk.activities.helpers.ChatMainWindowCallbacks
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.curator.ChatSnippetCache
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration
import java.util.Properties
import org.eclipse.paho.android.service.MqttService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import ticketnew.android.ui.R

/** The support chat window opened as the app opens it (edition://chat), served with made answers. */
@RunWith(RobolectricTestRunner::class)
class ChatMainWindowFragmentTest {

    @Before
    fun setUp() {
        DeviceRetrofitPlugin.deviceRetrofit()
        // Runs the androidx.startup InitializationProvider under the app's authority, so the
        // initializers that the manifest declares run as they would at process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        // Puts a fixed ANDROID_ID into secure settings, so code that reads the device id gets a
        // value instead of nothing.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        // Records the app as installed and started by the Play Store package, for code that reads
        // the install source.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        // As a device does for the service that the manifest declares: the chat's MQTT client binds Paho's MqttService.
        val service = Robolectric.setupService(MqttService::class.java)
        // Robolectric's bindService hands this binder back for MqttService's component, so binding
        // succeeds and the client talks to a running service object.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
    }

    /**
     * Opens the chat through the whole launch chain and returns the chat activity with its window
     * fragment. Nothing launches on its own under Robolectric, so each started intent is read back
     * with nextStartedActivity and built by hand.
     */
    private fun openChat(): Pair<ChatSDKMainActivity, ChatMainWindowFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The deep link gives the service type, the source and order id 42. The router only
        // records the intent it starts on the host.
        DeeplinkRouter.openUrl(host, "edition://chat?service_type=movies&source=order_page&order_id=42")
        val helper = Robolectric.buildActivity(ChatInitHelper::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val chat = Robolectric.buildActivity(ChatSDKMainActivity::class.java, shadowOf(helper).nextStartedActivity).setup().get()
        // The window is expected to be the first fragment of the chat activity's manager. If
        // another fragment stood first, the cast would throw.
        val window = chat.supportFragmentManager.fragments[0] as ChatMainWindowFragment
        // Returns on either outcome: a load that succeeded (statusLiveData true) or the retry
        // layout shown. Tests of the error page get their window this way too.
        AppHost.idleUntil(15000) { window.viewModel?.statusLiveData?.value == true || window.retryLayout?.visibility == View.VISIBLE }
        return chat to window
    }

    /**
     * Measures and lays out the decor view at exactly 1080×2200 before collecting texts, so views
     * added since the last pass get sizes and positions. Tests call it again whenever new content
     * may have come in.
     */
    private fun shown(chat: FragmentActivity): List<String> {
        val root = chat.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        return AppHost.texts(root)
    }

    /**
     * Depth-first search, children in index order, for the first TextView whose text equals the
     * given text exactly. Returns null if no view matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Loads the history, checks the header and the first messages, then checks that the MQTT
     * settings from the pubsub answer reach the client.
     */
    @Test
    fun historyShowsUnderTheSessionHeaderAndTheLiveConnectionIsSetUp() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        assertTrue(AppHost.idleUntil { "My tickets did not arrive" in shown(chat) })
        assertTrue(shown(chat).containsAll(listOf("Support for order 42", "Agent Ravi", "Hi, I am Ravi. How can I help with order 42?")))
        // The pubsub answer may come after the history: the live connection is set up once it is read.
        assertTrue(AppHost.idleUntil { window.viewModel?.initData?.mqttAuthData?.mqttUserName == "mq-user" })
        // Then the MQTT client's connect options carry that same user name. This shows the client
        // was built from the answer, and not only that the answer was read.
        assertTrue(AppHost.idleUntil { ChatMqttManager.mqttClient?.connectOptions?.userName == "mq-user" })
    }

    /** The header on top, the messages under it and the input at the bottom, as wide as the page, none over another. */
    @Test
    fun theHeaderTheMessagesAndAFullWidthInputStandApart() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        assertTrue(AppHost.idleUntil { "My tickets did not arrive" in shown(chat) })
        // Turns each view's position in the window and its size into a Rect, so the three views
        // can be compared in one frame.
        val (bar, list, input) = listOf(window.toolbar!!, window.chatWindow, window.messageInputSnippet!!).map { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        // The toolbar starts at the top-left corner and spans the full 1080 width.
        assertEquals(Rect(0, 0, 1080, bar.bottom), bar)
        // bar.bottom in 1..list.top requires a toolbar of nonzero height that ends at or above the
        // list. The list must be 1080 wide and end at or above the input. The message prints all
        // three rects.
        assertTrue("$bar $list $input", bar.bottom in 1..list.top && list.width() == 1080 && list.bottom <= input.top)
        // The input reaches the bottom edge (2200) and spans the full width.
        assertEquals(Rect(0, input.top, 1080, 2200), input)
        // The text field must be wider than half the screen, above 540.
        assertTrue(window.messageInputSnippet!!.inputTextField!!.width > 1080 / 2)
    }

    /**
     * Sends a typed message with the send icon and follows its bubble in the message store until
     * it is marked SENT.
     */
    @Test
    fun aSentMessageIsMarkedSent() = AnswerServer.start(AppHost.answers("chat")).use { server ->
        val (_, window) = openChat()
        val input = window.messageInputSnippet!!
        input.inputTextField!!.setText("Where are my tickets?")
        // right_icon is the input's send control. Clicking it sends the text set just above.
        input.findViewById<View>(R.id.right_icon).performClick()
        // Reads the store again on each call instead of holding one item, so every check sees the
        // bubble as it stands at that moment.
        val sent = {
            window.viewModel!!.repository.messageStore.getSections().flatMap { it.items }
                .map { it.chatCollectionData }.filterIsInstance<TextBubbleData>().firstOrNull { it.text?.text == "Where are my tickets?" }
        }
        assertTrue(AppHost.idleUntil { sent()?.deliveryStatus == DeliveryStatus.SENT })
        assertEquals("im-3", sent()?.internalMessageId)
        // The server must have received a request whose path ends in sendMessage and whose body
        // holds the typed text.
        assertTrue(server.requests().any { it.pathAndQuery.endsWith("sendMessage") && "Where are my tickets?" in it.body })
    }

    /** A newer copy of a held message with a later time takes its place in time order. */
    @Test
    fun aNewerCopyOfAMessageMovesToItsTime() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        assertTrue(AppHost.idleUntil { "My tickets did not arrive" in shown(chat) })
        val store = window.viewModel!!.repository.messageStore
        // Takes the held item whose message id is m-1.
        val first = store.getSections().flatMap { it.items }.first { it.chatCollectionData.messageId == "m-1" }
        // Adds a copy of it whose only change is a later timestamp.
        store.addMessageSectionItem(first.copy(chatCollectionData = (first.chatCollectionData as TextBubbleData).copy(timestamp = 1765880120000)))
        // Exactly m-2 then m-1 remain. So the copy replaced the held m-1 instead of adding a
        // second entry, and it now sorts after m-2.
        assertEquals(listOf("m-2", "m-1"), store.getSections().flatMap { it.items }.map { it.chatCollectionData.messageId })
    }

    @Test
    fun aFailedSendShowsItsResendIcon() {
        // Copies the answers into a temporary directory, so one answer can be removed without
        // touching the shared files.
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        // With no answer file for sendMessage, the send request fails.
        File(answers, "api.service.example/user/users/sendMessage").delete()
        AnswerServer.start(answers).use {
            val (chat, window) = openChat()
            val input = window.messageInputSnippet!!
            input.inputTextField!!.setText("Where are my tickets?")
            input.findViewById<View>(R.id.right_icon).performClick()
            // Lays the window out, finds the sent text, walks up its parents to the enclosing
            // ChatBubbleView, and returns that bubble's left icon. Returns null until the bubble
            // exists.
            val icon = {
                shown(chat)
                generateSequence(find(chat.window.decorView, "Where are my tickets?")) { it.parent as? View }
                    .filterIsInstance<ChatBubbleView>().firstOrNull()?.findViewById<TextView>(R.id.chat_left_icon)
            }
            // The icon becomes visible once the failed send is marked.
            assertTrue(AppHost.idleUntil { icon()?.visibility == View.VISIBLE })
            assertEquals("E880", icon()?.text.toString())
        }
        answers.deleteRecursively()
    }

    @Test
    fun retryClearsTheErrorView() {
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        // Keeps the history bytes before deleting the file, so the first load fails and the
        // history can be put back later.
        val messages = File(answers, "api.service.example/user/users/messages")
        val history = messages.readBytes()
        messages.delete()
        AnswerServer.start(answers).use {
            val (chat, window) = openChat()
            // openChat returns as soon as the retry layout shows, so the error is visible right
            // away.
            assertEquals(View.VISIBLE, window.retryLayout?.visibility)
            // Puts the history back before tapping Retry, so the retried load can succeed.
            messages.writeBytes(history)
            // Lays the window out so the Retry view is measured before it is found and clicked.
            shown(chat)
            find(chat.window.decorView, "Retry")!!.performClick()
            assertTrue(AppHost.idleUntil(15000) { "My tickets did not arrive" in shown(chat) })
            // After a successful retry, the retry layout is GONE, not just hidden.
            assertEquals(View.GONE, window.retryLayout?.visibility)
        }
        answers.deleteRecursively()
    }

    /** The error page's second button exits the chat: the page ends with the window's exit code (-1). */
    @Test
    fun tryAgainOnTheErrorPageEndsThePage() {
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        // With the messages answer gone, the chat opens on its error page.
        File(answers, "api.service.example/user/users/messages").delete()
        AnswerServer.start(answers).use {
            val (chat, _) = openChat()
            shown(chat)
            // Taps the page's Try again button.
            find(chat.window.decorView, "Try again")!!.performClick()
            assertTrue(chat.isFinishing)
            // -1 is the value of Activity.RESULT_OK.
            assertEquals(-1, shadowOf(chat).resultCode)
        }
        answers.deleteRecursively()
    }

    /** The error page covers the message input: a finger at the place of its '+' does not reach it. */
    @Test
    fun theErrorPageCoversTheInputsPlus() {
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        File(answers, "api.service.example/user/users/messages").delete()
        AnswerServer.start(answers).use {
            val (chat, window) = openChat()
            shown(chat)
            // left_button is the input's '+'. Its position is taken after the layout just above.
            val plus = window.messageInputSnippet!!.findViewById<View>(R.id.left_button)
            val xy = IntArray(2).also { plus.getLocationInWindow(it) }
            // Sends a finger-down at the centre of the '+' through the decor view, so the touch
            // follows the real view stack rather than reaching the button directly.
            chat.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[0] + plus.width / 2f, xy[1] + plus.height / 2f, 0))
            // A view inside a scrolling container shows its pressed state only after the tap
            // timeout. The looper runs on for a second so a press would have shown by now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The '+' is still shown, so it is covered and not hidden. It is not pressed, so the
            // touch never reached it.
            assertTrue(plus.isShown && !plus.isPressed)
        }
        answers.deleteRecursively()
    }

    @Test
    fun feedbackPostsTheConversationId() = AnswerServer.start(AppHost.answers("chat")).use { server ->
        val (chat, window) = openChat()
        // The rating row is visible once the chat has loaded.
        assertEquals(View.VISIBLE, window.feedbackFrame?.visibility)
        // Taps the first child of the rating view. This starts FeedbackActivity, which is built
        // from the started intent.
        window.feedbackRateView.getChildAt(0).performClick()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        // Waits until the submit button is enabled before tapping it.
        AppHost.idleUntil { feedback.submitButton?.isEnabled == true }
        feedback.submitButton!!.performClick()
        assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery.endsWith("csat") } })
        // The csat request body must carry the conversation id conv-42 as a JSON field.
        assertTrue("\"conversationId\":\"conv-42\"" in server.requests().first { it.pathAndQuery.endsWith("csat") }.body)
    }

    /** The session's rating row stands below the messages, not over the last of them. */
    @Test
    fun theMessagesEndAboveTheRatingRow() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        // Waits until the history text is shown and the rating row is shown too, so both edges are
        // final before they are compared.
        assertTrue(AppHost.idleUntil { "My tickets did not arrive" in shown(chat) && window.feedbackFrame?.isShown == true })
        val frame = window.feedbackFrame!!
        // Lays out again on each try, since the rating row's arrival can change where the messages
        // end. The message prints both edges.
        assertTrue("messages end at ${window.chatWindow.bottom}, rating row starts at ${frame.top}",
            AppHost.idleUntil { shown(chat); window.chatWindow.bottom <= frame.top })
    }

    @Test
    fun locationAttachmentOpensTheShareLocationScreen() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        (window.baseMessageInputInteraction as ChatMainWindowCallbacks)
            .onAttachmentRequested(null, AttachmentIcon.LOCATION, null, "I am here", null)
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(ChatSdkShareLocationActivity::class.java.name, started.component?.className)
        // The text given to the callback reaches the share-location screen as its
        // INITIAL_INPUT_TEXT extra.
        assertEquals("I am here", started.getStringExtra(ChatSdkShareLocationActivity.INITIAL_INPUT_TEXT))
    }

    /** The input's '+' asks the window's host for the attachment sheet; its location row opens the share-location screen. */
    @Test
    fun thePlusButtonOpensTheAttachmentSheet() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        window.messageInputSnippet!!.findViewById<View>(R.id.left_button).performClick()
        // Runs the queued main-thread work, so the sheet's fragment transaction is carried out.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one attachment sheet must be added.
        val sheet = chat.supportFragmentManager.fragments.filterIsInstance<AddAttachmentFragment>().single()
        val rows = sheet.attachmentContainer!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Location" in AppHost.texts(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatSdkShareLocationActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)
        // Opening the share-location screen also removes the sheet.
        assertTrue(chat.supportFragmentManager.fragments.none { it is AddAttachmentFragment })
    }

    /** The input's location preview icon opens the share-location screen, not the attachment sheet. */
    @Test
    fun theLocationPreviewIconOpensTheShareLocationScreen() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        (window.messageInputSnippet as ChatInputSnippet).previewIconsLayout!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatSdkShareLocationActivity::class.java.name, shadowOf(chat).nextStartedActivity?.component?.className)
        // The share-location screen started and no sheet was added, so the icon took the direct
        // path.
        assertTrue(chat.supportFragmentManager.fragments.none { it is AddAttachmentFragment })
    }

    /** The attachment sheet stands over the chat page: a finger on its Location row opens the share-location screen. */
    @Test
    fun aFingerOnTheSheetsLocationRowOpensTheShareLocationScreen() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        window.messageInputSnippet!!.findViewById<View>(R.id.left_button).performClick()
        // Gives the main looper a second, so the sheet is added and settled before it is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown(chat)
        val rows = chat.supportFragmentManager.fragments.filterIsInstance<AddAttachmentFragment>().single().attachmentContainer!!
        // Takes the sheet's Location row. Its window position is read after the layout above.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Location" in AppHost.texts(it) }
        val xy = IntArray(2).also { row.getLocationInWindow(it) }
        // A finger-down and a finger-up at the row's centre go through the chat page's decor view,
        // so the sheet must be on top to get them.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            chat.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + row.width / 2f, xy[1] + row.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatSdkShareLocationActivity::class.java.name, shadowOf(chat).nextStartedActivity?.component?.className)
    }

    /** A video on an email's attachments page plays in the page's own preview. */
    @Test
    fun anAttachmentsPagesVideoPlaysInItsPreview() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        (window.baseMessageInputInteraction as ChatMainWindowCallbacks).onAttachmentsShown(arrayListOf(
            ChatGenericMediaData("0", MediaType.VIDEO, null, "clip.mp4", false, false, "https://api.service.example/files/clip.mp4", "k-clip")))
        val page = Robolectric.buildActivity(MediaShowcaseActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        // The layout makes the RecyclerView create and bind its rows, so getChildAt(0) exists.
        shown(page)
        page.recyclerView!!.getChildAt(0).performClick()
        // The video's preview fragment is placed in fragment_holder.
        assertTrue(AppHost.idleUntil { page.supportFragmentManager.findFragmentById(R.id.fragment_holder) is VideoPreviewFragment })
    }

    /** The open video preview covers the attachments page: a finger on it does not open the image row beneath. */
    @Test
    fun theVideoPreviewTakesTheFingerOverTheRowsBeneath() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        (window.baseMessageInputInteraction as ChatMainWindowCallbacks).onAttachmentsShown(arrayListOf(
            ChatGenericMediaData("0", MediaType.IMAGE, null, "ticket.png", false, false, "https://api.service.example/files/ticket.png", "k-ticket"),
            ChatGenericMediaData("1", MediaType.VIDEO, null, "clip.mp4", false, false, "https://api.service.example/files/clip.mp4", "k-clip")))
        val page = Robolectric.buildActivity(MediaShowcaseActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        shown(page)
        val row = page.recyclerView!!.getChildAt(0)
        page.recyclerView!!.getChildAt(1).performClick()
        assertTrue(AppHost.idleUntil { page.supportFragmentManager.findFragmentById(R.id.fragment_holder) is VideoPreviewFragment })
        // Lays the page out again now that the preview fragment is in place.
        shown(page)
        val xy = IntArray(2).also { row.getLocationInWindow(it) }
        // A finger-down and a finger-up at the image row's centre, dispatched from the top of the
        // page.
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, xy[0] + row.width / 2f, xy[1] + row.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing was started, so the image row under the preview got no click.
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** A message on the chat's topic at the broker that the pubsub config names (one started here, on a free port of this machine) shows in the window. */
    @Test
    fun aMessageOnTheChatsTopicShows() {
        // Takes a free local port from a ServerSocket and closes the socket before the broker
        // binds that port.
        val port = ServerSocket(0).use { it.localPort }
        val broker = Server()
        // Starts an in-memory Moquette broker on localhost at that port. It allows anonymous
        // clients, keeps nothing on disk and serves no websocket.
        broker.startServer(MemoryConfig(Properties().apply {
            setProperty("host", "localhost"); setProperty("port", "$port"); setProperty("allow_anonymous", "true")
            setProperty("persistence_enabled", "false"); setProperty("websocket_port", "disabled")
        }))
        // A chat message for session conv-42 whose text the test waits for in the window.
        val message = """{"type":"message","data":{"internalMessageId":"im-5","messageId":"m-5","chatSessionId":"conv-42","timestamp":"1765880200000","contentType":"text","content":{"data":{"content":"Live: your tickets are on the way"}},"senderInfo":{"senderId":"agent-1","senderClientId":2,"senderName":"Ravi"}}}"""
        // Published with the retained flag, so the broker keeps it and hands it to a client that
        // subscribes to users/u42 after this point.
        broker.internalPublish(MqttMessageBuilders.publish().topicName("users/u42").qos(MqttQoS.AT_LEAST_ONCE).retained(true)
            .payload(Unpooled.copiedBuffer(message, Charsets.UTF_8)).build(), "agent")
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        val pubsub = File(answers, "api.service.example/user/pubsubconfig")
        // Points the pubsub answer at the local broker over plain tcp, in place of its ssl
        // address.
        pubsub.writeText(pubsub.readText().replace("ssl://mqtt.service.example:8883", "tcp://localhost:$port"))
        // The finally block stops the broker and removes the copied answers whether the assertions
        // pass or fail.
        try {
            AnswerServer.start(answers).use {
                val (chat, _) = openChat()
                assertTrue(AppHost.idleUntil(15000) { "Live: your tickets are on the way" in shown(chat) })
            }
        } finally {
            broker.stopServer()
            answers.deleteRecursively()
        }
    }

    @Test
    fun aDocumentShowsItsSizeWithItsUnit() {
        val answers = Files.createTempDirectory("chat").toFile()
        AppHost.answers("chat").copyRecursively(answers)
        val messages = File(answers, "api.service.example/user/users/messages")
        // Inserts one more message just before the closing "\n]}" of the history, so it becomes
        // the array's last element. It is a document named ticket.pdf with a metadata size of
        // 2048.
        messages.writeText(messages.readText().replace("\n]}", """,
{"internalMessageId":"im-4","messageId":"m-4","chatSessionId":"conv-42","timestamp":"1765880090000","contentType":"document","content":{"data":{"documentAttributes":{"displayFileName":"ticket.pdf"},"metadata":{"size":2048}},"version":"1"},"senderInfo":{"senderInfoId":"si-1","senderId":"agent-1","senderClientId":2,"senderName":"Ravi"},"deliveryStatus":"read"}
]}"""))
        AnswerServer.start(answers).use {
            val (chat, _) = openChat()
            assertTrue(AppHost.idleUntil { "ticket.pdf" in shown(chat) })
            // The size 2048 must appear as 2.0 KB. The message prints everything shown if it does
            // not.
            assertTrue(shown(chat).toString(), "2.0 KB" in shown(chat))
        }
        answers.deleteRecursively()
    }

    @Test
    fun aTappedImageOpensExpanded() = AnswerServer.start(AppHost.answers("chat")).use {
        val (chat, window) = openChat()
        // Calls the window's image opener directly with a URL and an id. This must start
        // ExpandedImageActivity.
        window.openExpandedImage(null, "https://files.example/ticket.png", "img-1")
        assertEquals(ExpandedImageActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)
    }

    /** Collapsing an expanded list that shows none of its items when collapsed leaves the window running. */
    @Test
    fun collapsingAListWithNoCollapsedItems() = AnswerServer.start(AppHost.answers("chat")).use {
        val (_, window) = openChat()
        // A list that is expanded now, with one item and collapsedCount 0, so collapsing it leaves
        // no items shown.
        val list = SnippetResponseData().apply { layoutData = LayoutData(collapsedCount = 0, isExpanded = true); snippetData = SnippetItemListResponse(itemList = listOf("a")) }
        // Puts the list into the view model's snippet cache under list-0, the identifier the click
        // below carries.
        window.viewModel!!.snippetCache.expandCollapseDataMap["list-0"] = ChatSnippetCache.ExpandCollapseData(list)
        (window.baseMessageInputInteraction as ChatMainWindowCallbacks)
            .onCollapsibleItemClicked(ZCollapsibleButtonRendererData(actionItemData = ActionItemData().apply { snippetIdentifier = "list-0" }))
        // The click looked the list up by its identifier and set isExpanded to false without
        // throwing.
        assertEquals(false, list.layoutData?.isExpanded)
    }
}
