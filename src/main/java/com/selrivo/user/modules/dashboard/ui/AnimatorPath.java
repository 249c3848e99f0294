/*
 * Keeps a private list of points, typed as Object, that starts out empty.
 */
package com.selrivo.user.modules.dashboard.ui;

import java.util.ArrayList;
import java.util.List;

public class AnimatorPath {
    private final List<Object> mPoints = new ArrayList<>();
}
