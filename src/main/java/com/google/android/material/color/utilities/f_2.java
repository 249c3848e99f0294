/*
 * Constant Function: both switch branches box the stored double, so the result is b for every
 * mode, and the input is ignored.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class f_2 implements Function {

	public final int a;
	public final double b;

	public f_2(int i, double d) {
		this.a = i;
		this.b = d;
	}

	@Override // java.util.function.Function
	public final Object apply(Object obj) {
		switch (this.a) {
			case 0: {
				double value = this.b;
				return Double.valueOf(value);
			}
			default: {
				double value = this.b;
				return Double.valueOf(value);
			}
		}
	}
}
