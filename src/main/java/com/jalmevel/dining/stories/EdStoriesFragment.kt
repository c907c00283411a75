/*
 * Hosts a vertically paged list of dining stories. Once the stub layout inflates, it sets up
 * window insets, the back icon, a ViewPager2 with StoryPagerAdapter and a page callback. It then
 * asks the view model for stories and observes its stories, state and event LiveData for the
 * view's lifetime. Helper listeners hold this fragment and read or write its public fields, so
 * those fields are shared state: PageChangeListener sets hasPageChanged and cancels both
 * animators, and PanelAnimatorListener reads hasPageChanged and isExpanded to pick the next
 * animation round. binding is set only in onStubInflated, so fetchStories and any listener that
 * touches binding must run after it.
 */
package com.jalmevel.dining.stories

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.application.edition.cart.base.CaseDispatchFunction
import com.application.edition.crystal.ui.CrystalActionHandler
import com.application.edition.crystal.ui.CrystalCallbackHandler
import com.application.edition.login.ui.fragment.ClickDispatcher
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsDispatchSupplier
import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager
import com.application.zomato.eduikit.custom.audio.AudioState
import com.application.zomato.eduikit.imagetext.type18.SwitchFunction
import com.application.zomato.eduikit.ncv.NoContentView
import com.jalmevel.dining.databinding.CartLayoutBinding
import com.jalmevel.dining.stories.adapter.StoryPagerAdapter
import com.jalmevel.dining.stories.communicator.StoryCommunicator
import com.jalmevel.dining.stories.fetcher.StoriesFetcherImpl
import com.jalmevel.dining.stories.repo.EdStoriesRepoImpl
import com.jalmevel.dining.stories.repo.StoryDetailsRepo
import com.jalmevel.dining.stories.model.EdStoryInitModel
import com.jalmevel.dining.stories.viewModel.EdStoriesViewModel
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.commons.helpers.BasePreferencesManager
import ticketnew.android.ui.R

class EdStoriesFragment : LazyStubFragment() {

    var initModel: EdStoryInitModel? = null
    var storiesAdapter: StoryPagerAdapter? = null

    var noContentView: NoContentView? = null

    /**
     * Sets the direction of the next hint round; PanelAnimatorListener flips it each time a pager
     * animation ends.
     */
    var isExpanded: Boolean = false
    /**
     * Set true by PageChangeListener on page selection; once true, the next pager animation end
     * stops the hint loop instead of starting another round.
     */
    var hasPageChanged: Boolean = false
    /**
     * Both start as empty, unstarted animators so PageChangeListener can call cancel before
     * animatePager has ever run; each new round replaces them.
     */
    var pagerAnimator: ObjectAnimator = ObjectAnimator()
    var layoutAnimator: ObjectAnimator = ObjectAnimator()
    lateinit var binding: CartLayoutBinding
    val items = ArrayList<Any>()
    /**
     * Scoped to this fragment through ViewModelProvider, so every access returns the same instance
     * for the fragment's lifetime.
     */
    val viewModel: EdStoriesViewModel by lazy {
        ViewModelProvider(
            this,
            EdStoriesViewModel.Factory()
        ).get(EdStoriesViewModel::class.java)
    }
    val mediaHolder by lazy(SwitchFunction<StoriesFetcherImpl>(this, 2))
    /** The stories repository over [mediaHolder]'s fetcher (GenericFormLazyFactory kind 5 builds the view model on it). */
    val storiesRepo: StoryDetailsRepo by lazy { EdStoriesRepoImpl(hashMapOf(), mediaHolder) }
    private val hubsHolder by lazy(HubsDispatchSupplier(this, 2))

    override fun createBinding(inflatedView: View): ViewBinding {
        return CartLayoutBinding.bind(inflatedView)
    }


    override fun getLayoutResId(): Int {
        return R.layout.ed_story_fragment
    }

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        // If the stub has no CartLayoutBinding, setup stops here and binding stays uninitialized,
        // so nothing later in this method runs.
        binding = (getBinding() as CartLayoutBinding?) ?: return

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsFailureListener(this))

        // Null when the argument is missing or is not an EdStoryInitModel; the loaders then fall
        // back to an empty request map.
        initModel = arguments?.getSerializable(ARG_INIT_MODEL) as? EdStoryInitModel
        binding.leftIcon.setOnClickListener(ClickDispatcher(this, 8))

        if (BasePreferencesManager.getBoolean(
                "is_volume_enabled_for_list",
                false
            )
        ) {
            val wasEnabled = BasePreferencesManager.getBoolean(
                "is_volume_enabled_for_list",
                false
            )
            if (!wasEnabled) {
                // Pause any playing audio when the volume gets switched off
                AudioPlaybackManager.player?.let {
                    if (it.isPlaying == true) {
                        AudioPlaybackManager.player?.pause()
                        AudioPlaybackManager.stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED)
                        AudioPlaybackManager.volumeLockActive=false
                    }
                }
            }
            BasePreferencesManager.putBoolean(
                "is_volume_enabled_for_list",
                !wasEnabled
            )
        }

        // Only run the code if the Fragment is attached
        val hostActivity = if (isAdded) activity else null
        if (hostActivity != null) {
            with(hostActivity) {
                // Skip when the host activity is going away
                if (!isFinishing && !isDestroyed) {
                    // The host activity must implement StoryCommunicator, or this cast throws
                    // ClassCastException.
                    storiesAdapter = StoryPagerAdapter(
                        childFragmentManager,
                        hostActivity as StoryCommunicator,
                        hostActivity.lifecycle
                    )
                    binding.viewPager2.setPageTransformer(null)
                    // Find the RecyclerView inside ViewPager2
                    val recyclerView = binding.viewPager2.getChildAt(0) as? RecyclerView
                    // ViewPager2 keeps its pages in a RecyclerView as its first child; the safe
                    // cast skips this step if that is not the case. A cache size of 1 keeps at
                    // most one detached page view ready before views go to the recycled pool.
                    recyclerView?.setItemViewCacheSize(1)
                    binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL)

                    // Set adapter
                    binding.viewPager2.setAdapter(storiesAdapter)

                    // Add a page change listener
                    binding.viewPager2.registerOnPageChangeCallback(PageChangeListener(this@EdStoriesFragment))
                }
            }
        }
        // Loading starts before the observers below are attached; LiveData hands its latest value
        // to a new observer, so an early result is still delivered.
        fetchStories()

        // Bound to viewLifecycleOwner so these observers are removed when the view is destroyed.
        viewModel.storiesLiveData.observe(
            viewLifecycleOwner,
            Observer(CrystalCallbackHandler(this, 2)::invoke),
        )

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer(CrystalActionHandler(this, 3)::invoke),
        )

        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            Observer(CaseDispatchFunction(this, 4)::invoke),
        )
        // Create NoContentView programmatically
        noContentView = context?.let { ctx ->
            NoContentView(ctx).apply {

                // Sized to fill a RecyclerView parent. When context is null no view is created and
                // the setup call below does nothing.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        }
        noContentView?.setupView(listener = NoContentListener(this))
    }


    // Moves the pager and the swipe-up hint back and forth for the given number of rounds
    fun animatePager(
        pager: ViewPager2,
        frameLayout: LinearLayout,
        duration: Long,
        toValue: Float,
        remainingCount: Int,
        layoutTarget: Float,
    ) {
        // Each round passes remainingCount - 1 through PanelAnimatorListener, so a start value of
        // N runs N pager animations; e.g. 2 runs one round with 2 and one with 1, and the call
        // with 0 stops here.
        if (remainingCount <= 0) return
        // Given a single value, the animator starts from the pager's current translationY, so each
        // round continues from where the last one ended.
        pagerAnimator = ObjectAnimator.ofFloat(pager, "translationY", toValue).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            start()
        }

        // The hint moves from layoutTarget to 200 px below the pager's target; e.g. toValue -300
        // and layoutTarget 200 move it from 200 to -100.
        layoutAnimator = ObjectAnimator.ofFloat(
            frameLayout, "translationY", layoutTarget, toValue + 200f
        ).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            start()
        }

        // Only the pager animator drives the next round; both animators share the duration and
        // linear timing, so they finish together.
        pagerAnimator.addListener(PanelAnimatorListener(this, pager, frameLayout, duration, remainingCount))
    }


    /**
     * Touches binding, so it must run only after onStubInflated has set it; it is called on first
     * setup and by NoContentListener on retry.
     */
    fun fetchStories() {
        // Show the shimmer while stories load
        binding.type4Shimmer.visibility = View.VISIBLE

        val map = initModel?.map ?: hashMapOf()
        viewModel.loadStories(map)

    }

    companion object {
        val TAG = EdStoriesFragment::class.java.simpleName

        /**
         * Bundle key read in onStubInflated; the argument must be stored under this key as a
         * Serializable EdStoryInitModel.
         */
        private const val ARG_INIT_MODEL = "init_model"
    }
}
