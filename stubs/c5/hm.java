// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import android.os.RemoteException;

/** The ad loader's builder: it keeps the listeners and builds a loader that uses them. */
public class hm {
    private final io listeners = new io();

    public void T1(qz listener) throws RemoteException {
        listeners.a = listener.a;
    }

    public void v3(fr options) throws RemoteException {
    }

    public void N1(qk listener) throws RemoteException {
        listeners.b = listener.a;
    }

    public ho a() throws RemoteException {
        return new ho(listeners);
    }
}
