/*
 * Clears the primary and secondary contact numbers on FlatManager's shared active flat, then
 * stores that flat through the manager's database controller.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import com.selrivo.user.modules.flats.manager.FlatManager;

class ClearFlatContactsTask implements Runnable {
	@Override
	public void run() {
		FlatManager manager = FlatManager.instance;
		manager.activeFlat.setPrimaryContactNo(null);
		manager.activeFlat.setSecondaryContactNo(null);
		manager.dbController.storeActiveFlat(manager.activeFlat);
	}
}
