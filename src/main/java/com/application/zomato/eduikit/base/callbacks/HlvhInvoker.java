/*
 * Packs many lazy getters and factories into one Kotlin no-argument function class: kind picks the
 * branch, and target is cast to the type that branch needs. Several branches read an optional data
 * object from a snippet view and return one part of it, or null while the view is unbound. Others
 * build a view model through ViewModelProvider, a view switch animator, or a pager listener. One
 * branch hides the keyboard and starts the countdown timer of an OTP bottom sheet, but only after
 * checking that its fragment and activity are still alive.
 */
package com.application.zomato.eduikit.base.callbacks;

import android.app.Activity;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippetDataType43;
import com.application.zomato.eduikit.popup.type2.DTPopupDataType2;
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet;
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetViewModel;
import com.zomato.dining.experiences.ExperiencePageFragment;
import com.zomato.dining.experiences.ExperiencePageViewModelImpl;
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2View;

import kotlin.Unit;

public final class HlvhInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind; a kind outside 0 to 8, such as 9, selects the ticket
     * pager listener in the default branch.
     */
    public HlvhInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int holderValue = ShimmerHorizontalViewHolder.DEFAULT_POSITION;
                // Returns the holder's adapter as it stands when invoke runs.
                return ((ShimmerHorizontalViewHolder) target).getAdapter();
            case 1:
                DTImageTextSnippetDataType43 dTImageTextSnippetDataType43 = ((com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippet43) target).getSnippetData();
                if (dTImageTextSnippetDataType43 != null) {
                    return dTImageTextSnippetDataType43.getLeftContainer();
                }
                return null;
            case 2:
                DTPopupDataType2 dTPopupDataType2 = ((com.application.zomato.eduikit.popup.type2.PopupType2View) target).getCurrentData();
                if (dTPopupDataType2 != null) {
                    return dTPopupDataType2.getLeftIconData();
                }
                return null;
            case 3:
                BaseOTPBottomSheet.Companion companion = BaseOTPBottomSheet.Companion;
                // target may be null in this branch, in which case nothing happens and Unit is
                // returned.
                BaseOTPBottomSheet baseOTPBottomSheet = (BaseOTPBottomSheet) target;
                if (baseOTPBottomSheet != null) {
                    // Work proceeds only while the sheet is added and its activity exists and is
                    // neither finishing nor destroyed; otherwise the timer is left untouched.
                    Fragment fragment = baseOTPBottomSheet.isAdded() ? baseOTPBottomSheet : null;
                    if (fragment != null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            if ((!activity.isFinishing() & !activity.isDestroyed() ? activity : null) != null) {
                                // The same liveness check is repeated just before the keyboard is
                                // hidden; the timer setup below depends only on the outer check.
                                Fragment addedFragment = baseOTPBottomSheet.isAdded() ? baseOTPBottomSheet : null;
                                if (addedFragment != null) {
                                    Activity activity2 = addedFragment.getActivity();
                                    if (activity2 != null) {
                                        boolean notFinishing = !activity2.isFinishing();
                                        if ((!activity2.isDestroyed() & notFinishing ? activity2 : null) != null) {
                                            baseOTPBottomSheet.hideKeyboard();
                                        }
                                    }
                                }
                                OtpBottomSheetViewModel viewModel = baseOTPBottomSheet.getViewModel();
                                Integer secondsToUpdatePromptUi = baseOTPBottomSheet.getWaitingTime();
                                // waitingTime is in seconds and becomes milliseconds, so 45 gives
                                // 45000; when it is null the fallback is 30 seconds.
                                viewModel.setTimeoutMillis(secondsToUpdatePromptUi != null ? secondsToUpdatePromptUi.intValue() * 1000 : 30 * 1000L);
                                ((OtpBottomSheetViewModel.CountdownTimer) viewModel.getCountdownTimer().getValue()).start();
                                // The sheet is notified only after the countdown has been started.
                                baseOTPBottomSheet.onTimerStarted();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ExperiencePageFragment.Companion experienceCompanion = ExperiencePageFragment.Companion;
                ExperiencePageFragment experiencePageFragment = (ExperiencePageFragment) target;
                // The view model is scoped to the fragment, so on later calls ViewModelProvider
                // returns the existing instance, and the factory and repository built here are
                // used only when none exists yet; reading lazyChat initialises that lazy fetcher
                // on first access.
                return (ExperiencePageViewModelImpl) new ViewModelProvider(experiencePageFragment, new ExperiencePageViewModelImpl.Factory(new com.zomato.dining.experiences.ExperiencePageRepoImpl(experiencePageFragment.getInitModel(), (com.zomato.dining.experiences.ExperiencePageFetcher) experiencePageFragment.lazyChat.getValue()))).get(ExperiencePageViewModelImpl.class);
            case 5:
                InteractiveSnippetDataType3 interactiveSnippetDataType3 = ((com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3View) target).data;
                if (interactiveSnippetDataType3 != null) {
                    return interactiveSnippetDataType3.getRightIcon();
                }
                return null;
            case 6:
                // Returns the view's current data object itself, which may be null.
                return ((ZV3ImageTextSnippetType33) target).currentData;
            case 7:
                V3ImageTextSnippetType34Data v3ImageTextSnippetType34Data = ((com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View) target).getCurrentData();
                if (v3ImageTextSnippetType34Data != null) {
                    return v3ImageTextSnippetType34Data.getRightButton();
                }
                return null;
            case 8:
                com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimationHelper animationHelper = (com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimationHelper) target;
                animationHelper.getClass();
                ViewSwitcher viewSwitcher = animationHelper.viewSwitcher;
                // A new animator is built on each call from the helper's current switcher,
                // animation data and views, with the helper itself as the last argument.
                com.zomato.ui.lib.molecules.ViewSwitchAnimator switchAnimator = new com.zomato.ui.lib.molecules.ViewSwitchAnimator(animationHelper.switchAnimData, viewSwitcher, animationHelper.views, animationHelper);
                return switchAnimator;
            default:
                int ticketValue = TicketSnippetType2View.INITIAL_VALUE;
                // Each call creates a new listener bound to the given ticket view.
                return new TicketSnippetType2View.PagerPageChangeListener((TicketSnippetType2View) target);
        }
    }
}
