/*
 * Holds one image URL for the adapter; the URL may be null.
 */
package com.selrivo.user.modules.myparcels.ui;

public class ParcelImage {
    public String imageUrl;
}
