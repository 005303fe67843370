/*
 * Shows a list of bundled raw sounds and, for a tapped row, opens one reusable dialog that
 * previews the sound in a loop and can save it to storage or register it as the ringtone, alarm or
 * notification sound. The tapped position is stored in currentindex, and play, save and set all
 * use it to index both soundNames and soundResIds, so those two arrays must stay the same length
 * and order. Saving (action 0) copies the raw resource to a file, and the set actions (1 to 3)
 * read that same file back in setSoundAs, so on Android 10 and later a sound has to be saved
 * before it can be set. On Android 6 and later, the set actions first check the write-settings
 * permission and, if it is missing, offer to open the system screen instead of acting. When the
 * network is available, a native video ad is loaded into a placeholder inside the dialog.
 */
package com.altetro.alarmnotification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import c5.ao;
import c5.fo;
import c5.fr;
import c5.pz;
import c5.so;
import c5.zn;

import com.androidringtone.phoneringger.itsfree.R;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.nativead.NativeAdView;

import g4.q0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import l4.b_2;

import o2.StorageHelper;
import o2.NetworkConfig;
import p2.VideoLifecycleListener;
import helpers.SoundListAdapter;

import y3.d_2;
import y3.k_2;
import y3.m_2;
import y3.q_2;

/**
 * The activity is its own click listener for the twelve dialog controls routed through onClick.
 * onCreate later gives the four image buttons their own anonymous listeners.
 */
public class List_ringgerr extends Activity implements View.OnClickListener {

    /**
     * All of these views live in playerDialog, not in the activity layout. The text of
     * soundNameText becomes the media title in setSoundAs.
     */
    public TextView saveText, alarmText, notificationText, ringtoneText, soundNameText, playPauseText, closeButton;
    public ListView soundList;
    public SoundListAdapter soundAdapter;
    public Dialog playerDialog;
    /**
     * Holds the ad currently shown in the dialog, so the load callback and onDestroy can reach the
     * previous one; it is null until the first load succeeds.
     */
    public b_2 nativeAd;
    public ImageView saveRingButton, ringtoneButton, alarmButton, notificationButton;
    public RelativeLayout ringtoneLayout, alarmLayout, notificationLayout, saveLayout;
    /**
     * setSoundAs overwrites this from soundNameText before every use, so this starting value is
     * only seen before the first set.
     */
    public String soundTitle = "music1";
    // Must stay index-aligned with soundResIds.
    public String[] soundNames = {
            "a_ha_ha", "a_lot_of_birds", "abcd", "aeroport", "air_raid_siren", "alarm_msg", "attention_please", "aurora", "baby_loughing",
            "baby_music", "baby_sneeze", "battery_low", "beautiful_evening", "beer_sound", "bell_in_temple", "beshenyj_kot", "best_alarm",
            "birds_ringtone", "birds_singigng_outside", "blackbird_sound", "boiling_water_sound", "car_engine", "car_lock", "carefree", "cat", "chiki_pium",
            "cow_sms", "cuckoo_clock_2", "detskij_smekh", "djavolskij_smekh", "drive", "drum", "ducks", "eagle_sms", "easy_listening",
            "fairy", "fire_siren", "formula_1", "fox_sound", "fur_elise", "general_lee_horn", "golos_delfina", "gromkij_smekh", "hawk_sound",
            "helicopter_3d", "hello_mummy", "horses_talking", "i_got_a_friend", "i_love_u_sweetie", "i_love_you_baby", "incoming_msg", "iphone_alarm", "irritating_sound",
            "its_your_dad", "its_your_friend", "its_your_husband", "its_your_mom", "karkanie_vorony", "kissesss",
            "koty_derutsja", "koyal", "krik_orla", "krik_petukha", "kvakane_zhaby", "lev", "lion_sms", "loudl_pilibilip", "machine_gun",
            "milicejskaja_sirena_2", "mummy", "naghty_message", "new_for_sms", "nice_msg_tone", "no_iphone_like_ringtone",
            "old_phone_ring", "real_police_siren", "robot", "school_bell", "smekh", "sms_popcorn", "stuk_koles_poezda",
            "stuk_v_dveri", "sunrise", "svist_pticy", "text_msg", "tiny", "toy", "transformer", "transformery_sms",
            "twinkle_little_star", "valentine", "wah_wah_wah", "warning_girlfriend", "water_drop", "whistle_twinkle",
            "wings", "winter", "wow_sound", "yaba_daba_doo_baby", "you_are_sweet"};
    /**
     * Entry i is the audio for soundNames[i], and that name also becomes the saved file name, so
     * entry 0 plays R.raw.a_ha_ha and is saved as a_ha_ha.mp3.
     */
    public Integer[] soundResIds = {R.raw.a_ha_ha, R.raw.a_lot_of_birds, R.raw.abcd, R.raw.aeroport, R.raw.air_raid_siren,
            R.raw.alarm_msg, R.raw.attention_please, R.raw.aurora, R.raw.baby_loughing, R.raw.baby_music, R.raw.baby_sneeze, R.raw.battery_low,
            R.raw.beautiful_evening, R.raw.beer_sound, R.raw.bell_in_temple, R.raw.beshenyj_kot, R.raw.best_alarm, R.raw.birds_ringtone,
            R.raw.birds_singigng_outside, R.raw.blackbird_sound, R.raw.boiling_water_sound, R.raw.car_engine, R.raw.car_lock, R.raw.carefree,
            R.raw.cat, R.raw.chiki_pium, R.raw.cow_sms, R.raw.cuckoo_clock_2, R.raw.detskij_smekh, R.raw.djavolskij_smekh, R.raw.drive, R.raw.drum,
            R.raw.ducks, R.raw.eagle_sms, R.raw.easy_listening, R.raw.fairy, R.raw.fire_siren, R.raw.formula_1, R.raw.fox_sound, R.raw.fur_elise,
            R.raw.general_lee_horn, R.raw.golos_delfina, R.raw.gromkij_smekh, R.raw.hawk_sound, R.raw.helicopter_3d, R.raw.hello_mummy,
            R.raw.horses_talking, R.raw.i_got_a_friend, R.raw.i_love_u_sweetie, R.raw.i_love_you_baby, R.raw.incoming_msg, R.raw.iphone_alarm,
            R.raw.irritating_sound, R.raw.its_your_dad, R.raw.its_your_friend, R.raw.its_your_husband, R.raw.its_your_mom, R.raw.karkanie_vorony, R.raw.kissesss,
            R.raw.koty_derutsja, R.raw.koyal, R.raw.krik_orla, R.raw.krik_petukha, R.raw.kvakane_zhaby, R.raw.lev, R.raw.lion_sms, R.raw.loudl_pilibilip, R.raw.machine_gun,
            R.raw.milicejskaja_sirena_2, R.raw.mummy, R.raw.naghty_message, R.raw.new_for_sms, R.raw.nice_msg_tone, R.raw.no_iphone_like_ringtone,
            R.raw.old_phone_ring, R.raw.real_police_siren, R.raw.robot, R.raw.school_bell, R.raw.smekh, R.raw.sms_popcorn, R.raw.stuk_koles_poezda,
            R.raw.stuk_v_dveri, R.raw.sunrise, R.raw.svist_pticy, R.raw.text_msg, R.raw.tiny, R.raw.toy, R.raw.transformer, R.raw.transformery_sms,
            R.raw.twinkle_little_star, R.raw.valentine, R.raw.wah_wah_wah, R.raw.warning_girlfriend, R.raw.water_drop, R.raw.whistle_twinkle,
            R.raw.wings, R.raw.winter, R.raw.wow_sound, R.raw.yaba_daba_doo_baby, R.raw.you_are_sweet};

    /**
     * Starts as an idle player made in onCreate; each play releases it and swaps in a new player
     * created for the current sound.
     */
    public MediaPlayer mp;
    /**
     * True while no preview runs. The play/pause handler toggles it, and close, back and focus
     * handling set it back to true.
     */
    public boolean stopped = true;
    /**
     * Set from the tapped list position, so it is always a valid index into both sound arrays once
     * a row has been tapped; it is 0 before that.
     */
    public int currentindex = 0;

    /**
     * Builds a loader for the ad unit named in the string resources, registers a callback that
     * fills a native ad layout inside playerDialog, applies the video options and sends one
     * request. The callback reads playerDialog, so onCreate must create the dialog before calling
     * this, as it does.
     */
    public final void loadNativeAd() {

        d_2.a_2 builder = new d_2.a_2(this, getResources().getString(R.string.NativeAdvance_Video));

        // OnLoadedListener implementation.
        builder.b(new b_2.c_2() {
            // OnLoadedListener implementation.
            @Override
            public void a(b_2 nativeAd) {
                // Drop the ad if the activity is going away.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.a();
                    return;
                }
                // Destroy the previously shown ad.
                if (List_ringgerr.this.nativeAd != null) {
                    List_ringgerr.this.nativeAd.a();
                }
                List_ringgerr.this.nativeAd = nativeAd;
                // The placeholder is inside the dialog layout, so the ad is only visible while the
                // dialog is showing.
                FrameLayout frameLayout = playerDialog.findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_banner, null);

                // Set the media view.
                adView.setMediaView(adView.findViewById(R.id.ad_media));

                // Set other ad assets.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
                adView.getMediaView().setMediaContent(nativeAd.f());

                // Optional assets are hidden when missing.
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

                if (((pz) nativeAd).c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            ((pz) nativeAd).c.b);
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

                if (nativeAd.h() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.h().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.b() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Register the populated view with the native ad.
                adView.setNativeAd(nativeAd);

                // Get the video controller for the ad.
                c_2 vc = ((fo) nativeAd.f()).a();

                if (vc.a()) {
                    vc.b(new VideoLifecycleListener(List_ringgerr.this));
                }
                // Clearing the placeholder first leaves exactly one ad view in it, even when a
                // later load replaces an earlier ad.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Video options.
        q_2.a_2 videoOptionsBuilder = new q_2.a_2();
        videoOptionsBuilder.a = true;
        q_2 videoOptions = new q_2(videoOptionsBuilder);

        // Native ad options carrying the video options.
        try {
            // A RemoteException here is only logged, so the loader is still built and the request
            // is still sent, just without these options.
            builder.b.v3(new fr(4,
                    false,
                    -1,
                    false,
                    1,
                    new so(videoOptions),
                    false,
                    0));
        } catch (RemoteException e) {
            q0_2.k("Failed to specify native ad options", e);
        }

        // The failure callback is empty: on a failed load the placeholder keeps whatever it showed
        // before, and no retry is made.
        builder.c(new y3.b_2() {
            @Override
            public void c(k_2 adError) {

            }
        });

        d_2 adLoader = builder.a();

        // Only onCreate calls loadNativeAd, so each activity instance sends a single request.
        zn newAdRequest = new zn();
        newAdRequest.d.add("YOUR_TEST_DEVICE_ID");
        adLoader.b(new ao(newAdRequest));
    }

    /**
     * Opens the system screen where the user can let this package change system settings. It does
     * not wait for a result, so after granting the permission the user has to tap the action
     * again.
     */
    public void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * soundId 1 sets the ringtone, 2 the alarm, 3 the notification sound; any other value still
     * registers the file but changes no default. Returns true, or throws IllegalStateException
     * when the saved file cannot be copied.
     */
    public boolean setSoundAs(final int soundId) {
        // This is the same path that performAction(0) writes. For example, index 0 reads
        // a_ha_ha.mp3 from the storage folder, so the set actions depend on an earlier save of the
        // same index.
        final File file = new File(StorageHelper.getStoragePath(this) + "/", this.soundNames[this.currentindex] + ".mp3");
        // On Android 10 and later, the file's bytes are copied into a new MediaStore entry. Before
        // that, the entry only points at the file path through the DATA column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("" + file)));

            // The title comes from the dialog label, which onItemClick set to
            // soundNames[currentindex]. Tapping row 0, for example, gives the display name
            // a_ha_ha.mp3.
            this.soundTitle = this.soundNameText.getText().toString();
            Uri newSound = null;
            ContentResolver mCr = this.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, this.soundTitle + ".mp3");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.TITLE, this.soundTitle + ".mp3");
            // Every call inserts a new row under the shared Ringtones folder; nothing looks up or
            // reuses a row from an earlier set of the same sound.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Ringtones/BestRingAndro/tuneMain");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // If insert returns null, the copy below is skipped and null is passed on as the
            // default URI.
            newSound = mCr.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

            // Copy the saved file into the new media entry.
            if (newSound != null) {
                try (OutputStream stream = mCr.openOutputStream(newSound)) {
                    if (stream != null) {
                        try (FileInputStream fis = new FileInputStream(file)) {
                            // The copy runs in 1024-byte chunks. A 2500-byte file, for example,
                            // takes reads of 1024, 1024 and 452 bytes, and then read returns -1
                            // and the loop ends.
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = fis.read(buf)) != -1) {
                                stream.write(buf, 0, len);
                            }
                        }
                    }
                } catch (IOException exception) {
                    // Also when the sound was not saved yet: the empty entry is removed and no
                    // default changes.
                    mCr.delete(newSound, null, null);
                    throw new IllegalStateException(exception);
                }
            }

            // Changing a default needs the write-settings permission. performAction does not check
            // it; onClick and the button listeners check it before calling.
            if (soundId == 2)
                RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_ALARM, newSound);
            else if (soundId == 3)
                RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_NOTIFICATION, newSound);
            else if (soundId == 1)
                RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_RINGTONE, newSound);
            return true;
        } else {
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("" + file)));

            this.soundTitle = this.soundNameText.getText().toString();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, this.soundTitle);
            // The extension is taken from the file path, for example mp3 for a_ha_ha.mp3, and the
            // singleton maps it to a MIME type. An extension it does not know leaves MIME_TYPE
            // null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            String mimeType = null;
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.Audio.Media.ARTIST, "cssounds");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // Insert it into the database
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // As on the newer branch, every call adds a new row; here all rows for the same sound
            // point at the same file path.
            final Uri newUri = this.getContentResolver().insert(uri, values);

            if (soundId == 2)
                RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_ALARM, newUri);
            else if (soundId == 3)
                RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_NOTIFICATION, newUri);
            else if (soundId == 1)
                RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_RINGTONE, newUri);
            return true;
        }
    }

    /**
     * Action 0 copies the current raw sound to storage as <name>.mp3, actions 1, 2 and 3 go
     * through setSoundAs, and any other value does nothing. Each outcome is reported with a long
     * toast.
     */
    public void performAction(int action) {
        if (action == 0) {
            // Try-with-resources closes both streams even when the copy fails, and any IOException
            // turns into the error toast. An existing file with the same name is overwritten.
            try (InputStream in = this.getResources().openRawResource(this.soundResIds[this.currentindex])) {
                File file = new File(StorageHelper.getStoragePath(this) + "/", this.soundNames[this.currentindex] + ".mp3");
                File parentDir = file.getParentFile();
                // The result of mkdirs is not checked. If the folder still does not exist,
                // FileOutputStream throws an IOException and the error toast is shown.
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {

                    byte[] buff = new byte[1024];
                    int read = 0;

                    while ((read = in.read(buff)) != -1) {
                        out.write(buff, 0, read);
                    }
                }

                Toast.makeText(this, "save successfully.", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                Toast.makeText(this, "error...try again", Toast.LENGTH_LONG).show();
            }

        } else {
            // Any exception from setSoundAs skips the success toast and shows the error toast.
            try {

                // The action number is passed through unchanged, so 1, 2 and 3 keep the same
                // meaning in setSoundAs.
                if (action == 1) {
                    setSoundAs(action);
                    Toast.makeText(this, "Set as Ringtone successfully.", Toast.LENGTH_LONG).show();
                } else if (action == 2) {
                    setSoundAs(action);
                    Toast.makeText(this, "Set as Alarm successfully.", Toast.LENGTH_LONG).show();
                } else if (action == 3) {
                    setSoundAs(action);
                    Toast.makeText(this, "Set as Notification successfully.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "error...try again", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Both branches fall back to the default back handling, which finishes the activity; an
     * exception is printed rather than passed on.
     */
    @Override
    public void onBackPressed() {
        try {
            if (NetworkConfig.mode == 1) {
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch matches one layout id, one image id and one label id, so a tap on any of the
     * three views in a row runs the same action. The set branches share the same permission prompt
     * and differ only in its message and the action number.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.setrington || v.getId() == R.id.btn_savering || v.getId() == R.id.txtpaly) {
            // canWrite only exists from Android 6. Below that the check is skipped and the action
            // runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Please enable settings to set ringtone ?");
                // Cancelling, or choosing No, leaves everything unchanged; choosing Yes only opens
                // the settings screen and performs no action.
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    public void onClick(DialogInterface dialog, int which) {
                        openWriteSettings();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            } else {
                this.performAction(1);
            }
        } else if (v.getId() == R.id.setalarm || v.getId() == R.id.btn_alarm || v.getId() == R.id.txtalarm)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Please enable settings to set alarm ringtone ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    public void onClick(DialogInterface dialog, int which) {
                        openWriteSettings();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            } else {
                this.performAction(2);
            }
        } else if (v.getId() == R.id.setnotifi || v.getId() == R.id.btn_notification || v.getId() == R.id.txtnotification)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Please enable settings to set notification ringtone ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    public void onClick(DialogInterface dialog, int which) {
                        openWriteSettings();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            } else {
                this.performAction(3);
            }
        } else if (v.getId() == R.id.setsave || v.getId() == R.id.btn_ringtone || v.getId() == R.id.txtsaver)
        {
            this.performAction(0);
        }

    }

    /**
     * Sets up the list, then the player dialog and its views, then the listeners and the ad. The
     * dialog must exist before loadNativeAd runs, because the ad callback fills a placeholder
     * inside it.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.rings_list);
        soundAdapter = new SoundListAdapter(this, soundNames);
        soundList = findViewById(R.id.listView1);
        soundList.setAdapter(soundAdapter);

        // A single dialog instance is reused for every row; onItemClick only updates its label and
        // key listener before showing it.
        playerDialog = new Dialog(this, R.style.AppCompatAlertDialogStyle);
        playerDialog.setContentView(R.layout.menu_dials);
        playerDialog.setCanceledOnTouchOutside(true);

        // Created here so mp already holds a player before the first play; the first play releases
        // it and puts a loaded player in its place.
        mp = new MediaPlayer();
        mp.reset();
        mp.setVolume(100, 100);
        mp.setLooping(true);
        soundNameText = playerDialog.findViewById(R.id.txtSoundName);
        playPauseText = playerDialog.findViewById(R.id.imgPLayPause);
        closeButton = playerDialog.findViewById(R.id.imgClose);

        saveRingButton = playerDialog.findViewById(R.id.btn_savering);
        ringtoneButton = playerDialog.findViewById(R.id.btn_ringtone);
        alarmButton = playerDialog.findViewById(R.id.btn_alarm);
        notificationButton = playerDialog.findViewById(R.id.btn_notification);

        ringtoneLayout = playerDialog.findViewById(R.id.setrington);
        alarmLayout = playerDialog.findViewById(R.id.setalarm);
        notificationLayout = playerDialog.findViewById(R.id.setnotifi);
        saveLayout = playerDialog.findViewById(R.id.setsave);

        ringtoneText = playerDialog.findViewById(R.id.txtpaly);
        alarmText = playerDialog.findViewById(R.id.txtalarm);
        notificationText = playerDialog.findViewById(R.id.txtnotification);
        saveText = playerDialog.findViewById(R.id.txtsaver);


        // These twelve calls make the activity the listener for every control. The four image
        // buttons get new listeners further down, which replace these because a view keeps only
        // one click listener.
        saveRingButton.setOnClickListener(this);
        ringtoneButton.setOnClickListener(this);
        alarmButton.setOnClickListener(this);
        notificationButton.setOnClickListener(this);

        ringtoneLayout.setOnClickListener(this);
        alarmLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);

        ringtoneText.setOnClickListener(this);
        alarmText.setOnClickListener(this);
        notificationText.setOnClickListener(this);
        saveText.setOnClickListener(this);

        // Any exception during ad setup is swallowed, so the list and the dialog keep working
        // without an ad.
        try {
            RelativeLayout adlayout = playerDialog.findViewById(R.id.relAds);
            if (NetworkConfig.isNetworkAvailable(getApplicationContext())) {
                // Initialize the Google Mobile Ads SDK.
                m_2.a(List_ringgerr.this,
                        new d4.c_2() {
                            @Override
                            public void a(d4.b_2 initializationStatus) {
                            }
                        });
                loadNativeAd();
            } else {
                // When offline, the ad area is collapsed to zero height and no request is made.
                adlayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }


        // Each play builds a new looping player for the current sound, starting from the
        // beginning, and releases the one before it; pause keeps the position, but the next play
        // starts over.
        playPauseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stopped) {
                    stopped = false;
                    playPauseText.setText("Pause");

                    // MediaPlayer.create returns a player that is already prepared for the raw
                    // resource, so start can follow directly after the looping flag is set.
                    MediaPlayer player = MediaPlayer.create(List_ringgerr.this, soundResIds[currentindex].intValue());
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setLooping(true);
                    // The old player, which is idle or paused, is released only after its
                    // replacement has been created.
                    mp.release();
                    mp = player;
                    player.start();

                } else if (!stopped) {
                    stopped = true;
                    playPauseText.setText("Play");
                    mp.pause();
                }
            }
        });

        // Releases the player, resets the flag and closes the dialog, but does not reset the
        // label; onWindowFocusChanged does that when it runs while the dialog is hidden.
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mp != null || mp.isPlaying()) {
                    mp.release();

                }
                stopped = true;
                playerDialog.cancel();
            }
        });

        // Replaces the activity listener registered above, so this image saves the sound. The
        // three listeners below replace theirs in the same way and repeat the permission flow from
        // onClick.
        saveRingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                performAction(0);
            }
        });

        // Sets the ringtone once write-settings permission is available; otherwise it shows the
        // prompt and does nothing now.
        ringtoneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(List_ringgerr.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(List_ringgerr.this);
                    builder.setMessage("Please enable settings to set ringtone ?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @SuppressLint("InlinedApi")
                        public void onClick(DialogInterface dialog, int which) {
                            openWriteSettings();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                } else {
                    performAction(1);
                }
            }
        });

        // Sets the alarm sound, using the same permission flow as the ringtone button.
        alarmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(List_ringgerr.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(List_ringgerr.this);
                    builder.setMessage("Please enable settings to set alarm ringtone ?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @SuppressLint("InlinedApi")
                        public void onClick(DialogInterface dialog, int which) {
                            openWriteSettings();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                } else {
                    performAction(2);
                }
            }
        });

        // Sets the notification sound, using the same permission flow as the ringtone button.
        notificationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(List_ringgerr.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(List_ringgerr.this);
                    builder.setMessage("Please enable settings to set notification ringtone ?");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @SuppressLint("InlinedApi")
                        public void onClick(DialogInterface dialog, int which) {
                            openWriteSettings();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.create().show();
                } else {
                    performAction(3);
                }
            }
        });

        // Each tap points currentindex and the dialog label at the tapped row, so play, save and
        // set all act on that sound. Row 2, for example, shows abcd, and abcd later becomes the
        // media title.
        soundList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentindex = position;
                soundNameText.setText(soundNames[position]);
                // The key listener is rebuilt on every tap, although it does not depend on the
                // row. onKey returns true for every key code, so the dialog consumes all keys.
                // Back releases the player, resets the flag and the label, and closes the dialog.
                playerDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (mp != null || mp.isPlaying()) {
                                mp.release();
                            }
                            stopped = true;
                            playPauseText.setText("Play");
                            playerDialog.cancel();
                        }
                        return true;
                    }
                });

                playerDialog.show();
            }

        });

    }

    /**
     * Acts on the shown ad, if there is one, before the activity is torn down. Exceptions are
     * ignored so that super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try
        {
            if (nativeAd != null) {
                nativeAd.a();
            }
        }
        catch (Exception e){

        }
        super.onDestroy();
    }

    /**
     * Runs when the activity window gains or loses focus. Whenever the dialog is not showing, it
     * ends the preview and resets the label and the flag, so leaving the activity or closing the
     * dialog stops the looping sound.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!playerDialog.isShowing()) {
            if (mp != null || mp.isPlaying()) {
                mp.release();
            }
            playPauseText.setText("Play");
            stopped = true;
        }
    }
}
