/*
 * Holds a shared REST entry point whose start method fetches RestFilterController's shared
 * instance and starts it.
 */
package com.selrivo.user.rest;

import com.selrivo.user.rest.filters.RestFilterController;
import com.selrivo.user.utilities.logging.Log;

@SuppressWarnings("WeakerAccess")
public class RestController implements IRestLayer {


    public static final RestController instance = new RestController();

    /**
     * Stays null until start is called.
     */
    public RestFilterController filterController;


    public RestController() {

    }

    public void start() {
        Log.debug("RestController", "onStart");
        this.filterController = RestFilterController.instance;
        this.filterController.onStart();
    }

}
