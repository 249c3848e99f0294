/*
 * Package-private Runnable with a no-argument constructor; calling run throws instead of
 * returning.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

class ContactPickerViewModel$1 implements Runnable {
    ContactPickerViewModel$1() {
    }

    @Override
    public final void run() {
        throw null;
    }
}
