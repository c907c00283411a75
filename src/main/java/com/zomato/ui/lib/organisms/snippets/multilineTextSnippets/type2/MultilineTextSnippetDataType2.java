/*
 * Holds a type 2 multiline card as Gson parses it: a title, optional top and bottom sticky
 * containers, item rows, colours, a corner radius and a click action. Most fields are read-only
 * once parsed. bgColor, cardUIData, layoutConfigData and spacingConfiguration also have setters,
 * so values set later replace what came from JSON. The four spacing getters hand this object to
 * SpacingConfigurationHolder's Kotlin default bodies.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.GradientColorData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.snippets.SnippetConfig;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator;
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration;
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;
import com.zomato.ui.lib.data.interfaces.CardUIData;

import java.io.Serializable;
import java.util.List;

/**
 * Type 2 multiline snippet: a card with an optional sticky top and bottom row and a list of item
 * rows, separated when separator is set. cardUIData, layoutConfigData and spacingConfiguration may
 * be set by the screen that lists the card.
 */
public class MultilineTextSnippetDataType2 extends BaseSnippetData
        implements UniversalRvData, BgColorHolder, SpacingConfigurationHolder {
    @Expose
    @SerializedName("title")
    private TextData titleData;

    /**
     * Null when the server sends no top container; bottomContainer uses the same type.
     */
    @Expose
    @SerializedName("top_container")
    private MultilineTextType2StickyContainer topContainer;

    /**
     * getItems returns this exact list, so changes made through the getter change the card; it may
     * be null or empty.
     */
    @Expose
    @SerializedName("items")
    private List<Item> items;

    @Expose
    @SerializedName("bottom_container")
    private MultilineTextType2StickyContainer bottomContainer;

    @Expose
    @SerializedName("separator")
    private SnippetConfigSeparator separator;

    @Expose
    @SerializedName("card_border_color")
    private ColorData cardBorderColor;

    @Expose
    @SerializedName("card_bg_color")
    private ColorData cardBgColor;

    /**
     * This is the colour BgColorHolder reads and writes; it is kept apart from cardBgColor and
     * cardBorderColor.
     */
    @Expose
    @SerializedName("bg_color")
    private ColorData bgColor;

    @Expose
    @SerializedName("gradient")
    private GradientColorData gradientColorData;

    /**
     * A boxed Float, so a missing radius is null rather than 0.
     */
    @Expose
    @SerializedName("corner_radius")
    private Float cornerRadius;

    @Expose
    @SerializedName("click_action")
    private ActionItemData clickAction;

    /**
     * Parsed from card_ui_data, but setCardUIData can replace it after parsing.
     */
    @Expose
    @SerializedName("card_ui_data")
    private CardUIData cardUIData;

    private LayoutConfigData layoutConfigData;

    /**
     * This is what getSpacingConfiguration returns to SpacingConfigurationHolder; it stays null
     * until its setter runs.
     */
    private SpacingConfiguration spacingConfiguration;

    public TextData getTitleData() {
        return titleData;
    }

    public MultilineTextType2StickyContainer getTopContainer() {
        return topContainer;
    }

    public List<Item> getItems() {
        return items;
    }

    public MultilineTextType2StickyContainer getBottomContainer() {
        return bottomContainer;
    }

    public SnippetConfigSeparator getSeparator() {
        return separator;
    }

    public ColorData getCardBorderColor() {
        return cardBorderColor;
    }

    public ColorData getCardBgColor() {
        return cardBgColor;
    }

    @Override
    public ColorData getBgColor() {
        return bgColor;
    }

    @Override
    public void setBgColor(ColorData bgColor) {
        this.bgColor = bgColor;
    }

    public GradientColorData getGradientColorData() {
        return gradientColorData;
    }

    public Float getCornerRadius() {
        return cornerRadius;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }

    public CardUIData getCardUIData() {
        return cardUIData;
    }

    public void setCardUIData(CardUIData cardUIData) {
        this.cardUIData = cardUIData;
    }

    public LayoutConfigData getLayoutConfigData() {
        return layoutConfigData;
    }

    public void setLayoutConfigData(LayoutConfigData layoutConfigData) {
        this.layoutConfigData = layoutConfigData;
    }

    @Override
    public SpacingConfiguration getSpacingConfiguration() {
        return spacingConfiguration;
    }

    public void setSpacingConfiguration(SpacingConfiguration spacingConfiguration) {
        this.spacingConfiguration = spacingConfiguration;
    }

    /**
     * The interface's method bodies come from Kotlin, and this Java class does not inherit them.
     * Each side getter therefore calls SpacingConfigurationHolder.DefaultImpls with this object,
     * and removing one would leave that interface method unimplemented.
     */
    @Override
    public int getLeftSpacing() {
        return SpacingConfigurationHolder.DefaultImpls.getLeftSpacing(this);
    }

    @Override
    public int getRightSpacing() {
        return SpacingConfigurationHolder.DefaultImpls.getRightSpacing(this);
    }

    @Override
    public int getTopSpacing() {
        return SpacingConfigurationHolder.DefaultImpls.getTopSpacing(this);
    }

    @Override
    public int getBottomSpacing() {
        return SpacingConfigurationHolder.DefaultImpls.getBottomSpacing(this);
    }

    /**
     * One row of the card: a left image, a dish tag, a title, a subtitle and vertical subtitles,
     * with separators from its snippet config.
     */
    public static class Item implements Serializable {
        @Expose
        @SerializedName("left_image")
        private ImageData leftImageData;

        /**
         * Null when the row has no dish item; its only field is a title.
         */
        @Expose
        @SerializedName("dish_item")
        private DishItemView dishItemView;

        @Expose
        @SerializedName("title")
        private TextData titleData;

        @Expose
        @SerializedName("subtitle")
        private TextData subtitleData;

        /**
         * Returned as parsed, not copied; it may be null.
         */
        @Expose
        @SerializedName("vertical_subtitles")
        private List<TextData> verticalSubtitles;

        @Expose
        @SerializedName("snippet_config")
        private SnippetConfig snippetConfig;

        public ImageData getLeftImageData() {
            return leftImageData;
        }

        public DishItemView getDishItemView() {
            return dishItemView;
        }

        public TextData getTitleData() {
            return titleData;
        }

        public TextData getSubtitleData() {
            return subtitleData;
        }

        public List<TextData> getVerticalSubtitles() {
            return verticalSubtitles;
        }

        public SnippetConfig getSnippetConfig() {
            return snippetConfig;
        }
    }

    /**
     * The dish tag shown at the start of a row.
     */
    public static class DishItemView implements Serializable {
        @Expose
        @SerializedName("title")
        private TextData titleData;

        public TextData getTitleData() {
            return titleData;
        }
    }
}
