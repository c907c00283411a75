/*
 * Callback for a finished Lottie composition load: it sets the loaded composition on the
 * fragment's billboard animation view and logs how long the load took as a Jumbo event.
 */
package com.zomato.dining.search.view;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.JumboEventFactory;

public final class LottieCompositionLoadListener implements LottieListener<LottieComposition> {
    public final DiningSearchV14Fragment fragment;
    public final long startTimeMillis;

    public LottieCompositionLoadListener(DiningSearchV14Fragment diningSearchV14Fragment, long j) {
        this.fragment = diningSearchV14Fragment;
        this.startTimeMillis = j;
    }

    @Override
    public final void onResult(LottieComposition lottieComposition) {
        // Time is taken first so the figure measures the load itself; for example, a start of 1000
        // and a result at 1350 logs the value "350".
        long jCurrentTimeMillis = System.currentTimeMillis();
        LottieAnimationView lottieAnimationView = this.fragment.getBillboardLottie();
        // The event is still logged when the fragment has no billboard view.
        if (lottieAnimationView != null) {
            lottieAnimationView.setComposition(lottieComposition);
        }
        JumboEventFactory.Builder jumboEventBuilder = JumboEventFactory.newBuilder();
        jumboEventBuilder.eventName = "SearchV14FragmentLottieLoadedListener";
        jumboEventBuilder.value = String.valueOf(jCurrentTimeMillis - this.startTimeMillis);
        Jumbo.trackEventRecord(jumboEventBuilder.build());
    }
}
