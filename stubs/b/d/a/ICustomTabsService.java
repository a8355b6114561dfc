// Stand-in for the browser's custom-tabs service interface, as androidx.browser calls it.
package b.d.a;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ICustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    /** Warms up the browser. */
    boolean a0(long flags) throws RemoteException;

    /** Hints that the session may open the Uri. */
    boolean F(a_2 callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;
}
