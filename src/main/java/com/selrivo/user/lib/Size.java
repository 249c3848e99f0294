/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.selrivo.user.lib;

public class Size {
}
