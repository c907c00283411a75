/*
 * Holds a type-4 text snippet's parsed content plus two view-state values that code sets later.
 * The nine @Expose fields are filled by Gson from their JSON keys and are read only through
 * getters. The one exception is bgColor, which BgColorHolder lets other code replace.
 * layoutConfigData and startShimmer carry no Gson annotations and change only through their
 * setters.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

/**
 * Type 4 text snippet: a title and two subtitles with a right button and a top right button, on a
 * card with its own colour, corner radius and border (radius and width in dp). The screen can set
 * a layout config, and startShimmer while the snippet's content is loading.
 */
public class TextSnippetType4Data extends BaseSnippetData implements UniversalRvData, BgColorHolder {
    /**
     * Each JSON-backed field stays null when its key is absent from the response, so every getter
     * here can return null and callers must check before use.
     */
    @Expose
    @SerializedName("title")
    private TextData titleData;

    @Expose
    @SerializedName("subtitle")
    private TextData subtitleData;

    @Expose
    @SerializedName("subtitle2")
    private TextData subtitle2Data;

    @Expose
    @SerializedName("right_button")
    private ButtonData rightButtonData;

    @Expose
    @SerializedName("top_right_button")
    private ButtonData topRightButtonData;

    @Expose
    @SerializedName("bg_color")
    private ColorData bgColor;

    @Expose
    @SerializedName("border_color")
    private ColorData borderColor;

    /**
     * This is a boxed Float rather than a float, so an absent corner_radius stays null instead of
     * becoming 0. A caller can then tell "not sent" from zero, but unboxing it without a null
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("corner_radius")
    private Float cornerRadius;

    @Expose
    @SerializedName("border_width")
    private Float borderWidth;

    private LayoutConfigData layoutConfigData;

    /**
     * It is boxed like the floats, so null means unset. Using it as a condition needs a null-safe
     * check, for example Boolean.TRUE.equals(getStartShimmer()).
     */
    private Boolean startShimmer;

    public TextData getTitleData() {
        return titleData;
    }

    public TextData getSubtitleData() {
        return subtitleData;
    }

    public TextData getSubtitle2Data() {
        return subtitle2Data;
    }

    public ButtonData getRightButtonData() {
        return rightButtonData;
    }

    public ButtonData getTopRightButtonData() {
        return topRightButtonData;
    }

    @Override
    public ColorData getBgColor() {
        return bgColor;
    }

    /**
     * BgColorHolder requires this setter, and it is the only one among the parsed fields, so the
     * colour read from bg_color can be overwritten after parsing.
     */
    @Override
    public void setBgColor(ColorData bgColor) {
        this.bgColor = bgColor;
    }

    public ColorData getBorderColor() {
        return borderColor;
    }

    public Float getCornerRadius() {
        return cornerRadius;
    }

    public Float getBorderWidth() {
        return borderWidth;
    }

    public LayoutConfigData getLayoutConfigData() {
        return layoutConfigData;
    }

    public void setLayoutConfigData(LayoutConfigData layoutConfigData) {
        this.layoutConfigData = layoutConfigData;
    }

    public Boolean getStartShimmer() {
        return startShimmer;
    }

    public void setStartShimmer(Boolean startShimmer) {
        this.startShimmer = startShimmer;
    }
}
