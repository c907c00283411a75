/*
 * Turns a gallery response into read-only state flows for the UI: full-size items, a thumbnail
 * strip, an optional bottom bar, a header, the open index and the no-content state. Each flow is
 * backed by a public mutable flow of the same name with a leading underscore. loadGallery is the
 * single entry point that fills them from one response. A null response only changes the
 * no-content state, and every other flow keeps its previous value.
 */
package com.application.edition.commons.gallery.ui

import androidx.lifecycle.ViewModel
import com.application.edition.commons.gallery.repo.DTGalleryRepository
import com.application.edition.commons.gallery.utils.GalleryDataCurator
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.gallerysnippet.type1.DTGallerySnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.mediasnippet.type4.EdMediaSnippetDataType4
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.GalleryResponse
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job

class GalleryViewModel(
    val repository: DTGalleryRepository,
    val galleryDataCurator: GalleryDataCurator
) : ViewModel() {

    val _headerData = MutableStateFlow<GenericHeaderData?>(null)
    val headerData: StateFlow<GenericHeaderData?> = _headerData

    val _bottomContainer = MutableStateFlow<DTGalleryBottomContainer?>(null)
    val bottomContainer: StateFlow<DTGalleryBottomContainer?> = _bottomContainer

    val _galleryItems = MutableStateFlow<List<UniversalRvData>?>(null)
    val galleryItems: StateFlow<List<UniversalRvData>?> = _galleryItems

    val _snippets = MutableStateFlow<List<UniversalRvData>?>(null)
    val snippets: StateFlow<List<UniversalRvData>?> = _snippets

    /**
     * Starts at 0 until a response supplies open_index. The page change listener reads it through
     * openIndex2.
     */
    val _openIndex = MutableStateFlow(0)
    val openIndex2: StateFlow<Int> = _openIndex

    /**
     * Stays on the shimmer state until loadGallery runs.
     */
    val _ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val ncvState: StateFlow<NoContentView.NCVState> = _ncvState

    var loadJob: Job? = null

    var initModel: DTGalleryInitModel? = null

    /**
     * The setter is renamed on the JVM because its default name, setOpenIndex(int), would clash
     * with the setOpenIndex function below.
     */
    @set:JvmName("setOpenIndexValue") var openIndex: Int = 0
    var galleryResponse: GalleryResponse? = null

    fun loadGallery(res: GalleryResponse?) {
        // The state is set to Empty before the null check, so even a null response ends the
        // shimmer.
        _ncvState.value = NoContentView.NCVState.Empty
        res?.let {
            this.openIndex = it.open_index
            this.galleryResponse = res
            // The tests run in order: media image, then media video, then top-level image. Entries
            // matching none are dropped, so item positions can fall behind gallery_data. For
            // example, entries of image, neither, and video give two items.
            _galleryItems.value = it.gallery_data.mapNotNull<GalleryResponse.GalleryData, UniversalRvData> { data ->
                when {
                    data.media?.image != null -> DTGallerySnippetDataType1.fromGalleryData(data)
                    data.media?.video != null -> {
                        val mediaData: MediaData? = data.media?.toMediaData()
                        val snippet = EdMediaSnippetDataType4(mediaData, null, true)
                        // The entry id is the identity that the strip's scroll action targets.
                        snippet.identity = EdIdentificationData(data.id)
                        TrackingHelper.attachTrackingData(snippet, data.tracking_data)
                        snippet
                    }
                    data.image != null -> DTGallerySnippetDataType1.fromGalleryData(data)
                    else -> null
                }
            }.toMutableList()
            // The strip chooses by media type rather than by which fields are present, so it can
            // keep or drop different entries than the full-size list. The two lists may therefore
            // differ in length.
            _snippets.value = it.gallery_data.mapNotNull<GalleryResponse.GalleryData, UniversalRvData> { data ->
                // Video entries show their thumbnail in the strip
                val image: Image? = when {
                    data.media?.type == MediaType.MEDIA_TYPE_IMAGE -> GalleryDataCurator.resolveImage(data.media?.image)
                    data.media?.type == MediaType.MEDIA_TYPE_VIDEO -> GalleryDataCurator.resolveImage(data.media?.video?.thumbnail)
                    data.image != null -> GalleryDataCurator.resolveImage(data.image)
                    else -> null
                }
                // Entries whose image resolves to null get no thumbnail.
                image?.let { img ->
                    EdImageSnippetDataType1(
                        img.toImageData(null),
                        ActionItemData("scroll_to_snippet", ScrollToSnippetActionData(Identity(data.id))),
                        EdIdentificationData(data.id)
                    )
                }
            }.toMutableList()
            // A response without a bottom container clears any earlier one to null.
            _bottomContainer.value = it.bottom_container?.let { container ->
                DTGalleryBottomContainer(
                    container.left_icon?.toIconData(),
                    container.title?.toZTextData(),
                    container.bg_color?.toColorData(),
                    container.border?.toImageBorder(),
                    container.click_action?.let { action -> ActionItemMapper.toActionItemData(action) }
                ).also { bottom -> TrackingHelper.attachTrackingData(bottom, container.tracking_data) }
            }
            // Unlike the bottom container, a missing header_data leaves the earlier header in
            // place.
            it.header_data?.let { header ->
                val headerSnippet = SnippetCurator.getInstance().buildNavigationHeaderData(header.navigation_header_snippet)
                _headerData.value = GenericHeaderData(headerSnippet)
            }
            // This calls the function rather than the property setter, pushing the response's
            // open_index into the flow.
            setOpenIndex(openIndex)
        }
    }

    /**
     * No bounds check is done. MutableStateFlow does not emit again when the index is unchanged.
     */
    fun setOpenIndex(index: Int) { _openIndex.value = index }
}
