/*
 * Gson-mapped model of a cart's delivery location row, usable as a recycler item and passed
 * between screens as Serializable. Most fields come from JSON under their serialized keys. The
 * package-private constructor, reached from the Kotlin factory function, fills a subset of them
 * for rows built from a bottom sticky snippet. Every getter returns its field unchanged, so an
 * absent key comes back as null, or as false for the separator flag. The nested InfoContainer
 * describes each of the four optional info rows under the location.
 */
package com.zomato.android.zcommons.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.android.zcommons.filters.data.FilterObject;
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.GradientColorData;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.data.action.NativeActionData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import java.io.Serializable;

/**
 * The delivery location row of a cart (CartLocationViewHolder): title and subtitles with their
 * icons and images, the change button, the row's checkbox, the filter pills, and the optional info
 * containers shown under the row.
 */
public class CartLocationData extends BaseTrackingData implements UniversalRvData, Serializable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("title") private TextData title;
    /**
     * Icon beside the title; the factory's leftIcon argument lands here, not in leftImage.
     */
    @Expose @SerializedName("title_icon") private IconData titleIconfont;
    @Expose @SerializedName("subtitle") private TextData subtitle;
    @Expose @SerializedName("subtitle2") private TextData subtitle2;
    @Expose @SerializedName("subtitle3") private TextData subtitle3;
    /**
     * Icon of the third subtitle line; the factory fills it from its subtitle3LeftIcon argument.
     */
    @Expose @SerializedName("subtitle3_icon") private IconData subtitle3IconFont;
    @Expose @SerializedName("subtitle4") private TextData subtitle4;
    /**
     * Separator config read from "subtitle5_top_separator"; this class maps no text for a fifth
     * subtitle.
     */
    @Expose @SerializedName("subtitle5_top_separator") private SnippetConfigSeparator subtitle5TopSeparator;
    @Expose @SerializedName("left_image") private ImageData leftImage;
    /**
     * Read from the "button" key. The factory passes its rightButtonData here, so for
     * snippet-built rows the right button and the primary action are the same object.
     */
    @Expose @SerializedName("button") private ButtonData primaryaction;
    /**
     * Tap action of the whole row. The snippet constructor has no parameter for it, so rows built
     * that way always return null here.
     */
    @Expose @SerializedName("click_action") private ActionItemData actionData;
    @Expose @SerializedName("bg_color") private ColorData bgColor;
    /**
     * A primitive, so a missing key, or a row built by the snippet constructor, leaves it false.
     */
    @Expose @SerializedName("hide_separator") private boolean hideSeparator;
    @Expose @SerializedName("checkbox") private CheckBoxData checkBoxData;
    /**
     * Text for accessibility services; the factory fills it from its accessibilityVoiceOver
     * argument.
     */
    @Expose @SerializedName("accessibility_text") private String accessibilityText;
    @Expose @SerializedName("filter_data") private FilterObject filterData;
    /**
     * Uses the bottom sticky snippet's own InfoContainer type, unlike the four containers below,
     * which use the nested class of this file.
     */
    @Expose @SerializedName("bottom_checkbox_container") private BottomStickySnippetData.InfoContainer bottomCheckboxContainer;
    /**
     * Each of these four containers is null when its key is absent from the JSON.
     */
    @Expose @SerializedName("info_container") private InfoContainer infoContainer;
    @Expose @SerializedName("info_container_v2") private InfoContainer infoContainerV2;
    @Expose @SerializedName("info_container_v3") private InfoContainer infoContainerV3;
    @Expose @SerializedName("info_selection_container") private InfoContainer infoSelectionContainer;
    /** Set only by the row built from a bottom sticky snippet; not part of the JSON. */
    private float cornerRadius;

    /**
     * Leaves every field null, false or 0 until a JSON mapper or a caller fills it.
     */
    public CartLocationData() {}

    /**
     * The fields in their declared order. Kotlin callers use the named-argument CartLocationData(...)
     * in CartLocationDataFactory.kt, which maps a bottom sticky snippet's names onto these fields.
     */
    CartLocationData(String id, TextData title, IconData titleIconfont, TextData subtitle, TextData subtitle2,
            TextData subtitle3, IconData subtitle3IconFont, TextData subtitle4, SnippetConfigSeparator subtitle5TopSeparator,
            ImageData leftImage, ButtonData primaryaction, ColorData bgColor, CheckBoxData checkBoxData,
            String accessibilityText, BottomStickySnippetData.InfoContainer bottomCheckboxContainer, float cornerRadius) {
        // Copies its sixteen arguments one to one. actionData, hideSeparator, filterData and the
        // four nested InfoContainer fields keep their defaults, so a snippet-built row has no tap
        // action, no filters and no info rows.
        this.id = id;
        this.title = title;
        this.titleIconfont = titleIconfont;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.subtitle3IconFont = subtitle3IconFont;
        this.subtitle4 = subtitle4;
        this.subtitle5TopSeparator = subtitle5TopSeparator;
        this.leftImage = leftImage;
        this.primaryaction = primaryaction;
        this.bgColor = bgColor;
        this.checkBoxData = checkBoxData;
        this.accessibilityText = accessibilityText;
        this.bottomCheckboxContainer = bottomCheckboxContainer;
        this.cornerRadius = cornerRadius;
    }

    public String getId() { return id; }
    public TextData getTitle() { return title; }
    public IconData getTitleIconfont() { return titleIconfont; }
    public TextData getSubtitle() { return subtitle; }
    public TextData getSubtitle2() { return subtitle2; }
    public TextData getSubtitle3() { return subtitle3; }
    public IconData getSubtitle3IconFont() { return subtitle3IconFont; }
    public TextData getSubtitle4() { return subtitle4; }
    public SnippetConfigSeparator getSubtitle5TopSeparator() { return subtitle5TopSeparator; }
    public ImageData getLeftImage() { return leftImage; }
    public ButtonData getPrimaryaction() { return primaryaction; }
    public ActionItemData getActionData() { return actionData; }
    public ColorData getBgColor() { return bgColor; }
    public boolean getHideSeparator() { return hideSeparator; }
    public CheckBoxData getCheckBoxData() { return checkBoxData; }
    public String getAccessibilityText() { return accessibilityText; }
    public FilterObject getFilterData() { return filterData; }
    public BottomStickySnippetData.InfoContainer getBottomCheckboxContainer() { return bottomCheckboxContainer; }
    public InfoContainer getInfoContainer() { return infoContainer; }
    public InfoContainer getInfoContainerV2() { return infoContainerV2; }
    public InfoContainer getInfoContainerV3() { return infoContainerV3; }
    public InfoContainer getInfoSelectionContainer() { return infoSelectionContainer; }
    /**
     * For example, a row read from JSON returns 0f, while a row from the factory called with
     * cornerRadius = 12f returns 12f.
     */
    public float getCornerRadius() { return cornerRadius; }

    /**
     * A row under the location: title, subtitle, left image, right icon, a gradient background, an
     * optional checkbox with the action its toggle sends, a bottom separator, and the action of a tap.
     */
    public static class InfoContainer extends BaseTrackingData implements Serializable {
        @Expose @SerializedName("title") private TextData title;
        @Expose @SerializedName("subtitle") private TextData subtitle;
        @Expose @SerializedName("left_image") private ImageData leftImage;
        @Expose @SerializedName("right_icon") private IconData rightIcon;
        @Expose @SerializedName("bottom_separator") private SnippetConfigSeparator bottomSeparator;
        @Expose @SerializedName("gradient") private GradientColorData gradientColorData;
        /**
         * The checkbox state and the action its toggle sends come from separate keys, so either
         * may be present without the other.
         */
        @Expose @SerializedName("checkbox") private CheckBoxData checkBoxData;
        @Expose @SerializedName("checkbox_action") private ActionItemData checkboxAction;
        /**
         * "click_action" holds a server action item and "native_action" a NativeActionData; both
         * may be set, and this class does not choose between them.
         */
        @Expose @SerializedName("click_action") private ActionItemData clickAction;
        @Expose @SerializedName("native_action") private NativeActionData nativeActionData;
        /**
         * A boxed Boolean, so an absent key reads as null, which callers can tell apart from an
         * explicit false.
         */
        @Expose @SerializedName("should_show_shadow") private Boolean shouldShowShadow;

        public TextData getTitle() { return title; }
        public TextData getSubtitle() { return subtitle; }
        public ImageData getLeftImage() { return leftImage; }
        public IconData getRightIcon() { return rightIcon; }
        public SnippetConfigSeparator getBottomSeparator() { return bottomSeparator; }
        public GradientColorData getGradientColorData() { return gradientColorData; }
        public CheckBoxData getCheckBoxData() { return checkBoxData; }
        public ActionItemData getCheckboxAction() { return checkboxAction; }
        public ActionItemData getClickAction() { return clickAction; }
        public NativeActionData getNativeActionData() { return nativeActionData; }
        public Boolean getShouldShowShadow() { return shouldShowShadow; }
    }
}
