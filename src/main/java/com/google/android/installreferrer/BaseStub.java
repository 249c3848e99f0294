/*
 * Receives Binder calls under one interface descriptor: the constructor attaches it, onTransact
 * checks the caller's token and hands each call to r, which throws NullPointerException unless a
 * subclass overrides it.
 */
package com.google.android.installreferrer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {

	public BaseStub() {
		attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
	}

	@Override
	public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes above the user range go to Binder first; others must carry this interface token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // enforceInterface throws SecurityException when the parcel's token differs from the
            // descriptor attached in the constructor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also arrive here, so r must deal with both kinds
        // of code.
        return this.r(code, data, reply);
    }

    public boolean r(final int code, final Parcel data, final Parcel reply) throws RemoteException {
        throw null;
    }
}
