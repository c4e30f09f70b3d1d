/*
 * Declares the Binder interface of a custom tab session callback; Stub is its local side,
 * registered under the fixed descriptor string and returned by asBinder as its own Binder.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback of a custom tab session, passed to the service by CustomTabsService. The Stub
 * registers under its descriptor, like IResultReceiver.Stub.
 */
public interface ICustomTabsCallback extends IInterface {
   abstract class Stub extends Binder implements ICustomTabsCallback {
      public Stub() {
         this.attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
      }

      @Override
      public IBinder asBinder() {
         return this;
      }
   }
}
