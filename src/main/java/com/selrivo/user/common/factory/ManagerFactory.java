/*
 * Static accessors, each forwarding to a manager class's Companion.getInstance(), which gives Java
 * code one place to reach the communication, file upload and MIMO managers.
 */
package com.selrivo.user.common.factory;

import com.selrivo.user.modules.communication.manager.CommunicationManager;
import com.selrivo.user.modules.fileupload.manager.FileUploadManager;
import com.selrivo.user.modules.moveinmoveout.manager.MIMOManager;

/**
 * Retrieval of the Manager singletons
 */
public class ManagerFactory {

    public static CommunicationManager getCommunicationManager() {
        return CommunicationManager.Companion.getInstance();
    }

    public static FileUploadManager getFileUploadManager() {
        return FileUploadManager.Companion.getInstance();
    }

    public static MIMOManager getMIMOManager() {
        return MIMOManager.Companion.getInstance();
    }
}
