package com.zomato.chatsdk.activities

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.zomato.zimageloader.ZImageLoader

/**
 * Shows one chat image full screen; "image_path" is its url or local path and "transition_name"
 * names the shared element it expands from. A tap or Back closes it with the reverse transition.
 */
class ExpandedImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
            transitionName = intent?.getStringExtra(KEY_TRANSITION_NAME)
            setOnClickListener { onBackPressed() }
        }
        setContentView(imageView)
        ZImageLoader.loadImage(imageView, intent?.getStringExtra(KEY_IMAGE_PATH))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    @Suppress("DEPRECATION")
    private fun superOnBackPressed() = super.onBackPressed()

    companion object {
        private const val KEY_IMAGE_PATH = "image_path"
        private const val KEY_TRANSITION_NAME = "transition_name"

        /** Runs the activity's inherited back handling, bypassing the transition above. */
        @JvmStatic
        fun invokeSuperBackPress(activity: ExpandedImageActivity) {
            activity.superOnBackPressed()
        }
    }
}
