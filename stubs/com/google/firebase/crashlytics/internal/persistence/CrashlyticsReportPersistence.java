// Stand-in for com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
// (firebase-crashlytics): the charset its report files are written in, read by the file filters in persistence/.
package com.google.firebase.crashlytics.internal.persistence;

import java.nio.charset.Charset;

public class CrashlyticsReportPersistence {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private CrashlyticsReportPersistence() {
    }
}
