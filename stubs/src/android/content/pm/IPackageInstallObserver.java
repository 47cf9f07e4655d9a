/*
 * Stand-in for a hidden platform interface that Android 15 no longer has: the observer that the
 * hidden PackageManager.installPackage(Uri, IPackageInstallObserver, int, String) reports to. No
 * PackageManager here has that method, so the privileged installer fails as its code handles.
 */
package android.content.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPackageInstallObserver extends IInterface {

    void packageInstalled(String packageName, int returnCode) throws RemoteException;

    abstract class Stub extends Binder implements IPackageInstallObserver {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
