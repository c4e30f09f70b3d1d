/*
 * Defines the receiving side of a Binder interface that delivers an int result code and an
 * optional Bundle. Stub registers itself under its descriptor and answers the interface-descriptor
 * query with that string. It unpacks the first call transaction and hands the values to the
 * ParcelableResultReceiver that owns it. Proxy only wraps a remote binder.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
   abstract class Stub extends Binder implements IResultReceiver {
      public static final int DEFAULT_CODE;

      static {
         DEFAULT_CODE = 0;
      }

      public Stub() {
         // Registering here lets queryLocalInterface with the same descriptor return this object
         // within its own process, so callers there get the Stub itself rather than a Proxy.
         this.attachInterface(this, "android.support.v4.os.IResultReceiver");
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if(code != IBinder.FIRST_CALL_TRANSACTION) {
            if(code != IBinder.INTERFACE_TRANSACTION) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("android.support.v4.os.IResultReceiver");
               return true;
            }
         } else {
            // Rejects a parcel whose token differs from this descriptor. The fields are then read
            // in the order they were written: result code, presence flag, then the Bundle only if
            // the flag is nonzero.
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            Bundle resultData;
            if(data.readInt() != 0) {
               resultData = Bundle.CREATOR.createFromParcel(data);
            } else {
               resultData = null;
            }

            // the only local implementation is the receiver created by ParcelableResultReceiver
            ParcelableResultReceiver.LocalReceiver receiver = (ParcelableResultReceiver.LocalReceiver)this;
            receiver.outer.onReceiveResult(resultCode, resultData);
            return true;
         }
      }

      public static class Proxy implements IResultReceiver {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }
      }
   }
}
