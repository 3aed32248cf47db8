/*
 * Binder client side of a remote identifier service: DeviceIdProxy wraps a remote IBinder and
 * turns each call into one blocking transaction. Each call writes the same interface token, sends
 * its own transaction code, rethrows any remote exception, and then reads the result, so the
 * service must use matching codes and reply layouts.
 */
package deviceid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdInterface extends IInterface {
    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    abstract class DeviceIdStub extends Binder implements IDeviceIdInterface {

        public static final int baseTransactionCode = 0;
        public static class DeviceIdProxy implements IDeviceIdInterface {
            public IBinder mRemote;

            public DeviceIdProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code FIRST_CALL_TRANSACTION selects getOaid on the remote side; flags 0 make
                    // the call wait for the reply.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from the shared pool, so they are recycled in finally even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code FIRST_CALL_TRANSACTION + 2, not + 1, selects isSupported, so the remote
                    // numbering must match.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
                    reply.readException();
                    // The flag comes back as an int, and any nonzero value means true.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
