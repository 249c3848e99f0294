/*
 * Callback the parcel image adapter invokes with a tapped image's URL.
 */
package com.selrivo.user.modules.myparcels.events;

public interface AdapterClickCallback {
    void onImageClick(String path);
}
