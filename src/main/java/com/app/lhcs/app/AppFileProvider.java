/*
 * Subclass of FileProvider with no overrides; inherits all behavior unchanged.
 */
package com.app.lhcs.app;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
