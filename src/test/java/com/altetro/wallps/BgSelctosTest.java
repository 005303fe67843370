/*
 * Drives the wallpaper browser Bg_selctos and the detail screen Actsahres under Robolectric. A
 * local HTTP server serves files from stubs/wallpaper-server, and the app finds it through the
 * wallpaper.server property read by WallpaperAdapter.resolveBase. The server starts once for the
 * class, and its address is set before any activity is built. Background loads are awaited through
 * waitFor, which polls while it runs the main looper.
 */
package com.altetro.wallps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.altetro.alarmnotification.Actsahres;
import com.androidringtone.phoneringger.itsfree.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import o2.NetworkConfig;
import o2.StorageHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BgSelctosTest {
    /**
     * Files under this folder are served at the same relative path, for example
     * wallpaper_ringtone/Flower/Small/flower1.png.
     */
    private static final File SERVED = new File("stubs/wallpaper-server");
    private static HttpServer server;

    /** Serves the stand-in wallpaper files on a free port of this machine, and points the app at it. */
    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and binding to loopback keeps the server
        // local.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request path is joined onto the served folder; anything that is not a regular
            // file there gets 404.
            File file = new File(SERVED, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        // The trailing slash is needed because resolveBase appends the relative path directly.
        System.setProperty("wallpaper.server", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Clearing the property returns resolveBase to its default for any later tests.
        System.clearProperty("wallpaper.server");
    }

    /** Runs the main thread's work until done holds, for at most five seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds. Each round runs the bitmaps and lists
        // that background threads posted to the main looper.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition never held within the time limit.
        assertTrue(done.getAsBoolean());
    }

    private static List<String> items(GridView grid) {
        List<String> items = new ArrayList<String>();
        // The null check lets this run before the activity has set any adapter; the list is then
        // empty.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            items.add((String) grid.getAdapter().getItem(i));
        }
        return items;
    }

    /**
     * The two small images the server has for a category, in the order the grid should list them.
     */
    private static List<String> served(String category) {
        return Arrays.asList("wallpaper_ringtone/" + category + "/Small/" + category.toLowerCase() + "1.png",
                "wallpaper_ringtone/" + category + "/Small/" + category.toLowerCase() + "2.png");
    }

    private static void goOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Starts the browser online and waits until its grid lists Flower's served images. */
    private static Bg_selctos startOnline() throws InterruptedException {
        Bg_selctos activity = Robolectric.buildActivity(Bg_selctos.class).setup().get();
        GridView grid = activity.findViewById(R.id.gvOnlineData);
        // Waits until both cells exist as well as the items, so later code can use getChildAt(0)
        // and getChildAt(1).
        waitFor(() -> items(grid).equals(served("Flower")) && grid.getChildCount() == 2);
        return activity;
    }

    @Test
    public void opensOnFlowerWithTheServersImages() throws InterruptedException {
        Bg_selctos activity = startOnline();
        GridView grid = activity.findViewById(R.id.gvOnlineData);
        // A drawable in each cell shows that both downloads finished and got past the tag check.
        waitFor(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null);
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void aCategoryButtonLoadsItsCategory() throws InterruptedException {
        Bg_selctos activity = startOnline();
        GridView grid = activity.findViewById(R.id.gvOnlineData);
        activity.findViewById(R.id.txtCar).performClick();
        waitFor(() -> items(grid).equals(served("Car")));
        assertFalse(activity.progressDialog.isShowing());
        // Choosing a category also moves bigDir, which the detail screen stores into, to that
        // category's Big folder.
        assertEquals(new File(new File(StorageHelper.getStorageRoot(activity), "Car"), "Big").getAbsolutePath(),
                NetworkConfig.bigDir);
    }

    /** Stores the served big images of category as the detail screen does; returns their folder. */
    private static File storeBig(String category) throws IOException {
        // Same layout as the app uses: <storage root>/<Category>/Big.
        File big = new File(new File(StorageHelper.getStorageRoot(RuntimeEnvironment.getApplication()), category), "Big");
        big.mkdirs();
        for (String name : new String[] {category.toLowerCase() + "1.png", category.toLowerCase() + "2.png"}) {
            Files.copy(new File(SERVED, "wallpaper_ringtone/" + category + "/Big/" + name).toPath(), new File(big, name).toPath());
        }
        return big;
    }

    /**
     * Absolute paths, because offline items are absolute file paths, which is how open tells them
     * from server paths.
     */
    private static HashSet<String> stored(File big) {
        HashSet<String> paths = new HashSet<String>();
        for (File file : big.listFiles()) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    @Test
    public void offlineTheGridListsTheStoredImagesAndTheAdSlotCollapses() throws Exception {
        goOffline();
        File flower = storeBig("Flower");
        File love = storeBig("Love");
        Bg_selctos activity = Robolectric.buildActivity(Bg_selctos.class).setup().get();
        GridView grid = activity.findViewById(R.id.gvOnlineData);
        // Compared as sets because the order of listFiles is not fixed.
        assertEquals(stored(flower), new HashSet<String>(items(grid)));
        assertFalse(activity.progressDialog.isShowing());
        // Offline the native ad view is collapsed to zero height.
        assertEquals(0, activity.findViewById(R.id.adviewNative).getLayoutParams().height);

        activity.findViewById(R.id.txtLove).performClick();
        // Offline a category switch lists its stored files right away, with no wait needed.
        assertEquals(stored(love), new HashSet<String>(items(grid)));
        waitFor(() -> grid.getChildCount() == 2 && ((ImageView) grid.getChildAt(0)).getDrawable() != null
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null);
    }

    @Test
    public void aTapOpensTheDetailWithTheBigAndSmallPaths() throws InterruptedException {
        Bg_selctos activity = startOnline();
        ((GridView) activity.findViewById(R.id.gvOnlineData)).getChildAt(1).performClick();
        // Tapping cell 1 must open the detail screen with the big and small paths of flower2, not
        // the shown small path alone.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Actsahres.class.getName(), opened.getComponent().getClassName());
        assertEquals("wallpaper_ringtone/Flower/Big/flower2.png", opened.getStringExtra("path"));
        assertEquals("wallpaper_ringtone/Flower/Small/flower2.png", opened.getStringExtra("small_path"));
    }

    @Test
    public void theDetailStoresBothImagesAndSharesTheStoredOne() throws Exception {
        Bg_selctos browser = startOnline();
        ((GridView) browser.findViewById(R.id.gvOnlineData)).getChildAt(0).performClick();
        // The detail screen is started from the very intent the tap produced, so it gets the same
        // path extras.
        Actsahres detail = Robolectric.buildActivity(Actsahres.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        ImageView shown = detail.findViewById(R.id.imgWallpaper);
        waitFor(() -> shown.getDrawable() != null);
        // bigDir and smallDir still name Flower, set when the browser loaded that category.
        File big = new File(NetworkConfig.bigDir, "flower1.png");
        File small = new File(NetworkConfig.smallDir, "flower1.png");
        assertArrayEquals(Files.readAllBytes(new File(SERVED, "wallpaper_ringtone/Flower/Big/flower1.png").toPath()),
                Files.readAllBytes(big.toPath()));
        assertArrayEquals(Files.readAllBytes(new File(SERVED, "wallpaper_ringtone/Flower/Small/flower1.png").toPath()),
                Files.readAllBytes(small.toPath()));

        detail.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The share sends a content URI from the file provider rather than a file path.
        assertEquals("content", stream.getScheme());
        // The app's file provider resolves the URI to the stored file.
        try (Cursor file = detail.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            // The name and size must match the stored big file, which shows that the URI resolves
            // to it.
            assertEquals("flower1.png", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(big.length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void onlineANativeAdFillsTheTopSlot() throws InterruptedException {
        Bg_selctos activity = startOnline();
        FrameLayout slot = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        // The headline must be present and shown in the headline view.
        assertNotNull(ad.getNativeAd().e());
        assertEquals(ad.getNativeAd().e(), ((TextView) ad.getHeadlineView()).getText().toString());
        // In this slot the call-to-action view is INVISIBLE and the icon is GONE.
        assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
    }
}
