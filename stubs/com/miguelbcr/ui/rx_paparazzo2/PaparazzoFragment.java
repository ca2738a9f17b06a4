// Stand-in for RxPaparazzo 1.x Rx2 line (com.miguelbcr.ui.rx_paparazzo2): the headless fragment that asks for the camera permission when the app
// declares it, starts the camera or gallery, then uCrop, and scales and hands back the file.
package com.miguelbcr.ui.rx_paparazzo2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class PaparazzoFragment extends Fragment {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_PERMISSION = 3;
    private static final int RESULT_DENIED_PERMISSION = 2;
    private static final int RESULT_DENIED_PERMISSION_NEVER_ASK = 3;

    interface Result {
        void deliver(File file, String mimeType, int resultCode);
    }

    static class Request {
        boolean camera;
        Options crop;
        Size size;
        String authority = "";
        String path = "RxPaparazzo";
        boolean mediaScanner;
        Result result;
    }

    Request request;
    private File pending;
    private String mimeType = "image/jpeg";

    public PaparazzoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (request == null) {
            // recreated after the process died: nobody waits for the answer any more
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        if (request.camera && declaresCamera()
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        } else {
            launch();
        }
    }

    /** The camera app may be used without the permission unless the app declares it. */
    private boolean declaresCamera() {
        Context context = requireContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launch();
        } else {
            finish(null, shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    ? RESULT_DENIED_PERMISSION : RESULT_DENIED_PERMISSION_NEVER_ASK);
        }
    }

    private File newFile(String extension) {
        File dir = new File(requireContext().getFilesDir(), request.path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        return new File(dir, "IMG-" + System.currentTimeMillis() + "." + extension);
    }

    private void launch() {
        if (request.camera) {
            pending = newFile("jpg");
            Uri uri = FileProvider.getUriForFile(requireContext(), request.authority, pending);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            finish(null, Activity.RESULT_CANCELED);
            return;
        }
        try {
            if (requestCode == REQUEST_GALLERY) {
                pending = copy(data == null ? null : data.getData());
            }
            if (requestCode != UCrop.REQUEST_CROP && request.crop != null) {
                File destination = newFile("jpg");
                Intent crop = UCrop.of(Uri.fromFile(pending), Uri.fromFile(destination)).withOptions(request.crop)
                        .getIntent(requireContext());
                pending = destination;
                mimeType = "image/jpeg";
                startActivityForResult(crop, UCrop.REQUEST_CROP);
                return;
            }
            if (request.size instanceof CustomMaxSize) {
                scaleDown(pending, ((CustomMaxSize) request.size).getMaxImageSize());
            }
            if (request.mediaScanner) {
                MediaScannerConnection.scanFile(requireContext(), new String[]{pending.getAbsolutePath()}, null, null);
            }
            finish(pending, Activity.RESULT_OK);
        } catch (IOException e) {
            finish(null, Activity.RESULT_CANCELED);
        }
    }

    private File copy(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no image picked");
        }
        String type = requireContext().getContentResolver().getType(uri);
        mimeType = type != null ? type : "image/jpeg";
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = newFile(extension != null ? extension : "jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Rewrites the image (as JPEG) when its longer side is over maxSize pixels. */
    private void scaleDown(File file, int maxSize) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("cannot read " + file);
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize <= 0 || longer <= maxSize) {
            return;
        }
        float scale = (float) maxSize / longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        mimeType = "image/jpeg";
    }

    private void finish(File file, int resultCode) {
        Result result = request.result;
        request.result = null;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (result != null) {
            result.deliver(file, mimeType, resultCode);
        }
    }
}
