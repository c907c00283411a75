/*
 * Shows a media gallery screen that either hosts one photo fragment for images passed in its
 * arguments or, without them, a horizontal pager of tabs fed by a view model. The view model is
 * taken from the activity in onCreate and gets a repository that lazily builds the fetcher and the
 * network service in that order. Once the stub view is inflated, the fragment reads its arguments,
 * sets up the pager or the photo fragment, starts the first fetch and observes the view model's
 * live data. Opening a photo locks pager swipes and pushes fresh photo fragments onto the other
 * tabs' back stacks, and Back pops those before it closes the activity.
 */
package com.zomato.dining.zGalleryV2.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.databinding.ViewPagerBinding
import com.zomato.dining.zGalleryV2.data.ConfigData
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.data.State
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcher
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcherImpl
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService
import com.zomato.dining.zGalleryV2.view.adapter.GalleryPagerAdapter
import com.zomato.dining.zGalleryV2.viewmodel.ZGalleryViewModel
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.utils.setHeight
import ticketnew.android.ui.R

open class ZGalleryV2Fragment :
    LazyStubFragment(),
    ZGalleryGridFragment.Listener {

    /**
     * Set in onStubInflated and cleared in onDestroyView, so every use goes through a null check.
     */
    var binding: ViewPagerBinding? = null
    /**
     * Stays null when the activity was not attached or was finishing in onCreate; every later call
     * on it then does nothing.
     */
    var viewModel: ZGalleryViewModel? = null
    /**
     * While null, updateTabSelection changes nothing.
     */
    var tabSnippet: ZTabSnippetType7? = null

    var initModel: GalleryV2InitModel? = null

    /**
     * When non-empty, one photo fragment is shown and the tab pager is never set up.
     */
    private var imageData: ArrayList<ZGalleryImageData>? = null

    private var touchStartY: Float = 0f
    private var touchStartX: Float = 0f

    var state: State = State.EXPANDED

    /** Width of the header lottie, 0 until one is shown; the tab strip's fit is judged without it. */
    var lottieWidth: Float = 0f

    /** Width of the header image, taken off the tab strip's free width like [lottieWidth]; no line sets it yet. */
    var imageWidth: Float = 0f

    /**
     * Passing true lets the user swipe the pager; onPhotoOpened passes false, and a Back press
     * that pops a photo passes true.
     */
    final override fun onLoadingChanged(isLoading: Boolean) {
        binding?.pager?.isUserInputEnabled = isLoading
    }

    /**
     * A null height, such as from a response without containerHeight, falls back to the size_38
     * dimension.
     */
    open fun setContainerSize(height: Int?) {
        binding?.bottomFrame?.setHeight(height ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_38))
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onConfigLoaded(configData: ConfigData) {
    }

    /**
     * Copies the init map into a new HashMap so the view model gets its own map; with no map it
     * receives null.
     */
    open fun fetchData() {
        viewModel?.fetchInitData(initModel?.map?.let { HashMap<String, Any>(it) })
    }

    /**
     * Actions arriving while the activity is missing, finishing or destroyed are dropped.
     */
    fun handleClickActions(clickAction: ActionItemData?) {
        activity?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let {
            DiningClickActions.handleActions(
                clickAction = clickAction,
                activity = it
            )
        }
    }

    /**
     * Read once through the lazy fetcher, so an override takes effect when the repository is built
     * in onCreate.
     */
    open fun createFetcher(): ZGalleryTabFetcher {
        return ZGalleryTabFetcherImpl(service)
    }

    final override fun getLayoutResId(): Int = R.layout.fragment_z_gallery_v2

    override fun onStubInflated(view: View, savedInstanceStat: Bundle?) {
        binding = getBinding() as ViewPagerBinding?

        initModel = arguments?.getSerializable("init_model") as? GalleryV2InitModel
        imageData = arguments?.getSerializable("image_data") as? ArrayList<ZGalleryImageData>
        binding?.root?.setBackgroundColor(
            ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_BACKGROUND_PRIMARY
            )
        )

        // Set before fetchData below runs.
        viewModel?.selectedIndex = initModel?.imagePosition

        if (!imageData.isNullOrEmpty()) {
            binding?.pagerFrame?.visibility = View.VISIBLE
            // The photo fragment goes into the activity's fragment manager, using the frame's view
            // id as its container.
            binding?.pagerFrame?.id?.let { paerId ->
                activity?.supportFragmentManager?.beginTransaction()?.run {
                    val fragment = ZPhotoFragment.newInstance(
                        tabPosition = 0,
                        photoId = null,
                        tabid = null,
                        hideThumbnail = true,
                        imageData = imageData
                    )
                    add(paerId, fragment)
                    commit()
                }
            }
        } else {

            binding?.pager?.apply {
                // Keeps up to five pages on each side of the current one alive; swipes stay off
                // until onLoadingChanged(true).
                offscreenPageLimit = 5
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                isUserInputEnabled = false
                this.adapter = this@ZGalleryV2Fragment.adapter
                registerOnPageChangeCallback(PhotoPageCallback(this@ZGalleryV2Fragment))
            }
        }
        binding?.snippet?.let { snippet ->
            val snippetList = SnippetRendererFactory.buildSnippetRenderers(
                InitViewsInteractionProvider(this, requireActivity())
            ).mapNotNull { it as? ViewRenderer<*, *> }

            snippet.setViewRendererList(snippetList)
        }


        // The observers below are attached after this call; LiveData still hands them its latest
        // value on observe.
        fetchData()

        viewModel?.tabResponseData?.observe(
            viewLifecycleOwner,
            Observer { data ->
                FragmentDispatchAction(this, 7).invoke(data)
                // With null data, tab 0 is selected and the container takes the fallback height.
                updateTabSelection(data?.mediaSelectedIndex ?: 0)
                setContainerSize(data?.containerHeight)
            }
        )

        viewModel?.snippetData?.observe(
            viewLifecycleOwner,
            Observer {
                binding?.snippet?.renderSnippet(it, null)
            }
        )

        viewModel?.clickActionEvent?.observe(
            viewLifecycleOwner,
            Observer {
                handleClickActions(it)
            }
        )

        viewModel?.isLoading?.observe(
            viewLifecycleOwner,
            Observer {
                binding?.loader?.isVisible = it == true
            }
        )

        viewModel?.overlayEvent?.observe(viewLifecycleOwner, Observer(EdpLambdaDispatcher(this, 9)::invoke))

        binding?.closeIcon?.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Locks pager swipes first so the opened photo keeps the screen.
     */
    final override fun onPhotoOpened(position: Int) {
        adapter.apply {
            listener.onLoadingChanged(false)
            this.fragments.value?.apply {
                // Reset every other tab back to a fresh photo fragment
                for (i in 0..< this.size()) {
                    val key = this.keyAt(i)
                    val fragment = this.valueAt(i)
                    if (key != position) {
                        val newFrag =
                            ZPhotoFragment.newInstance(
                                tabPosition = key,
                                photoId = null,
                                tabid = tabMediaList[key].id,
                                hideThumbnail = null,
                                imageData = null
                            )
                        with(fragment.childFragmentManager.beginTransaction()) {
                            replace(R.id.fragment_container, newFrag, "ZPhotoFragment")
                            // The back-stack entry is what the Back callback in onCreate pops to
                            // return a tab to its earlier content.
                            addToBackStack("ZPhotoFragment")
                            // State-loss commit avoids an exception if this runs after the state
                            // was saved.
                            commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    open fun onPhotoChanged(
        image: Bitmap?,
        keyword: String,
        imageData: ZGalleryImageData
    ) {
    }

    final override fun createBinding(inflatedView: View): ViewBinding =
        ViewPagerBinding.bind(inflatedView)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments of that activity that ask the provider for
        // ZGalleryViewModel get the same instance.
        viewModel = if (isAdded && activity != null) {
            val activity: FragmentActivity = activity as FragmentActivity
            if (activity.isFinishing || activity.isDestroyed) {
                null
            } else {
                ViewModelProvider(
                    activity,
                    ZGalleryViewModel.ViewModelFactory(repository = repository)
                ).get(ZGalleryViewModel::class.java)
            }
        } else {
            null
        }
        // Back first closes any photo opened inside a tab; with none open, the screen closes
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    var wasFragmentPopped = false
                    // Every pager fragment with entries pops one, so a single press can close
                    // photos in several tabs.
                    childFragmentManager.fragments.forEach { pagerFragment ->
                        pagerFragment?.apply {
                            if (childFragmentManager.backStackEntryCount > 0) {
                                childFragmentManager.popBackStackImmediate()
                                wasFragmentPopped = true
                                onLoadingChanged(true)
                            }
                        }
                    }

                    // Only when no tab had a back stack entry does Back finish the activity.
                    if (!wasFragmentPopped) {
                        activity?.finish()
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone; dropping the binding keeps later null-checked calls from touching
        // stale views.
        binding = null
    }


    fun updateTabSelection(position: Int) {
        tabSnippet?.apply {
            // The position indexes the latest response's medias; with no response or medias,
            // selectTab receives null.
            val mediaId = viewModel?.tabResponseData?.value?.medias?.get(position)?.id
            selectTab(mediaId)
        }
    }


    companion object {
        /** The gallery for [initModel]; [imageData], when given, is the list of images it opens with. */
        @JvmStatic
        fun newInstance(imageData: ArrayList<ZGalleryImageData>?, initModel: GalleryV2InitModel?): ZGalleryV2Fragment =
            ZGalleryV2Fragment().apply {
                // These keys must match the ones read in onStubInflated.
                arguments = Bundle().apply {
                    putSerializable("init_model", initModel)
                    putSerializable("image_data", imageData)
                }
            }
    }

    /**
     * Created on first access, which is the pager setup in onStubInflated or onPhotoOpened.
     */
    val adapter by lazy { GalleryPagerAdapter(this) }

    /** The adapter of the gallery's media tabs, [adapter]. */
    fun getMediaAdapter() = adapter

    /** The media tabs loaded so far; empty until the first response. */
    val galleryItems: List<*>? get() = adapter.items

    /**
     * First built through fetcher when the repository is created in onCreate.
     */
    val service by lazy {
        RetrofitHelper.createService(ZGalleryTabService::class.java, "DiningSdk")
    }

    val fetcher by lazy {
        createFetcher()
    }

    /**
     * Built when onCreate passes it to the view model factory, which pulls in fetcher and then
     * service.
     */
    private val repository by lazy {
        ZGalleryRepoImpl(
            fetcher = fetcher
        )
    }
}
