// Stand-in for the ads SDK's binder base, which no registry here serves.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Attaches the interface under its descriptor, checks the caller's interface token and hands the
 * call to zzbJ.
 */
public abstract class zzaun extends Binder implements IInterface {
    protected zzaun(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(getInterfaceDescriptor());
        return zzbJ(code, data, reply, flags);
    }

    protected abstract boolean zzbJ(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
