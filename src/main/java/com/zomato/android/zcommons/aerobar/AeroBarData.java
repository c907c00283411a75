/*
 * Mutable bean that one aero bar's view state is built in and read from. Every field is a private
 * property with a plain getter and setter, and the setters only assign, so nothing is validated or
 * derived and the fields can be filled in any order. Four nested Serializable classes group the
 * title pill, the recommend choices, the right button's animation timing and the rating step's
 * title. Boxed Integer and Boolean fields can be null, while the int and boolean fields default to
 * 0 and false.
 */
package com.zomato.android.zcommons.aerobar;

import android.view.View;

import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.AnimationData;
import com.zomato.ui.atomiclib.data.image.Border;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData;

import java.io.Serializable;

/**
 * What one aero bar shows: titles, image or animation, the action texts and buttons, the progress and the rating
 * state, and the listener its taps go to.
 */
public class AeroBarData implements Serializable {
    /**
     * equals and hashCode are not overridden, so two instances with the same id are still distinct
     * in sets and maps.
     */
    private String id;
    /**
     * This is a primitive int, so an unset type reads as 0.
     */
    private int type;
    /**
     * The plain-string title and subtitle are separate from the TextData fields below, and setting
     * one never updates the other.
     */
    private String title;
    private String subtitle;
    private TextData topTitleData;
    private TextData subtitleTextData;
    private TextData subtitle1TextData;
    private TextData compoundBtnActionTitleData;
    private TextData compoundBtnActionSubtitleData;
    /**
     * Background and border colours of the compound button whose texts are the two fields above.
     */
    private ColorData compoundBtnActionBgColor;
    private ColorData compoundBtnActionBorderColor;
    private String leftActionText;
    private String rightActionText;
    /**
     * These are two independent strings, one for the right icon and one for the right action.
     */
    private String rightIconTalkBackText;
    private String rightActionTackbackText;
    /**
     * Boxed, so null means no size was given, which differs from an explicit 0.
     */
    private Integer rightIconSize;
    /**
     * The image sources are held side by side: a URL, a resource id, ImageData and a Lottie URL.
     * Nothing in this class chooses between them or clears the others when one is set.
     */
    private String imageUrl;
    /**
     * Defaults to 0 when no resource is set.
     */
    private int imageResourceId;
    private ImageData imageData;
    private String lottieUrl;
    private String bottomRightImageUrl;
    private AnimationData maxRatingLottie;
    private AccessibilityVoiceOverData contentDescription;
    /**
     * Nested config for the pill beside the title; null when none was assigned.
     */
    private TitlePillConfigData titlePillConfigData;
    /**
     * Transient, so Java serialization skips it and a deserialized copy has a null listener until
     * setAeroBarClickListener is called again.
     */
    private transient View.OnClickListener aeroBarClickListener;
    /**
     * The progress value and its visibility flag are independent; setting currentProgress to 40
     * leaves showProgress false until it is set too.
     */
    private Integer currentProgress;
    private boolean showProgress;
    /**
     * An Integer, so "no rating" (null) stays distinct from a rating of 0.
     */
    private Integer rating;
    /**
     * These flags change only through their setters; nothing here resets them to false.
     */
    private boolean ratingAnimationPlayed;
    private boolean ratingSnippetVisible;
    private boolean recommendSnippetVisible;
    /**
     * Its accessors are getIsRecommended and setIsRecommended rather than an is-prefixed getter.
     */
    private boolean isRecommended;
    /**
     * Only the expanded state is kept here; the cards themselves are in multiCardAeroBarData.
     */
    private boolean multiCardAeroBarExpanded;
    private MultiCardAeroBarData multiCardAeroBarData;
    /**
     * A second int resource id, independent of imageResourceId; both default to 0.
     */
    private int resID;
    /**
     * Both are ints that stay 0 until their setters are called.
     */
    private int currentAeroBarItemHeight;
    private int currentAeroBarItemWidth;
    /**
     * Read through canShowRightIconAction rather than an is-prefixed getter.
     */
    private boolean rightIconActionVisible;
    private boolean mroAerobarEnabled;
    private boolean completeAeroBarTappable;
    /**
     * The positive and negative choices share RecommendationActionData, while the neutral action
     * is a ButtonData.
     */
    private RecommendationActionData positiveActionData;
    private RecommendationActionData negativeActionData;
    private ButtonData neutralAction;
    private ButtonData rightButton;
    private AnimationConfig rightButtonAnimationConfig;
    private RatingConfig ratingConfig;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public TextData getTopTitleData() {
        return topTitleData;
    }

    public void setTopTitleData(TextData topTitleData) {
        this.topTitleData = topTitleData;
    }

    public TextData getSubtitleTextData() {
        return subtitleTextData;
    }

    public void setSubtitleTextData(TextData subtitleTextData) {
        this.subtitleTextData = subtitleTextData;
    }

    public TextData getSubtitle1TextData() {
        return subtitle1TextData;
    }

    public void setSubtitle1TextData(TextData subtitle1TextData) {
        this.subtitle1TextData = subtitle1TextData;
    }

    public TextData getCompoundBtnActionTitleData() {
        return compoundBtnActionTitleData;
    }

    public void setCompoundBtnActionTitleData(TextData compoundBtnActionTitleData) {
        this.compoundBtnActionTitleData = compoundBtnActionTitleData;
    }

    public TextData getCompoundBtnActionSubtitleData() {
        return compoundBtnActionSubtitleData;
    }

    public void setCompoundBtnActionSubtitleData(TextData compoundBtnActionSubtitleData) {
        this.compoundBtnActionSubtitleData = compoundBtnActionSubtitleData;
    }

    public ColorData getCompoundBtnActionBgColor() {
        return compoundBtnActionBgColor;
    }

    public void setCompoundBtnActionBgColor(ColorData compoundBtnActionBgColor) {
        this.compoundBtnActionBgColor = compoundBtnActionBgColor;
    }

    public ColorData getCompoundBtnActionBorderColor() {
        return compoundBtnActionBorderColor;
    }

    public void setCompoundBtnActionBorderColor(ColorData compoundBtnActionBorderColor) {
        this.compoundBtnActionBorderColor = compoundBtnActionBorderColor;
    }

    public String getLeftActionText() {
        return leftActionText;
    }

    public void setLeftActionText(String leftActionText) {
        this.leftActionText = leftActionText;
    }

    public String getRightActionText() {
        return rightActionText;
    }

    public void setRightActionText(String rightActionText) {
        this.rightActionText = rightActionText;
    }

    public String getRightIconTalkBackText() {
        return rightIconTalkBackText;
    }

    public void setRightIconTalkBackText(String rightIconTalkBackText) {
        this.rightIconTalkBackText = rightIconTalkBackText;
    }

    public String getRightActionTackbackText() {
        return rightActionTackbackText;
    }

    public void setRightActionTackbackText(String rightActionTackbackText) {
        this.rightActionTackbackText = rightActionTackbackText;
    }

    public Integer getRightIconSize() {
        return rightIconSize;
    }

    /**
     * Passing null puts the size back to unset.
     */
    public void setRightIconSize(Integer rightIconSize) {
        this.rightIconSize = rightIconSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public String getBottomRightImageUrl() {
        return bottomRightImageUrl;
    }

    public void setBottomRightImageUrl(String bottomRightImageUrl) {
        this.bottomRightImageUrl = bottomRightImageUrl;
    }

    public AnimationData getMaxRatingLottie() {
        return maxRatingLottie;
    }

    public void setMaxRatingLottie(AnimationData maxRatingLottie) {
        this.maxRatingLottie = maxRatingLottie;
    }

    public AccessibilityVoiceOverData getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(AccessibilityVoiceOverData contentDescription) {
        this.contentDescription = contentDescription;
    }

    public TitlePillConfigData getTitlePillConfigData() {
        return titlePillConfigData;
    }

    public void setTitlePillConfigData(TitlePillConfigData titlePillConfigData) {
        this.titlePillConfigData = titlePillConfigData;
    }

    public View.OnClickListener getAeroBarClickListener() {
        return aeroBarClickListener;
    }

    public void setAeroBarClickListener(View.OnClickListener aeroBarClickListener) {
        this.aeroBarClickListener = aeroBarClickListener;
    }

    public Integer getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(Integer currentProgress) {
        this.currentProgress = currentProgress;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public Integer getRating() {
        return rating;
    }

    /**
     * Accepts null, which puts the bar back to having no rating.
     */
    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public boolean isRatingAnimationPlayed() {
        return ratingAnimationPlayed;
    }

    public void setRatingAnimationPlayed(boolean ratingAnimationPlayed) {
        this.ratingAnimationPlayed = ratingAnimationPlayed;
    }

    public boolean isRatingSnippetVisible() {
        return ratingSnippetVisible;
    }

    public void setRatingSnippetVisible(boolean ratingSnippetVisible) {
        this.ratingSnippetVisible = ratingSnippetVisible;
    }

    public boolean isRecommendSnippetVisible() {
        return recommendSnippetVisible;
    }

    public void setRecommendSnippetVisible(boolean recommendSnippetVisible) {
        this.recommendSnippetVisible = recommendSnippetVisible;
    }

    public boolean getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

    public MultiCardAeroBarData getMultiCardAeroBarData() {
        return multiCardAeroBarData;
    }

    public void setMultiCardAeroBarData(MultiCardAeroBarData multiCardAeroBarData) {
        this.multiCardAeroBarData = multiCardAeroBarData;
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public boolean isMultiCardAeroBarExpanded() {
        return multiCardAeroBarExpanded;
    }

    public void setMultiCardAeroBarExpanded(boolean multiCardAeroBarExpanded) {
        this.multiCardAeroBarExpanded = multiCardAeroBarExpanded;
    }

    public int getCurrentAeroBarItemHeight() {
        return currentAeroBarItemHeight;
    }

    public void setCurrentAeroBarItemHeight(int currentAeroBarItemHeight) {
        this.currentAeroBarItemHeight = currentAeroBarItemHeight;
    }

    public int getCurrentAeroBarItemWidth() {
        return currentAeroBarItemWidth;
    }

    public void setCurrentAeroBarItemWidth(int currentAeroBarItemWidth) {
        this.currentAeroBarItemWidth = currentAeroBarItemWidth;
    }

    public boolean canShowRightIconAction() {
        return rightIconActionVisible;
    }

    public void setRightIconActionVisible(boolean rightIconActionVisible) {
        this.rightIconActionVisible = rightIconActionVisible;
    }

    public boolean isMroAerobarEnabled() {
        return mroAerobarEnabled;
    }

    public void setMroAerobarEnabled(boolean mroAerobarEnabled) {
        this.mroAerobarEnabled = mroAerobarEnabled;
    }

    public boolean isCompleteAeroBarTappable() {
        return completeAeroBarTappable;
    }

    public void setCompleteAeroBarTappable(boolean completeAeroBarTappable) {
        this.completeAeroBarTappable = completeAeroBarTappable;
    }

    public RecommendationActionData getPositiveActionData() {
        return positiveActionData;
    }

    public void setPositiveActionData(RecommendationActionData positiveActionData) {
        this.positiveActionData = positiveActionData;
    }

    public RecommendationActionData getNegativeActionData() {
        return negativeActionData;
    }

    public void setNegativeActionData(RecommendationActionData negativeActionData) {
        this.negativeActionData = negativeActionData;
    }

    public ButtonData getNeutralAction() {
        return neutralAction;
    }

    public void setNeutralAction(ButtonData neutralAction) {
        this.neutralAction = neutralAction;
    }

    public ButtonData getRightButton() {
        return rightButton;
    }

    public void setRightButton(ButtonData rightButton) {
        this.rightButton = rightButton;
    }

    public AnimationConfig getRightButtonAnimationConfig() {
        return rightButtonAnimationConfig;
    }

    public void setRightButtonAnimationConfig(AnimationConfig rightButtonAnimationConfig) {
        this.rightButtonAnimationConfig = rightButtonAnimationConfig;
    }

    public RatingConfig getRatingConfig() {
        return ratingConfig;
    }

    public void setRatingConfig(RatingConfig ratingConfig) {
        this.ratingConfig = ratingConfig;
    }

    /** The pill beside the title. */
    public static class TitlePillConfigData implements Serializable {
        /**
         * The fields are public and there are no setters, so values are assigned to the fields
         * directly.
         */
        public TextData textData;
        public IconData suffixIcon;
        public ColorData bgColor;
        public Border border;
        /**
         * A boxed Boolean, so it has three states; unboxing a null value throws
         * NullPointerException.
         */
        public Boolean truncateTitleNameText;

        public TextData getTextData() { return textData; }
        public IconData getSuffixIcon() { return suffixIcon; }
        public ColorData getBgColor() { return bgColor; }
        public Border getBorder() { return border; }
        public Boolean getTruncateTitleNameText() { return truncateTitleNameText; }
    }

    /** A recommend / don't-recommend choice. */
    public static class RecommendationActionData implements Serializable {
        public ImageData imageData;
        public TextData titleData;
        /**
         * Each choice carries its own click action next to its image and title.
         */
        public ActionItemData clickAction;

        public ImageData getImageData() { return imageData; }
        public TextData getTitleData() { return titleData; }
        public ActionItemData getClickAction() { return clickAction; }
    }

    /** How long the right button's progress runs, in milliseconds. */
    public static class AnimationConfig implements Serializable {
        /**
         * getDuration returns the boxed value, and unboxing a null duration to int throws
         * NullPointerException. A value of 1500 means one and a half seconds.
         */
        public Integer duration;

        public Integer getDuration() { return duration; }
    }

    /** The rating step's own top title. */
    public static class RatingConfig implements Serializable {
        /**
         * The rating step's title as TextData; it stays null unless assigned.
         */
        public TextData topTitle;

        public TextData getTopTitle() { return topTitle; }
    }
}
