// Stand-in for the AIDL interface of the wallet app's device-details service (part of the Amazon Pay SDK, not served).
// Binder plumbing only: a Stub to implement it in-process and a Proxy that calls the remote service.
package PrefetchAgreementWallet;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrefetchAgreementWalletInterface extends IInterface {
    String DESCRIPTOR = "PrefetchAgreementWallet.PrefetchAgreementWalletInterface";

    String getDeviceDetails() throws RemoteException;

    abstract class Stub extends Binder implements PrefetchAgreementWalletInterface {
        static final int TRANSACTION_getDeviceDetails = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getDeviceDetails) {
                data.enforceInterface(DESCRIPTOR);
                String result = getDeviceDetails();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements PrefetchAgreementWalletInterface {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getDeviceDetails() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getDeviceDetails, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
