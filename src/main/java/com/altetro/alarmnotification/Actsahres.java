/*
 * Shows one wallpaper full size and lets the user share it. onCreate picks the file to show and
 * starts a background job. For a server path, the job copies the big and small images into the
 * current category's folders, then decodes the stored file and hands the bitmap to the main
 * thread. The share button always sends storedFile, so it works the same for a wallpaper that came
 * from the server and for one that was already stored.
 */
package com.altetro.alarmnotification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.androidringtone.phoneringger.itsfree.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import o2.NetworkConfig;
import p2.WallpaperAdapter;

/**
 * The wallpaper detail screen. It shows the wallpaper at the extra "path"; one from the server is
 * first stored in NetworkConfig.bigDir, and the one at "small_path" in NetworkConfig.smallDir under
 * the same name, so that the offline grid lists it. Share sends the stored wallpaper.
 */
public class Actsahres extends Activity {
    /**
     * Filled on the main thread once the background job has decoded the image.
     */
    public ImageView wallpaperImage;
    /**
     * The image's place on disk. For a server wallpaper the file may not exist yet; store writes
     * it in the background job.
     */
    public File storedFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_detail);
        wallpaperImage = findViewById(R.id.imgWallpaper);
        final String path = getIntent().getStringExtra("path");
        final String smallPath = getIntent().getStringExtra("small_path");
        // An absolute path is a stored file, from the offline grid.
        final boolean fromServer = !path.startsWith("/");
        // Only the server path's last segment is kept: "wallpaper_ringtone/Flower/Big/flower2.png"
        // becomes bigDir/flower2.png, so bigDir must already name the current category when this
        // screen opens.
        storedFile = fromServer ? new File(NetworkConfig.bigDir, new File(path).getName()) : new File(path);
        // Network reads and file writes run off the main thread; only the final setImageBitmap
        // goes back to it.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (fromServer) {
                        store(path, storedFile);
                        // Both copies share one try, so if the big copy fails the small one is
                        // skipped. The small copy is named after storedFile, not after smallPath.
                        store(smallPath, new File(NetworkConfig.smallDir, storedFile.getName()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This runs even when a copy failed; decodeFile then gives null and the view is
                // left without an image.
                final Bitmap image = BitmapFactory.decodeFile(storedFile.getAbsolutePath());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wallpaperImage.setImageBitmap(image);
                    }
                });
            }
        });
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The authority is the package name plus ".fileprovider", so it must match the
                // authority of the provider that serves storedFile.
                Uri uri = FileProvider.getUriForFile(Actsahres.this, getPackageName() + ".fileprovider", storedFile);
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant the app that receives the share could not open the content
                // URI.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(send, "Share wallpaper"));
            }
        });
    }

    /** Copies the image at path into file. */
    private static void store(String path, File file) throws IOException {
        // Creates the category folder on first use; the copy below would fail if the folder were
        // missing.
        file.getParentFile().mkdirs();
        try (InputStream in = WallpaperAdapter.open(path); OutputStream out = new FileOutputStream(file)) {
            // Copies the image in 8 KB chunks. The last read may fill only part of the buffer, so
            // only read bytes are written each time.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
