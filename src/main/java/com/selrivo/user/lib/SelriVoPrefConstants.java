/*
 * Empty interface with no declared constants or methods at all.
 */
package com.selrivo.user.lib;

public interface SelriVoPrefConstants {
}
