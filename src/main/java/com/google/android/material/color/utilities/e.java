/*
 * Mode 0 returns the stored object as a DynamicColor and ignores the input. Other modes look the
 * Hct input up in the HashMap given by the stored TemperatureCache's b(), and a missing key
 * returns null.
 */
package com.google.android.material.color.utilities;

import java.util.HashMap;
import java.util.function.Function;

public final class e implements Function {

	public final int a;
	public final Object b;

	public e(int i, Object obj) {
		this.a = i;
		this.b = obj;
	}

	@Override // java.util.function.Function
	public final Object apply(Object obj) {
		switch (this.a) {
			case 0:
				return (DynamicColor) this.b;
			default:
				return (Double) ((HashMap) ((TemperatureCache) this.b).b()).get((Hct) obj);
		}
	}
}
