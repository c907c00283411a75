/*
 * Gson fills the exposed fields from the response keys named on them, and the getters hand them to
 * whatever binds the snackbar. The class also serves as the snackbar base data type and as a
 * background colour holder, so generic code can read its icon and button or replace its colour.
 * The two unexposed flags are plain state kept next to the parsed data.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3;

import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.GradientColorData;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;
import com.zomato.ui.atomiclib.uitracking.TrackingData;
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData;

import java.util.List;

/**
 * Type 3 snackbar: an image or animation, a title and subtitle, a button and a right icon on a
 * coloured or gradient background, with an expanded state that shows another title. The two
 * should* flags that are not in the response are set by the screen before binding.
 */
public class SnackbarSnippetDataType3 extends BaseSnippetData implements UniversalRvData, BgColorHolder, BaseSnackbarData {
    @Expose
    @SerializedName("title")
    private TextData titleData;

    @Expose
    @SerializedName("subtitle")
    private TextData subtitleData;

    /**
     * Nests this same type, so the expanded state is a second full snackbar object with its own
     * title, image and the rest. It is null when the response has no such key.
     */
    @Expose
    @SerializedName("expanded_state")
    private SnackbarSnippetDataType3 expandedState;

    @Expose
    @SerializedName("image")
    private ImageData image;

    @Expose
    @SerializedName("overlay_image")
    private ImageData overlayImage;

    @Expose
    @SerializedName("button")
    private ButtonData button;

    @Expose
    @SerializedName("right_icon")
    private IconData iconData;

    @Expose
    @SerializedName("bg_color")
    private ColorData bgColor;

    @Expose
    @SerializedName("gradient")
    private GradientColorData gradientColorData;

    @Expose
    @SerializedName("click_action")
    private ActionItemData clickAction;

    @Expose
    @SerializedName("click_action_tracking_data")
    private List<TrackingData> clickActionTrackingData;

    /**
     * Boxed so that a missing key stays null and can be told apart from an explicit false.
     */
    @Expose
    @SerializedName("should_play_lottie")
    private Boolean shouldPlayLottie;

    /**
     * Plain booleans, so both read false until their setters run.
     */
    private boolean shouldComputeTitleContainerHeight;
    private boolean shouldNotAnimationSnackbar;

    public TextData getTitleData() {
        return titleData;
    }

    public TextData getSubtitleData() {
        return subtitleData;
    }

    public SnackbarSnippetDataType3 getExpandedState() {
        return expandedState;
    }

    public ImageData getImage() {
        return image;
    }

    public ImageData getOverlayImage() {
        return overlayImage;
    }

    public ButtonData getButton() {
        return button;
    }

    /**
     * These two getters are what BaseSnackbarData asks for, so a handler typed on that interface
     * reaches the right icon and the button with their actions.
     */
    public IconData getIconData() {
        return iconData;
    }

    @Override
    public ColorData getBgColor() {
        return bgColor;
    }

    /**
     * Part of BgColorHolder, so the background colour can be replaced after parsing. Whether the
     * gradient wins over it is decided where the view is bound.
     */
    @Override
    public void setBgColor(ColorData bgColor) {
        this.bgColor = bgColor;
    }

    public GradientColorData getGradientColorData() {
        return gradientColorData;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }

    public List<TrackingData> getClickActionTrackingData() {
        return clickActionTrackingData;
    }

    /** The animation plays unless the response says false. */
    public boolean getShouldPlayLottie() {
        // Only an explicit false turns the animation off. A missing key gives true, true gives
        // true and false gives false.
        return !Boolean.FALSE.equals(shouldPlayLottie);
    }

    public boolean getShouldComputeTitleContainerHeight() {
        return shouldComputeTitleContainerHeight;
    }

    public void setShouldComputeTitleContainerHeight(boolean shouldComputeTitleContainerHeight) {
        this.shouldComputeTitleContainerHeight = shouldComputeTitleContainerHeight;
    }

    public boolean getShouldNotAnimationSnackbar() {
        return shouldNotAnimationSnackbar;
    }

    public void setShouldNotAnimationSnackbar(boolean shouldNotAnimationSnackbar) {
        this.shouldNotAnimationSnackbar = shouldNotAnimationSnackbar;
    }
}
