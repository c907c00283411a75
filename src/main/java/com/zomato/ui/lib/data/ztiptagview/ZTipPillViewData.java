/*
 * A Gson-filled model of one tip pill: server fields are private @Expose members read through
 * getters, and only id, amount, currency and the selection have setters. Fields without @Expose
 * hold client state (suffix icon, typed custom amount, row index, owning snippet id and
 * container-visibility flag) and change only through their setters.
 */
package com.zomato.ui.lib.data.ztiptagview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.BaseSnippetData;

/**
 * One tip option: a preset amount, or the custom-tip card whose amount the user types into
 * [textfield]. The client records the pill's position in its row ([viewindex]), the typed amount
 * and whether it is selected.
 */
public class ZTipPillViewData extends BaseSnippetData {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private TextData title;

    @Expose
    @SerializedName("subtitle")
    private TextData subtitle;

    @Expose
    @SerializedName("image")
    private ImageData image;

    /**
     * Boxed Double: null when the server sends no amount, which differs from 0.0; unboxing null
     * throws.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("textfield")
    private ZTipInputTextData textfield;

    /**
     * Boxed, so a missing key gives null rather than false; check for null before unboxing.
     */
    @Expose
    @SerializedName("custom_tip_card")
    private Boolean customTipCard;

    /**
     * Only its animation is parsed; the container, animated view and start point are transient, so
     * a freshly parsed pill carries none of them until the client sets them.
     */
    @Expose
    @SerializedName("tips_animation")
    private TipsAnimationData tipsAnimation;

    @Expose
    @SerializedName("click_action")
    private ActionItemData clickAction;

    /**
     * Primitive, so a missing is_selected reads as false; setSelected then changes it locally.
     */
    @Expose
    @SerializedName("is_selected")
    private boolean selected;

    /**
     * Not sent by the server; it stays null until setSuffixIconData is called.
     */
    private IconData suffixIconData;

    /**
     * The typed text, kept apart from amount: setting one never changes the other.
     */
    private String customTipAmount;

    /**
     * -1 until setViewindex records the pill's position, e.g. 0 for the first pill in the row.
     */
    private int viewindex = -1;

    /** Id of the tips snippet this pill is shown in; set by the snippet on bind. */
    private String snippetId;

    /** Set by the screen that lists the pills when their container should be hidden but keep its space. */
    private boolean shouldMakeTipPillViewContainerInvisible;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TextData getTitle() {
        return title;
    }

    public TextData getSubtitle() {
        return subtitle;
    }

    public ImageData getImage() {
        return image;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSnippetId() {
        return snippetId;
    }

    public void setSnippetId(String snippetId) {
        this.snippetId = snippetId;
    }

    public ZTipInputTextData getTextfield() {
        return textfield;
    }

    public Boolean getCustomTipCard() {
        return customTipCard;
    }

    public TipsAnimationData getTipsAnimation() {
        return tipsAnimation;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public IconData getSuffixIconData() {
        return suffixIconData;
    }

    public void setSuffixIconData(IconData suffixIconData) {
        this.suffixIconData = suffixIconData;
    }

    public String getCustomTipAmount() {
        return customTipAmount;
    }

    public void setCustomTipAmount(String customTipAmount) {
        this.customTipAmount = customTipAmount;
    }

    public int getViewindex() {
        return viewindex;
    }

    public void setViewindex(int viewindex) {
        this.viewindex = viewindex;
    }

    public boolean getShouldMakeTipPillViewContainerInvisible() {
        return shouldMakeTipPillViewContainerInvisible;
    }

    public void setShouldMakeTipPillViewContainerInvisible(boolean shouldMakeTipPillViewContainerInvisible) {
        this.shouldMakeTipPillViewContainerInvisible = shouldMakeTipPillViewContainerInvisible;
    }
}
