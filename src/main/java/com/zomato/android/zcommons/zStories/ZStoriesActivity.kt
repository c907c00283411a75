package com.zomato.android.zcommons.zStories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import co.touchlab.kermit.h_2
import com.application.edition.commons.bottomsheet.app_theme.ClickDispatcher
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.application.zomato.eduikit.textfieldsnippet.type2.ActionDispatcher
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Full-screen stories, opened with a [ZStoriesPiggybackWrapper].
 *
 * A wrapper whose set carries an open-story post body is a feed: the collections are fetched
 * (first page, then the pages after and before it) and shown one per vertical page of
 * [storyViewpager2]. Otherwise each story set of the wrapper is a page of [viewPager] that fetches
 * its own story; the pages are ZStoriesParentFragments in both cases.
 */
class ZStoriesActivity : BaseAppCompactActivity(), ParentStoriesListener, FnfRepository,
    ZStoriesPagerAdapterCommunicator {

    /** Which feed page a request loads: the first one, the one after the list, or the one before it. */
    enum class State { INITIAL, NEXT, PREVIOUS }

    @JvmField var piggybackWrapper: ZStoriesPiggybackWrapper? = null
    @JvmField var state: State = State.INITIAL
    /** The params of the last feed request, sent again by a retry. */
    @JvmField var lastRequestParams: HashMap<String, Any>? = null

    var viewPager: ViewPager? = null
    var storyViewpager2: ViewPager2? = null
    var adapter: ZStoriesPagerAdapter? = null
    val storyList = ArrayList<ZStoriesCollectionData>()
    var hasMore = false
    var canHavePrevious = false

    var zStoriesCustomPager: View? = null
    @JvmField var storyLayoutLoader: View? = null
    @JvmField var noDataFoundLayout: View? = null
    var noDataFoundText: ZTextView? = null
    var bottomButtonLayout: View? = null
    var bottomButtonLoader: View? = null
    var errorLoaderView: View? = null
    var topContainerLayout: LinearLayout? = null
    var topImage: ZRoundedImageView? = null
    var topTitle: ZTextView? = null
    var topSubtitle: ZTextView? = null

    /** The story set the current page loaded, for tracking page taps. */
    var zStoryLockDownData: ZStoryTypePiggybackData? = null
    var isActivityFirstLaunch = true
    var lastVisitedFragmentIndex = 0
    var olderIndex = 0
    var hasPageChanged = false
    var currentStoryIndex: Int? = null
    @set:JvmName("setStoriesPausedValue") var isStoriesPaused = false

    val storiesLiveData = MutableLiveData<Resource<ZStoriesResponseData>>()
    var networkCommunicator: ZStoriesNetworkCommunicator? = null

    /** Shows the loader only when a page's story takes longer than PROGRESS_DELAY to load. */
    val progressTimer = object : CountDownTimer(PROGRESS_DELAY, PROGRESS_DELAY) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            storyLayoutLoader?.visibility = View.VISIBLE
        }
    }

    /** Nudges the feed once if no page was swiped for SWIPE_FLICK_DELAY, hinting that it swipes. */
    val swipeFlickTimer = object : CountDownTimer(SWIPE_FLICK_DELAY, SWIPE_FLICK_DELAY) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            val pager = storyViewpager2 ?: return
            if (hasPageChanged || isStoriesPaused || pager.currentItem >= storyList.size - 1) return
            if (pager.beginFakeDrag()) {
                pager.fakeDragBy(-ResourceUtils.getDimensionPixelOffset(R.dimen.size_40).toFloat())
                pager.endFakeDrag()
            }
        }
    }

    companion object {
        const val KEY_PIGGYBACK_WRAPPER = "piggyback_wrapper"
        const val KEY_COMMONS_TAG = "KeyCommonsTag"
        const val PROGRESS_DELAY = 500L
        const val SWIPE_FLICK_DELAY = 3000L

        @JvmStatic
        fun start(activity: Activity, data: ZStoriesPiggybackWrapper, commonsTag: String) {
            activity.startActivity(
                Intent(activity, ZStoriesActivity::class.java).apply {
                    putExtra(KEY_PIGGYBACK_WRAPPER, data)
                    putExtra(KEY_COMMONS_TAG, commonsTag)
                }
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Set before the pages are created: they read the commons tag from their activity.
        commonsTag = intent.extras?.getString(KEY_COMMONS_TAG)
        super.onCreate(bundle)
        setContentView(R.layout.activity_z_stories)
        viewPager = findViewById(R.id.stories_view_pager)
        storyViewpager2 = findViewById(R.id.story_viewpager2)
        zStoriesCustomPager = findViewById(R.id.z_stories_custom_pager)
        storyLayoutLoader = findViewById(R.id.story_layout_loader)
        noDataFoundLayout = findViewById(R.id.no_data_found_layout)
        noDataFoundText = findViewById(R.id.no_data_found_text)
        bottomButtonLayout = findViewById(R.id.bottom_button_layout)
        bottomButtonLoader = findViewById(R.id.retry_button)
        errorLoaderView = findViewById(R.id.error_loader_view)
        topContainerLayout = findViewById(R.id.stories_top_container)
        topImage = findViewById(R.id.stories_top_image)
        topTitle = findViewById(R.id.stories_top_title)
        topSubtitle = findViewById(R.id.stories_top_subtitle)
        findViewById<View>(R.id.stories_close_icon)?.setOnClickListener(ClickDispatcher(this, 6))
        findViewById<View>(R.id.retry_button)?.setOnClickListener(TypedClickListener(this, 7))

        piggybackWrapper = intent.extras?.getSerializable(KEY_PIGGYBACK_WRAPPER) as? ZStoriesPiggybackWrapper
        val wrapper = piggybackWrapper
        if (wrapper == null || wrapper.storieCollectionDataList.isNullOrEmpty()) {
            finish()
            return
        }
        commonsTag?.let { networkCommunicator = ZStoriesNetworkCommunicator(it) }
        if (getPiggybackData(wrapper.currentIndex)?.openStoryPostBody != null) {
            storiesLiveData.observe(this) { ActionDispatcher(this, 4)(it) }
            fetchInitialStories()
        } else {
            viewPager?.visibility = View.VISIBLE
            viewPager?.adapter = ZStoriesLegacyPagerAdapter(supportFragmentManager, this)
            viewPager?.addOnPageChangeListener(ZStoriesPageTapTracker(this))
            viewPager?.currentItem = wrapper.currentIndex
        }
    }

    override fun onDestroy() {
        progressTimer.cancel()
        swipeFlickTimer.cancel()
        super.onDestroy()
    }

    /** The story page the user sees: the resumed, visible one of either pager. */
    fun currentStoriesFragment(): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it.isResumed && it.userVisibleHint }

    /** Clears what a failed request left, so the retried request starts from a clean state. */
    fun prepareForRetry() {
        noDataFoundText?.text = null
        bottomButtonLoader?.visibility = View.GONE
        errorLoaderView?.visibility = View.GONE
    }

    fun fetchInitialStories() {
        state = State.INITIAL
        fetchStories(HashMap())
    }

    /**
     * Requests a feed page for [state] with [params] added to the set's post body; the result goes
     * to [storiesLiveData].
     */
    fun fetchStories(params: HashMap<String, Any>?) {
        lastRequestParams = params
        val piggybackData = getPiggybackData(piggybackWrapper?.currentIndex ?: 0)
        storiesLiveData.value = Resource.loading()
        lifecycleScope.launch {
            val result = try {
                networkCommunicator?.fetchLockdownApiService(
                    piggybackData?.openStoryPostBody,
                    params,
                    piggybackData?.apiCallActionData
                ) as? ZStoriesAPIData
            } catch (e: Exception) {
                storiesLiveData.value = Resource.error(e.message)
                return@launch
            }
            storiesLiveData.value = if (result?.response != null) {
                Resource.success(result.response)
            } else {
                Resource.error(result?.message ?: ResourceUtils.getString(R.string.story_no_data_available))
            }
        }
    }

    /** The next or previous feed page is asked for when the last or first collection is reached. */
    fun loadAdjacentStories(position: Int) {
        if (storiesLiveData.value?.status == Resource.Status.LOADING) return
        if (position == storyList.size - 1 && hasMore) {
            state = State.NEXT
            fetchStories(hashMapOf("collection_id" to (storyList[position].id ?: "")))
        } else if (position == 0 && canHavePrevious) {
            state = State.PREVIOUS
            fetchStories(hashMapOf("collection_id" to (storyList[position].id ?: "")))
        }
    }

    fun setupTopContainer(topContainer: ZStoriesTopContainer?) {
        topContainerLayout?.visibility = if (topContainer != null) View.VISIBLE else View.GONE
        ViewUtils2.setImageData(topImage, topContainer?.imageData)
        ViewUtils2.setTextData(topTitle, topContainer?.titleData)
        ViewUtils2.setTextData(topSubtitle, topContainer?.subtitleData)
    }

    fun trackImpressionOfCollection(position: Int) {
        val collection = storyList.getOrNull(position) ?: return
        if (h_2.b != null) {
            AtomicInitConfig.trackImpression(BaseTrackingData.fromTrackingDataList(collection.trackingDataList))
        }
        // Reaching either end of the loaded list asks for the adjacent feed page.
        loadAdjacentStories(position)
    }

    // FnfRepository: the story sets of the wrapper, for the ViewPager pages.
    override fun getStoriesCount(): Int = piggybackWrapper?.storieCollectionDataList?.size ?: 0

    override fun getPiggybackData(position: Int): ZStoryPiggybackData? =
        piggybackWrapper?.storieCollectionDataList?.getOrNull(position)

    // ZStoriesPagerAdapterCommunicator: one page per fetched collection.
    override fun getFragment(position: Int): Fragment = ZStoriesParentFragment().apply {
        arguments = Bundle().apply {
            putSerializable(
                "lockdown_piggy_back_data",
                ZStoryPiggybackData(
                    position = position,
                    storyId = storyList[position].id,
                    openStoryPostBody = getPiggybackData(piggybackWrapper?.currentIndex ?: 0)?.openStoryPostBody,
                    storyCollectionData = storyList[position],
                )
            )
        }
    }

    override fun getItemCount(): Int = storyList.size

    // ParentStoriesListener
    override fun onStoryDataLoaded(data: ZStoryTypePiggybackData?) {
        zStoryLockDownData = data
    }

    override fun setCurrentIndex(index: Int) {
        currentStoryIndex = index
    }

    override fun getStoryIndex(): Int? = currentStoryIndex

    /** Shows the set at [position] in the pager in use (the feed's vertical pager, else the legacy one). */
    override fun scrollToPosition(position: Int) {
        val feedPager = storyViewpager2?.takeIf { it.adapter != null }
        if (feedPager != null) feedPager.setCurrentItem(position, true) else viewPager?.setCurrentItem(position, true)
    }

    override fun moveToAdjacentStory(forward: Boolean) {
        val current = storyViewpager2?.takeIf { it.adapter != null }?.currentItem ?: viewPager?.currentItem ?: return
        scrollToPosition(if (forward) current + 1 else current - 1)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressTimer.start()
        } else {
            progressTimer.cancel()
            storyLayoutLoader?.visibility = View.GONE
            // The swipe hint is given only while the user has not swiped yet.
            if (!hasPageChanged) swipeFlickTimer.start()
        }
    }

    override fun onSwipeUpProgress(swipeUpContainerData: SwipeUpContainerData, id: Int, progress: Float) {
        // The top bar fades out as the swipe-up panel is pulled over the story.
        topContainerLayout?.alpha = 1f - progress.coerceIn(0f, 1f)
    }

    override fun setStoriesPaused(isPaused: Boolean) {
        isStoriesPaused = isPaused
        if (isPaused) swipeFlickTimer.cancel()
    }

    override fun setSwipeEnabled(isEnabled: Boolean) {
        storyViewpager2?.isUserInputEnabled = isEnabled
    }
}
