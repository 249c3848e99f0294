package com.selrivo.user.lifecycle;

/**
 * Declares no members, so it holds no lifecycle state or logic.
 */
public class PlatformLifeCycleController {
}
