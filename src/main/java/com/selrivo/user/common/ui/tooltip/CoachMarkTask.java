/*
 * Package-private task that the coach-mark classes can hand to an executor or handler.
 */
package com.selrivo.user.common.ui.tooltip;

class CoachMarkTask implements Runnable {
    @Override
    public final void run() {
        throw new NullPointerException();
    }

}
