// Stand-in: Crashlytics' settings cache file (outside code).
package cachedsettings;

import java.io.File;

public final class SettingsCacheFile {
    public final File file;

    public SettingsCacheFile(File file) {
        this.file = file;
    }
}
