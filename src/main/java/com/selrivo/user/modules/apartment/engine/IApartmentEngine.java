package com.selrivo.user.modules.apartment.engine;

/**
 * Declares no members, so it only gives implementations a shared type.
 */
public interface IApartmentEngine {
}
