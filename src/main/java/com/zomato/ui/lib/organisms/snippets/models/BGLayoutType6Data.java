package com.zomato.ui.lib.organisms.snippets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.lib.data.media.Media;

/**
 * Background layout variant 6: an image or video behind a title, pushed in from the start by
 * {@code startSpacing} dp. A video's completion is tracked once per data object.
 */
public class BGLayoutType6Data extends HeaderFooterUtilsData {
    @Expose
    @SerializedName("title")
    private TextData title;

    @Expose
    @SerializedName("media")
    private Media media;

    @Expose
    @SerializedName("start_spacing")
    private Float startSpacing;

    @Expose
    @SerializedName("click_action")
    private ActionItemData clickAction;

    private boolean completionTracked;

    public TextData getTitle() {
        return title;
    }

    public Media getMedia() {
        return media;
    }

    public Float getStartSpacing() {
        return startSpacing;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }

    public boolean isCompletionTracked() {
        return completionTracked;
    }

    public void setCompletionTracked(boolean completionTracked) {
        this.completionTracked = completionTracked;
    }
}
