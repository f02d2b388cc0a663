// Stand-in for PictureSelector 2.x (com.luck.picture.lib): entry point. create(...) starts a request
// from an Activity; forResult hands it to the system picker or camera (see
// PictureSelectionModel); obtainMultipleResult(data) turns the returned Intent into LocalMedia
// items, applying the request's selection limit and compression.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;


import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /** The request last sent with forResult; its settings shape the next result. */
    static PictureSelectionModel sLastRequest;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks existing media of {@code mimeType} (PictureMimeType.ofImage() etc.). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Takes a new picture with the camera app. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Activity getActivity() {
        return mActivity;
    }

    /**
     * The picked items from a picker or camera result. Gallery results come as the Intent's data
     * URI or ClipData; a camera result is the request's output file (or the thumbnail the camera
     * returned). The path is the file path for file URIs and camera files, else the URI string.
     * With compress(true) each image also gets a local JPEG/PNG copy (re-encoded when it is larger
     * than minimumCompressSize KB) as getCompressPath(). Returns a new, modifiable list.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike the library, whose obtainMultipleResult returns the LocalMedia list its own
        // picker activity put into the result Intent as a parcelable extra, this stub reads no
        // such extra. It rebuilds the items from the Intent's data URI and ClipData, the camera
        // thumbnail extra and the static last request. With a null Intent and no camera request it
        // returns an empty list, as the library does.
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = sLastRequest;
        Context context = request == null ? null : request.getContext();
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            if (data.getData() != null && !uris.contains(data.getData())) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() && request != null && request.isCameraRequest()) {
            Bitmap thumbnail = null;
            if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                thumbnail = (Bitmap) data.getExtras().get("data");
            }
            if (request.getCameraOutput() != null && (thumbnail == null || hasContent(context, request.getCameraOutput()))) {
                uris.add(request.getCameraOutput());
            } else if (thumbnail != null && context != null) {
                File file = saveBitmap(context, thumbnail, request);
                if (file != null) {
                    uris.add(Uri.fromFile(file));
                }
            }
        }
        // The library enforces maxSelectNum in its own picker screen and hands back what was
        // picked untrimmed. This stub trims the list here instead, so in SINGLE mode with three
        // ClipData items only the first becomes a LocalMedia.
        int max = request == null ? Integer.MAX_VALUE
                : request.getSelectionMode() == PictureConfig.SINGLE ? 1 : Math.max(1, request.getMaxSelectNum());
        for (int i = 0; i < uris.size() && result.size() < max; i++) {
            result.add(toMedia(context, uris.get(i), request, i));
        }
        return result;
    }

    private static LocalMedia toMedia(Context context, Uri uri, PictureSelectionModel request, int index) {
        LocalMedia media = new LocalMedia();
        String path = uri.toString();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (request != null && uri.equals(request.getCameraOutput())) {
            String file = filePathOf(context, uri);
            if (file != null) {
                path = file;
            }
        }
        media.setPath(path);
        String type = mimeTypeOf(context, uri);
        media.setPictureType(type);
        media.setMimeType(PictureMimeType.isPictureType(type));
        media.setSize(sizeOf(context, uri));
        if (context != null && media.getMimeType() == PictureConfig.TYPE_IMAGE) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    BitmapFactory.decodeStream(in, null, bounds);
                    media.setWidth(Math.max(0, bounds.outWidth));
                    media.setHeight(Math.max(0, bounds.outHeight));
                }
            } catch (Exception e) {
                Log.w(TAG, "cannot read " + uri + ": " + e);
            }
            if (request != null && request.isCompress()) {
                File copy = compress(context, uri, media, request, index);
                if (copy != null) {
                    media.setCompressPath(copy.getAbsolutePath());
                    media.setCompressed(true);
                }
            }
        }
        return media;
    }

    /** Local copy of an image: unchanged when small, else scaled to at most 1600 px and re-encoded. */
    private static File compress(Context context, Uri uri, LocalMedia media, PictureSelectionModel request, int index) {
        ContentResolver resolver = context.getContentResolver();
        boolean png = "image/png".equals(media.getPictureType());
        File dir = request.getCompressDir(context);
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + index + (png ? ".png" : ".jpg"));
        long limit = request.getMinimumCompressSizeKb() * 1024L;
        try {
            if (media.getSize() > 0 && media.getSize() <= limit) {
                try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
                return out;
            }
            int longest = Math.max(media.getWidth(), media.getHeight());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (longest / options.inSampleSize > 1600 * 2 - 1) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (Math.max(w, h) > 1600) {
                float scale = 1600f / Math.max(w, h);
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                        Math.max(1, Math.round(h * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, os);
            }
            bitmap.recycle();
            return out;
        } catch (Exception e) {
            Log.w(TAG, "compress failed for " + uri + ": " + e);
            out.delete();
            return null;
        }
    }

    private static File saveBitmap(Context context, Bitmap bitmap, PictureSelectionModel request) {
        File out = new File(request.getCompressDir(context), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
            return out;
        } catch (Exception e) {
            Log.w(TAG, "cannot save camera picture: " + e);
            return null;
        }
    }

    private static boolean hasContent(Context context, Uri uri) {
        return sizeOf(context, uri) > 0;
    }

    private static long sizeOf(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        if (context == null) {
            return 0;
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getLong(0);
            }
        } catch (Exception e) {
            Log.w(TAG, "no size for " + uri + ": " + e);
        }
        return 0;
    }

    @SuppressWarnings("deprecation")
    private static String filePathOf(Context context, Uri uri) {
        if (context == null) {
            return null;
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                String path = c.getString(0);
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "no file path for " + uri + ": " + e);
        }
        return null;
    }

    private static String mimeTypeOf(Context context, Uri uri) {
        String type = null;
        if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = context.getContentResolver().getType(uri);
        }
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(ext)) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
        }
        return type == null ? "image/jpeg" : type;
    }
}
