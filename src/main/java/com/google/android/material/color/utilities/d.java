/*
 * A BiFunction that ignores both of its arguments and always returns the double given at
 * construction, boxed.
 */
package com.google.android.material.color.utilities;

import java.util.function.BiFunction;

public final class d implements BiFunction {

	public final double a;

	public d(double a) {
		this.a = a;
	}

	@Override // java.util.function.BiFunction
	public final Object apply(Object obj, Object obj2) {
		double value = this.a;
		return Double.valueOf(value);
	}
}
