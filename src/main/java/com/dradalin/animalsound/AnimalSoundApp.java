/*
 * Serves as the application object that holds process-wide state: a sound cache, image loader
 * setup, preference helpers, a map snapshot download, thumbnail paths and page titles. Sounds are
 * keyed by group*1000+position. The constructor starts a background loader whose callbacks fill
 * positionSoundIdMaps and, once a sound finishes loading, add its key to loadedPositions.
 * playSound reads those two collections to either play at once or load on demand. Stream ids from
 * playSound and onPlayback collect in streamIds so the next playSound can stop them first. The
 * collections are static and concurrent because loader threads and the UI thread use them at the
 * same time.
 */
package com.dradalin.animalsound;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalin.animalsound.helpers.AnimalDb;
import com.dradalin.animalsound.helpers.AppHelper;
import com.dradalin.animalsound.helpers.PhotoFilter;
import com.dradalin.animalsound.helpers.SoundLoadingRunnable;
import com.dradalin.animalsound.helpers.SoundManager;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements both listener interfaces so that loading and playback callbacks feed the shared
 * static collections below.
 */
public class AnimalSoundApp extends Application implements SoundManager.OnSoundLoadingListener,
        SoundPlaybackRunnable.OnSoundPlaybackListener {
    private static final String LOG_TAG = "AnimalSoundApp";
    private static final String MY_DB = "my_db";

    /**
     * Created in the constructor and used by the static playSound and stopAllSounds, so those need
     * the application object to exist first.
     */
    private static SoundManager soundManager = null;
    /**
     * Keys (group*1000+position) whose sound has finished loading; playSound plays directly only
     * for keys in this set.
     */
    private static Set<Integer> loadedPositions = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());
    /**
     * A value of -1 marks a key whose load playSound has started before the id is known; keys stay
     * unique only while position is below 1000, e.g. group 2, position 5 gives 2005.
     */
    private static Map<Integer, Integer> positionSoundIdMaps = new ConcurrentHashMap<Integer, Integer>(); // index: group*1000+position, soundId
    /**
     * Stream ids from play calls or onPlayback; stopAllSounds walks this set before each new
     * playback.
     */
    private static Set<Integer> streamIds = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

    public static enum TabHostMode {
        App, Journey, Spot,
    }
    /**
     * Selects the branch updatePageTitle takes; being static, it is shared by every activity until
     * setTabHostMode changes it.
     */
    public static TabHostMode tabHostMode = TabHostMode.App;
    public static long current_item_id = -1;

    /**
     * Runs before onCreate: routes the sound manager's completion callback back to this object and
     * loads sounds on a separate thread rather than the main one.
     */
    public AnimalSoundApp(){
        soundManager = new SoundManager(this);
        soundManager.setOnLoadingCompleteListener(this);
        SoundLoadingRunnable soundLoadingRunnable = new SoundLoadingRunnable(this, soundManager);
        soundLoadingRunnable.setOnSoundLoadingListener(this);
        new Thread(soundLoadingRunnable).start();
    }
    @Override
    public void onLoadingComplete(int soundId) {
        int currPosition = -1;
        for (Integer position : positionSoundIdMaps.keySet()) {
            int currSoundId = positionSoundIdMaps.get(position);
            if (soundId == currSoundId) {
                currPosition = position;
                break;
            }
        }
        if(currPosition != -1)
            loadedPositions.add(currPosition);
    }

    @Override
    public void onAllSoundAdded() {

    }

    @Override
    public void onSoundAdded(int position, int soundId) {
        positionSoundIdMaps.put(position, soundId);
    }

    /**
     * Returns the flag as stored before this call, so the first call ever returns false and writes
     * true, and every later call returns true.
     */
    public static boolean getVisited(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean hasVisited = sp.getBoolean("hasVisited", false);
        if (!hasVisited) { //若尚未寫入
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("hasVisited", true);
            editor.commit();
        }
        return hasVisited;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Init ImageLoader with configuration
        initImageLoader(this);
    }

    /**
     * Must run before any displayImage call on the singleton, which is why onCreate calls it.
     * NORM_PRIORITY - 2 (5 - 2 = 3) keeps loader threads below normal priority, LIFO serves the
     * newest request first, and disc cache files are named by the MD5 of the URI.
     */
    public static void initImageLoader (Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    /**
     * Builds a Google Static Maps request centred on and marked at the given point, then downloads
     * it on a new thread, so the call returns at once and imageView updates later. Zoom is rounded
     * to the nearest integer, e.g. 14.6 becomes 15, and %7C is the URL-encoded pipe between marker
     * style and location.
     */
    public void saveMap(Context context, double latitude, double longitude, float zoom,
                        String outputFile, ImageView imageView) {
        final String DEFAULT_SIZE = "400x400";
        final String MAP_TYPE = "roadmap";
        final String MARKER_COLOR = "red";

        URL myFileUrl = null;
        try {
            myFileUrl = new URL("http://maps.googleapis.com/maps/api/staticmap?" +
                    "center=" + String.valueOf(latitude) + "," + String.valueOf(longitude) +
                    "&zoom=" + String.valueOf(Math.round(zoom)) +
                    "&size=" + DEFAULT_SIZE +
                    "&maptype=" + MAP_TYPE +
                    "&markers=color:" + MARKER_COLOR + "%7C" + String.valueOf(latitude) + "," + String.valueOf(longitude) +
                    "&sensor=false" +
                    "&language=" + Locale.getDefault().getLanguage()
            );
            GrabWebImageRunnable myRunnable = new GrabWebImageRunnable(context, myFileUrl, outputFile, imageView);
            new Thread(myRunnable).start();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads one URL into a private app file, then shows that file in the given ImageView.
     */
    private class GrabWebImageRunnable implements Runnable {
        private final Context context;
        private URL url;
        private String outputFile;
        private ImageView imageView;

        GrabWebImageRunnable(Context context, URL url, String outputFile, ImageView imageView) {
            this.context = context;
            this.url = url;
            this.outputFile = outputFile;
            this.imageView = imageView;
        }

        @Override
        public void run() {
            InputStream input = null;
            FileOutputStream output = null;

            try {
                File file = new File(context.getFilesDir(), outputFile);
                // Deleting first means that if the connection then fails, the old image is gone
                // instead of being shown again.
                if (file.exists()) {
                    file.delete();
                }
                input = url.openConnection().getInputStream();
                output = context.openFileOutput(outputFile, Context.MODE_PRIVATE);
                // Copies in 1024-byte chunks; read returns -1 at end of stream and may fill less
                // than the buffer, hence the bytesRead length passed to write.
                byte[] buffer = new byte[1024];
                int bytesRead = 0;

                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try so a failure closing one does not skip the
                // other.
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            //refresh
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    try (InputStream stream = context.openFileInput(outputFile)) {
                        imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Writes the same values getPhotoFilter falls back to when keys are absent: no date bounds,
     * everything selected, no explicit selection.
     */
    public static void resetPhotoFilter(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("photofilter_startDate", "");
        editor.putString("photofilter_endDate", "");
        editor.putBoolean("photofilter_all_selected", true);
        editor.putString("photofilter_selected_string", "");
        editor.commit();
    }

    public static PhotoFilter getPhotoFilter(Context context) {
        PhotoFilter filter = new PhotoFilter();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        filter.startDate = pref.getString("photofilter_startDate", "");
        filter.endDate = pref.getString("photofilter_endDate", "");
        filter.isAllSelected = pref.getBoolean("photofilter_all_selected", true);
        filter.selectedList.clear();
        String selected = pref.getString("photofilter_selected_string", "");
        if(selected.length() > 0) {
            // split takes a regex, so the pipe is escaped; "cat|dog" becomes [cat, dog], and an
            // empty string skips splitting and leaves the list empty.
            String items[] = selected.split("\\|");
            for(int i = 0; i < items.length; i++) {
                filter.selectedList.add(items[i]);
            }
        }
        return filter;
    }

    /**
     * Inverse of getPhotoFilter: every item gets a leading "|" and the first one is dropped, so
     * [cat, dog] is stored as "cat|dog"; an item containing "|" would come back split in two.
     */
    public static void updatePhotoFilter(Context context, PhotoFilter filter) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("photofilter_startDate", filter.startDate);
        editor.putString("photofilter_endDate", filter.endDate);
        editor.putBoolean("photofilter_all_selected", filter.isAllSelected);
        StringBuffer sb = new StringBuffer();
        for(String item : filter.selectedList)
            sb.append("|").append(item);
        if(sb.length() != 0) sb.deleteCharAt(0);
        editor.putString("photofilter_selected_string", sb.toString());
        editor.commit();
    }

    /**
     * Creates an empty file in the default temporary directory with a generated name starting
     * "temp" and ending ".jpg".
     */
    public static File getTempPhotoFile(Context context) throws IOException {
        return File.createTempFile("temp", ".jpg");
    }

    /**
     * Name has the form IMG_yyyyMMdd_HHmmss.jpg in the default time zone, so two calls within the
     * same second return the same name.
     */
    public static String generateTargetPhotoFileName() {
        final String IMG = "IMG";
        final String TAG_JPG = ".jpg";
        String fileName = IMG + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + TAG_JPG;
        return fileName;
    }

    /**
     * Reads a boolean resource, so the answer follows whichever resource qualifier matches the
     * current configuration.
     */
    public static boolean isLargeLayout(Context context) {
        return context.getResources().getBoolean(R.bool.large_layout);
    }

    /**
     * Never returns null; with no saved path it returns a File for the empty path.
     */
    public static File restore_tempPhotoFile(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String path = pref.getString("tempPhotoFile", "");
        return new File(path);
    }

    public static boolean restorePref(Context context, String key, boolean defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(key, defaultValue);
    }

    public static String restorePref(Context context, String key, String defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(key, defaultValue);
    }

    public static void savePrefInt(Context context, String key, int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int restorePrefInt(Context context, String key, int defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(key, defaultValue);
    }

    /**
     * When route_id is not -1, thumbnails go into a subdirectory named by the last character of
     * the name returned by AppHelper.removeExt, e.g. "photo7" gives thumbnails/7; route_id -1 uses
     * thumbnails itself. mkdirs runs on every call, so a lookup also creates the directory, and a
     * name that is empty after removeExt makes substring throw.
     */
    private static File getThumbnailDir(File filesDir, long route_id, String filename) {
        String nameWithoutExt = AppHelper.removeExt(filename);
        String last_char = nameWithoutExt.substring(nameWithoutExt.length() - 1, nameWithoutExt.length());
        File thumbnailDir = new File(filesDir, "thumbnails" + ((route_id != -1)?"/" + last_char:""));
        thumbnailDir.mkdirs();
        return thumbnailDir;
    }

    /**
     * Scales and centre-crops the photo to 512x384 and writes it as PNG under the photo's own
     * name, in the directory getThumbnailFile computes for the same route_id and name. PNG is
     * lossless, so quality 100 has no effect. Any exception, including the null bitmap from a
     * photo that cannot be decoded, ends the method without a thumbnail.
     */
    public static void createThumbnail(File filesDir, long route_id, File targetPhotoFile) {
        File thumbnailDir = getThumbnailDir(filesDir, route_id, targetPhotoFile.getName());
        File thumbnailFile = new File(thumbnailDir, targetPhotoFile.getName());

        Bitmap b = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(targetPhotoFile.getPath()), 512, 384);

        try (FileOutputStream out = new FileOutputStream(thumbnailFile)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        }
        catch(Exception ex) { }
    }

    /**
     * Gives the path createThumbnail writes to for the same route_id and filename, without
     * checking that the file exists; journey_id does not affect the path.
     */
    public static File getThumbnailFile(Context context, long journey_id, long route_id, String filename) {
        File filesDir = context.getFilesDir();
        File thumbnailDir = getThumbnailDir(filesDir, route_id, filename);
        File thumbnailFile = new File(thumbnailDir, filename);
        return thumbnailFile;
    }

    public static void setTabHostMode(TabHostMode mode) {
        tabHostMode = mode;
    }

    public static boolean pref_getBool(String key, boolean b) {
        return false;
    }

    public static void setPageTitle(Context context) {
        switch (tabHostMode) {
            case App:
                break;
            case Journey:
                break;
            case Spot:
                break;
        }
    }
    /**
     * App shows the app name and ignores title, Journey sets the window title, and Spot writes
     * into the custom action bar title view.
     */
    public static void updatePageTitle(Activity activity, String title) {
        switch (tabHostMode) {
            case App:
                activity.setTitle(activity.getResources().getString(R.string.app_name));
                break;
            case Journey:
                activity.setTitle(title);
                break;
            case Spot:
                setPageTitleLine1(activity, title);
                break;
        }

    }
    /**
     * Requires the activity's layout to contain R.id.action_bar_title; otherwise findViewById
     * returns null and setText throws.
     */
    public static void setPageTitleLine1(Activity activity, String title) {
        TextView textView = (TextView)activity.findViewById(R.id.action_bar_title);
        textView.setText(title);
    }

    /**
     * Stops earlier streams, then either plays an already loaded sound or starts loading it and
     * hands playback to a SoundPlaybackRunnable on a new thread. Group 1, position 3 uses key
     * 1003.
     */
    public static void playSound(int groupIndex, int position) {
        int soundIndex = groupIndex * 1000 + position;
        stopAllSounds();
        if(loadedPositions.contains(soundIndex)) {
            int soundId = positionSoundIdMaps.get(soundIndex);
            streamIds.add(soundManager.play(soundId));
        }
        else {
            // The placeholder makes soundExists true for this key while the load runs.
            positionSoundIdMaps.put(soundIndex, -1); //載入中
            int resId = AnimalDb.getSoundResId(groupIndex, position);
            int soundId = soundManager.load(resId);
            positionSoundIdMaps.put(soundIndex, soundId);
            SoundPlaybackRunnable playbackRunnable = new SoundPlaybackRunnable(soundManager, soundId);
            new Thread(playbackRunnable).start();
        }
    }

    /**
     * Stops every stream id recorded so far, from this class's play calls and from onPlayback.
     */
    private static void stopAllSounds() {
        for(Integer streamId:streamIds) {
            soundManager.stop(streamId);
        }
    }

    @Override
    public boolean soundExists(int soundIndex) {
        return positionSoundIdMaps.containsKey(soundIndex);
    }

    @Override
    public void onPlayback(int streamId) {
        streamIds.add(streamId);
    }
}
