package com.selrivo.user.modules.flats.engine;

/**
 * Marker interface with no members.
 */
public interface IFlatEngine {
}
