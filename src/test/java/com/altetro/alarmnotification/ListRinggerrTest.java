/*
 * Drives List_ringgerr under Robolectric. It taps a sound in the list, works the player dialog and
 * checks the player, saved files, system settings, toasts and ad slot. Each test builds a fresh
 * activity through start and keeps it in the activity field, which the helpers read; start must
 * therefore run before tap or any check on activity. Robolectric stands in for the media player,
 * content resolver, app ops and network.
 */
package com.altetro.alarmnotification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.androidringtone.phoneringger.itsfree.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import o2.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ListRinggerrTest {
    /**
     * The list position of the sound "abcd", which every dialog test taps.
     */
    private static final int ABCD = 2;
    /**
     * These three arrays run in parallel: index 0 is the ringtone, 1 the alarm and 2 the
     * notification button, label and setting.
     */
    private static final int[] SET_AS_BUTTONS = {R.id.btn_ringtone, R.id.btn_alarm, R.id.btn_notification};
    private static final int[] SET_AS_LABELS = {R.id.txtpaly, R.id.txtalarm, R.id.txtnotification};
    private static final String[] SET_AS_SETTINGS =
            {Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND};

    private List_ringgerr activity;

    private List_ringgerr start() {
        activity = Robolectric.buildActivity(List_ringgerr.class).setup().get();
        return activity;
    }

    /** Taps the sound at position in the list; returns the dialog that is showing then. */
    private Dialog tap(int position) {
        ListView list = activity.findViewById(R.id.listView1);
        // The click goes through the list's item click listener, as a real tap would, and the idle
        // lets posted work finish.
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the newest dialog even if the tap opened none, so a missing dialog shows up as a
        // failed check on an older one or as null.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part: the sound behind a raw resource, as MediaPlayer.create opens it. */
    private static void registerSound(int rawId) {
        // The same URI that MediaPlayer.create builds for a raw resource, so the shadow player
        // finds the registered info.
        String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId;
        // A 3000 ms sound with no preparation delay. Without this entry the shadow player has no
        // media for the URI and cannot play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new MediaInfo(3000, 0));
    }

    /** Sets whether this package may write system settings, as the system page does. */
    private static void allowWriteSettings(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED makes the write-settings check fail, so the app takes its path of asking
        // for permission first.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEverySound() {
        ListView list = start().findViewById(R.id.listView1);
        // A count of 100 with "you_are_sweet" at 99 pins down the whole list, from its first entry
        // to its last.
        assertEquals(100, list.getAdapter().getCount());
        assertEquals("a_ha_ha", list.getAdapter().getItem(0));
        assertEquals("you_are_sweet", list.getAdapter().getItem(99));
    }

    @Test
    public void tapOpensThePlayerTitledWithTheSound() {
        start();
        // Position 2 should open the dialog titled with that row's name, "abcd".
        Dialog dialog = tap(ABCD);
        assertTrue(dialog.isShowing());
        assertEquals("abcd", text(dialog, R.id.txtSoundName));
    }

    @Test
    public void playLoopsTheChosenSoundAndPausePausesIt() {
        registerSound(R.raw.abcd);
        start();
        Dialog dialog = tap(ABCD);
        // The play and pause control is a TextView whose text shows the next action.
        click(dialog, R.id.imgPLayPause);
        assertEquals("Pause", text(dialog, R.id.imgPLayPause));
        assertTrue(activity.mp.isPlaying());
        assertTrue(activity.mp.isLooping());
        // Checks that the player was made from the tapped row's raw resource rather than from some
        // other sound.
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + R.raw.abcd),
                shadowOf(activity.mp).getDataSource());

        click(dialog, R.id.imgPLayPause);
        assertEquals("Play", text(dialog, R.id.imgPLayPause));
        MediaPlayer paused = activity.mp;
        assertEquals(State.PAUSED, shadowOf(paused).getState());

        // Play again starts over with a new player; the paused one is released.
        click(dialog, R.id.imgPLayPause);
        // The old player reaching END means it was released before the new one was made, so only
        // one player is ever alive.
        assertEquals(State.END, shadowOf(paused).getState());
        assertTrue(activity.mp.isPlaying());
    }

    @Test
    public void closeBackAndLostFocusStopPlaybackAndResetTheButton() {
        registerSound(R.raw.abcd);
        start();
        Dialog dialog = tap(ABCD);
        click(dialog, R.id.imgPLayPause);
        MediaPlayer playing = activity.mp;
        click(dialog, R.id.imgClose);
        assertFalse(dialog.isShowing());
        assertEquals(State.END, shadowOf(playing).getState());
        // The activity's window gets focus back once the dialog is gone.
        activity.onWindowFocusChanged(true);
        // The dialog is dismissed, not destroyed, so its views still answer; the focus change
        // alone resets the label.
        assertEquals("Play", text(dialog, R.id.imgPLayPause));

        // The same dialog is shown again, so the dialog variable still points to the views of the
        // second round.
        tap(ABCD);
        click(dialog, R.id.imgPLayPause);
        playing = activity.mp;
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertEquals(State.END, shadowOf(playing).getState());
        assertEquals("Play", text(dialog, R.id.imgPLayPause));

        tap(ABCD);
        click(dialog, R.id.imgPLayPause);
        playing = activity.mp;
        dialog.cancel(); // a touch outside
        activity.onWindowFocusChanged(true);
        assertEquals(State.END, shadowOf(playing).getState());
        assertEquals("Play", text(dialog, R.id.imgPLayPause));
    }

    @Test
    public void saveCopiesTheSoundToStorage() throws IOException {
        start();
        // Save copies the raw resource's bytes into the ringtone folder under the sound's name
        // plus ".mp3".
        click(tap(ABCD), R.id.txtsaver);
        File saved = new File(StorageHelper.getStoragePath(activity), "abcd.mp3");
        assertArrayEquals(activity.getResources().openRawResource(R.raw.abcd).readAllBytes(),
                Files.readAllBytes(saved.toPath()));
        assertEquals("save successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsMakesTheSavedSoundTheDefaultOfItsType() throws IOException {
        allowWriteSettings(true);
        start();
        Dialog dialog = tap(ABCD);
        // Before Save there is nothing to copy: the empty entry is removed and no default changes.
        click(dialog, R.id.btn_ringtone);
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("error...try again", ShadowToast.getTextOfLatestToast());
        // The media store's first insert got id 1; Set as removes that empty entry when there is
        // no saved file to copy into it.
        assertEquals(List.of(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1")),
                shadowOf(activity.getContentResolver()).getDeletedUris());

        click(dialog, R.id.btn_savering);
        // The saved file is the reference for the bytes each Set as must copy.
        byte[] saved = Files.readAllBytes(new File(StorageHelper.getStoragePath(activity), "abcd.mp3").toPath());
        String[] toasts = {"Set as Ringtone successfully.", "Set as Alarm successfully.", "Set as Notification successfully."};
        for (int i = 0; i < 3; i++) {
            // The host's media store gives each new entry the next id.
            Uri entry = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + (i + 2));
            ByteArrayOutputStream copied = new ByteArrayOutputStream();
            // Captures whatever the app writes to that media store entry, so the copied bytes can
            // be compared.
            shadowOf(activity.getContentResolver()).registerOutputStream(entry, copied);
            click(dialog, SET_AS_BUTTONS[i]);
            // Each setting must hold the URI of the new entry; a mismatched index would point to
            // the wrong sound type.
            assertEquals(entry.toString(), Settings.System.getString(activity.getContentResolver(), SET_AS_SETTINGS[i]));
            assertArrayEquals(saved, copied.toByteArray());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutWriteSettingsSetAsAsksFirst() {
        allowWriteSettings(false);
        start();
        Dialog dialog = tap(ABCD);
        String[] questions = {"Please enable settings to set ringtone ?", "Please enable settings to set alarm ringtone ?",
                "Please enable settings to set notification ringtone ?"};
        for (int i = 0; i < 3; i++) {
            // The button and its label must each ask the same question for their sound type.
            for (int id : new int[] {SET_AS_BUTTONS[i], SET_AS_LABELS[i]}) {
                click(dialog, id);
                AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals(questions[i], ((TextView) question.findViewById(android.R.id.message)).getText().toString());
                // Declining has to close the question and leave the setting unset, which is
                // checked after both clicks.
                question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(question.isShowing());
            }
            assertNull(Settings.System.getString(activity.getContentResolver(), SET_AS_SETTINGS[i]));
        }

        click(dialog, R.id.btn_alarm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        // The "package:" URI opens that page for this app alone.
        assertEquals("package:" + activity.getPackageName(), opened.getDataString());
    }

    @Test
    public void onlineANativeAdFillsTheDialogsAdSlot() {
        start();
        // The ad is added to the dialog when the activity starts, before any sound is tapped.
        FrameLayout slot = activity.playerDialog.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        // The headline view must show the ad's headline text.
        assertEquals(ad.getNativeAd().e(), ((TextView) ad.getHeadlineView()).getText().toString());
        // With no body text, the body is kept INVISIBLE, so its space stays, while the icon is
        // GONE.
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
    }

    @Test
    public void offlineTheAdRowCollapses() {
        Context app = RuntimeEnvironment.getApplication();
        // No active network makes isNetworkAvailable return false before the activity starts.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        // Offline the ad row is collapsed to zero height and no ad view is added.
        assertEquals(0, activity.playerDialog.findViewById(R.id.relAds).getLayoutParams().height);
        assertEquals(0, ((FrameLayout) activity.playerDialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }

    @Test
    public void backLeavesTheScreen() {
        start().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
