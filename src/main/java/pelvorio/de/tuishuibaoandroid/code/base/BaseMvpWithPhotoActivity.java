/*
 * Turns a photo pick into readable local files. showPhotoDialog offers album, camera and cancel,
 * and the first two start a system activity under their own request code. onActivityResult accepts
 * only those codes with an OK result, then copies each album Uri or saves the camera bitmap into a
 * fresh temp file under getCacheDir, and passes the list to takeSuccess. Any read or write failure
 * goes to onImageError instead, and no partial list is delivered. photoLimit is the one piece of
 * state, read by both callAlbum and pickedUris.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.PhotoDialog;

/**
 * An MVP activity that picks photos: from the album (ACTION_GET_CONTENT, several at once up to the
 * photo limit) or from the camera. Each picked image is copied to a file in the cache folder, and
 * the files reach the subclass through takeSuccess.
 */
public abstract class BaseMvpWithPhotoActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

    /**
     * Results with other codes are ignored here and left to super, which is always called first.
     */
    private static final int REQUEST_ALBUM = 0x7A01;
    private static final int REQUEST_CAMERA = 0x7A02;

    /**
     * Default 1 means a single pick, with EXTRA_ALLOW_MULTIPLE false.
     */
    private int photoLimit = 1;

    /**
     * Called with the picked images; their original paths are files this app can read.
     */
    public void takeSuccess(TResult result) {
    }

    public void onImageError(Throwable e) {
        Log.w(getClass().getSimpleName(), "picking a photo failed", e);
    }

    /**
     * The most images one album pick may return.
     */
    public void setPhotoLimit(int limit) {
        // No range check; with 0 or less, pickedUris takes nothing from a ClipData result, so such
        // a pick delivers no images.
        photoLimit = limit;
    }

    public void showPhotoDialog() {
        PhotoDialog.Builder builder = new PhotoDialog.Builder(this);
        builder.setPhotoAlbumButton(getString(R.string.photo_album), this::onAlbumSelected);
        builder.setCameraButton(getString(R.string.camera), this::onCameraSelected);
        builder.setCancelButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public void showPickerDialog() {
        showPhotoDialog();
    }

    public void onAlbumSelected(DialogInterface dialog, int which) {
        callAlbum();
        dialog.dismiss();
    }

    public void onCameraSelected(DialogInterface dialog, int which) {
        callCamera();
        dialog.dismiss();
    }

    public void callAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Several items are only requested when the limit is above 1; if a picker returns more
        // anyway, pickedUris cuts them to the limit.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoLimit > 1);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.photo_album)), REQUEST_ALBUM);
    }

    /**
     * The camera hands back its picture in the result's "data" extra, which is saved as a JPEG.
     */
    public void callCamera() {
        // No EXTRA_OUTPUT is set, which is why the picture comes back inline in the result extras
        // rather than in a file.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, foreign request codes and results with no Intent stop here with neither
        // takeSuccess nor onImageError called.
        if ((requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA)
                || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            // Items are copied one by one; if one fails, files already written stay in the cache
            // but the whole pick is reported as an error.
            if (requestCode == REQUEST_ALBUM) {
                for (Uri uri : pickedUris(data)) {
                    images.add(TImage.of(copyToCache(uri)));
                }
            } else {
                // Extras can be null; a missing bitmap is turned into an IOException so it reaches
                // onImageError like the other failures.
                Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (bitmap == null) {
                    throw new IOException("the camera returned no picture");
                }
                File file = newCacheFile();
                try (OutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 90 on the 0–100 scale; try-with-resources closes the file
                    // even if compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                images.add(TImage.of(file.getAbsolutePath()));
            }
        } catch (IOException | SecurityException e) {
            onImageError(e);
            return;
        }
        // An album result that yields no Uris delivers nothing at all.
        if (!images.isEmpty()) {
            takeSuccess(TResult.of(images));
        }
    }

    private ArrayList<Uri> pickedUris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Example: five items chosen with photoLimit 3 give the first three Uris, because the
            // loop stops once three are held.
            for (int i = 0; i < clip.getItemCount() && uris.size() < photoLimit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private String copyToCache(Uri uri) throws IOException {
        File file = newCacheFile();
        // openInputStream may return null, which the check below turns into an error; both streams
        // close, out before in, even when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            // Copies in 8192-byte chunks until read returns -1; n is the count filled by the last
            // read, so a 3000-byte tail writes just 3000 bytes.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    private File newCacheFile() throws IOException {
        // createTempFile puts a unique part between "photo_" and ".jpg" and creates a new file, so
        // successive picks never share a file.
        return File.createTempFile("photo_", ".jpg", getCacheDir());
    }
}
