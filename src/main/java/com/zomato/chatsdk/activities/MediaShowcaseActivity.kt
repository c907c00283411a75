/*
 * Shows a vertical list of media attachments taken from the launching intent, and answers the list
 * holders' callbacks. Attachments arrive as a serialized list, are re-indexed and handed to the
 * adapter. Downloads go through the view model. Their results come back on the repository's
 * downloaded-media LiveData, whose observer opens the file. Videos open in a fragment stacked over
 * the list, and other media open in a separate image activity with a shared-element transition.
 * Each callback reaches the view model through safe calls, so nothing happens until onCreate has
 * built it.
 */
package com.zomato.chatsdk.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.activities.fragments.VideoPreviewFragment
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaHolder
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatGenericMediaVR
import com.zomato.chatsdk.repositories.MediaShowcaseRepository
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.ChatFileUtils
import com.zomato.chatsdk.utils.helpers.openPdfFile
import com.zomato.chatsdk.viewmodels.MediaShowcaseViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.io.File
import ticketnew.android.ui.R

class MediaShowcaseActivity : BaseChatSDKActivity(), ChatMediaHolder.ChatMediaListener {
    override fun getPageName() = "MEDIA_SHOWCASE_ACTIVITY"

    override fun shouldShowHeader() = true

    /**
     * Nothing is reloaded here, because the list comes only from the intent extras read in
     * onCreate.
     */
    override fun onContentReload() {

    }

    private var viewModel: MediaShowcaseViewModel? = null
    var adapter: UniversalAdapter? = null
    var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_email_attachments_showcase_activity)
        recyclerView = findViewById(R.id.rv)
        appBar = findViewById(R.id.appBarLayout)
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        // Only the title is filled, from the HEADER_TEXT extra, and it becomes an empty string
        // when that extra is absent.
        updateChatHeader(
            ChatHeaderData(
                TextData(intent?.extras?.getString(HEADER_TEXT) ?: ""),
                null,
                null,
                null
            )
        )
        updateHeaderVisibility(true)
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = UniversalAdapter(
            arrayListOf(
                ChatGenericMediaVR(this)
            )
        )
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(MediaShowcaseItemDecoration())
        // ViewModelProvider returns the same view model across configuration changes. The
        // factory's repository, built on the MessagingApi Retrofit service, is used only when a
        // new instance is created.
        viewModel =
            ViewModelProvider(
                this,
                MediaShowcaseViewModel.Factory(
                    repository = MediaShowcaseRepository(RetrofitHelper.createService(MessagingApi::class.java))
                )
            ).get(MediaShowcaseViewModel::class.java)
        // Each item is rebuilt with its list position as its id and the sixth argument set to
        // true, so three attachments get ids "0", "1" and "2". If the extra is not a List, the
        // safe cast gives null and the adapter keeps no items.
        intent.extras?.getSerializable(ATTACHMENT_DATA)?.let { attachmentList ->
            @Suppress("UNCHECKED_CAST")
            (attachmentList as? List<ChatGenericMediaData>)
                ?.mapIndexed { index, chatGenericMediaData ->
                    ChatGenericMediaData(
                        index.toString(),
                        chatGenericMediaData.mediaType,
                        chatGenericMediaData.icon,
                        chatGenericMediaData.fileName,
                        chatGenericMediaData.isDownloading,
                        true,
                        chatGenericMediaData.path,
                        chatGenericMediaData.key
                    )
                }
                ?.let { newItemList -> adapter?.setItems(newItemList) }
        }
        // This observer is where downloads started by resolveCachedPath or openVideo end up. Each
        // emission opens the downloaded file by its server key and file name, and the observer is
        // bound to this activity's lifecycle.
        viewModel?.repository?.downloadedMediaLiveData?.observeWithOwner(this) {
            openCachedFile(it.serverKey, it.fileName)
        }
    }

    /**
     * Returns null when the view model is missing or the repository has no cached path for the
     * key.
     */
    override fun getCachedPath(key: String): String? {
        return viewModel?.repository?.getCachedFilePath(key)
    }

    /**
     *  Returns a Pair of [cachedFilePath: String, initiateDownloading: Boolean]
     */
    override fun resolveCachedPath(
        cacheData: BubbleMetaData,
        fileName: String?
    ): Pair<String?, Boolean> {
        // A cache hit returns (path, false) with no download. On a miss, the result depends on
        // ChatSdkConfigs.docAutoDownload: when set, a download starts and (null, true) is
        // returned, otherwise (null, false) is returned and nothing starts.
        val cachedFilePath: String? = viewModel?.repository?.getCachedFilePath(cacheData.key)
        return cachedFilePath?.let { Pair(it, false) }
            ?: run {
                if (ChatSdkConfigs.docAutoDownload) {
                    viewModel?.downloadMedia(
                        filePathUrl = cacheData.path,
                        serverKey = cacheData.key,
                        fileName = fileName
                    )
                    Pair(null, true)
                } else {
                    Pair(null, false)
                }
            }
    }

    override fun openCachedFile(cachedKey: String, fileName: String?) {
        // Both branches do nothing once the activity is finishing or destroyed. With a file name
        // such as "a.pdf", the file is looked up as a.pdf inside the temp media dir.
        if (fileName != null && (!isFinishing and !isDestroyed)) {
            openPdfFile(
                file = File("${ChatMediaUtils.getTempMediaDir()}${File.separator}$fileName")
            )
        } else if (fileName == null && (!isFinishing and !isDestroyed)) {
            ChatEventTracker.trackEventWithMetadata(
                eventName = "PDF_VIEW_REQUESTED",
                metadata = mapOf("fileName" to cachedKey)
            )
            openPdfFile(
                file = ChatFileUtils.getFileForKey(cachedKey)
            )
        }
    }

    /**
     * No video is opened directly here. The download's completion reaches the LiveData observer
     * set in onCreate, which then calls openCachedFile.
     */
    override fun openVideo(fileName: String?, path: String, key: String?) {
        viewModel?.downloadMedia(
            filePathUrl = path,
            serverKey = key,
            fileName = fileName
        )
    }

    override fun openMedia(
        url: String,
        sharedElement: View?,
        transitionName: String,
        mediaType: MediaType,
        fileName: String?
    ) {
        // The preview is added over the list and placed on the back stack, so Back removes it and
        // returns to the list.
        if (mediaType == MediaType.VIDEO) {
            // No duration is known here (the preview then tracks 0); the file name is the cache key.
            val videoPreviewFragment = VideoPreviewFragment.newInstance(
                duration = 0,
                videoUri = url,
                videoKey = fileName
            )
            supportFragmentManager.commit {
                add(R.id.fragment_holder, videoPreviewFragment)
                addToBackStack(null)
            }
        } else {
            (this@MediaShowcaseActivity.takeIf { !it.isFinishing and !it.isDestroyed })?.let { activity ->
                val intent = Intent(activity, ExpandedImageActivity::class.java)
                // The image URL and transition name are passed as extras under these keys.
                intent.putExtra("image_path", url)
                intent.putExtra("transition_name", transitionName)
                // The tapped view and the navigation and status bar backgrounds are collected so
                // they join the scene transition under their transition names.
                val sharedViewList = ArrayList<androidx.core.util.Pair<View?, String?>>()
                ChatViewUtils.addSharedElement(
                    sharedViewList,
                    androidx.core.util.Pair(sharedElement, sharedElement?.transitionName)
                )
                ChatViewUtils.addSharedElement(
                    sharedViewList,
                    androidx.core.util.Pair(
                        activity.findViewById<View?>(android.R.id.navigationBarBackground),
                        Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME
                    )
                )
                ChatViewUtils.addSharedElement(
                    sharedViewList,
                    androidx.core.util.Pair(
                        activity.findViewById<View?>(android.R.id.statusBarBackground),
                        Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME
                    )
                )
                val finalPairArray = sharedViewList.toTypedArray()

                // The pair array is spread into the vararg of makeSceneTransitionAnimation.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    *finalPairArray
                )
                activity.startActivity(
                    intent,
                    options.toBundle()
                )
            }
        }
    }

    /**
     * Intent extra keys for callers. HEADER_TEXT carries the title string, and ATTACHMENT_DATA
     * carries a Serializable list of ChatGenericMediaData.
     */
    companion object {
        const val HEADER_TEXT = "HEADER_TEXT"
        const val ATTACHMENT_DATA = "ATTACHMENT_DATA"
    }


}
