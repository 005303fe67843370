// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import java.util.Collection;
import java.util.HashSet;

/** The ad request's builder. */
public class zn {
    /** Test device ids. */
    public final Collection<String> d = new HashSet<String>();
}
