package com.application.zomato.gooutandroid.editProfile

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {

    @Test
    fun thePageDrawsItsShimmerThenItsRowsWithTheEmptyRow() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("edit-profile")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://edit_profile", null)
            // The shimmer row is laid out as the page sets up, before the answer comes.
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
            val list = fragment.binding!!.recyclerView

            assertTrue(AppHost.idleUntil { "Phone" in AppHost.texts(list) })
            val empty = fragment.adapter.itemsList.indexOfFirst { it is EdEmptySnippetData }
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
            assertTrue(AppHost.idleUntil { shadowOf(page).peekNextStartedActivity()?.data?.toString() == "district://side_menu" })
        }
    }
}
