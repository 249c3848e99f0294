/*
 * Asynchronous request that reports its outcome to an HttpCallBack.
 */
package com.selrivo.user.rest;

public interface HttpCall<T> {
    void execute(HttpCallBack<T> callBack);
}
