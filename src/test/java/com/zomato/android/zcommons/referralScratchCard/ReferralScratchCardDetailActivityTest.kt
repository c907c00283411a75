/*
 * Builds ReferralScratchCardDetailActivity from snippet data whose click action carries
 * ScratchCardDetailData parsed from JSON, with no server involved. The first test completes the
 * scratch through ScratchCardViewListener and checks that the revealed title reads against the
 * page behind it. The second runs on an xxhdpi screen, ends the enter transition by hand, and
 * compares the revealed texts' sizes with their dimens in pixels.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class ReferralScratchCardDetailActivityTest {

    /** Once the card is scratched, the page's white "You won a reward!" stands on a page dark enough to read it. */
    @Test
    fun theRevealedRewardWordsReadOnThePage() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The JSON is parsed with the gson that BaseGsonParser gives for the APP adapter types and
        // the commons tag.
        val detail = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk").fromJson(
            """{"bottom_container":{"title":{"text":"You won a reward!"},"subtitle1":{"text":"Share the code with friends"}}}""",
            ScratchCardDetailData::class.java)
        // The detail rides as the actionData of an open_scratch_card action, inside the snippet
        // data put under key_data.
        val click = ActionItemData().apply { actionType = "open_scratch_card"; actionData = detail }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralScratchCardDetailActivity::class.java)
            .putExtra("key_data", V2ImageTextSnippetDataType20(click, "sc1"))
            .putExtra("KeyCommonsTag", "DiningSdk")
        val activity = Robolectric.buildActivity(ReferralScratchCardDetailActivity::class.java, intent).setup().get()

        // Reports the scratch complete with no view, as the scratch view's listener would be told.
        ScratchCardViewListener(activity).onScratchComplete(null)
        val title = activity.offerDetail
        // Waits until the reveal makes offerDetail visible.
        assertTrue(AppHost.idleUntil { title.visibility == View.VISIBLE })
        assertEquals("You won a reward!", title.text.toString())
        // What shows behind the words: the page's own background over the window's white.
        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Composites the page's background colour over white; a background that is not a
        // ColorDrawable counts as transparent, which leaves plain white. For example, black at
        // alpha 128 over white gives grey 127, against which white text scores about 4.0 and
        // fails.
        val behind = ColorUtils.compositeColors((page.background as? ColorDrawable)?.color ?: Color.TRANSPARENT, Color.WHITE)
        // Contrast is a ratio from 1 to 21, and 4.5 is the lowest value this test accepts.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, behind) >= 4.5)
    }

    /** On a dense screen the revealed title and subtitle keep the sizes of their dimens, not those sizes scaled once more. */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun theRevealedTextsKeepTheirSizesOnADenseScreen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val detail = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk").fromJson(
            """{"revealed_data":{"title":{"text":"Rs 50 cashback"},"subtitle":{"text":"Added to your wallet"}}}""", ScratchCardDetailData::class.java)
        val click = ActionItemData().apply { actionType = "open_scratch_card"; actionData = detail }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralScratchCardDetailActivity::class.java)
            .putExtra("key_data", V2ImageTextSnippetDataType20(click, "sc1"))
            .putExtra("KeyCommonsTag", "DiningSdk")
        val activity = Robolectric.buildActivity(ReferralScratchCardDetailActivity::class.java, intent).setup().get()

        // Ends the enter transition by hand, with a null transition, by calling the listener a
        // finished transition would call.
        activity.transitionListener.onTransitionEnd(null)
        // getDimension already returns pixels scaled for the screen, and textSize is in pixels, so
        // equality means the size was applied once: a 12dp dimen at xxhdpi's density of 3 is 36
        // px, and scaling it again would give 108.
        assertEquals(activity.resources.getDimension(R.dimen.dimen_10), activity.revealedTitleView!!.textSize)
        assertEquals(activity.resources.getDimension(R.dimen.size_8), activity.subtitleView1!!.textSize)
    }
}
