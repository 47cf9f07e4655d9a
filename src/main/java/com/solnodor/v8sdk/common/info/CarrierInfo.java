/*
 * Resolves a carrier name by trying, in order, the telephony service's network operator name, its
 * SIM operator name, and finally a getprop system property read. The result is never null. A
 * failure in either source is printed and treated as no result, so the next fallback runs.
 */
package com.solnodor.v8sdk.common.info;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CarrierInfo {

    // For one-liner static access
    public static String carrierName(Context context) {
        return new CarrierInfo().getCarrierName(context);
    }

    public String getCarrierName(Context context) {
        String carrierName = getCarrierNameAndroid(context);

        // Null and empty both count as missing, so an empty telephony result still triggers the
        // property lookup.
        if (TextUtils.isEmpty(carrierName)) {
            carrierName = getCarrierNameBuildProp();
        }
        if (carrierName == null) {
            carrierName = "";
        }
        return carrierName;
    }

    private String getCarrierNameAndroid(Context context) {
        try {
            // Any exception here, including one from a null context, is caught below and turns
            // into a null result.
            TelephonyManager tMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

            if (tMgr != null) {
                String carrierName = tMgr.getNetworkOperatorName();

                if (TextUtils.isEmpty(carrierName)) {
                    carrierName = tMgr.getSimOperatorName();
                }

                return carrierName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private String getCarrierNameBuildProp() {
        try {
            Process p;
            p = new ProcessBuilder().command("getprop", "ro.cdma.home.operator.alpha").redirectErrorStream(true).start();

            InputStream in = p.getInputStream();

            BufferedReader r = new BufferedReader(new InputStreamReader(in));
            StringBuilder total = new StringBuilder();

            // All output lines are concatenated without separators, and no output yields an empty
            // string.
            for (String line; (line = r.readLine()) != null; ) {
                total.append(line);
            }
            p.destroy();
            return total.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
