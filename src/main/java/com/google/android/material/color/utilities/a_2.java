/*
 * Wraps a stored function as a Function over DynamicScheme: mode 0 passes it with the scheme to
 * DynamicColor.e, and any other mode passes it to DynamicColor.a.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class a_2 implements Function {

	public final int a;
	public final Function b;

	public a_2(Function function, int i) {
		this.a = i;
		this.b = function;
	}

	@Override
	public final Object apply(Object obj) {
		switch (this.a) {
			case 0:
				return DynamicColor.e(this.b, (DynamicScheme) obj);
			default:
				return DynamicColor.a(this.b, (DynamicScheme) obj);
		}
	}
}
