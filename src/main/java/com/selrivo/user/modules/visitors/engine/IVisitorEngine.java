package com.selrivo.user.modules.visitors.engine;

/**
 * Declares no members.
 */
public interface IVisitorEngine {
}
