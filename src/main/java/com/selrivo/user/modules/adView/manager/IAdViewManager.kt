/*
 * Empty interface that AdViewManager implements along with IManager.
 */
package com.selrivo.user.modules.adView.manager

interface IAdViewManager {

}
