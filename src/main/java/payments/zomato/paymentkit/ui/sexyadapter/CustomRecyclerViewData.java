/*
 * Base item for the adapter's list, carrying only an integer view type. It is parcelled as that
 * one int, and CREATOR reads the int back into a fresh instance.
 */
package payments.zomato.paymentkit.ui.sexyadapter;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomRecyclerViewData implements Parcelable {
    public static final Creator<CustomRecyclerViewData> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            CustomRecyclerViewData customRecyclerViewData = new CustomRecyclerViewData(0, 0);
            // The view type is set after construction because the two-argument constructor leaves
            // it at zero.
            customRecyclerViewData.viewType = in.readInt();
            return customRecyclerViewData;
        }

        @Override
        public final Object[] newArray(int size) {
            return new CustomRecyclerViewData[size];
        }
    };
    public int viewType;

    public CustomRecyclerViewData() {
    }

    public CustomRecyclerViewData(int viewType) {
        this.viewType = viewType;
    }

    // Creates an instance without setting the view type; both arguments are ignored.
    public CustomRecyclerViewData(int ignoredViewType, int ignoredMask) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only this int is written, and CREATOR reads exactly one int back, so a new field needs a
        // matching read and write.
        dest.writeInt(this.viewType);
    }
}
