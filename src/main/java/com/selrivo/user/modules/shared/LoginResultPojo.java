package com.selrivo.user.modules.shared;

/**
 * The outcome of a login started from the splash screen.
 */
public class LoginResultPojo {
}
