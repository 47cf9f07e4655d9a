/*
 * Binds to the advertising-id service, waits for its binder, and makes two raw binder calls. The
 * first reply gives the id string, and the second gives an int that becomes the limit flag. The
 * call helper creates and recycles the parcels, and the main method unbinds in a finally block
 * once binding has succeeded.
 */
package com.solnodor.v8sdk.common.identifier.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Asks the device's advertising-id service for the ad id. Blocks: call it off the main thread.
 */
class AdvertisingIdClient {

    private static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String SERVICE_PACKAGE = "com.google.android.gms";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    static final class AdInfo {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        AdInfo(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        String getId() {
            return id;
        }

        boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        // The capacity is 1. The callback hands over the binder with offer, which never blocks; a
        // second binder that arrives while one is waiting is dropped.
        final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(ACTION).setPackage(SERVICE_PACKAGE);
        // resolveService is checked first, so bindService is never called when nothing matches.
        // Either failure is raised as IOException.
        if (context.getPackageManager().resolveService(intent, 0) == null
                || !context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("No advertising id service on this device");
        }
        try {
            // Waits at most 10 seconds for onServiceConnected. A null result means the wait ran
            // out.
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("The advertising id service did not connect");
            }
            Parcel idReply = call(binder, 1);
            String id;
            try {
                // The string must be read before the parcel is recycled, because a recycled parcel
                // goes back to the pool.
                id = idReply.readString();
            } finally {
                idReply.recycle();
            }
            Parcel limitReply = call(binder, 2);
            try {
                return new AdInfo(id, limitReply.readInt() != 0);
            } finally {
                limitReply.recycle();
            }
        } finally {
            // Runs for every outcome after a successful bind, including timeouts and remote
            // errors.
            context.unbindService(connection);
        }
    }

    /**
     * On success the reply is returned unrecycled, and the caller must read and recycle it. On
     * failure the reply is recycled here before rethrowing, and the request parcel is always
     * recycled.
     */
    private static Parcel call(IBinder binder, int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Only code 2 writes one extra int, 1, after the interface token.
        if (code == 2) {
            data.writeInt(1);
        }
        try {
            binder.transact(code, data, reply, 0);
            // Throws if the remote side wrote an exception into the reply, so a failed call never
            // returns a reply.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
