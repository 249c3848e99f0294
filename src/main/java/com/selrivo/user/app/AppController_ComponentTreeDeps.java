/*
 * Empty class that only carries Hilt's component-tree marker annotation.
 */
package com.selrivo.user.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class AppController_ComponentTreeDeps {
    public AppController_ComponentTreeDeps() {
    }
}
