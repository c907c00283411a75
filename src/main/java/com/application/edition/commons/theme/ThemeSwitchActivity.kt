package com.application.edition.commons.theme

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.databinding.LottieRoundedImageBinding
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Full-screen screen shown while the app switches between light and dark: it plays the lottie,
 * applies the theme from [initModel] midway and finishes itself. Without a switch type the theme
 * is applied after a short delay and the screen closes.
 */
class ThemeSwitchActivity : AppCompatActivity() {

    @JvmField
    var binding: LottieRoundedImageBinding? = null

    val initModel: InitModel? by lazy { intent?.getSerializableExtra("init_model") as? InitModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val lottieView = ZLottieAnimationView(this)
        val imageView = ZRoundedImageView(this)
        root.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(lottieView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding = LottieRoundedImageBinding(root, lottieView, imageView)
        setContentView(root)
        // A lottie that fails to load hides itself and closes the screen.
        val failureListener = ThemeSwitchResultListener(this)
        lottieView.setFailureListener { failureListener.onResult(it) }

        lifecycleScope.launch {
            if (initModel?.switchType != null) {
                runLottieSequence()
                finishAfterFullPageLottie()
            } else {
                runDelayedThemeSwitch()
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {
        enum class ThemeSwitchType {
            THEME_SWITCH_DARK_TO_LIGHT,
            THEME_SWITCH_LIGHT_TO_DARK
        }

        /** What to switch to, which way, and how long the screen stays (ms). */
        data class InitModel(
            val switchToTheme: AppThemeType? = null,
            val switchType: ThemeSwitchType? = null,
            val duration: Long? = null
        ) : Serializable
    }
}
