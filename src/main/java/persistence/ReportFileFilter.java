package persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/**
 * ReportFileFilter matches on the name of the file: mode 0 accepts event files, mode 1 event files
 * not ending in "_", mode 2 Location .csv files and any other mode Location .log files.
 */
public final class ReportFileFilter implements FilenameFilter {
  public final int mode;

  public ReportFileFilter(int mode) {
    this.mode = mode;
  }

  @Override
  public final boolean accept(File directory, String filename) {
      boolean accepted = true;
      switch (this.mode) {
          case 0:
              Charset charset = CrashlyticsReportPersistence.UTF_8;
              return filename.startsWith("event");
          case 1:
              Charset charset2 = CrashlyticsReportPersistence.UTF_8;
              return filename.startsWith("event") && !filename.endsWith("_");
          case 2:
              return filename.startsWith("Location") && filename.endsWith(".csv") && filename.length() == 28 && "_".equals(String.valueOf(filename.charAt(17)));
          default:
              if (!filename.startsWith("Location") || !filename.endsWith(".log") || filename.length() != 28 || !"_".equals(String.valueOf(filename.charAt(17)))) {
                  accepted = false;
              }
              return accepted;
      }
  }
}
