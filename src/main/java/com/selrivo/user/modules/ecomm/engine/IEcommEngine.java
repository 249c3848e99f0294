/*
 * Marker interface with no methods, implemented by EcommEngine.
 */
package com.selrivo.user.modules.ecomm.engine;

public interface IEcommEngine {
}
