/*
 * Empty interface with no members; implementers share only the type.
 */
package com.selrivo.user.modules.flats.manager;

public interface IFlatManager {
}
