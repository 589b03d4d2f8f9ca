package com.ixrora.smsotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.support.api.client.Status;
import com.ixrora.smsotp.huawei.HuaweiSmsOtpClient;
import com.ixrora.smsotp.internal.SmsOtpPlatformFactory;
import com.ixrora.smsotp.internal.SmsOtpReadClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** Reading the OTP from the SMS that HMS's SMS retriever broadcasts, on a device with HMS and without Play services. */
@RunWith(RobolectricTestRunner.class)
public class SmsOtpReadTest {
    @Test
    public void huaweiDeviceReadsTheOtpSmsFromTheRetrieverBroadcast() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PackageInfo hms = new PackageInfo();
        hms.packageName = "com.huawei.hwid";
        shadowOf(activity.getPackageManager()).installPackage(hms);

        SmsOtpReadClient client = SmsOtpPlatformFactory.INSTANCE.createPlatformClient(activity);
        assertTrue(client instanceof HuaweiSmsOtpClient);
        AtomicReference<String> sms = new AtomicReference<>();
        client.registerSmsOtp(activity, null, message -> {
            sms.set(message);
            return Unit.INSTANCE;
        });

        activity.sendBroadcast(new Intent("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.huawei.hms.auth.api.phone.EXTRA_STATUS", new Status(0, "success"))
                .putExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE", "Ixrora code: 123456"));
        ShadowLooper.idleMainLooper();

        assertEquals("Ixrora code: 123456", sms.get());
    }
}
