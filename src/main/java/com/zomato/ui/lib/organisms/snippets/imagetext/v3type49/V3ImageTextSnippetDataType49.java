/*
 * Holds the v3 type 49 snippet's fields in private fields that Gson writes by reflection from the
 * key on each @SerializedName. This class offers only getters, with no setter for any of them. The
 * boxed Float, Boolean and Integer types let a missing key stay null instead of turning into 0 or
 * false. isInactive is the one getter that collapses that null, returning a primitive boolean.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.TagData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.stepper.StepperData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.button.ToggleButtonData;

/**
 * Server data of the v3 type 49 snippet; read by Gson. Written in Java because its view reads it
 * through getters (getTitleData(), getCornerRadius(), ...) as well as through property names.
 */
public class V3ImageTextSnippetDataType49 extends BaseSnippetData implements UniversalRvData {
    @SerializedName("right_toggle_button")
    @Expose
    private ToggleButtonData rightToggleButton;

    @SerializedName("content_description")
    @Expose
    private AccessibilityVoiceOverData contentDescription;

    @SerializedName("title")
    @Expose
    private TextData titleData;

    @SerializedName("subtitle")
    @Expose
    private TextData subtitleData;

    @SerializedName("subtitle2")
    @Expose
    private TextData subtitle2Data;

    @SerializedName("subtitle3")
    @Expose
    private TextData subtitle3Data;

    @SerializedName("subtitle4")
    @Expose
    private TextData subtitle4Data;

    @SerializedName("subtitle5")
    @Expose
    private TextData subtitle5Data;

    @SerializedName("image")
    @Expose
    private ImageData imageData;

    @SerializedName("top_left_image")
    @Expose
    private ImageData topLeftImageData;

    @SerializedName("top_left_tag")
    @Expose
    private TagData topLeftTag;

    @SerializedName("rating")
    @Expose
    private RatingSnippetItemData ratingData;

    @SerializedName("stepper")
    @Expose
    private StepperData stepperData;

    @SerializedName("corner_radius")
    @Expose
    private Float cornerRadius;

    /**
     * Boxed, so absent, false and true are three separate states for whoever reads
     * getShouldHideShadow, and the same holds for shouldHideBorder below.
     */
    @SerializedName("should_hide_shadow")
    @Expose
    private Boolean shouldHideShadow;

    @SerializedName("should_hide_border")
    @Expose
    private Boolean shouldHideBorder;

    @SerializedName("is_inactive")
    @Expose
    private Boolean isInactive;

    /**
     * Integer rather than int, so getMaxContainerHeight returns null when the payload gives no
     * limit.
     */
    @SerializedName("max_container_height")
    @Expose
    private Integer maxContainerHeight;

    public ToggleButtonData getRightToggleButton() {
        return rightToggleButton;
    }

    public AccessibilityVoiceOverData getContentDescription() {
        return contentDescription;
    }

    public TextData getTitleData() {
        return titleData;
    }

    public TextData getSubtitleData() {
        return subtitleData;
    }

    public TextData getSubtitle2Data() {
        return subtitle2Data;
    }

    public TextData getSubtitle3Data() {
        return subtitle3Data;
    }

    public TextData getSubtitle4Data() {
        return subtitle4Data;
    }

    public TextData getSubtitle5Data() {
        return subtitle5Data;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public ImageData getTopLeftImageData() {
        return topLeftImageData;
    }

    public TagData getTopLeftTag() {
        return topLeftTag;
    }

    public RatingSnippetItemData getRatingData() {
        return ratingData;
    }

    public StepperData getStepperData() {
        return stepperData;
    }

    public Float getCornerRadius() {
        return cornerRadius;
    }

    public Boolean getShouldHideShadow() {
        return shouldHideShadow;
    }

    public Boolean getShouldHideBorder() {
        return shouldHideBorder;
    }

    /** A missing flag counts as active. */
    public boolean isInactive() {
        // Boolean.TRUE.equals tolerates null: null and false both give false, and only a parsed
        // true gives true. Unboxing the field directly would throw a NullPointerException when the
        // key is missing.
        return Boolean.TRUE.equals(isInactive);
    }

    public Integer getMaxContainerHeight() {
        return maxContainerHeight;
    }
}
