/*
 * Part of the device stand-in: the root checks of the rootbeer library look at the machine they
 * run on (su and magisk binaries on the file system, `which su`, writable system mounts, the
 * system properties that `getprop` lists). Under
 * Robolectric that machine is the host, which is not a phone; here they see a plain, unrooted
 * phone, where those files and mounts don't exist. The other checks run as they are.
 */
package device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.scottyab.rootbeer.RootBeer")
public class PhoneFiles {

    @Implementation
    public boolean checkForBinary(String filename) {
        return false;
    }

    @Implementation
    public boolean checkSuExists() {
        return false;
    }

    @Implementation
    public boolean checkForRWPaths() {
        return false;
    }

    @Implementation
    protected String[] propsReader() {
        return new String[0];
    }
}
