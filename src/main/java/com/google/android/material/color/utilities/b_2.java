/*
 * Produces, for each DynamicScheme, the result of DynamicColor.g built from the three stored
 * functions, with a mode fixed at construction choosing the helpers passed along. Mode 0 pairs a
 * c_2 in mode 1 with a BiFunction over DynamicColor.c and passes an identity h_2 as the last
 * argument. Any other mode pairs a c_2 in mode 2 with a BiFunction over DynamicColor.f and passes
 * null there instead. Each call builds fresh helper objects bound to the given scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class b_2 implements Function {

	public final int a;
	public final Function b;
	public final Function c;
	public final Function d;

	public b_2(Function function, Function function1, Function function2, int i) {
		this.a = i;
		this.b = function;
		this.c = function1;
		this.d = function2;
	}

	@Override
	public final Object apply(Object obj) {
		switch (this.a) {
			// The BiFunction unboxes both of its arguments, so each must be a non-null Double or
			// the call throws.
			case 0: {
				Function first = this.b;
				Function second = this.c;
				Function third = this.d;
				DynamicScheme scheme = (DynamicScheme) obj;
				return DynamicColor.g(
						scheme,
						first,
						new c_2(scheme, 1),
						new BiFunction() {
							@Override // java.util.function.BiFunction
							public final Object apply(Object firstValue, Object secondValue) {
								return Double.valueOf(DynamicColor.c(
										first,
										scheme,
										second,
										((Double) firstValue).doubleValue(),
										((Double) secondValue).doubleValue()));
							}
						}, second, third, null, new h_2(0));
			}
			default: {
				Function first = this.b;
				Function second = this.c;
				Function third = this.d;
				DynamicScheme scheme = (DynamicScheme) obj;
				return DynamicColor.g(
						scheme,
						first,
						new c_2(scheme, 2),
						new BiFunction() {
							@Override // java.util.function.BiFunction
							public final Object apply(Object firstValue, Object secondValue) {
								return Double.valueOf(DynamicColor.f(
										second,
										scheme,
										((Double) firstValue).doubleValue(),
										((Double) secondValue).doubleValue()));
							}
						}, second, third, null, null);
			}
		}
	}
}
