/*
 * Selects subdirectories by name and keeps every directory except the one whose name was fixed at
 * construction.
 */
package persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.Charset;

/** FileFilter that accepts directories except the one with a given name. */
public final class ExcludeNamedDirectoryFilter implements FileFilter {

  /**
   * Compared exactly and case-sensitively with the file's last path segment. If it is null, every
   * directory passes.
   */
  public final String excludedName;

  public ExcludeNamedDirectoryFilter(String excludedName) {
    this.excludedName = excludedName;
  }

  @Override
  public final boolean accept(File file) {
    Charset charset = CrashlyticsReportPersistence.UTF_8;
    // Non-directories fail the first test, so their names are never compared; "a/b/c" is compared
    // as "c".
    return file.isDirectory() && !file.getName().equals(excludedName);
  }
}
