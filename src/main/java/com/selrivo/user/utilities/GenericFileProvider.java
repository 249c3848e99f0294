/*
 * Subclasses FileProvider without adding or overriding any members.
 */
package com.selrivo.user.utilities;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
