package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The filter parts of a search response: the rail pills, the filter sheet, the billboard on top,
 * and the applied keys of one filter list.
 */
class SearchData : Serializable {

    /** The filters a listing shows: pills on the rails, the sheet they open, and the list key. */
    class FilterInfo(
        @SerializedName("rail_filters") @Expose val railFilters: List<FilterObject.FilterItem>? = null,
        @SerializedName("secondary_rail_filters") @Expose val secondaryRailFilters: List<FilterObject.FilterItem>? = null,
        @SerializedName("filter_dialog_object") @Expose val filterDialogObject: FilterDialogObject? = null,
        @SerializedName("v2_modal_filters") @Expose val v2ModalFilters: V2ModalFilters? = null,
        @SerializedName("filter_list_key") @Expose val filterListKey: String? = null,
        @SerializedName("reload_data_below_filter_rail") @Expose val reloadDataBelowFilterRail: Boolean? = null,
    ) : Serializable

    /** The filter sheet: its groups and the pill buttons that open it. */
    class FilterDialogObject(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("filters_container") @Expose val filterContainerList: List<FilterObject.FilterContainer>? = null,
        @SerializedName("filter_button_state") @Expose val filterButtonState: FilterObject.FilterButtonState? = null,
        @SerializedName("leading_filter_button_state") @Expose val leadingFilterButtonState: FilterObject.FilterButtonState? = null,
        @SerializedName("trailing_filter_button_state") @Expose val trailingFilterButtonState: FilterObject.FilterButtonState? = null,
    ) : Serializable

    /** The sectioned filter sheets of the newer filters. */
    class V2ModalFilters(
        @SerializedName("filters_v2_dialog_object_list") @Expose val filtersV2DialogObjectList: List<FiltersV2DialogObject>? = null,
    ) : Serializable

    class FiltersV2DialogObject(
        @SerializedName("filter_sections") @Expose val filterSections: List<FilterSection>? = null,
    ) : Serializable

    /** The applied keys of one filter list, as sent back to the server. */
    class StrippedFilterInfo(
        @SerializedName("filter_key") @Expose val filterKey: String? = null,
        @SerializedName("filter_set") @Expose val filterSet: Set<String>? = null,
    ) : Serializable

    /** Parameters that every filter sheet of a page shares. */
    class CommonFilterModalParams : Serializable

    /** The image, animation or media shown above the results. */
    class BillBoardInfo(
        @SerializedName("image") @Expose val image: ImageData? = null,
        @SerializedName("media") @Expose val media: Media? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("overlay_data") @Expose val overlayData: OverlayData? = null,
    ) : Serializable

    /** The text and image laid over the billboard, at the given alignment. */
    class OverlayData(
        @SerializedName("bottom_start_image") @Expose val bottomStartImage: ImageData? = null,
        @SerializedName("bottom_start_title") @Expose val bottomStartTitle: TextData? = null,
        @SerializedName("bottom_start_subtitle1") @Expose val bottomStartSubtitle1: TextData? = null,
        @SerializedName("alignment") @Expose val alignment: String? = null,
    ) : Serializable
}
