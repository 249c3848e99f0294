/*
 * Declares no members, so it only names a type.
 */
package com.selrivo.user.rest;

public interface IFilterFactory {
}
