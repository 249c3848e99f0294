package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class h_2 implements Function {

  public final int a;

  public h_2(int i) {
    this.a = i;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    switch (this.a) {
      // Returns the argument cast to Double: null passes through, and any non-Double input throws
      // ClassCastException.
      case 0:
        return (Double) obj;
      // Returns null after the getClass call, which throws NullPointerException for a null scheme;
      // modes 3, 6, 9, 13, 16, 19, 22, 23 and 26 behave the same. Modes without that call, such as
      // 4, 5 or 7, accept null.
      case 1: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      // Returns the MaterialDynamicColors field f; modes 11, 15, 25 and 28 return the same field.
      case 2: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return MaterialDynamicColors.f;
      }
      case 3: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      // Returns the constant 10.0, as mode 17 also does; neither mode checks the scheme for null.
      case 4: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(10.0d);
      }
      // Returns field I, as mode 8 also does; J is returned by modes 18 and 21.
      case 5: {
        DynamicScheme scheme = (DynamicScheme) obj;
        return MaterialDynamicColors.I;
      }
      case 6: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      // Returns the constant 30.0, as mode 20 also does.
      case 7: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(30.0d);
      }
      case 8: {
        DynamicScheme scheme = (DynamicScheme) obj;
        return MaterialDynamicColors.I;
      }
      case 9: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      // Returns the constant 90.0, as mode 24 also does.
      case 10: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(90.0d);
      }
      case 11: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return MaterialDynamicColors.f;
      }
      // The constant 98.0 appears only here, and unlike the other constant modes this one first
      // rejects a null scheme.
      case 12: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return Double.valueOf(98.0d);
      }
      case 13: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      // Returns the constant 80.0, as mode 27 also does.
      case 14: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(80.0d);
      }
      case 15: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return MaterialDynamicColors.f;
      }
      case 16: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      case 17: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(10.0d);
      }
      case 18: {
        DynamicScheme scheme = (DynamicScheme) obj;
        return MaterialDynamicColors.J;
      }
      case 19: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      case 20: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(30.0d);
      }
      case 21: {
        DynamicScheme scheme = (DynamicScheme) obj;
        return MaterialDynamicColors.J;
      }
      case 22: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      case 23: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      case 24: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(90.0d);
      }
      case 25: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return MaterialDynamicColors.f;
      }
      case 26: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
      case 27: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        return Double.valueOf(80.0d);
      }
      case 28: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return MaterialDynamicColors.f;
      }
      // Every mode outside 0 to 28, negative values included, lands here and returns null after
      // the null check on the scheme.
      default: {
        DynamicScheme scheme = (DynamicScheme) obj;
        DynamicColor color = MaterialDynamicColors.a;
        scheme.getClass();
        return null;
      }
    }
  }
}
