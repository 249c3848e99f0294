/*
 * Binds a DynamicScheme into a Function over DynamicColor: mode 0 calls the color's own k with the
 * scheme, mode 1 calls DynamicColor.b, and any other mode calls DynamicColor.d.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class c_2 implements Function {

	public final int a;
	public final DynamicScheme b;

	public c_2(DynamicScheme dynamicScheme, int i) {
		this.a = i;
		this.b = dynamicScheme;
	}

	@Override // java.util.function.Function
	public final Object apply(Object obj) {
		switch (this.a) {
			case 0:
				return ((DynamicColor) obj).k(this.b);
			case 1:
				return DynamicColor.b((DynamicColor) obj, this.b);
			default:
				return DynamicColor.d((DynamicColor) obj, this.b);
		}
	}
}
