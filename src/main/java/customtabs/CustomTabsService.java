/*
 * Declares the client side of a Binder interface for a custom tabs service: three calls that each
 * marshal their arguments into a Parcel, send it to a remote IBinder under a fixed transaction
 * code, and read back a boolean. Proxy wraps an IBinder supplied by its caller. Every method
 * writes the same interface token first so the receiving side can check it. Each then rethrows any
 * exception the remote side reported before reading the result int, and recycles both Parcels in a
 * finally block whether or not the call succeeds.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {
   boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

   boolean newSession(ICustomTabsCallback callback) throws RemoteException;

   boolean warmup(long flags) throws RemoteException;

   abstract class Stub extends Binder implements CustomTabsService {
      public static final int DEFAULT_CODE;

      static {
         DEFAULT_CODE = 0;
      }

      /**
       * Holds the remote binder; asBinder hands back that same object, so the proxy can be passed
       * on wherever an IBinder is needed.
       */
      public static class Proxy implements CustomTabsService {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            resolved: {
               rejected: {
                  try {
                     data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                     ICustomTabsCallback.Stub binder;
                     // A null callback is written as a null binder; a non-null one is cast to its
                     // Stub, which is a Binder, so it can be written as a strong binder.
                     if(callback != null) {
                        binder = (ICustomTabsCallback.Stub)callback;
                     } else {
                        binder = null;
                     }
                     data.writeStrongBinder(binder);
                     // Nullable objects go behind a presence int: 1 followed by the Uri, or just
                     // 0. The receiving side must read that flag before deciding whether to
                     // unparcel anything.
                     if(url != null) {
                        data.writeInt(1);
                        url.writeToParcel(data, 0);
                     } else {
                        data.writeInt(0);
                     }

                     if(extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                     } else {
                        data.writeInt(0);
                     }

                     data.writeTypedList(otherLikelyBundles);
                     this.remote.transact(4, data, reply, 0);
                     // Must come before readInt: if the remote side wrote an exception, it is
                     // rethrown here and no result is read.
                     reply.readException();
                     if(reply.readInt() == 0) {
                        break rejected;
                     }
                  } finally {
                     reply.recycle();
                     data.recycle();
                  }

                  result = true;
                  break resolved;
               }

               result = false;
            }

            return result;
         }

         @Override
         public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            succeeded: {
               try {
                  data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                  data.writeStrongBinder((ICustomTabsCallback.Stub)callback);
                  this.remote.transact(3, data, reply, 0);
                  reply.readException();
                  if(reply.readInt() != 0) {
                     break succeeded;
                  }
               } finally {
                  reply.recycle();
                  data.recycle();
               }

               result = false;
               return result;
            }

            result = true;
            return result;
         }

         @Override
         public boolean warmup(long flags) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            succeeded: {
               try {
                  data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                  data.writeLong(flags);
                  this.remote.transact(2, data, reply, 0);
                  reply.readException();
                  if(reply.readInt() != 0) {
                     break succeeded;
                  }
               } finally {
                  reply.recycle();
                  data.recycle();
               }

               result = false;
               return result;
            }

            result = true;
            return result;
         }
      }
   }
}
