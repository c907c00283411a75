/*
 * Bridges search-bar and video-player callbacks to one host object by casting the stored view to
 * whatever type each callback needs. Video callbacks treat it as a MediaSnippetType1VideoView and
 * copy visibility and time text from its videoVM onto its widgets. Search callbacks treat it as a
 * SearchListFragment and drive its viewModel. An instance must only get callbacks that match its
 * host, because a mismatched cast throws ClassCastException.
 */
package com.application.zomato.gooutandroid.home.search

import android.view.View
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction

class SearchBarAndVideoListener(private val view: Any) : SearchBarListener, VideoViewVMInteraction {
    override fun onVideoStarted() {
    }

    override fun onSeekbarVisibilityChanged() {
        val mediaView = view as MediaSnippetType1VideoView
        // Only an exact VISIBLE from the view model shows the time. INVISIBLE, GONE or a null
        // videoVM all hide it as GONE.
        mediaView.seekbarTime.visibility = if (mediaView.videoVM?.getSeekbarVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        mediaView.videoVM?.resetSeekbar()
    }

    override fun onVideoPaused() {
    }

    override fun onMuteVisibilityChanged() {
        val mediaView = view as MediaSnippetType1VideoView
        mediaView.muteButton.visibility = if (mediaView.videoVM?.getMuteVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
    }

    fun onVideoEnded() {
    }

    override fun onVideoError() {
    }

    fun onVideoBuffering() {
    }

    override fun onVideoResumed() {
    }

    fun onVideoSeeked() {
    }

    fun onFullscreenEntered() {
    }

    fun onFullscreenExited() {
    }

    fun onVolumeChanged() {
    }

    override fun onVideoCompleted() {
    }

    fun onVideoReset() {
    }

    override fun onTextChanged(text: String) {
        val searchFragment = view as SearchListFragment
        // One character neither searches nor resets. For example, "a" leaves the results as they
        // are, "ab" sets the keyword and fetches, and "" wipes the results before fetching with an
        // empty keyword.
        if (text.length > 1) {
            searchFragment.viewModel.updateKeyword(text)
            searchFragment.viewModel.fetchData(null)
        } else if (text.isEmpty()) {
            searchFragment.resetSearchResults()
            searchFragment.viewModel.updateKeyword("")
            searchFragment.viewModel.fetchData(null)
        }
    }

    fun onSearchFocused() {
    }

    fun onSearchCleared() {
    }

    override fun onTimeTextUpdated() {
        val mediaView = view as MediaSnippetType1VideoView
        mediaView.seekbarTime?.text = mediaView.videoVM?.timeText
    }

    fun onSearchSubmitted() {
    }

    override fun onLeftIconClicked() {
        val searchFragment = view as SearchListFragment
        searchFragment.binding?.searchBar?.clearText()
    }

    override fun onRightIconClicked() {
        val searchFragment = view as SearchListFragment
        searchFragment.activity?.onBackPressed()
    }

    override fun onFocusChanged(hasFocus: Boolean) {
    }
}
