/*
 * Base for Binder proxies. It holds the remote IBinder and interface descriptor, builds request
 * parcels stamped with that descriptor, and sends transactions either one-way or waiting for a
 * reply whose remote exception is rethrown. Each send method recycles the request parcel in
 * finally, so callers must not reuse it after sending. The reply-returning methods hand the reply
 * to the caller, who must recycle it. The Safe variants rethrow RemoteException unchecked.
 */
package ipc.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int type;

    public BinderProxy(IBinder remote, String descriptor, int type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        // Every type value produces the same parcel, with the descriptor written as its interface
        // token.
        switch (this.type) {
            case 1:
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(descriptor);
                return parcel;
            default:
                parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
        }
    }

    public void sendOneway(Parcel parcel, int transactCode) {
        try {
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is used and the call does not wait for the
            // remote side.
            remote.transact(transactCode, parcel, null, 1);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            parcel.recycle();
        }
    }

    public Parcel transactForReply(Parcel parcel, int transactCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactCode, parcel, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // On failure the reply is recycled here because the caller never receives it; on
            // success the caller owns the reply.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    public Parcel transactForReplySafe(Parcel parcel, int transactCode) {
        try {
            return transactForReply(parcel, transactCode);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public void transactVoid(Parcel parcel, int transactCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactCode, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    public void transactVoidSafe(Parcel parcel, int transactCode) {
        try {
            transactVoid(parcel, transactCode);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the checked exception escapes undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
