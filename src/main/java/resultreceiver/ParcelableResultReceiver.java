/*
 * Wraps a result receiver so it can be carried inside a Parcel. Writing puts a binder for the
 * receiver into the Parcel, first creating a LocalReceiver if none exists yet. Reading turns that
 * binder back into an IResultReceiver: the original Stub when it lives in the same process,
 * otherwise a Proxy over the remote one. Results arriving at a LocalReceiver are passed to
 * onReceiveResult of the instance that created it.
 */
package resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableResultReceiver implements Parcelable {
   public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR = new Parcelable.Creator() {
      @Override
      public ParcelableResultReceiver createFromParcel(Parcel in) {
         return new ParcelableResultReceiver(in);
      }

      @Override
      public ParcelableResultReceiver[] newArray(int size) {
         return new ParcelableResultReceiver[size];
      }
   };
   public IResultReceiver receiver;

   public ParcelableResultReceiver(Parcel in) {
      // A null binder leaves receiver null. Otherwise queryLocalInterface returns the original
      // Stub when the writer is in this process, and a Proxy is built when it is not.
      IBinder binder = in.readStrongBinder();
      // reads the Stub constant, which initializes that class
      int defaultCode = IResultReceiver.Stub.DEFAULT_CODE;
      IResultReceiver remoteReceiver;
      if(binder == null) {
         remoteReceiver = null;
      } else {
         IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
         if(local != null && local instanceof IResultReceiver) {
            remoteReceiver = (IResultReceiver)local;
         } else {
            remoteReceiver = new IResultReceiver.Stub.Proxy(binder);
         }
      }

      this.receiver = remoteReceiver;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Empty here; a result delivered through the LocalReceiver created by this instance ends up in
    * this call.
    */
   public void onReceiveResult(int resultCode, Bundle resultData) {
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The lock makes the null check and the creation a single step, so concurrent writes share
      // one LocalReceiver and every reader gets the same binder.
      synchronized(this) {
         if(null == this.receiver) {
            this.receiver = new LocalReceiver();
         }

         out.writeStrongBinder(this.receiver.asBinder());
      }
   }

   public class LocalReceiver extends IResultReceiver.Stub {
      // the enclosing receiver that gets the delivered results
      final ParcelableResultReceiver outer = ParcelableResultReceiver.this;
   }
}
