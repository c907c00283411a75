/*
 * Packs several unrelated no-argument callbacks into one Function0 class. The constructor stores a
 * target object and a kind code, and invoke switches on the code, casts the target to the type
 * that branch expects, and builds or reads a value from it. Codes 0 through 5 each have their own
 * case. Any other code falls to the default branch, which reads a dimension through a
 * TextSnippetType9View.
 */
package com.application.edition.commons.bottomsheet.offers;

import android.os.Bundle;

import com.application.zomato.eduikit.utils.SnippetListBuilder;
import com.application.zomato.eduikit.youtubesnippet.type3.YoutubeSnippetType3View;
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel;
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment;
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ImageTextV3Type81;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81;
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.SecondarySubtitleContainerTextData;
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9View;

import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

public final class EdOfferDetailsLambda implements Function0 {
	/**
	 * Chooses the branch in invoke; the concrete type of target must match that branch's cast, or
	 * invoke throws ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public EdOfferDetailsLambda(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
    public final Object invoke() {
		// The kind is fixed at construction, so one instance always takes the same branch on every
		// call.
		switch (this.kind) {
			case 0:
				EdOfferDetailsBottomSheet.Companion i = EdOfferDetailsBottomSheet.Companion;
				EdOfferDetailsBottomSheet sheet = (EdOfferDetailsBottomSheet) this.target;
				// The value held by activityRef is read here, when invoke runs, and its
				// ActivityRefHolder is turned into a snippet list that backs a new
				// UniversalAdapter; the two trailing arguments are passed as null.
				return new UniversalAdapter(SnippetListBuilder.INSTANCE.buildSnippetList((EdOfferDetailsBottomSheet.ActivityRefHolder) sheet.activityRef.getValue(), null, null));
			case 1:
				YoutubeSnippetType3View youtubeView = (YoutubeSnippetType3View) this.target;
				return youtubeView.snippetData;
			case 2:
				int i3 = TrBookingActivity.INIT_MARKER;
				TrBookingActivity activity = (TrBookingActivity) this.target;
				TrBookingFragment.Companion companion = TrBookingFragment.Companion;
				TrBookingInitModel startModel = activity.getInitModel();
				companion.getClass();
				TrBookingFragment fragment = new TrBookingFragment();
				Bundle bundle = new Bundle();
				// The model goes under init_model, the same key the Args readers in this package
				// use to read their init models back.
				bundle.putSerializable("init_model", startModel);
				fragment.setArguments(bundle);
				return fragment;
			case 3:
				ImageTextV3Type81 imageTextView = (ImageTextV3Type81) this.target;
				V3ImageTextSnippetDataType81 v3ImageTextSnippetDataType81 = imageTextView.data;
				// If the view has no bound data yet, there is no right button to return, so the
				// result is null instead of an exception.
				if (v3ImageTextSnippetDataType81 != null) {
					return v3ImageTextSnippetDataType81.getRightButton();
				}
				return null;
			case 4:
				ResTopHeaderVH viewHolder = (ResTopHeaderVH) this.target;
				return ResTopHeaderVH.getCurrentDataForVideo(viewHolder);
			case 5:
				int i4 = ResCardV2Type16Holder.NO_OFFSET;
				// Returns the target itself; the cast is the only check.
				return (SecondarySubtitleContainerTextData) this.target;
			default:
				TextSnippetType9View textView = (TextSnippetType9View) this.target;
				int i2 = TextSnippetType9View.DEFAULT_INDEX;
				// Returns the sushi_spacing_pico dimension in pixels, boxed as Float because
				// Function0 yields Object.
				return Float.valueOf(textView.getResources().getDimension(R.dimen.sushi_spacing_pico));
		}
	}
}
