// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package y3;

/** Video options. */
public class q_2 {
    public final boolean a;

    public q_2(a_2 builder) {
        this.a = builder.a;
    }

    /** The video options' builder. */
    public static class a_2 {
        public boolean a;
    }
}
