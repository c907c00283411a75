/*
 * Hosts the gallery screen. It reads an init model and an optional image list from the launching
 * intent's extras. On first creation only, it adds an EdGalleryFragment built from them to the
 * layout's fragment container. createIntent sets only the init-model extra, so imageList stays
 * null unless a caller adds the image-list extra itself.
 */
package com.jalmevel.dining.gallery.view

import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import ticketnew.android.ui.R

class EdGalleryActivity : GalleryHostActivity() {

    companion object {
        const val KEY_INIT_MODEL = "init_model"
        const val KEY_IMAGE_LIST = "image_list"

        fun createIntent(context: Context, initModel: GalleryV2InitModel?): Intent =
            Intent(context, EdGalleryActivity::class.java).putExtra(KEY_INIT_MODEL, initModel)
    }

    var initModel: GalleryV2InitModel? = null
    var imageList: ArrayList<ZGalleryImageData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract data
        initModel = intent.extras?.getSerializable(KEY_INIT_MODEL) as? GalleryV2InitModel
        imageList = intent.extras?.getSerializable(KEY_IMAGE_LIST) as? ArrayList<ZGalleryImageData>

        enableEdgeToEdge() 

        setContentView(R.layout.activity_ed_gallery_activity)

        // This is skipped on recreation because the fragment manager restores the fragment it
        // already holds, and adding again would stack a second copy over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    EdGalleryFragment.getInstance(
                        initModelData = initModel,
                        imageData = imageList
                    )
                )
                commitAllowingStateLoss()
            }
        }
    }
}
