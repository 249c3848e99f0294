package com.selrivo.user.modules.ecomm.manager;

/*
 * Manager interface to expose to the clients
 *
 */
public interface IEcommManager {

}
