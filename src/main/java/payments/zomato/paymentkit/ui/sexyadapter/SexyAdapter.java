/*
 * Base RecyclerView adapter over a list of CustomRecyclerViewData items. Each item's viewType is
 * passed to the subclass's createItemViewHolder to build the matching holder. When a holder is
 * attached, an item that is a TrackableItem and asks to be tracked records an impression. Attach
 * and detach are also forwarded to holders that implement WindowAttachListener.
 */
package payments.zomato.paymentkit.ui.sexyadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import payments.zomato.paymentkit.ui.mvvm.recyclerview.TrackableItem;
import payments.zomato.paymentkit.ui.mvvm.recyclerview.WindowAttachListener;

public abstract class SexyAdapter extends RecyclerView.Adapter {
    /**
     * Every entry must be a CustomRecyclerViewData, because getItemViewType and
     * onViewAttachedToWindow cast each one to that type.
     */
    public ArrayList items;

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i);

    public SexyAdapter() {
        this.items = new ArrayList(1);
    }

    @Deprecated
    public SexyAdapter(Context context) {
        // The context is not used here; like the no-argument constructor, this one starts with an
        // empty list.
        this.items = new ArrayList<CustomRecyclerViewData>() {
        };
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as zero items instead of throwing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        return ((CustomRecyclerViewData) this.items.get(position)).viewType;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // A holder whose position is -1 or at or past the list size is skipped, so a holder
        // attached after its item has gone never indexes past the list and gets no attach
        // callback.
        if (holder.getAdapterPosition() < this.items.size() && holder.getAdapterPosition() != -1) {
            CustomRecyclerViewData fd = (CustomRecyclerViewData) this.items.get(holder.getAdapterPosition());
            if (fd instanceof TrackableItem) {
                TrackableItem htmlItem = (TrackableItem) fd;
                if (htmlItem.shouldTrack()) {
                    holder.getAdapterPosition();
                    htmlItem.trackImpression();
                }
            }
            if (holder instanceof WindowAttachListener) {
                ((WindowAttachListener) holder).onAttachToWindow();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Unlike attach, detach is forwarded without any position check.
        if (holder instanceof WindowAttachListener) {
            ((WindowAttachListener) holder).onDetachFromWindow();
        }
    }
}
