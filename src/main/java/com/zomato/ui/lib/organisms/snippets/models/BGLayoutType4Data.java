package com.zomato.ui.lib.organisms.snippets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.TagData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;

import java.util.List;

/**
 * Background layout variant 4: a top and a bottom image, an icon, texts that flip one after
 * another, a bottom tag and a bottom button. Used both as the card beside a horizontal list
 * and as its footer.
 */
public class BGLayoutType4Data extends HeaderFooterUtilsData {
    @Expose
    @SerializedName("title")
    private TextData title;

    @Expose
    @SerializedName("subtitle")
    private TextData subtitle;

    @Expose
    @SerializedName("top_image")
    private ImageData topImage;

    @Expose
    @SerializedName("bottom_image")
    private ImageData bottomImage;

    @Expose
    @SerializedName("flipper_texts")
    private List<TextData> flipperTexts;

    @Expose
    @SerializedName("bottom_tag")
    private TagData bottomTag;

    @Expose
    @SerializedName("bottom_button")
    private ButtonData bottomButton;

    @Expose
    @SerializedName("icon")
    private IconData iconData;

    @Expose
    @SerializedName("click_action")
    private ActionItemData clickAction;

    public TextData getTitle() {
        return title;
    }

    public TextData getSubtitle() {
        return subtitle;
    }

    public ImageData getTopImage() {
        return topImage;
    }

    public ImageData getBottomImage() {
        return bottomImage;
    }

    public List<TextData> getFlipperTexts() {
        return flipperTexts;
    }

    public TagData getBottomTag() {
        return bottomTag;
    }

    public ButtonData getBottomButton() {
        return bottomButton;
    }

    /** The button whose click the card reports: its bottom button. */
    public ButtonData getButtonData() {
        return bottomButton;
    }

    public IconData getIconData() {
        return iconData;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }
}
