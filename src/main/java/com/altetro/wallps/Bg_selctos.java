/*
 * Shows a grid of wallpapers for one of five categories, loaded from a remote JSON list when the
 * network is up or from the category's local Big folder otherwise, with a native ad above it.
 * Category state lives in static fields: NetworkConfig holds jsonPath, bigDir and smallDir, and
 * WallpaperData holds displayItems and sourceItems. Each category button must set those fields
 * before it calls loadWallpapers, which reads them. loadWallpapers either starts a
 * WallpaperLoadTask, whose onPostExecute builds the adapter, or fills the lists itself and builds
 * the adapter at once. Tapping an item reaches openDetail, which starts Actsahres with the item's
 * Big and Small paths.
 */
package com.altetro.wallps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c5.ao;
import c5.fo;
import c5.fr;
import c5.gx;
import c5.hm;
import c5.ho;
import c5.io;
import c5.ml;
import c5.pl;
import c5.pz;
import c5.qk;
import c5.qz;
import c5.rl;
import c5.so;
import c5.yk;
import c5.zn;

import com.altetro.alarmnotification.Actsahres;
import com.androidringtone.phoneringger.itsfree.R;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.nativead.NativeAdView;

import g4.q0_2;

import java.io.File;
import java.util.ArrayList;

import l4.b_2;

import o2.NetworkConfig;
import o2.StorageHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p2.ItemClickListener;
import p2.JsonFetcher;
import p2.VideoLifecycleListener;
import p2.WallpaperAdapter;
import p2.WallpaperData;

import y3.k_2;
import y3.m_2;
import y3.q_2;

/**
 * Activity that owns the grid, the category buttons and the native ad. It passes itself to each
 * WallpaperAdapter as the ItemClickListener, so item taps come back to openDetail.
 */
@SuppressLint({"UseValueOf", "SetJavaScriptEnabled"})
public class Bg_selctos extends Activity implements ItemClickListener {

    // Every load replaces the adapter of this screen's grid.
    public GridView wallpaperGrid;
    // Rebuilt by every load from WallpaperData.displayItems; openDetail refreshes it before
    // leaving the screen.
    public WallpaperAdapter adapter;
    // Category buttons; each click resets all five to the same drawable, points the shared
    // NetworkConfig fields at that category and reloads the grid.
    public ImageView txtPopular, txtLove, txtBike, txtCar, txtFlower;
    // Ad currently shown; the loaded callback and onDestroy call a() on it before it is dropped,
    // so only one is held at a time.
    public b_2 nativeAd;

    // Created anew by each loadWallpapers call, not cancelable by the user, and dismissed once an
    // adapter is set or in onDestroy.
    public ProgressDialog progressDialog;
    // The latest online load; onDestroy cancels it if it still runs.
    public WallpaperLoadTask loadTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgselctore);
        // Ad setup is wrapped so that any exception in it is swallowed and the wallpaper grid
        // below still loads.
        try {

            RelativeLayout topLayout = findViewById(R.id.adviewNative);
            // With no network, the adviewNative container is collapsed to zero height instead of
            // loading an ad.
            if (NetworkConfig.isNetworkAvailable(getApplicationContext())) {
                // Called with a callback whose body is empty, before the ad request in
                // loadNativeAd.
                m_2.a(this, new d4.c_2() {
                    @Override
                    public void a(d4.b_2 status) {

                    }
                });

                loadNativeAd();
            } else {
                topLayout.getLayoutParams().height = 0;
            }


        } catch (Exception ignored) {
        }


        // Flower is the category shown first; each button handler below sets the same three static
        // fields, and loadWallpapers reads them, so they must be set before it runs. For example,
        // bigDir becomes the storage root followed by Flower/Big.
        NetworkConfig.jsonPath = "wallpaper_ringtone/flower.json";
        NetworkConfig.bigDir = new File(new File(StorageHelper.getStorageRoot(this), "Flower"), "Big").getAbsolutePath();
        NetworkConfig.smallDir = new File(new File(StorageHelper.getStorageRoot(this), "Flower"), "Small").getAbsolutePath();
        // Missing folders are created so that the offline branch of loadWallpapers has a directory
        // to list; the boolean result of mkdirs is ignored.
        File bigFolder = new File(NetworkConfig.bigDir);
        if (!bigFolder.exists()) {
            bigFolder.mkdirs();
        }
        File smallFolder = new File(NetworkConfig.smallDir);
        if (!smallFolder.exists()) {
            smallFolder.mkdirs();
        }
        wallpaperGrid = findViewById(R.id.gvOnlineData);
        // The grid must be looked up before this call, because both load paths set its adapter.
        loadWallpapers();

        txtBike = findViewById(R.id.txtBike);
        txtCar = findViewById(R.id.txtCar);
        txtFlower = findViewById(R.id.txtFlower);
        txtLove = findViewById(R.id.txtLove);
        txtPopular = findViewById(R.id.txtPopular);

        // All five buttons start with the same drawable, and every click handler resets them to
        // it.
        txtBike.setImageResource(R.drawable.appicon);
        txtCar.setImageResource(R.drawable.appicon);
        txtFlower.setImageResource(R.drawable.appicon);
        txtLove.setImageResource(R.drawable.appicon);
        txtPopular.setImageResource(R.drawable.appicon);
        txtBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                txtBike.setImageResource(R.drawable.appicon);
                txtCar.setImageResource(R.drawable.appicon);
                txtFlower.setImageResource(R.drawable.appicon);
                txtLove.setImageResource(R.drawable.appicon);
                txtPopular.setImageResource(R.drawable.appicon);
                // Switches the shared category state to Bike; only the Big folder is created here,
                // since that is the one the offline branch lists.
                NetworkConfig.jsonPath = "wallpaper_ringtone/bike.json";
                NetworkConfig.bigDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Bike"), "Big").getAbsolutePath();
                NetworkConfig.smallDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Bike"), "Small").getAbsolutePath();
                File bigFolder = new File(NetworkConfig.bigDir);
                if (!bigFolder.exists()) {
                    bigFolder.mkdirs();
                }

                loadWallpapers();
            }
        });
        txtCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtBike.setImageResource(R.drawable.appicon);
                txtCar.setImageResource(R.drawable.appicon);
                txtFlower.setImageResource(R.drawable.appicon);
                txtLove.setImageResource(R.drawable.appicon);
                txtPopular.setImageResource(R.drawable.appicon);
                // Same steps as the Bike handler, for the Car category.
                NetworkConfig.jsonPath = "wallpaper_ringtone/car.json";

                NetworkConfig.bigDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Car"), "Big").getAbsolutePath();
                NetworkConfig.smallDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Car"), "Small").getAbsolutePath();
                File bigFolder = new File(NetworkConfig.bigDir);
                if (!bigFolder.exists()) {
                    bigFolder.mkdirs();
                }

                loadWallpapers();
            }
        });
        txtFlower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtBike.setImageResource(R.drawable.appicon);
                txtCar.setImageResource(R.drawable.appicon);
                txtFlower.setImageResource(R.drawable.appicon);
                txtLove.setImageResource(R.drawable.appicon);
                txtPopular.setImageResource(R.drawable.appicon);
                // Same steps as the Bike handler, returning to the Flower category set in
                // onCreate.
                NetworkConfig.jsonPath = "wallpaper_ringtone/flower.json";

                NetworkConfig.bigDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Flower"), "Big").getAbsolutePath();
                NetworkConfig.smallDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Flower"), "Small").getAbsolutePath();
                File bigFolder = new File(NetworkConfig.bigDir);
                if (!bigFolder.exists()) {
                    bigFolder.mkdirs();
                }

                loadWallpapers();
            }
        });
        txtLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtBike.setImageResource(R.drawable.appicon);
                txtCar.setImageResource(R.drawable.appicon);
                txtFlower.setImageResource(R.drawable.appicon);
                txtLove.setImageResource(R.drawable.appicon);
                txtPopular.setImageResource(R.drawable.appicon);
                // Same steps as the Bike handler, for the Love category.
                NetworkConfig.jsonPath = "wallpaper_ringtone/love.json";

                NetworkConfig.bigDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Love"), "Big").getAbsolutePath();
                NetworkConfig.smallDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Love"), "Small").getAbsolutePath();
                File bigFolder = new File(NetworkConfig.bigDir);
                if (!bigFolder.exists()) {
                    bigFolder.mkdirs();
                }

                loadWallpapers();
            }
        });
        txtPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtBike.setImageResource(R.drawable.appicon);
                txtCar.setImageResource(R.drawable.appicon);
                txtFlower.setImageResource(R.drawable.appicon);
                txtLove.setImageResource(R.drawable.appicon);
                txtPopular.setImageResource(R.drawable.appicon);
                // Same steps as the Bike handler, for the Popular category.
                NetworkConfig.jsonPath = "wallpaper_ringtone/popular.json";

                NetworkConfig.bigDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Popular"), "Big").getAbsolutePath();
                NetworkConfig.smallDir = new File(new File(StorageHelper.getStorageRoot(Bg_selctos.this), "Popular"), "Small").getAbsolutePath();
                File bigFolder = new File(NetworkConfig.bigDir);
                if (!bigFolder.exists()) {
                    bigFolder.mkdirs();
                }

                loadWallpapers();
            }
        });
    }

    // Shows a blocking progress dialog and fills the grid for the category currently set in
    // NetworkConfig. Online, it starts a WallpaperLoadTask and returns, leaving the adapter and
    // the dialog to onPostExecute. Offline, it builds both lists from the files in bigDir and sets
    // the adapter itself.
    public final void loadWallpapers() {

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The network is checked on every call, so a later category switch can go online or
        // offline regardless of the state in onCreate.
        if (NetworkConfig.isNetworkAvailable(this.getApplicationContext())) {
            loadTask = new WallpaperLoadTask();
            loadTask.execute();
            return;
        }
        try {
            // Fresh lists replace the shared ones, so items from the previous category never carry
            // over.
            WallpaperData.displayItems = new ArrayList<String>();
            WallpaperData.sourceItems = new ArrayList<String>();

            // listFiles gives null when bigDir is missing or is not a directory; the loop then
            // throws, the catch prints the trace, and the grid shows the empty lists. Items follow
            // whatever order listFiles returns.
            File[] files = new File(NetworkConfig.bigDir + "/").listFiles();
            for (File file : files) {
                // display
                WallpaperData.displayItems.add(file.getAbsolutePath().replace("Baby",
                        "SmallBaby").replace("Birthday", "SmallBirthday").replace("Festival",
                        "SmallFestival").replace("Nature",
                        "SmallNature").replace("Wedding", "SmallWedding").replace("WildAnimal",
                        "SmallWildAnimal"));
                // source
                System.out.println("hi-->" + file.getAbsolutePath());
                // Both lists grow in step, so index i in displayItems matches index i in
                // sourceItems.
                WallpaperData.sourceItems.add(file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // The adapter receives displayItems only; sourceItems is not passed to it here.
            adapter = new WallpaperAdapter(this, R.layout.item_txt, WallpaperData.displayItems,
                    this);
            wallpaperGrid.setAdapter(adapter);
            // Dismissed only while still showing, so a dialog that is already closed is left
            // alone.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception ignored) {

        }


    }

    // Fetches the category's JSON list off the main thread and fills the shared lists; the adapter
    // is then built on the main thread in onPostExecute. The expected shape is an object whose
    // Applications array holds items with Show and Use strings.
    public class WallpaperLoadTask extends AsyncTask<String, Integer, String> {
        /**
         * Keeps the parsed Applications array after doInBackground has run.
         */
        public JSONArray applications = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String[] strArr) {
            try {
                // The URL is the base from WallpaperAdapter.resolveBase("") followed by jsonPath;
                // after the Bike button, for example, it is that base plus
                // wallpaper_ringtone/bike.json.
                JSONObject json = new JsonFetcher().fetch(WallpaperAdapter.resolveBase("") + NetworkConfig.jsonPath);
                // The lists are reset before parsing, so a null response leaves both empty and the
                // grid shows no items.
                WallpaperData.displayItems = new ArrayList();
                WallpaperData.sourceItems = new ArrayList();
                if (json != null) {
                    this.applications = json.getJSONArray("Applications");

                    for (int i = 0; i < this.applications.length(); i++) {
                        JSONObject application = applications.getJSONObject(i);
                        // Show feeds the grid, and Use is stored at the same index as its matching
                        // source entry.
                        WallpaperData.displayItems.add(application.getString("Show"));
                        WallpaperData.sourceItems.add(application.getString("Use"));
                    }
                }
            } catch (JSONException e) {
                // A JSONException, such as a missing Applications key or a missing Show or Use
                // field, stops parsing; items added before it stay in the lists.
                e.printStackTrace();
            }
            // The result is unused; onPostExecute reads the shared lists instead.
            return null;
        }

        /**
         * Runs on the main thread after doInBackground; once the task has been cancelled with
         * cancel(true), AsyncTask calls onCancelled in its place.
         */
        @Override
        public void onPostExecute(String str) {
            try {
                adapter = new WallpaperAdapter(Bg_selctos.this, R.layout.item_txt, WallpaperData.displayItems, Bg_selctos.this);
                wallpaperGrid.setAdapter(adapter);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ignored) {
            }


        }
    }

    // Receives the tapped item's path and derives its small variant by swapping the folder. For
    // example, /root/Flower/Big/a.jpg becomes /root/Flower/Small/a.jpg. Every occurrence of Big/
    // in the path is replaced, not only the folder segment.
    @Override
    public void openDetail(String path) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        String small = path.replace("Big/", "Small/");
        // Actsahres receives both paths, as extras named path and small_path.
        Intent intent = new Intent(this, Actsahres.class);
        intent.putExtra("path", path);
        intent.putExtra("small_path", small);
        this.startActivity(intent);
    }

    // Builds a native ad loader for the ad unit held in the NativeAdvance_Video string. It
    // attaches the loaded listener, the ad options and the failure listener, then sends one
    // request. Each RemoteException while configuring is logged, and the remaining steps still
    // run.
    public final void loadNativeAd() {

        String AD_UNIT_ID = getResources().getString(R.string.NativeAdvance_Video);

        com.google.android.gms.common.internal.d_2.f(this, "context cannot be null");
        pl adClient = rl.f.b;
        gx adapterCreator = new gx();
        adClient.getClass();
        hm adLoaderBuilder = (hm) new ml(adClient,
                this, AD_UNIT_ID, adapterCreator).d(this, false);

        b_2.c_2 adLoadedListener = new b_2.c_2() {
            @Override
            public void a(b_2 unifiedNativeAd) {
                // An ad that arrives while the screen is closing or being recreated gets a()
                // called and is not shown, so no view is added to a window that is going away.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    unifiedNativeAd.a();
                    return;
                }
                // The previous ad gets a() before the new one takes its place, so only the latest
                // is kept.
                b_2 current = nativeAd;
                if (current != null) {
                    current.a();
                }
                nativeAd = unifiedNativeAd;
                // Placeholder content is cleared before the new view is added, so repeated loads
                // never stack ad views.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_188, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        try {
            adLoaderBuilder.T1(new qz(adLoadedListener));
        } catch (RemoteException e) {
            q0_2.k("Failed to add google native ad listener", e);
        }


        q_2.a_2 videoOptionsBuilder = new q_2.a_2();
        videoOptionsBuilder.a = true;
        q_2 videoOptions = new q_2(videoOptionsBuilder);
        try {
            adLoaderBuilder.v3(new fr(4, false, -1, false, 1, new so(videoOptions), false, 0));
        } catch (RemoteException e) {
            q0_2.k("Failed to specify native ad options", e);
        }
        // On load failure, a short toast shows the error's domain, code and message, in the format
        // given below.
        y3.b_2 adListener = new y3.b_2() {
            @Override
            public void c(k_2 adError) {
                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                adError.c,
                                adError.a,
                                adError.b);
                Toast.makeText(
                        Bg_selctos.this, "Failed to load native ad: " + error, Toast.LENGTH_SHORT)
                        .show();
            }
        };
        try {
            adLoaderBuilder.N1(new qk(adListener));
        } catch (RemoteException e) {
            q0_2.k("Failed to set AdListener.", e);
        }
        y3.d_2 adLoader = null;
        try {
            // If building fails, a fallback is built, so adLoader is never null when the request is
            // sent below.
            adLoader = new y3.d_2(this, adLoaderBuilder.a(), yk.a);
        } catch (RemoteException e) {
            q0_2.h("Failed to build AdLoader.", e);
            adLoader = new y3.d_2(this, new ho(new io()), yk.a);
        }
        zn requestBuilder = new zn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // One request is sent per call; a later call sends another, and the loaded callback then
        // replaces the shown ad.
        adLoader.b(new ao(requestBuilder));
    }


    // Binds each asset view of the inflated layout to the ad, fills it with the matching text,
    // image or rating, and hides any view whose asset is null. A missing text asset or rating uses
    // INVISIBLE, which keeps its space, while a missing icon uses GONE, which removes it.
    private void populateNativeAdView(b_2 nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // Headline and media are set without a null check, unlike the optional assets below.
        adView.getMediaView().setMediaContent(nativeAd.f());


        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());

        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());

        }

        // The icon is read through a cast to pz and its field c; a null c hides the icon view.
        pz nativeAdImpl = (pz) nativeAd;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        // A non-null rating is passed to the RatingBar as a float.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after every asset view has been filled.
        adView.setNativeAd(nativeAd);
        c_2 vc = ((fo) nativeAd.f()).a();
        // A VideoLifecycleListener is registered only when a() on the media content's controller
        // returns true.
        if (vc.a()) {
            vc.b(new VideoLifecycleListener(Bg_selctos.this));
        }
    }

    @Override
    public void onDestroy() {
        // a() is called on the held ad before the activity goes away, as when an ad is replaced.
        b_2 current = this.nativeAd;
        if (current != null) {
            current.a();
        }
        // A load still running is cancelled, so it does not touch this closed screen, and its
        // dialog is closed with it.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // progressDialog is set by this point, because onCreate always calls loadWallpapers.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
