/*
 * Declares a public class whose body holds no fields or methods.
 */
package com.selrivo.user.modules.dashboard.ui;

public class FabtoBottomSheetAnimation {
}
