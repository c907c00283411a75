/*
 * Click listener whose kind picks between two fragments. Kind 0 opens a type-3 story's top
 * container action and records the click. Any other kind opens an experience page's info container
 * action from that page's activity. The fragment and payload must match the kind, or the casts
 * fail.
 */
package com.zomato.android.zcommons.zStories;

import android.view.View;

import com.zomato.android.zcommons.clickAction.FLOW_TYPE;
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data;
import com.zomato.dining.experiences.ExperiencePageFragment;
import com.zomato.dining.resPageV2.TopContainer;
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

import java.io.Serializable;

import co.touchlab.kermit.h_2;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicTracker;

public final class ZStoryClickListener implements View.OnClickListener {
    /**
     * 0 expects a ZStoryFragmentType3 with ZStoryType3Data; any other value expects an
     * ExperiencePageFragment with a TopContainer payload.
     */
    public final int kind;
    public final BaseFragment fragment;
    public final Serializable payload;

    public ZStoryClickListener(BaseFragment fragment, Serializable serializable, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.payload = serializable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment f = this.fragment;
        Serializable payload = this.payload;
        switch (this.kind) {
            case 0:
                ZStoryType3Data zStoryType3Data = (ZStoryType3Data) payload;
                ((ZStoryFragmentType3) f).handleClickAction(zStoryType3Data.getTopContainer().getClickAction(), FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null);
                // The action is handed to the fragment first, and the click on the top container
                // is tracked afterwards only when h_2.b is non-null.
                if (h_2.b != null) {
                    TrackingProvider.Companion.trackClick(GoOutAtomicTracker.INSTANCE, zStoryType3Data.getTopContainer(), null, 14);
                    return;
                }
                return;
            default:
                ExperiencePageFragment.handleActionClick(((TopContainer) payload).getInfoContainer().getClickAction(), ((ExperiencePageFragment) f).getActivity());
                return;
        }
    }
}
