/*
 * Decides whether a callback passes a result on; returning false stops it.
 */
package com.selrivo.user.rest;

public interface IHttpFilter {
    boolean shouldPropagate();
}
