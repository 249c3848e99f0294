/*
 * A proxy class whose constructor always throws NullPointerException; asBinder returns null.
 */
package com.google.android.installreferrer;

import android.os.IBinder;
import android.os.IInterface;

public class BaseProxy implements IInterface {

	@Override
	public final IBinder asBinder() {
		return null;
	}

	public BaseProxy() {
		throw null;
	}
}
