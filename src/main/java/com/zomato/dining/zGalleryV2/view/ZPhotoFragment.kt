/*
 * Shows a swipeable full-screen photo pager for one gallery tab. Below it is either a horizontal
 * thumbnail strip with a time subtitle or, when thumbnails are hidden, a counter title with arrow
 * buttons. onCreate gets an activity-scoped view model, reads the arguments, resolves the tab's
 * media and starting index, and loads the photo lists into both adapters. onStubInflated then
 * binds the views and wires the pager, the strip, the arrows and the selectedMedia observer.
 * currentIndex, totalCount, tabMedia and hideThumbnail are filled in onCreate and read by every
 * later step, so onCreate must run first; onStop clears the current photo's selected flag and the
 * shared selectedMedia value.
 */
package com.zomato.dining.zGalleryV2.view

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.commons.network.InsetsListener
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.databinding.DiningVideoPagerBinding
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.network.service.ZGalleryTabService
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcherImpl
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepo
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.view.adapter.GalleryInteraction
import com.zomato.dining.zGalleryV2.view.adapter.ZGalleryAdapter
import com.zomato.dining.zGalleryV2.view.adapter.ZPhotoPagerAdapter
import com.zomato.dining.zGalleryV2.view.decoration.ItemSpacingDecoration
import com.zomato.dining.zGalleryV2.viewmodel.ZGalleryViewModel
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import java.io.Serializable
import java.util.ArrayList
import ticketnew.android.ui.R

class ZPhotoFragment : LazyStubFragment(), ZPhotoPagerAdapter.PagerInteraction, GalleryInteraction {
    companion object {
        /**
         * Brings selectecPos into view in a horizontal strip and does nothing unless the layout
         * manager is a LinearLayoutManager; with center true it jumps at once, otherwise it
         * animates.
         */
        fun scrollToIndex(view: RecyclerView, selectecPos: Int, center: Boolean) {
            val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
            if (center) {
                val resources = view.resources
                // The width scales 56 by density: at density 3 it is 168 px, so on a 1080 px
                // screen centerOffset is (1080 - 168) / 2 = 456 and the item's start lands 456 px
                // from the left, centering it.
                val itemWidthPx =
                    56 * (resources?.displayMetrics?.density ?: 1f)
                val screenWidth = ViewUtils2.getScreenWidth()
                val centerOffset = ((screenWidth - itemWidthPx.toInt()) / 2).toInt()
                layoutManager.scrollToPositionWithOffset(selectecPos, centerOffset)
            } else {
                val smoothScroller =
                    object :
                        LinearSmoothScroller(view.context) {
                        override fun calculateDtToFit(
                            viewStart: Int,
                            viewEnd: Int,
                            boxStart: Int,
                            boxEnd: Int,
                            snapPref: Int,
                        ): Int {
                            // Returns the shift that puts the item's center on the list's center
                            // and ignores snapPref; a box of 0..1000 (center 500) and a view at
                            // 1200..1300 (center 1250) give -750.
                            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
                        }

                        // This is milliseconds per pixel, so at 480 dpi it is about 0.104 ms and a
                        // 1000 px scroll takes roughly 104 ms.
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                            50f / displayMetrics.densityDpi
                    }
                smoothScroller.targetPosition = selectecPos
                view.layoutManager
                    ?.startSmoothScroll(
                        smoothScroller,
                    )
            }
        }

        /**
         * Packs the arguments that onCreate reads back, so these keys must match the keys read
         * there.
         */
        fun newInstance(
            tabPosition: Int,
            photoId: String?,
            tabid: String?,
            hideThumbnail: Boolean? = null,
            imageData: ArrayList<*>? = null,
        ): ZPhotoFragment {
            val fragment = ZPhotoFragment()
            val args = Bundle()
            args.putInt("tabPosition", tabPosition)
            args.putString("tabId", tabid)
            args.putString("selectedPhotoId", photoId)
            // Any non-null ArrayList is Serializable, so this cast yields null only when imageData
            // is null.
            args.putSerializable(
                "image_data",
                imageData as? Serializable,
            )
            // Left out when null, so getBoolean in onCreate falls back to false and the thumbnail
            // strip is shown.
            hideThumbnail?.let {
                args.putBoolean("hideThumbnail", it)
            }
            fragment.arguments = args

            return fragment
        }
    }

    var selectedPhotoId: String? = null
    var tabId: String? = null
    /**
     * The photo list passed in the arguments; when tabMedia is found, it replaces this list's
     * count and adapter data.
     */
    var imageData: ArrayList<ZGalleryImageData>? = null
    var binding: DiningVideoPagerBinding? = null
    var viewModel: ZGalleryViewModel? = null
    /**
     * The count shown in the counter and handed to the spacing decoration; it comes from
     * imageData's size or from tabMedia.totalItems.
     */
    var totalCount: Int? = null
    /**
     * The index of the shown photo; it starts from the view model's selectedIndex, and most reads
     * treat null as 0.
     */
    var currentIndex: Int? = null
    var tabMedia: TabMedia? = null
    var hideThumbnail: Boolean = false
    /**
     * Makes the observer center the thumbnail strip only for the first matching selection.
     */
    var initialLoad: Boolean = true

    /**
     * The service and the repository are built only on first access, which happens when onCreate
     * passes the repository to the view model factory.
     */
    val lazyAdapterSource: Lazy<ZGalleryTabService> = lazy {
        RetrofitHelper.getInstance().createService(ZGalleryTabService::class.java)
    }

    val repository: ZGalleryRepo by lazy {
        ZGalleryRepoImpl(fetcher = ZGalleryTabFetcherImpl(lazyAdapterSource.value))
    }

    override fun createBinding(inflatedView: View): ViewBinding = DiningVideoPagerBinding.bind(inflatedView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super<LazyStubFragment>.onCreate(savedInstanceState)
        // The view model is scoped to the activity and so is shared with its other fragments; if
        // the fragment is not added or the activity is finishing or destroyed, it stays null and
        // every viewModel call below is skipped.
        takeIf { isAdded }
            ?.activity
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { activity ->
                viewModel =
                    ViewModelProvider(activity, ZGalleryViewModel.ViewModelFactory(repository))
                        .get(ZGalleryViewModel::class.java)
            }
        arguments?.let {
            val tabPosition = it.getInt("tabPosition")
            selectedPhotoId = it.getString("selectedPhotoId")
            tabId = it.getString("tabId")
            tabMedia = viewModel?.findMediaById(tabId)
            hideThumbnail = it.getBoolean("hideThumbnail")
            // A missing key or a value that is not an ArrayList leaves imageData null.
            imageData = arguments?.getSerializable("image_data") as? ArrayList<ZGalleryImageData>
            // Starts from the index the view model remembers; the tabMedia block below may replace
            // it.
            currentIndex = viewModel?.selectedIndex
        }
        imageData?.let { imageList ->
            photoAdapter.setData(imageList)
            totalCount = imageList.size
        }
        // When the tab's media is found, its totalItems and photos replace what imageData set
        // above.
        tabMedia?.let { tabMedia ->
            totalCount = tabMedia.totalItems
            // The first photo is selected only when no id was passed or there is no photo list
            selectedPhotoId?.let { selectedId ->
                if (selectedId.isBlank()) return@let Unit
                tabMedia.photos?.let { photos ->
                    val index = photos.indexOfFirst { it.id == selectedId }
                    if (index >= 0) {
                        currentIndex = index
                        photos[index].isSelected = true
                    }
                }
            }
                ?: run {
                    // Reached when selectedPhotoId is null or photos is null, since either makes
                    // the left side of the elvis null.
                    currentIndex = 0
                    ViewUtils3.getListItemOrNull(0, tabMedia.photos)?.isSelected = true
                }
            tabMedia.photos?.let { list ->
                photoAdapter.setData(list)
                thumbnailAdapter.setData(list)
            }
        }
    }

    /**
     * Created on first use, which can happen in onCreate before any view exists; the same instance
     * later becomes the pager's adapter.
     */
    val photoAdapter: ZGalleryAdapter by lazy {
        ZGalleryAdapter(this)
    }

    /**
     * Animates the pager to pos; the thumbnail adapter gets this fragment as its callback, and the
     * observer below also calls this.
     */
    override fun selectPhoto(pos: Int) {
        binding?.photosViewpager?.setCurrentItem(pos, true)
    }

    val thumbnailAdapter: ZPhotoPagerAdapter by lazy {
        ZPhotoPagerAdapter(callback = this)
    }

    override fun getLayoutResId() = R.layout.fragment_z_photo

    override fun onDestroyView() {
        super<LazyStubFragment>.onDestroyView()
        // Drops the binding so the fragment holds no views once they are destroyed; onStubInflated
        // sets it again.
        binding = null
    }

    override fun onStubInflated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        // onStubInflated runs after the lazy stub inflates, so the binding is only available from this
        // point on.
        binding = getBinding() as DiningVideoPagerBinding?
        binding?.rootLayout?.setBackgroundColor(
            ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_BACKGROUND_PRIMARY,
            ),
        )
        // With thumbnails hidden, the counter and the arrows take the subtitle's place; otherwise
        // the subtitle shows the current photo's friendlyTime.
        if (hideThumbnail) {
            updateCounter()
            binding?.indicatorContainer?.setVisibility(
                android.view.View.VISIBLE,
            )
            binding?.subtitleText?.setVisibility(
                android.view.View.GONE,
            )
        } else {
            // Looks the photo up in the view model's per-tab map rather than in tabMedia; a
            // missing tab gives null, and showFriendlyTime then leaves the subtitle as it is.
            val photo =
                viewModel
                    ?.photosByTab
                    ?.get(tabId)
                    ?.let {
                        ViewUtils3.getListItemOrNull(
                            (currentIndex ?: 0),
                            it,
                        )
                    }?.friendlyTime
            showFriendlyTime(photo)
            binding?.indicatorContainer?.setVisibility(
                android.view.View.GONE,
            )
            binding?.subtitleText?.setVisibility(
                android.view.View.VISIBLE,
            )
        }

        // Setup ViewPager
        binding?.photosViewpager?.adapter = photoAdapter
        // Keeps pages within two positions of the current one laid out, so nearby photos are ready
        // when the user swipes.
        binding?.photosViewpager?.offscreenPageLimit = 2
        // Jumps without animation to the starting index before the callback is registered, so
        // PhotoPageCallback does not receive this first move.
        binding?.photosViewpager?.setCurrentItem(currentIndex ?: 0, false)
        binding?.photosViewpager?.registerOnPageChangeCallback(PhotoPageCallback(this))

        // Setup Thumbnail RecyclerView
        if (hideThumbnail) {
            binding?.videoContainer?.visibility = android.view.View.GONE
        } else {
            binding?.videoContainer?.visibility = android.view.View.VISIBLE
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val itemWidth28 = resources.getDimensionPixelSize(R.dimen.size28)
            // On a 1080 px wide screen where size28 resolves to 84 px, the padding is 540 - 84 =
            // 456 px; it goes to the decoration together with totalCount.
            val horizontalPadding = (screenWidth / 2) - itemWidth28
            val itemSpacing = resources.getDimensionPixelSize(R.dimen.dimen_4)
            binding?.videoContainer?.apply {
                // The strip's own size does not depend on its content, which lets RecyclerView
                // skip relayout when the adapter changes.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                    // Together with the cache of 20 views below, this keeps many thumbnails ready,
                    // so scrolling the strip rebinds less.
                    initialPrefetchItemCount = 20
                }

                addItemDecoration(ItemSpacingDecoration(itemSpacing, horizontalPadding, totalCount))
                setItemViewCacheSize(20)
                // The inner this is the strip itself, and the listener also receives the fragment.
                addOnScrollListener(ThumbnailScrollListener(this, this@ZPhotoFragment))
                adapter = thumbnailAdapter
            }
        }
        // Setup button click listeners
        binding?.backIcon?.let { backView ->
            ChatViewUtils.vibrateView(backView)
            // The back arrow moves the pager one page back; ViewPager2 clamps a target below 0 to
            // the first page.
            backView.setOnClickListener {
                binding?.photosViewpager?.let { pager ->
                    pager.setCurrentItem(pager.currentItem - 1, true)
                }
            }
        }
        binding?.closeIcon?.let { view ->
            ChatViewUtils.vibrateView(view)
            // closeIcon moves the pager one page forward; a target past the end is clamped to the
            // last page.
            view.setOnClickListener {
                binding?.photosViewpager?.let { pager ->
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
            }
        }
        // Acts only when the selected media id matches this tab's media: it shows currentIndex,
        // centers the thumbnail strip on the first such event, and then clears the value; other
        // ids are ignored.
        viewModel
            ?.selectedMedia
            ?.observe(viewLifecycleOwner) { multiWrapper ->
                multiWrapper?.let { wrapper ->
                    when (wrapper.id) {
                        viewModel?.findMediaById(tabId)?.id -> {
                            selectPhoto(currentIndex ?: 0)
                            if (initialLoad) {
                                scrollToIndex(binding?.videoContainer!!, (currentIndex ?: 0), true)
                                initialLoad = false
                            }
                            // Setting null notifies the observer again, and the null check above
                            // skips that call.
                            viewModel?.selectedMedia?.value = null
                        }
                    }
                }
            }
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), InsetsListener(this))
    }

    /**
     * Hides the back arrow on the first photo and the close arrow on the last. With 10 photos,
     * index 0 shows only close, index 9 shows only back, index 4 shows both, and a single photo
     * hides both. The title shows the position counted from 1, so index 4 gives 5 of 10.
     */
    fun updateCounter() {
        if (currentIndex == null || currentIndex != 0) {
            if (currentIndex == totalCount?.minus(1)) {
                binding?.closeIcon?.setVisibility(android.view.View.INVISIBLE)
                binding?.backIcon?.setVisibility(android.view.View.VISIBLE)
            } else {
                binding?.backIcon?.setVisibility(android.view.View.VISIBLE)
                binding?.closeIcon?.setVisibility(android.view.View.VISIBLE)
            }
        } else if (totalCount == null || totalCount != 1) {
            binding?.backIcon?.setVisibility(android.view.View.INVISIBLE)
            binding?.closeIcon?.setVisibility(android.view.View.VISIBLE)
        } else {
            binding?.backIcon?.setVisibility(android.view.View.INVISIBLE)
            binding?.closeIcon?.setVisibility(android.view.View.INVISIBLE)
        }

        binding?.titleText?.setText(
            getString(R.string.counter_string, (currentIndex ?: 0) + 1, totalCount),
        )
    }

    override fun onStop() {
        super<LazyStubFragment>.onStop()
        // Clears the flag that onCreate set, using currentIndex ?: 0 to find the photo, and resets
        // selectedMedia so an old selection is not handled when the view comes back.
        ViewUtils3.getListItemOrNull(currentIndex ?: 0, tabMedia?.photos)?.isSelected = false
        viewModel?.selectedMedia?.value = null
    }

    /**
     * A null time leaves the subtitle unchanged.
     */
    fun showFriendlyTime(time: String?) {
        time?.let {
            binding?.subtitleText?.let { view ->
                StaticViewUtils.bindText(
                    view,
                    ZTextData.Companion.createFromTextData(
                        12,
                        colorResId = R.attr.color_text_tertiary,
                        text = it,
                    ),
                )
            }
        }
    }

    /**
     * Forwards only when the parent is a ZGalleryV2Fragment; otherwise the action is dropped.
     */
    override fun onImageAction(
        bitmap: Bitmap?,
        keyword: String,
        imageData: ZGalleryImageData,
    ) {
        // Forward to parent
        (parentFragment as? ZGalleryV2Fragment)?.onPhotoChanged(bitmap, keyword, imageData)
    }

    /**
     * Reads the zoom tracking data from the parent ZGalleryV2Fragment's view model; nothing
     * happens when the parent, its view model or the data is missing.
     */
    override fun trackImageZoom() {
        // The zoom event is tracked once per tracking data
        (parentFragment as? ZGalleryV2Fragment)
            ?.viewModel
            ?.trackingInfo
            ?.value
            ?.imageZoomTrackingData
            ?.takeIf { !it.isTracked }
            ?.let { trackingData ->
                if (co.touchlab.kermit.h_2.b != null) {
                    AtomicInitConfig.trackingProvider.trackEvent(trackingData)
                }
                // The data is marked as tracked even when the event was not sent, so later zooms
                // never send it for this data.
                trackingData.isTracked = true
            }
    }
}
