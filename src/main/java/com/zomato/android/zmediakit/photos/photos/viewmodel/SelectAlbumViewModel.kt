package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.listeners.AlbumSelectionListener
import com.zomato.android.zmediakit.photos.photos.model.AlbumModel
import com.zomato.android.zmediakit.photos.photos.model.MediaRepository
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.view.AlbumItemView
import com.zomato.android.zmediakit.photos.photos.view.SelectAlbumActivity
import java.util.Observable
import java.util.Observer

/**
 * State of the album picker ([SelectAlbumActivity]): the albums of the shared [MediaRepository]
 * for [mediaType]. Picking an album makes it the repository's current album, which the media grid
 * shows next. It observes the repository, so the screen removes it as an observer and clears
 * [callback] and the loader's listener when it is destroyed.
 */
class SelectAlbumViewModel(
    context: Context,
    @JvmField var callback: SelectAlbumActivity.AlbumCallback?,
    private val mediaType: MediaType
) : Observer {

    /** The album picked on this screen; a change is passed on to the repository. */
    class PageData : BaseObservable() {
        var selectedAlbum: String? = null
    }

    @JvmField
    val observable: MediaRepository = MediaRepository.getInstance(context, mediaType)

    @JvmField
    val loader = MediaFetcher(observable)

    val pageData = PageData()

    private val adapter = AlbumAdapter(AlbumSelectionHandler(this))

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        observable.addObserver(this)
        loader.listener = { showAlbums() }
        pageData.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                observable.currentTitle = pageData.selectedAlbum
                // State 1 (finished): observers rebuild their grids for the new current album.
                observable.notifyState(1)
            }
        })
    }

    /** Lists the albums in [recyclerView] and loads them, from the cache when there is one. */
    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        loader.fetch(false)
    }

    private fun showAlbums() {
        adapter.items = observable.folders?.values?.map {
            AlbumModel(it.name, it.coverUri, mediaType, it.count)
        } ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    /** A reload after a media store change (state 2) refreshes the albums. */
    override fun update(o: Observable?, state: Any?) {
        if (state == 2) {
            mainHandler.post { showAlbums() }
        }
    }

    private class AlbumAdapter(private val listener: AlbumSelectionListener) :
        RecyclerView.Adapter<AlbumAdapter.AlbumHolder>() {

        var items: List<AlbumModel> = emptyList()

        class AlbumHolder(val view: AlbumItemView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumHolder {
            val view = AlbumItemView(parent.context, null, listener)
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return AlbumHolder(view)
        }

        override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
            holder.view.setData(items[position])
        }

        override fun getItemCount(): Int = items.size
    }
}
