/*
 * Adds keyword search and text highlighting to the ZGalleryV2Fragment photo gallery. When the
 * config enables search, it places a search bar with rotating keyword hints above a horizontal
 * list of results. Clicking a result selects it, centres it, switches to the tab that holds it and
 * opens the matching page. When a photo changes, text recognition runs on its bitmap in the
 * background and lines containing the keyword are painted over. The result is shown on the current
 * page and tracked. The needsHighlightRefresh flag links the two paths: onPhotoChanged sets it,
 * and refreshPhotoBitmaps puts the plain bitmaps back before the next selection.
 */
package com.jalmevel.dining.gallery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.video.internal.audio.u
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.edition.promo.bottomsheet.DelegatingCallback
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.jalmevel.dining.gallery.fetcher.PhotosUrlFetcher
import com.jalmevel.dining.gallery.ocr.OCRProcessor
import com.jalmevel.dining.gallery.search.EdGallerySearchItemData
import com.jalmevel.dining.gallery.search.GallerySearchTracker
import com.jalmevel.dining.gallery.search.SearchItemAdapter
import com.google.mlkit.vision.text.Text
import com.zomato.android.zcommons.utils.KeyboardUtil
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zGalleryV2.data.ConfigData
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcher
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.PhotoViewHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.utils.ViewUtils2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

/**
 * Implements SearchItemInteraction so the SearchItemAdapter created in onConfigLoaded can route
 * clicks to onItemClick.
 */
class EdGalleryFragment : ZGalleryV2Fragment(), SearchItemAdapter.SearchItemInteraction {
    /**
     * Assigned in onStubInflated, and onPhotoChanged reads it from a coroutine. Reading it before
     * onStubInflated runs throws UninitializedPropertyAccessException.
     */
    lateinit var ocrProcessor: OCRProcessor

    /**
     * Set on every onPhotoChanged call, even one with a null bitmap. It is cleared only at the end
     * of refreshPhotoBitmaps, so repeated refreshes with no new photo change do nothing.
     */
    private var needsHighlightRefresh = false
    /**
     * Stays null when search is disabled or the activity was unusable, so every later use goes
     * through a safe call.
     */
    var searchBar: DTSearchBar? = null
    var searchAdapter: SearchItemAdapter? = null

    private var detectedTextBlocks: List<Text.TextBlock> = emptyList()

    private val spanCount = 2

    /** Trimmed queries no longer than this clear the results instead of searching. */
    val minQueryLength = 0

    /**
     * A null size falls back to the size_40 dimension instead of leaving the bottom frame unsized.
     */
    override fun setContainerSize(size: Int?) {
        binding?.bottomFrame?.let {
            ViewUtils2.setViewSize(it, size ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_40))
        }
    }

    override fun onConfigLoaded(configData: ConfigData) {
        // The != true check treats a null flag as false. In that case the frame is hidden and the
        // method returns before any results adapter is created.
        if (configData.shouldShowSearch != true) {
            binding?.frame?.let { ViewUtils2.hideView(it) }
            return
        }

        val currentActivity = activity
        // The adapter setup further down sits outside this guard. It still runs when the activity
        // is finishing, leaving searchAdapter set while searchBar stays null.
        if (isAdded && currentActivity != null && !currentActivity.isDestroyed && !currentActivity.isFinishing) {
            val searchBar = DTSearchBar(currentActivity)
            searchBar.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )

            this.searchBar = searchBar
            val hint = currentActivity.resources.getString(R.string.search_bar_dish_name)
            // Hints come from the view model's keyword map in its iteration order. An empty or
            // missing map gives an empty hint array.
            val keywordMap = viewModel?.mediaByKeyword ?: emptyMap()
            val keywordList = keywordMap.keys.toList()

            // At most eight hints are built. For example, the keyword "Paneer" becomes "Search for
            // 'paneer'" in grey 12-size text.
            val hintList =
                keywordList
                    .take(8)
                    .map {
                        "Search for '${it.lowercase()}'"
                    }.map {
                        ZTextData.createFromTextData(
                            size = 12,
                            textData = TextData(it),
                            colorResId = R.color.sushi_grey_200,
                        )
                    }
            searchBar.setSearchBarData(DTSearchBarData(shouldShowBack = false, placeholder = hint, placeholderArray = hintList))
            searchBar.setDtSearchBarListener(EdGallerySearchListener(this))
            // Clearing the frame first keeps a repeated config load from stacking a second search
            // bar.
            binding?.frame?.run {
                removeAllViews()
                addView(searchBar)
            }
        }
        // The results list scrolls horizontally, which the centring arithmetic in onItemClick
        // assumes.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = SearchItemAdapter(this)
        searchAdapter = adapter
        binding?.recyclerView?.adapter = adapter
        if (configData.shouldOpenSearch == true) {
            searchBar?.getEditText()?.requestFocus()
            // The runnable is posted so it runs on the main thread after the focus request and the
            // pending layout, not inline.
            searchBar?.post(u(this, 2))
        }
    }

    override fun createFetcher(): ZGalleryTabFetcher = PhotosUrlFetcher(service)

    /**
     * Only each photo fragment's current page is checked. If that holder was marked imageLoaded by
     * onPhotoChanged and has a resolved image, the resolved image is shown again in place of the
     * highlighted copy, and the mark is cleared.
     */
    fun refreshPhotoBitmaps() {
        if (needsHighlightRefresh) {
            val fragments = adapter.fragments.value
            for (i in 0 until fragments.size()) {
                val id = fragments.keyAt(i)
                val fragment = fragments.valueAt(i) as? ZPhotoFragment ?: continue
                // A fragment without a bound pager is treated as showing page 0.
                val currentItem = fragment.binding?.viewPager?.currentItem ?: 0

                val recyclerView = fragment.binding?.viewPager?.findRecyclerView()
                val viewHolder =
                    recyclerView?.findViewHolderForAdapterPosition(
                        currentItem,
                    )
                if (viewHolder is PhotoViewHolder && viewHolder.imageLoaded && viewHolder.resolvedImage?.first != null) {
                    val holder: PhotoViewHolder = viewHolder
                    holder.binding.photoImage.setImageBitmap(viewHolder.resolvedImage?.first)
                    holder.imageLoaded = false
                }
            }

            needsHighlightRefresh = false
        }
    }

    /**
     * Returns null when there is no view model or no tracking data yet, and the tracking calls
     * below then pass null payloads.
     */
    fun getTrackingInfo(): ZGalleryTabResponse.TrackingInfoData? = viewModel?.trackingInfo?.value

    /**
     * Recognition and drawing run off the main thread. Only the view holder update switches to
     * Main, and tracking runs after the UI update.
     */
    override fun onPhotoChanged(
        bitmap: Bitmap?,
        keyword: String,
        imageData: ZGalleryImageData,
    ) {
        needsHighlightRefresh = true
        // The empty handler catches any exception in the coroutine. A failed recognition then ends
        // without updating the image and without tracking.
        lifecycleScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
            // With a null bitmap nothing is shown or tracked, but the refresh flag above is
            // already set.
            if (bitmap == null) return@launch

            // Recognize text
            val result = ocrProcessor.processText(bitmap)
            // Holds the latest recognition's blocks; the loop below reads the local result.
            detectedTextBlocks = result.textBlocks

            // An empty keyword yields null and false. The page's image view is then given a null
            // bitmap and a failure event is tracked.
            val (updatedBitmap, success) =
                if (keyword.isEmpty()) {
                    null to false
                } else {
                    // A mutable ARGB_8888 copy is needed because Canvas cannot draw into an
                    // immutable bitmap, and the incoming bitmap stays untouched.
                    val resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(resultBitmap)
                    val paint =
                        Paint().apply {
                            // An alpha of 128 keeps the text under each highlight readable.
                            color = Color.argb(128, 255, 255, 0) // semi-transparent yellow
                            style = Paint.Style.FILL
                        }

                    canvas.drawBitmap(bitmap, 0f, 0f, null)

                    var wordsFound = false

                    for (textBlock in result.textBlocks) {
                        val lines = textBlock.lines
                        lines.forEach { line ->
                            val text = line.text
                            // Matching is a case-insensitive substring test on whole lines, and
                            // the whole line's box is filled. For example, "paneer" highlights the
                            // full line "PANEER TIKKA 250".
                            if (text.contains(keyword, ignoreCase = true)) {
                                wordsFound = true
                                // A matching line without a bounding box still counts as found, so
                                // success can be tracked with nothing drawn.
                                line.boundingBox?.let { boundingBox ->
                                    canvas.drawRect(boundingBox, paint)
                                }
                            }
                        }
                    }
                    resultBitmap to wordsFound
                }
            withContext(Dispatchers.Main) {
                // The tab is looked up from the image data, not from the currently shown tab, and
                // a null tabIndex means tab 0.
                val currentFragment = adapter.fragments.value[imageData.tabIndex ?: 0]
                when (currentFragment) {
                    is ZPhotoFragment -> {
                        val currentPos = currentFragment.binding?.viewPager?.currentItem ?: 0
                        with(
                            currentFragment.binding?.viewPager
                                ?.findRecyclerView()
                                ?.findViewHolderForAdapterPosition(currentPos),
                        ) {
                            when (this) {
                                is PhotoViewHolder -> {
                                    // Marking the holder lets refreshPhotoBitmaps find it later
                                    // and put back its resolved image.
                                    imageLoaded = true
                                    binding.photoImage.setImageBitmap(updatedBitmap)
                                }
                            }
                        }
                    }
                }
            }

            if (success) {
                GallerySearchTracker.trackSearchResult(
                    keyword,
                    getTrackingInfo()?.searchSelectionHighlightSuccessTrackingData,
                    imageData.tabName,
                )
            } else {
                GallerySearchTracker.trackSearchResult(
                    keyword,
                    getTrackingInfo()?.searchSelectionHighlightFailureTrackingData,
                    imageData.tabName,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hint flipping runs only while the fragment is resumed and is stopped again in onPause.
        searchBar?.setFlipping(true)
    }

    override fun onPause() {
        super.onPause()
        searchBar?.setFlipping(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun fetchData() {
        // The init map is copied into a HashMap before it is passed on, and a missing map passes
        // null.
        viewModel?.fetchInitData(initModel?.map?.let { HashMap<String, Any>(it) })
    }

    override fun onStubInflated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onStubInflated(view, bundle)
        // Creating the processor here ties it to view setup, which must happen before any
        // onPhotoChanged call.
        ocrProcessor = OCRProcessor()
        // Shadows the parameter, so the insets listener is attached to the fragment's root view
        // rather than the inflated stub.
        val view = requireView()
        ViewCompat.setOnApplyWindowInsetsListener(view, DelegatingCallback(this, 2))
    }

    override fun onItemClick(
        data: EdGallerySearchItemData,
        position: Int,
    ) {
        val currentActivity = activity?.takeIf { !it.isFinishing && !it.isDestroyed }
        currentActivity?.let {
            KeyboardUtil.hideKeyboard(it)
        }
        searchAdapter?.apply {
            val newPosition = items.indexOf(data)
            val oldPosition = selectedPosition
            // Clicking the already selected item returns here, skipping the scroll, tab switch and
            // tracking. The same happens when the item is absent and nothing is selected, since
            // both positions are -1.
            if (oldPosition == newPosition) return
            if (newPosition != -1) {
                // The bounds check keeps a stale selectedPosition from deselecting or notifying a
                // row that no longer exists.
                if (oldPosition != -1 && oldPosition < items.size) {
                    HelperUtils.getOrNull(oldPosition, items)?.isSelected = false
                    notifyItemChanged(oldPosition)
                }
                data.isSelected = true
                selectedPosition = newPosition
                notifyItemChanged(newPosition)
                // Tracked only when the selection actually changes to an item found in the list.
                GallerySearchTracker.trackSearch(
                    data.keywordOccurrence.query,
                    data.trackingData,
                    data.titleData,
                )
            }
        }
        // Center the clicked item in the search list
        binding?.recyclerView?.let { recyclerView ->
            val itemView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return@let
            // Example: with a 1000 px list and an item at left 700 with width 200, the item's
            // centre is 800, so the list scrolls by 300. The click's position argument is used
            // here, and an item not laid out yet is not scrolled.
            val parentCenter = recyclerView.width / 2
            val viewCenter = (itemView.left + itemView.width / 2)

            binding?.recyclerView?.smoothScrollBy(
                viewCenter - parentCenter, // dx to center item
                0,
            )
        }
        val selectedOcc = data.keywordOccurrence
        // A null pageIndex falls back to the first image, both for the keyword update and for the
        // pager position.
        val selectedImageIndex = data.pageIndex
        // Phase-1: refresh all visible photo fragments
        refreshPhotoBitmaps()

        // Phase-2: move to target tab
        updateTabSelection(selectedOcc.tabIndex)

        // Phase-3: update target fragment
        val targetFragment = adapter.fragments.value[selectedOcc.tabIndex] as? ZPhotoFragment
        targetFragment?.apply {
            // Stores the selected entry and its tab on the target image's data so that page
            // carries the keyword to highlight.
            photoAdapter.images[selectedImageIndex ?: 0].apply {
                keyword = selectedOcc.matchingEntry
                tabIndex = selectedOcc.tabIndex
                tabName = selectedOcc.tabName
            }
        }

        if (targetFragment != null) {
            val pendingPhotoPosition = selectedImageIndex ?: 0
            // currentIndex, the pager, the adapter index and the counter are all set together,
            // without animation, so the visible page and its counter agree.
            targetFragment.apply {
                currentIndex = pendingPhotoPosition
                binding?.viewPager?.setCurrentItem(pendingPhotoPosition, false)
                photoAdapter.setCurrentIndex(pendingPhotoPosition)
                updateCounter()
            }
        }
    }

    companion object {
        /** Hands the init model and image list on under the keys ZGalleryV2Fragment reads. */
        fun getInstance(
            initModelData: GalleryV2InitModel?,
            imageData: ArrayList<ZGalleryImageData>?
        ): EdGalleryFragment = EdGalleryFragment().apply {
            arguments = Bundle().apply {
                putSerializable("init_model", initModelData)
                putSerializable("image_data", imageData)
            }
        }
    }
}
