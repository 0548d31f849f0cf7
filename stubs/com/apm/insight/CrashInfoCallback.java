// Stand-in for the APM Insight crash SDK's com.apm.insight.CrashInfoCallback (not served).
package com.apm.insight;

import java.io.File;
import java.util.List;

public interface CrashInfoCallback {
    File[] crashFileList(CrashType type);

    void onFileUpload(List<File> files);
}
