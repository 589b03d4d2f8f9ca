package persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/**
 * FilenameFilter which accepts files whose file name starts with a given prefix.
 */
public final class PrefixFilenameFilter implements FilenameFilter {

  public final String prefix;

  public PrefixFilenameFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File dir, String filename) {
    Charset charset = CrashlyticsReportPersistence.UTF_8;
    return filename.startsWith(prefix);
  }
}
