/*
 * Stand-in, in no served package: the message for a package installer's return code, as
 * PackageInstallException reports it. The codes are PackageManager's install results.
 */
package android.content.pm;

public class PMConstants {

    public static String getMessageForReturnCode(int returnCode) {
        switch (returnCode) {
            case 1: return "INSTALL_SUCCEEDED";
            case -1: return "INSTALL_FAILED_ALREADY_EXISTS";
            case -2: return "INSTALL_FAILED_INVALID_APK";
            case -3: return "INSTALL_FAILED_INVALID_URI";
            case -4: return "INSTALL_FAILED_INSUFFICIENT_STORAGE";
            case -7: return "INSTALL_FAILED_UPDATE_INCOMPATIBLE";
            case -25: return "INSTALL_FAILED_VERSION_DOWNGRADE";
            default: return "Unknown return code " + returnCode;
        }
    }
}
