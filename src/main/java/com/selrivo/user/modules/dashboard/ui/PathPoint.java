/*
 * Holds one immutable point on an animation path, with x, y and a kind.
 */
package com.selrivo.user.modules.dashboard.ui;

public class PathPoint {
    public final int kind;
    public final float x;
    public final float y;

    public PathPoint(float x, float y) {
        this.kind = 0;
        this.x = x;
        this.y = y;
    }
}
