/*
 * Contract for a component that receives the ObjectBox BoxStore when it starts.
 */
package com.selrivo.user.common.database;

import io.objectbox.BoxStore;

public interface IDatabase {
    void onStart(BoxStore boxStore);
}
