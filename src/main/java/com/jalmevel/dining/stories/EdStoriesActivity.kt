/*
 * Hosts an EdStoriesFragment and answers the StoryCommunicator callbacks by looking that fragment
 * up by tag each time. onCreate must add the fragment under EdStoriesFragment.TAG first; until
 * then the count queries return 0 or null and the actions do nothing. The init model arrives as a
 * serializable extra under init_model, the key that createIntent writes. Swipe progress drives the
 * fragment's swipe-up container and pager animation.
 */
package com.jalmevel.dining.stories

import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.activity.s
import androidx.fragment.app.Fragment
import com.application.zomato.eduikit.imagetext.type50.TaggedSupplier
import com.jalmevel.dining.stories.communicator.StoryCommunicator
import com.jalmevel.dining.stories.model.EdStoryInitModel
import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import java.io.Serializable
import ticketnew.android.ui.R

class EdStoriesActivity : StoriesBaseActivity(), StoryCommunicator {
    var initModel: EdStoryInitModel? = null
    /**
     * Being lazy, the fragment is created on first access in onCreate, and later reads give back
     * the same instance.
     */
    val fragmentLazy: Lazy<Any?> = lazy(TaggedSupplier(this, 3))
    override fun getStoryCount(): Int {
            var size = 0
            val storiesFragment: EdStoriesFragment? = findStoriesFragment()
            if (storiesFragment != null) {
                size = storiesFragment.items.size
            }
            return size
        }

    override fun isSwipeUpAllowed(): Boolean? {
            val storiesFragment: EdStoriesFragment? = findStoriesFragment()
            if (storiesFragment != null) {
                // True only on the last story; with 5 items, position 4 gives true and position 3
                // gives false, while null means no fragment is attached.
                return storiesFragment.viewModel.currentPosition == storiesFragment.items.size - 1
            }
            return null
        }

    override fun onStoryFinished() {
        // Both flags are checked so the pager is not moved once the activity is closing or gone.
        if (!(isFinishing() or isDestroyed())) {
            val storiesFragment: EdStoriesFragment? = findStoriesFragment()
            if (storiesFragment != null) {
                // Moves to the next page with a smooth scroll, relative to the page currently
                // shown.
                storiesFragment.binding.storiesPager.setCurrentItem(storiesFragment.binding.storiesPager.currentItem + 1, true)
            }
        }
    }

    override fun getStoryData(index: Int): ZStoryType4Data? {
        val storiesFragment: EdStoriesFragment? = findStoriesFragment()
        if (storiesFragment != null) {
            // Only the first story of the collection at index is used; a missing first story or
            // page data of another type gives null.
            val networkData = HelperUtils.getOrNull(
                0,
                (storiesFragment.items[index] as ZStoriesCollectionData).stories
            ) as ZStoriesNetworkData?
            val obj: Any? = networkData?.storyPageData
            if (obj as? ZStoryType4Data != null) {
                return obj as ZStoryType4Data?
            }
        }
        return null
    }

    override fun onSwipeProgress(swipeUpContainerData: SwipeUpContainerData, rawVelocity: Int, progress: Float) {
        if (!(isFinishing() or isDestroyed())) {
            val storiesFragment: EdStoriesFragment? = findStoriesFragment()
            if (storiesFragment != null) {
                // Progress scales a 1000 ms base, truncated; for example progress 0.35 gives 350
                // ms.
                val bgAnimDuration: Int = (1000 * progress).toInt()
                // Clears the page-changed flag before the swipe-up container is shown and
                // animated.
                storiesFragment.hasPageChanged = false
                // 0 is View.VISIBLE and 8 is View.GONE, so the icon and title are shown only when
                // their data is present.
                storiesFragment.binding.swipeUpContainer.setVisibility(0)
                val icon = swipeUpContainerData.icon
                if (icon != null) {
                    storiesFragment.binding.swipeUpIcon.setVisibility(0)
                    ViewUtils.setIconData(storiesFragment.binding.swipeUpIcon, icon)
                    // 17 is Gravity.CENTER, which centres the icon both ways.
                    storiesFragment.binding.swipeUpIcon.setGravity(17)
                } else {
                    storiesFragment.binding.swipeUpIcon.setVisibility(8)
                }
                val titleData = swipeUpContainerData.titleData
                if (titleData != null) {
                    storiesFragment.binding.swipeUpTitle.setVisibility(0)
                    StaticViewUtils.bindText(
                        storiesFragment.binding.swipeUpTitle,
                        ZTextData.Companion.create(
                            14, titleData, null, null, null, null, null, 0, R.color.sushi_white
                        )
                    )
                } else {
                    storiesFragment.binding.swipeUpTitle.setVisibility(8)
                }
                // The pager velocity is double the raw one; a raw velocity of 120 is passed as
                // 240.
                storiesFragment.animatePager(
                    storiesFragment.binding.storiesPager,
                    storiesFragment.binding.swipeUpContainer,
                    bgAnimDuration.toLong(),
                    -300.0f,
                    rawVelocity * 2,
                    200.0f
                )
            }
        }
    }

    fun findStoriesFragment(): EdStoriesFragment? {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(EdStoriesFragment.TAG)
        // Gives null when no fragment has the tag or when the tagged fragment is of another type.
        return if (fragment as? EdStoriesFragment != null) fragment as EdStoriesFragment? else null
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        s.a(this)
        val extras: Bundle? = intent.extras
        val obj: Serializable?
        if (extras != null) {
            // The key must match the one createIntent writes, or initModel stays null.
            obj = extras.getSerializable("init_model")
        } else {
            obj = null
        }
        // A missing extra or a value of another type leaves initModel null.
        initModel = if (obj as? EdStoryInitModel != null) obj as EdStoryInitModel? else null
        setContentView(R.layout.ed_stories_activity)
        val transaction = supportFragmentManager.beginTransaction()
        val value = fragmentLazy.value as EdStoriesFragment
        // replace with the tag is what lets findStoriesFragment locate this instance later.
        transaction.replace(R.id.fragment_container, value, EdStoriesFragment.TAG)
        transaction.commit()
    }

    companion object {
        /**
         * A null init model is still put as an extra, and onCreate then reads it back as null.
         */
        fun createIntent(context: Context, initModel: EdStoryInitModel?): Intent =
            Intent(context, EdStoriesActivity::class.java).putExtra("init_model", initModel)
    }
}
