package com.google.android.installreferrer;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {

	@Override
	public final IBinder asBinder() {
		return null;
	}

	public a_2() {
		throw null;
	}
}
