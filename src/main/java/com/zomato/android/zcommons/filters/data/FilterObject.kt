/*
 * Holds the Gson-mapped filter tree of a listing. Containers hold items either directly or through
 * FilterSections, and the nested config classes style pills, titles, images and search. Every
 * class is Serializable, so the whole tree can be put in a Bundle or Intent extra. Most fields
 * stay fixed after parsing. The few var fields (isApplied, animationShown, filterDisplayType,
 * isSelectedByUser, subTitle) carry state the UI changes while a sheet is open; FilterController
 * flips isApplied on the server's items and keeps marked copies of the picked ones.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The filter model of the listing pages: containers (one per filter group in the sheet), their items, and the
 * pill button states.
 */
class FilterObject : Serializable {

    /** One selectable filter. */
    class FilterItem(
        @SerializedName("key") val key: String? = null,
        @SerializedName("id") val filterID: String? = null,
        @SerializedName("parent_id") val parentID: String? = null,
        @SerializedName("title") val textData: TextData? = null,
        @SerializedName("subtitle") val subtitleData: TextData? = null,
        @SerializedName("is_applied") var isApplied: Boolean = false,
        @SerializedName("applied_state") val appliedState: AppliedState? = null,
        @SerializedName("is_disabled") val isDisabled: Boolean? = null,
        @SerializedName("is_hidden") val isHidden: Boolean = false,
        @SerializedName("is_default_applied") val isDefaultApplied: Boolean = false,
        @SerializedName("prefix_image") val prefixImage: ImageData? = null,
        @SerializedName("image_container") val imageContainer: ImagesContainer? = null,
        @SerializedName("images") val images: List<ImageData>? = null,
        @SerializedName("alignment") val alignment: String? = null,
        @SerializedName("should_animate") val shouldAnimate: Boolean? = null,
        @SerializedName("color_config") val colorConfig: PillColorConfig? = null,
        @SerializedName("selected_click_action") val selectedActionData: ActionItemData? = null,
        @SerializedName("unselected_click_action") val unSelectedActionData: ActionItemData? = null,
        @SerializedName("title_append_config") val filterTitleAppendConfig: TitleAppendConfig? = null,
        @SerializedName("parent_model_id") val parentModelID: String? = null,
        @SerializedName("should_hide_left_pane") val shouldHideLeftPane: Boolean? = null,
        @SerializedName("modal_header") val modalHeader: Header? = null,
        @SerializedName("active_color") val activeColorData: ColorData? = null,
    ) : Serializable {
        /** Set once the pill has played its entry animation. */
        var animationShown: Boolean = false

        /** SELECTED on the copies a filter sheet shows in its "selected" section; null on the server's items. */
        var filterDisplayType: FilterDisplayType? = null
    }

    /** A filter group of the sheet: a flat list of items, or items in sections. */
    class FilterContainer(
        @SerializedName("id") val modelID: String? = null,
        @SerializedName("type") val filterType: String? = null,
        @SerializedName("title") val textData: TextData? = null,
        @SerializedName("subtitle") var subTitle: String? = null,
        @SerializedName("top_label") val topLabel: String? = null,
        @SerializedName("bottom_label") val bottomLabel: String? = null,
        @SerializedName("filters") val filterItemList: List<FilterItem>? = null,
        @SerializedName("sections") val sectionalFilterList: List<FilterSections>? = null,
        @SerializedName("selected_section_config") val selectedFilterSectionConfig: SelectedSectionConfig? = null,
        @SerializedName("title_append_config") val modelTitleAppendConfig: TitleAppendConfig? = null,
        @SerializedName("action_button") val actionButton: ButtonData? = null,
        @SerializedName("action_button2") val actionButton2: ButtonData? = null,
        @SerializedName("search_data") val searchData: SearchConfig? = null,
        @SerializedName("should_apply_auto") val shouldApplyAuto: Boolean? = null,
    ) : Serializable {
        /** Set when the user opened this group in the sheet. */
        var isSelectedByUser: Boolean = false
    }

    /** A pill that is a button rather than a filter. */
    class FilterButtonState(
        @SerializedName("modal_key") val modalKey: String? = null,
        @SerializedName("is_applied") var isApplied: Boolean? = null,
        @SerializedName("is_toggle_button") val isToggleButton: Boolean? = null,
        @SerializedName("selected_click_action") val selectedClickAction: ActionItemData? = null,
        @SerializedName("unselected_click_action") val unselectedClickAction: ActionItemData? = null,
        @SerializedName("bg_color") val bgColor: ColorData? = null,
        @SerializedName("border_color") val borderColor: ColorData? = null,
        @SerializedName("should_hide_left_pane") val shouldHideLeftPane: Boolean? = null,
        @SerializedName("modal_header") val modalHeader: Header? = null,
    ) : Serializable

    /** Colours of the sheet's side menu. */
    class RailFilterColorConfig(
        @SerializedName("menu_title_color") val menuTitleTextColor: ColorData? = null,
        @SerializedName("menu_subtitle_color") val menuSubtitleTextColor: ColorData? = null,
    ) : Serializable

    /**
     * A sized group of images for a filter pill, reached through FilterItem.imageContainer; width
     * and height stay null when the response omits them.
     */
    class ImagesContainer(
        @SerializedName("images") val images: List<ImageData>? = null,
        @SerializedName("width") val width: Int? = null,
        @SerializedName("height") val height: Int? = null,
    ) : Serializable

    /**
     * Holds only the selected-state colours, set per item through FilterItem.colorConfig; either
     * colour may be null on its own.
     */
    class PillColorConfig(
        @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
        @SerializedName("selected_border_color") val selectedBorderColor: ColorData? = null,
    ) : Serializable

    /**
     * Shared by items (filterTitleAppendConfig) and containers (modelTitleAppendConfig); the two
     * booleans are nullable, so a missing key reads as null, not false.
     */
    class TitleAppendConfig(
        @SerializedName("title") val title: TextData? = null,
        @SerializedName("should_show_selection_count") val shouldShowSelectionCount: Boolean? = null,
        @SerializedName("should_append_count_in_title") val shouldAppendCountInTitle: Boolean? = null,
    ) : Serializable

    /**
     * Set per container; the section it governs is filled from FilterController.itemsByModel,
     * whose entries are copies keyed by container id.
     */
    class SelectedSectionConfig(
        @SerializedName("title") val title: TextData? = null,
        @SerializedName("should_show_selected_section") val shouldShowSelectedSection: Boolean? = null,
    ) : Serializable

    /**
     * Holds only a placeholder for a container's search box; the whole object is null when the
     * response has no search_data.
     */
    class SearchConfig(
        @SerializedName("placeholder") val placeholder: String? = null,
    ) : Serializable

    /**
     * Separates the copies of picked items from the originals, which share key and filterID.
     * FilterController sets SELECTED on every copy it makes, so this field is how to tell the two
     * apart.
     */
    enum class FilterDisplayType { SELECTED, UNSELECTED }

    /**
     * Gson reads the lower-case strings through the SerializedName on each constant; a string that
     * matches none of them leaves appliedState null instead of failing the parse.
     */
    enum class AppliedState { @SerializedName("full") FULL, @SerializedName("partial") PARTIAL, @SerializedName("none") NONE }

    /**
     * value holds the lower-case text while name is upper-case, so compare a String such as
     * FilterItem.alignment against value: "left" equals LEFT.value but not LEFT.name.
     */
    enum class FilterActionAlignment(val value: String) { LEFT("left"), RIGHT("right") }
}
