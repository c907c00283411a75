package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataProvider
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The add-photos row of a feedback form: its heading and button, the photos picked so far (and
 * those of them already on the server), and its place on the feedback journey. extraData holds the
 * item the row was built from.
 */
data class FeedbackMediaSnippetData(
    val heading: ZTextData? = null,
    val addPhotosBtnData: ButtonData? = null,
    /** The photos the row starts with. */
    val photosList: ArrayList<Photo> = ArrayList(),
    var networkSelectedPhotoList: ArrayList<Photo> = ArrayList(),
    /** How many photos the row shows; null keeps the row's default. */
    val maxVisiblePhoto: Int? = null,
    /** Space above the photos, in pixels; null uses the holder's default. */
    val photoFormBottomPadding: Int? = null,
    val extraData: Any? = null,
    val cornerRadius: Float? = null,
    val border: Border? = null,
    override var isVisible: Boolean = true,
    override val journeyConfig: JourneyConfig? = null,
    override val journeyLeftImage: ImageData? = null,
    override val leftConfigIcon: IconData? = null,
    override var isExpanded: Boolean = false,
    override var isExpandable: Boolean = false,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var spacingConfiguration: SpacingConfiguration? = null,
) : UniversalRvData, VisibilityControl, JourneyData, LayoutConfigDataProvider, SpacingConfigurationHolder {
    /** The photos picked so far; starts as [photosList]. */
    var selectedPhotoList: ArrayList<Photo> = photosList
}
