/*
 * Drives the edit-profile page end to end under Robolectric. Each test forces Retrofit's device
 * platform, runs the androidx startup provider, serves made answers through AnswerServer, and
 * opens the page by handling its deeplink from a throwaway FragmentActivity. The started intent is
 * then built into a SingleActivity, whose one EditProfileFragment is polled with AppHost.idleUntil
 * while network callbacks land on the main looper. The tests cover the first render, a posted
 * success action, and the save button after a field is cleared.
 */
package com.application.zomato.gooutandroid.editProfile

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.TextField
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {

    @Test
    fun thePageDrawsItsShimmerThenItsRowsWithTheEmptyRow() {
        // deviceRetrofit throws unless Retrofit's Platform loaded with a callback executor, so it
        // must run before the page's first call; otherwise enqueue callbacks would not reach the
        // main looper that idleUntil pumps.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("edit-profile")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // handleUrl only starts an activity from caller, so the test reads that intent from
            // the caller's shadow and creates the page from it itself.
            DeeplinkRouter.handleUrl(caller, "district://edit_profile", null)
            // The shimmer row is laid out as the page sets up, before the answer comes.
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
            val list = fragment.binding!!.recyclerView

            // Seeing "Phone" means the answer's rows have replaced the shimmer. If no empty row
            // came, indexOfFirst gives -1, no holder exists there, and the wait below fails.
            assertTrue(AppHost.idleUntil { "Phone" in AppHost.texts(list) })
            val empty = fragment.adapter.itemsList.indexOfFirst { it is EdEmptySnippetData }
            // Scrolling first lets the list bind the empty row's holder even if that row lay below
            // the visible area.
            list.scrollToPosition(empty)
            assertTrue(AppHost.idleUntil { list.findViewHolderForAdapterPosition(empty) != null })
        }
    }

    /** A save answer's success action (a deeplink) opens its page: the page's action handler holds its activity. */
    @Test
    fun theSaveAnswersSuccessActionOpensItsPage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("edit-profile")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://edit_profile", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
            assertTrue(AppHost.idleUntil { "Phone" in AppHost.texts(fragment.binding!!.recyclerView) })

            // As EditProfileViewmodel posts a successful save's success_action.
            fragment.viewModel.successAction.value = ActionItemData("deeplink", DeeplinkActionData("district://side_menu", null, null, null, null))
            // The success action is a deeplink, so the check is on the page activity's next
            // started intent carrying the same Uri, not on the caller.
            assertTrue(AppHost.idleUntil { shadowOf(page).peekNextStartedActivity()?.data?.toString() == "district://side_menu" })
        }
    }

    /** Clearing a field the page loaded with text makes a change the save button takes. */
    @Test
    fun clearingALoadedFieldEnablesSave() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The temporary folder follows the answers layout (a folder per host, then the path), so
        // the details file answers the profile details request with the proto's encoded bytes.
        val answers = Files.createTempDirectory("edit-profile").toFile()
        // A single text field snippet in a grid layout, loaded with the value "Asha", gives the
        // page a field that has text to clear.
        val page = EditProfileResponse(results = listOf(SnippetResponse(
            layout_config = LayoutConfig(layout_type = LayoutType.LAYOUT_TYPE_GRID, snippet_type = SnippetType.TEXT_FIELD_SNIPPET_TYPE_2, section_count = 1),
            text_field_snippet_type_2 = TextFieldSnippetType2(listOf(TextFieldSnippetType2.Item(
                title = Text(text = "Name"), text_field = TextField(value_ = Text(text = "Asha")), identity = Identity(id = "name"))))
        )))
        File(answers, "api.service.example/gw/consumer/profile").mkdirs()
        File(answers, "api.service.example/gw/consumer/profile/details").writeBytes(page.encode())
        AnswerServer.start(answers).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://edit_profile", null)
            val activity = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
            // The wait is for the field's snippet data rather than a text, because the callback
            // below needs that exact adapter item.
            assertTrue(AppHost.idleUntil { fragment.adapter.itemsList.any { it is EdTextFieldSnippetDataType2 } })

            // As the field's text watcher reports the user emptying it.
            fragment.callbacks.onTextFieldType2Changed("", fragment.adapter.itemsList.filterIsInstance<EdTextFieldSnippetDataType2>().single())
            // The button state is read right after the callback with no idling, so the assertion
            // holds only if the callback updates it synchronously.
            assertTrue(fragment.viewModel.buttonStateView.value!!.isEnabled)
        }
        // The folder is deleted after the server closes; a failed assertion earlier leaves it
        // behind.
        answers.deleteRecursively()
    }
}
