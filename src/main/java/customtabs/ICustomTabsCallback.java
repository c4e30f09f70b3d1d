package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Rappel d'une session d'onglet personnalisé, passé au service par CustomTabsService. Le Stub
 * s'enregistre sous son descripteur, comme IResultReceiver.Stub.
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
