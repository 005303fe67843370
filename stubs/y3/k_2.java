// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package y3;

/** A load error: code, message and domain. */
public class k_2 {
    public int a;
    public String b;
    public String c;
}
