/*
 * Adapts one stored object to three callback interfaces, each of which casts it to a different
 * type: a DefaultAudioSink for audio capability changes, a HomeListGenericHeaderFragment for
 * pull-to-refresh, and an ActionCallback for task success. Only the method that matches the stored
 * object's type may be called; the others throw ClassCastException.
 */
package androidx.media3.exoplayer.audio;

import android.os.Looper;

import androidx.camera.camera2.internal.S1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.edition.cart.base.ActionCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment;
import com.zomato.android.zcommons.qrscan.view.QRScanFragment;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8;
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerPayload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class G implements AudioCapabilitiesReceiver.Listener,
        SwipeRefreshLayout.OnRefreshListener, OnSuccessListener {
    public final Object a;

    public G(Object obj) {
        this.a = obj;
    }

    @Override
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // The sink's own handler: it must run on the playback looper (else IllegalStateException),
        // stores capabilities that differ from the current ones and then tells the sink's listener.
        ((DefaultAudioSink) this.a).onAudioCapabilitiesChanged(audioCapabilities);
    }

    @Override
    public final void onRefresh() {
        int indexOf;
        HomeListGenericHeaderFragment.Companion companion = HomeListGenericHeaderFragment.Companion;
        HomeListGenericHeaderFragment homeListGenericHeaderFragment = (HomeListGenericHeaderFragment) this.a;
        Iterable iterable = homeListGenericHeaderFragment.getMainAdapter().items;
        // Type-8 restaurant cards are collected first, then each is looked up again by position,
        // so its timer gets a Refresh payload at its current index.
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (next instanceof V2RestaurantCardDataType8) {
                arrayList.add(next);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        while (it.hasNext()) {
            V2RestaurantCardDataType8 v2RestaurantCardDataType8 = (V2RestaurantCardDataType8) it.next();
            // indexOf returns the first equal item, so two equal cards both refresh the first
            // one's position; null cards and cards no longer in the list are skipped.
            if (!(v2RestaurantCardDataType8 == null || (indexOf = homeListGenericHeaderFragment.getMainAdapter().items.indexOf(v2RestaurantCardDataType8)) == -1)) {
                homeListGenericHeaderFragment.getMainAdapter().updateItem(indexOf, TimerPayload.Refresh.INSTANCE);
            }
        }
        // Card timers are refreshed before the view model reloads the page.
        homeListGenericHeaderFragment.getViewModel().refreshPage();
    }

    @Override
    public final void onSuccess(Object obj) {
        QRScanFragment.Companion companion = QRScanFragment.Companion;
        ((ActionCallback) this.a).invoke(obj);
    }
}
