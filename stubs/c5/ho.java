// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

/** The ad loader: a load hands its native-ad listener one plain native ad. */
public class ho {
    private final io listeners;

    public ho(io listeners) {
        this.listeners = listeners;
    }

    public void a(ao request) {
        if (listeners.a != null) {
            listeners.a.a(new pz("Native ad"));
        }
    }
}
