/*
 * Declares no members; RestController implements it only as a type.
 */
package com.selrivo.user.rest;

public interface IRestLayer {
}
