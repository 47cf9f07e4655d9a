/*
 * Writes a small file that is not an APK and expects ApkVerifier to refuse it both when the
 * expected size is wrong and when the size matches.
 */
package com.solnodor.v8sdk.update.privileged;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApkVerifierTest {

    @Test
    public void fileOfTheWrongSizeOrNoApkIsRefused() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ApkVerifier verifier = new ApkVerifier(new V8SdkLogger(), context, context.getPackageManager());
        File file = new File(context.getCacheDir(), "update.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not an apk".getBytes("UTF-8"));
        }

        // The text is 10 bytes in UTF-8, so 11 fails on size, while 10 passes that check and must
        // fail on content.
        assertThrows(InvalidApkException.class, () -> verifier.verify(file, 11, 2, context.getPackageName()));
        assertThrows(InvalidApkException.class, () -> verifier.verify(file, 10, 2, context.getPackageName()));
    }
}
