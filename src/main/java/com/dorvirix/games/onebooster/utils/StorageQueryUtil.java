/*
 * Measures device storage by walking the storage manager's non-public volume lists through
 * reflection and summing the total and used bytes of each volume. queryWithStorageManager turns
 * those sums into a label of the form "<storage used label> <used>/<total>" with a bold span over
 * the numbers. queryPercentWithStorageManager runs a near-identical walk and returns a fraction
 * instead. Both choose their path by SDK level: below M they read getVolumeList, and from M on
 * they read getVolumes and each volume's type field, taking the size of type-1 volumes from
 * getTotalSize on O and later. getUnit scales the byte counts for display.
 */
package com.dorvirix.games.onebooster.utils;

import android.annotation.SuppressLint;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.SpannableStringBuilder;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.dorvirix.games.onebooster.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageQueryUtil {
    private static final String TAG = "storage";
    /**
     * String resources for unit labels, indexed by how many times getUnit divided; index 4, the
     * last entry, caps the scaling so larger values keep that unit with a bigger number.
     */
    private static int[] units = {
        R.string.sizeUnit_B,
        R.string.sizeUnit_kb,
        R.string.sizeUnit_Mb,
        R.string.sizeUnit_Gb,
        R.string.sizeUnit_Tb
    };

    /**
     * Returns the total bytes StorageStatsManager reports for a volume, using the default storage
     * UUID when fsUuid is null. A string that is not a UUID makes UUID.fromString throw
     * IllegalArgumentException to the caller; -1 is returned only when reading UUID_DEFAULT fails.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static long getTotalSize(Context context, String fsUuid) throws IOException {
        UUID uuid;
        if (fsUuid == null) {
            try {
                uuid = StorageManager.UUID_DEFAULT;
            } catch (NoClassDefFoundError | NoSuchFieldError | NullPointerException e) {
                e.printStackTrace();
                return -1L;
            }
        } else {
            uuid = UUID.fromString(fsUuid);
        }

        StorageStatsManager ssm = context.getSystemService(StorageStatsManager.class);
        return ssm.getTotalBytes(uuid);
    }

    /**
     * Divides by divider while the value exceeds it, at most four times, then formats two decimals
     * and the matching unit label with a space on each side. With divider 1000, 1500 becomes "
     * 1.50 " plus the index-1 unit, while exactly 1000 stays at index 0 because the test is
     * strict.
     */
    public static String getUnit(float bytes, float divider, Context context) {
        int u = 0;
        float b = bytes;
        while (b > divider && u<4) {
            b /= divider;
            u++;
        }

        return String.format(Locale.getDefault(), " %.2f %s ", b, context.getString(units[u]));
    }

    /**
     * Below M the result is usable over total bytes across the volume list; from M on it is free
     * over total across readable type-0 and type-1 volumes. A SecurityException or any other
     * failure ends in 0.
     */
    public static float queryPercentWithStorageManager(final Context context) {
        long totalSpace, usedSpace;
        usedSpace = totalSpace = 0L;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        int SDK_INT = Build.VERSION.SDK_INT;

        if (SDK_INT < Build.VERSION_CODES.M) {
            try {
                // These reflective lookups throw NoSuchMethodException or IllegalAccessException
                // where the platform lacks or blocks the method; each is caught below and gives 0.
                @SuppressLint("DiscouragedPrivateApi") Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                @SuppressLint("SoonBlockedPrivateApi") StorageVolume[] volumeList = (StorageVolume[]) getVolumeList.invoke(storageManager);
                if (volumeList != null) {
                    Method getPathFile = null;
                    for (StorageVolume sv : volumeList) {
                        // getPathFile is resolved once, from the first volume's class, and reused
                        // for the rest.
                        if (getPathFile == null) getPathFile = sv.getClass().getDeclaredMethod("getPathFile");
                        File storagePath = (File) getPathFile.invoke(sv);
                        totalSpace += storagePath.getTotalSpace();
                        // usedSpace accumulates usable bytes in this branch, so the ratio returned
                        // below is usable over total.
                        usedSpace += storagePath.getUsableSpace();
                    }
                }
                // If no volume was summed, both sums are 0 and float division gives NaN instead of
                // throwing.
                return usedSpace*1f/totalSpace;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return 0;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return 0;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            try {
                @SuppressLint("DiscouragedPrivateApi") Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                @SuppressLint("SoonBlockedPrivateApi") List<Object> volumes = (List<Object>) getVolumes.invoke(storageManager);
                for (Object volume : volumes) {
                    // The public type field is read by reflection; a missing field throws
                    // NoSuchFieldException, which the generic handler catches.
                    int type = volume.getClass().getField("type").getInt(volume);
                    if (type == 1) {
                        long spaceOnPrimary = 0L;
                        @SuppressLint("DiscouragedPrivateApi") Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                        // A type-1 volume's size comes from StorageStatsManager on O and later and
                        // from getPrimaryStorageSize on N_MR1. On M and N it stays 0 and is
                        // replaced by the filesystem total below.
                        if (SDK_INT >= Build.VERSION_CODES.O) {
                            @SuppressLint("DiscouragedPrivateApi") Method getFsUuid = volume.getClass().getDeclaredMethod("getFsUuid");
                            String fsUuid = (String) getFsUuid.invoke(volume);
                            spaceOnPrimary = getTotalSize(context, fsUuid);
                        } else if (SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            @SuppressLint("DiscouragedPrivateApi") Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            spaceOnPrimary = (long) getPrimaryStorageSize.invoke(storageManager);
                        }
                        // An unreadable type-1 volume adds to neither sum here.
                        if ((boolean) isMountedReadable.invoke(volume)) {
                            @SuppressLint("DiscouragedPrivateApi") Method getPath = volume.getClass().getDeclaredMethod("getPath");
                            @SuppressLint("SoonBlockedPrivateApi") File path = (File) getPath.invoke(volume);

                            if (spaceOnPrimary == 0L) {
                                spaceOnPrimary = path.getTotalSpace();
                            }
                            // Used is the reported size minus free bytes, so any gap between the
                            // reported size and the filesystem size counts as used: a
                            // 128,000,000,000-byte volume with 40,000,000,000 free adds
                            // 88,000,000,000.
                            usedSpace += (spaceOnPrimary - path.getFreeSpace());
                            totalSpace += spaceOnPrimary;
                        }
                    } else if (type == 0) {
                        @SuppressLint("DiscouragedPrivateApi") Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                        if ((boolean) isMountedReadable.invoke(volume)) {
                            @SuppressLint("DiscouragedPrivateApi") Method getPath = volume.getClass().getDeclaredMethod("getPath");
                            @SuppressLint("SoonBlockedPrivateApi") File path = (File) getPath.invoke(volume);
                            usedSpace += (path.getTotalSpace() - path.getFreeSpace());
                            totalSpace += path.getTotalSpace();
                        }
                    }
                }

                //text
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "roboto_bold.ttf");
                String storageUsed = context.getString(R.string.storage_used);
                String used = getUnit(usedSpace, 1000, context);
                String total = getUnit(totalSpace, 1000, context);
                String text = storageUsed + " " + used + "/" + total;
                SpannableStringBuilder sb = new SpannableStringBuilder(text);

                long freeSpace = totalSpace - usedSpace;
                long procent = freeSpace / totalSpace;
                sb.setSpan(
                    new CustomTypefaceSpan("", typeface),
                    context.getString(R.string.storage_used).length() + 1,
                    sb.length() - 1,
                    android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                );
                // Continuing that example with one volume, free is 40,000,000,000 and the result
                // is 40/128 = 0.3125.
                return freeSpace*1f/totalSpace;
            } catch (SecurityException s) {
                // Logs the permission name and falls through to return 0.
                Log.e(TAG, "缺少权限：" + "permission.PACKAGE_USAGE_STATS");
            } catch (Exception e) {
                e.printStackTrace();
                // After any other failure the StatFs probe runs, and the method still returns 0.
                queryWithStatFs();
            }
        }

        return 0;
    }

    /**
     * Creates a StatFs for the external storage directory path; nothing is returned and the object
     * is discarded.
     */
    public static void queryWithStatFs() {
        new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    /**
     * Builds the storage label on M and later. Below M, or after any failure in the M branch, the
     * result is an empty builder.
     */
    public static SpannableStringBuilder queryWithStorageManager(final Context context) {
        long totalSpace, usedSpace;
        totalSpace = 0L;
        usedSpace = 0L;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        int SDK_INT = Build.VERSION.SDK_INT;

        if (SDK_INT >= Build.VERSION_CODES.M) {
            try {
                @SuppressLint("DiscouragedPrivateApi") Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                @SuppressLint("SoonBlockedPrivateApi") List<Object> volumes = (List<Object>) getVolumes.invoke(storageManager);
                for (Object volume : volumes) {
                    // A volume whose type or state sets none adds nothing to the total
                    long spaceOnPrimary = 0L;
                    // Reading the type field by reflection throws NoSuchFieldException if the
                    // field is absent; the generic catch handles it.
                    int type = volume.getClass().getField("type").getInt(volume);
                    Log.d(TAG, "queryWithStorageManager: type " + type);
                    Log.d(TAG, "queryWithStorageManager: SDK_INT " + SDK_INT);
                    if (type == 1) {
                        if (SDK_INT >= Build.VERSION_CODES.O) {
                            @SuppressLint("DiscouragedPrivateApi") Method getFsUuid = volume.getClass().getDeclaredMethod("getFsUuid");
                            String fsUuid = (String) getFsUuid.invoke(volume);
                            spaceOnPrimary = getTotalSize(context, fsUuid);
                        } else if (SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            @SuppressLint("DiscouragedPrivateApi") Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            spaceOnPrimary = (long) getPrimaryStorageSize.invoke(storageManager);
                        } else {
                            spaceOnPrimary = 0L;
                        }
                        @SuppressLint("DiscouragedPrivateApi") Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                        // For type-1 volumes, the looked-up size is added to the total at the end
                        // of the loop even when the volume is not readable, but used bytes are
                        // added only when it is.
                        if ((boolean) isMountedReadable.invoke(volume)) {
                            @SuppressLint("DiscouragedPrivateApi") Method getPath = volume.getClass().getDeclaredMethod("getPath");
                            @SuppressLint("SoonBlockedPrivateApi") File path = (File) getPath.invoke(volume);

                            if (spaceOnPrimary == 0L) {
                                spaceOnPrimary = path.getTotalSpace();
                            }
                            usedSpace += (spaceOnPrimary - path.getFreeSpace());
                        }
                        Log.d(TAG, "queryWithStorageManager: totalSpace 1 " + SizeUtil.getFileSize1000(spaceOnPrimary));
                    } else {
                        // Type-0 volumes contribute only when readable, and then use the
                        // filesystem's own total.
                        if (type == 0) {
                            @SuppressLint("DiscouragedPrivateApi") Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                            if ((boolean) isMountedReadable.invoke(volume)) {
                                @SuppressLint("DiscouragedPrivateApi") Method getPath = volume.getClass().getDeclaredMethod("getPath");
                                @SuppressLint("SoonBlockedPrivateApi") File path = (File) getPath.invoke(volume);
                                usedSpace += (path.getTotalSpace() - path.getFreeSpace());
                                spaceOnPrimary = path.getTotalSpace();
                            }
                        }
                        Log.d(TAG, "queryWithStorageManager: totalSpace 2 " + SizeUtil.getFileSize1000(spaceOnPrimary));
                    }
                    // Every volume passes through here, so this is the single place the total
                    // grows in this method.
                    totalSpace += spaceOnPrimary;
                    Log.d(TAG, "queryWithStorageManager: totalSpace 3 " + SizeUtil.getFileSize1000(spaceOnPrimary));
                    Log.d(TAG, "queryWithStorageManager: totalSpace " + SizeUtil.getFileSize1000(totalSpace));
                }

                //text
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "roboto_bold.ttf");
                String storageUsed = context.getString(R.string.storage_used);
                String used = getUnit(usedSpace, 1000, context);
                // Example: 128,000,000,000 bytes is shown as " 128.00 " with the fourth unit.
                String total = getUnit(totalSpace, 1000, context);
                String text = storageUsed + " " + used + "/" + total;
                SpannableStringBuilder sb = new SpannableStringBuilder(text);

                // Bold starts just after the label and its following space. It stops before the
                // last character, which is the trailing space getUnit appends, so the span covers
                // the used/total numbers.
                sb.setSpan(
                    new CustomTypefaceSpan("", typeface),
                    context.getString(R.string.storage_used).length() + 1,
                    sb.length() - 1,
                    android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                );
                return sb;
            } catch (SecurityException s) {
                // Logs the permission name and falls through to the empty result.
                Log.e(TAG, "缺少权限：" + "permission.PACKAGE_USAGE_STATS");
            } catch (Exception e) {
                e.printStackTrace();
                queryWithStatFs();
            }
        } else {
            try {
                // Below M, each volume's getPathFile is invoked but nothing is summed, so this
                // branch always ends with the empty builder.
                @SuppressLint("DiscouragedPrivateApi") Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                @SuppressLint("SoonBlockedPrivateApi") StorageVolume[] volumeList = (StorageVolume[]) getVolumeList.invoke(storageManager);
                if (volumeList != null) {
                    Method getPathFile = null;
                    for (StorageVolume sv : volumeList) {
                        if (getPathFile == null) getPathFile = sv.getClass().getDeclaredMethod("getPathFile");
                        getPathFile.invoke(sv);
                    }
                }

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return new SpannableStringBuilder("");
    }
}
