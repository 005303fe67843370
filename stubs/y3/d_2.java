// Stand-in for the Google Mobile Ads SDK (shrunk class names), not the real SDK: a plain
// replacement that lets the app's ad code run; see README.md.
package y3;

import android.content.Context;
import android.os.RemoteException;

import c5.ao;
import c5.gx;
import c5.hm;
import c5.ho;
import c5.ml;
import c5.qk;
import c5.qz;
import c5.rl;
import c5.yk;

import g4.q0_2;

/** The ad loader. */
public class d_2 {
    private final ho loader;

    public d_2(Context context, ho loader, yk unused) {
        this.loader = loader;
    }

    /** Loads an ad for the request. */
    public void b(ao request) {
        // In this stub the ad arrives at once and a load never fails; the public AdLoader loads in
        // the background.
        loader.a(request);
    }

    /** The loader's builder. */
    public static class a_2 {
        private final Context context;
        public final hm b;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            // context is not null-checked here, unlike the public AdLoader.Builder, which throws
            // on a null context.
            this.b = new ml(rl.f.b, context, adUnitId, new gx()).d(context, false);
        }

        public a_2 b(l4.b_2.c_2 listener) {
            try {
                b.T1(new qz(listener));
            } catch (RemoteException e) {
                q0_2.k("Failed to add google native ad listener", e);
            }
            return this;
        }

        public a_2 c(b_2 listener) {
            try {
                b.N1(new qk(listener));
            } catch (RemoteException e) {
                q0_2.k("Failed to set AdListener.", e);
            }
            return this;
        }

        public d_2 a() {
            try {
                return new d_2(context, b.a(), yk.a);
            } catch (RemoteException e) {
                q0_2.h("Failed to build AdLoader.", e);
                return new d_2(context, new ho(new c5.io()), yk.a);
            }
        }
    }
}
