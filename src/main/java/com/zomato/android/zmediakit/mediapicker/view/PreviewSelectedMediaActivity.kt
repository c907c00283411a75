package com.zomato.android.zmediakit.mediapicker.view

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.mediapicker.repo.BaseMediaData
import com.zomato.android.zmediakit.mediapicker.repo.SelectedImageData
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

/**
 * Preview of the media picked in V2SelectMediaActivity: the photos of the
 * "selected_media_photo_list" extra, each removable, and a proceed button that returns the photos
 * left under the same key and their URIs under "selected_media_string_list" (what the chat reads
 * when the older picker forwards this result to it). Going back returns RESULT_CANCELED.
 */
class PreviewSelectedMediaActivity : BaseAppCompactActivity(), SelectedMediaInteraction {
    val photos = ArrayList<Photo>()
    var adapter: UniversalAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_selected_media)
        @Suppress("UNCHECKED_CAST")
        (intent.extras?.getSerializable("selected_media_photo_list") as? ArrayList<Photo>)?.let { photos.addAll(it) }

        val list = findViewById<RecyclerView>(R.id.preview_media_list)
        // Each row is a square as wide as the screen.
        adapter = UniversalAdapter(listOf(SelectedImageVR(this, resources.displayMetrics.widthPixels)))
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter?.setItems(photos.map { SelectedImageData(it.imageUri, it.imageUri) })

        findViewById<ZButton>(R.id.preview_proceed_button).setOnClickListener {
            setResult(
                RESULT_OK,
                Intent().putExtra("selected_media_photo_list", ArrayList(photos))
                    .putExtra("selected_media_string_list", ArrayList(photos.map { it.imageUri }))
            )
            finish()
        }
    }

    override fun onRemove(mediaData: BaseMediaData) {
        photos.removeAll { it.imageUri == mediaData.mediaUri }
        adapter?.setItems(photos.map { SelectedImageData(it.imageUri, it.imageUri) })
    }
}
