/*
 * Shows a full-page trailer screen by dimming and blurring the window and inflating a content
 * frame. Orientation and fragment changes are driven by events from the activity-scoped
 * FullPageYoutubeActivityViewModel. onCreate starts collecting those events, then seeds the view
 * model's trailer data from the intent extra, and only on first creation asks for the default
 * fragment.
 */
package com.application.zomato.gooutandroid

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.application.zomato.eduikit.OpenFullPageTrailerData
import com.application.zomato.eduikit.utils.applyDimBlur
import com.application.zomato.gooutandroid.FullPageYoutubeActivityViewModel.ViewEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class FullPageYouTubeActivity : InjectableActivity() {

    companion object {
        private const val OPEN_FULL_PAGE_TRAILER = "open_full_page_trailer"
        /**
         * Builds the launch intent, with the trailer data carried as a serializable extra under
         * OPEN_FULL_PAGE_TRAILER; a null data argument is read back as null.
         */
        fun createIntent(context: FragmentActivity, data: OpenFullPageTrailerData?): Intent =
            Intent(context, FullPageYouTubeActivity::class.java)
                .putExtra(OPEN_FULL_PAGE_TRAILER, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window?.applyDimBlur(0.95f)
        val rootView = layoutInflater.inflate(R.layout.activity_full_page_youtube, null, false) as FrameLayout
        setContentView(rootView)

        // Collection has to start before launchDefaultFragment runs. The event flow has no replay,
        // so an event emitted while nothing is subscribed is lost and the trailer fragment would
        // never be shown.
        lifecycleScope.launch {
            viewModel.events.collectLatest {
                when (it) {
                    ViewEvent.OnExitFullScreenEvent -> {
                        // Assigning only when the value differs avoids re-requesting an
                        // orientation that is already set.
                        if (requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
                            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                        }
                    }

                    ViewEvent.OnFullScreenEvent -> {
                        if (requestedOrientation != SCREEN_ORIENTATION_LANDSCAPE) {
                            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                        }
                    }

                    ViewEvent.OnPortraitEvent -> {
                        if (requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
                            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                        }
                        // Using replace rather than add means repeated portrait events leave a
                        // single trailer fragment in the container.
                        supportFragmentManager.commit {
                            replace(R.id.main, FullPageTrailerFragment(), null)
                        }
                    }
                }
            }
        }

        // Only take the intent's data when none is held yet (e.g. not after a configuration change)
        val trailerData = intent.getFullPageTrailerData()
        if (viewModel.trailerData.value == null) {
            viewModel.trailerData.value = trailerData
        }

        // A restored activity gets its fragment back from the fragment manager, so the default one
        // is requested only on first creation.
        if (savedInstanceState == null) {
            viewModel.launchDefaultFragment()
        }
    }

    private val viewModel: FullPageYoutubeActivityViewModel by viewModels()

    /**
     * Returns null when the intent has no extras or the extra is not OpenFullPageTrailerData; on
     * older APIs the safe cast gives the same null that the typed lookup gives from TIRAMISU.
     */
    private fun Intent.getFullPageTrailerData(): OpenFullPageTrailerData? {
        val bundle = this.extras ?: return null

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getOpenFullPageTrailerData()
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(OPEN_FULL_PAGE_TRAILER) as? OpenFullPageTrailerData
        }
    }

    // Type-checked lookup of the trailer extra, available from TIRAMISU.
    private fun Bundle.getOpenFullPageTrailerData(): OpenFullPageTrailerData? =
        getSerializable(OPEN_FULL_PAGE_TRAILER, OpenFullPageTrailerData::class.java)
}
