/*
 * Stand-in for the other people in a job, as steps of the start command: the gate's guard, the
 * society's admin and the server's own schedules. Each step calls what stubs/server does for them.
 */
package device;

final class Others {

    private Others() {
    }

    /** Runs the step if it is one of the other people's; false if it is not. */
    static boolean step(Device device, String line) {
        return false;
    }
}
