/*
 * A Function0 that packs several small zero-argument callbacks into one class: the integer kind
 * picks a body, and source is the object that body reads from or acts on. Each body casts source
 * to the one type it expects. It then either returns a value taken from it, often through a
 * null-checked chain, or performs an action and returns Unit.
 */
package com.application.edition.commons.offline.ncv;

import androidx.camera.video.internal.encoder.DataMapper;

import com.application.zomato.eduikit.custom.toggle.DTToggleImageView;
import com.application.zomato.eduikit.databinding.YoutubeSnippetType3Binding;
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View;
import com.zomato.android.zcommons.faq.viewmodels.GenericFaqViewModel;
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData;
import com.zomato.android.zcommons.location.CartLocationData;
import com.zomato.android.zcommons.location.CartLocationViewHolder;
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel;
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl;
import com.zomato.lifecycle.LiveDataTransforms;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ImageTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetView;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnippetActionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Must be an instance of the type that the chosen kind casts it to; otherwise invoke throws
     * ClassCastException.
     */
    public final Object source;

    public SnippetActionLambda(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 8 and every value outside 0 to 7, negatives included, fall through to default.
        switch (this.kind) {
            case 0:
                return ((NoContentViewWithOfflineContent) this.source).getAdapter();
            case 1:
                // The toggle is clicked only when both the binding and its toggle view exist;
                // either way the caller gets Unit.
                YoutubeSnippetType3Binding youtubeSnippetType3Binding = ((YoutubeSnippetType3View) this.source).binding;
                if (youtubeSnippetType3Binding != null) {
                    DTToggleImageView toggleImage = youtubeSnippetType3Binding.toggleImage;
                    if (toggleImage != null) {
                        toggleImage.handleClick();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Wraps the repository's FAQ LiveData in a mapped LiveData through
                // LiveDataTransforms, with DataMapper(1) as the mapping.
                return LiveDataTransforms.map(((GenericFaqViewModel) this.source).getRepo().getFaqLiveData(), new DataMapper(1));
            case 3:
                // Returns null when the holder has no location data or that data has no info
                // selection container; otherwise returns the container's checkbox data.
                CartLocationData cartLocationData = ((CartLocationViewHolder) this.source).getCartLocationData();
                if (cartLocationData != null) {
                    CartLocationData.InfoContainer infoSelectionContainer = cartLocationData.getInfoSelectionContainer();
                    if (infoSelectionContainer != null) {
                        return infoSelectionContainer.getCheckBoxData();
                    }
                    return null;
                }
                return null;
            case 4:
                // Side effect only: the view model is updated with empty parameters, and Unit is
                // returned.
                ZomatoPayV3CartViewModel.ViewModelDefaults.updateWithEmptyParams((ZomatoPayV3CartViewModelImpl) this.source);
                return Unit.INSTANCE;
            case 5:
                // Like kinds 7 and default, this returns null when the view holds no data, and
                // otherwise one field of that data.
                ZV4ImageTextSnippetDataType6 zV4ImageTextSnippetDataType6 = ((ImageTextSnippetView) this.source).getSnippetData();
                if (zV4ImageTextSnippetDataType6 != null) {
                    return zV4ImageTextSnippetDataType6.getRightButton();
                }
                return null;
            case 6:
                return ((MultilineTextSnippetView) this.source).getData();
            case 7:
                ZV2RestaurantCardType10Data zV2RestaurantCardType10Data = ((ZV2RestaurantCardType10) this.source).currentData;
                if (zV2RestaurantCardType10Data != null) {
                    return zV2RestaurantCardType10Data.getTopRightIcon();
                }
                return null;
            default:
                // Reached for kind 8 and any unlisted value; returns the bottom button data, or
                // null when the view has no data.
                TicketSnippetType11Data ticketSnippetType11Data = ((TicketSnippetType11View) this.source).getData();
                if (ticketSnippetType11Data != null) {
                    return ticketSnippetType11Data.getBottomButtonData();
                }
                return null;
        }
    }
}
