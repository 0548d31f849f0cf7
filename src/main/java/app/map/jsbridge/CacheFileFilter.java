/*
 * Accepts only regular files, so subdirectories are skipped.
 */
package app.map.jsbridge;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
    @Override
    public boolean accept(File f) {
        return f.isFile();
    }
}
