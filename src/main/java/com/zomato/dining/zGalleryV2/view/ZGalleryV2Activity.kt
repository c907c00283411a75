/*
 * Hosts the gallery screen. It reads a GalleryV2InitModel from the intent extras and adds a
 * ZGalleryV2Fragment into the root of a single-frame layout. It finishes straight away when that
 * model is absent. The status bar uses the light config and the navigation bar uses the night
 * config.
 */
package com.zomato.dining.zGalleryV2.view

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.commit

import com.zomato.dining.databinding.SingleFrameBinding
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler

class ZGalleryV2Activity : BaseAppCompactActivity() {

    companion object {
        /**
         * The extras key under which the caller must put a serializable GalleryV2InitModel.
         */
        private const val INIT_MODEL: String = "init_model"
    }

    private var binding: SingleFrameBinding? = null

    override fun bindActivity(activity: Activity?) {
        StatusBarStyler.applyStatusBarConfigWithFallback(this, StatusBarConfig.Light, this)
    }

    override fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.NIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflatedBinding = SingleFrameBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        val initModel: GalleryV2InitModel? =
            intent.extras?.getSerializable(INIT_MODEL) as? GalleryV2InitModel
        binding?.run {
            initModel?.let {
                supportFragmentManager.commit(allowStateLoss = true) {
                    // The fragment is added into the binding root's id, so that root is the
                    // fragment's container.
                    add(root.id, ZGalleryV2Fragment.newInstance(null, initModel), "ZGalleryV2Fragment")
                }
            } ?: run {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        supportFragmentManager.popBackStack()
    }
}
