// Stand-in for Login with Amazon's AuthRequest (part of the Amazon Pay SDK, not served here): the state of one
// sign-in flow that AuthActivity keeps across its lifecycle and saves in its instance state.
package lwa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one sign-in flow's ids, scopes and lifecycle flags and round-trips them through a Parcel,
 * where the Parcel constructor must read the fields in the order writeToParcel writes them.
 */
public final class AuthRequest implements Parcelable {
    public String stitchingId;
    public String codeChallenge;
    public List<String> scopes = new ArrayList<>();
    public boolean cancelled;
    public boolean backPressed;
    public boolean newIntentReceived;
    public boolean authStarted;
    public boolean stopped;
    public Integer stopCount = 0;

    public AuthRequest(String stitchingId, String codeChallenge, List<String> scopes) {
        this.stitchingId = stitchingId;
        this.codeChallenge = codeChallenge;
        if (scopes != null) {
            this.scopes = new ArrayList<>(scopes);
        }
    }

    private AuthRequest(Parcel in) {
        stitchingId = in.readString();
        codeChallenge = in.readString();
        in.readStringList(scopes);
        cancelled = in.readByte() != 0;
        backPressed = in.readByte() != 0;
        newIntentReceived = in.readByte() != 0;
        authStarted = in.readByte() != 0;
        stopped = in.readByte() != 0;
        stopCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stitchingId);
        dest.writeString(codeChallenge);
        dest.writeStringList(scopes);
        dest.writeByte((byte) (cancelled ? 1 : 0));
        dest.writeByte((byte) (backPressed ? 1 : 0));
        dest.writeByte((byte) (newIntentReceived ? 1 : 0));
        dest.writeByte((byte) (authStarted ? 1 : 0));
        dest.writeByte((byte) (stopped ? 1 : 0));
        dest.writeInt(stopCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthRequest> CREATOR = new Creator<AuthRequest>() {
        @Override
        public AuthRequest createFromParcel(Parcel in) {
            return new AuthRequest(in);
        }

        @Override
        public AuthRequest[] newArray(int size) {
            return new AuthRequest[size];
        }
    };
}
