// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package c5;

import android.graphics.drawable.Drawable;

import l4.b_2;

/** The plain native ad that a load hands on: a headline and media content without video. */
public class pz extends b_2 {
    /** An ad image. */
    public static class a_2 {
        public Drawable b;
    }

    /** The icon; this ad has none. */
    public a_2 c;
    private final String headline;
    private final fo media = new fo();

    public pz(String headline) {
        this.headline = headline;
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public fo f() {
        return media;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double h() {
        return null;
    }

    @Override
    public String i() {
        return null;
    }
}
