/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

public class SignUpInfoData {
}
