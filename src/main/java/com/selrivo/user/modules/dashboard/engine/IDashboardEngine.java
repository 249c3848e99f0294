package com.selrivo.user.modules.dashboard.engine;

/**
 * Declares no members, so it offers no callable operations.
 */
public interface IDashboardEngine {
}
