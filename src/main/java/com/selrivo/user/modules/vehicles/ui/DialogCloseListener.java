package com.selrivo.user.modules.vehicles.ui;

/**
 * Interface to handle events on dialog close
 */
public interface DialogCloseListener {

    /**
     * Called once the dialog has closed, so the implementer can react.
     */
    public void onDialogClosed();
}
