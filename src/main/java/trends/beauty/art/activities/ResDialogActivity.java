/*
 * Reads the pack chosen in the shop from the shared singleton and closes at once when none is set.
 * A pack counts as downloaded when its folder exists under the resource path of its type.
 * Otherwise the button downloads the zip with AsyncHttpClient, shows progress in percent, and
 * unpacks it. Unpacking goes to a hidden sibling folder that is renamed into place only at the
 * end. Any IO failure takes the same path as a network failure and turns the button into a retry.
 */
package trends.beauty.art.activities;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import cz.msebera.android.httpclient.Header;
import trends.beauty.art.R;
import trends.beauty.art.databinding.ActivityResDialogBinding;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.ResObject;

// a resource pack of the shop: name, item count, previews, and its download
public class ResDialogActivity extends Activity {
    ActivityResDialogBinding binding;
    private ResObject resObject;
    /**
     * Target folder of the pack, made of the resource path of its type and its folder name;
     * whether it exists decides if the pack shows as downloaded.
     */
    private File packFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_res_dialog);
        resObject = SingletonHelper.getInstance().selectedResObject;
        if (resObject == null) {
            finish();
            return;
        }
        packFolder = new File(ResourceHelper.getResourcePath(this, resObject.getTypeName()), resObject.getFolderName());
        binding.tvName.setText(resObject.getDisplayName());
        binding.tvCount.setText(getResources().getQuantityString(R.plurals.res_count, resObject.getCount(), resObject.getCount()));
        binding.recyclerViewRes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewRes.setAdapter(new PreviewAdapter(resObject.getPreviews()));
        // Hidden until a download starts.
        binding.progress.setVisibility(View.GONE);
        if (packFolder.exists()) {
            showDownloaded();
        } else {
            binding.btAction.setText(R.string.res_download);
            binding.btAction.setOnClickListener(v -> download());
        }
    }

    private void showDownloaded() {
        binding.progress.setVisibility(View.GONE);
        binding.btAction.setText(R.string.res_downloaded);
        binding.btAction.setEnabled(false);
    }

    private void download() {
        // Disabled at once so a second tap can't start a parallel download.
        binding.btAction.setEnabled(false);
        binding.progress.setVisibility(View.VISIBLE);
        binding.progress.setProgress(0);
        new AsyncHttpClient().get(resObject.getZip(), new AsyncHttpResponseHandler() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // An unknown or zero total leaves the bar as it is and avoids a division by zero;
                // 512 of 2048 bytes shows 25.
                if (totalSize > 0) {
                    binding.progress.setProgress((int) (bytesWritten * 100 / totalSize));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // An IOException from unpacking is reported through onFailure, so the user gets
                // the same retry button as for a network error.
                try {
                    unzip(responseBody);
                    showDownloaded();
                } catch (IOException e) {
                    onFailure(statusCode, headers, responseBody, e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Leaves the button enabled with retry text; its click listener is unchanged, so
                // tapping it calls download again.
                binding.progress.setVisibility(View.GONE);
                binding.btAction.setText(R.string.res_try_again);
                binding.btAction.setEnabled(true);
            }
        });
    }

    // unpacks into a temporary folder first, so that a broken zip leaves no partial pack
    private void unzip(byte[] zip) throws IOException {
        // The temporary folder is the pack name with a leading dot, next to the final one, so
        // renameTo stays within one parent; pack "roses" unpacks into ".roses".
        File temp = new File(packFolder.getParentFile(), "." + packFolder.getName());
        // Clears whatever an earlier failed attempt left behind.
        deleteRecursive(temp);
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(temp, entry.getName());
                // Rejects every entry whose canonical path is not inside the temporary folder,
                // such as a name with ".." segments; the separator suffix also rejects a sibling
                // path like ".roses2/x".
                if (!out.getCanonicalPath().startsWith(temp.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry outside the pack: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // Parent folders are created here because a zip need not list directory
                    // entries before the files inside them.
                    out.getParentFile().mkdirs();
                    copy(in, out);
                }
            }
        }
        // A zip with no entries creates no temporary folder; that case and a failed rename both
        // delete the temporary folder and count as a failure.
        if (!temp.exists() || !temp.renameTo(packFolder)) {
            deleteRecursive(temp);
            throw new IOException("Empty pack");
        }
    }

    /**
     * Copies only the current entry, because ZipInputStream.read returns -1 at the end of an
     * entry; the zip stream stays open for the next getNextEntry.
     */
    private static void copy(InputStream in, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Depth-first, because File.delete fails on a folder that isn't empty; for a missing file
     * listFiles returns null and delete does nothing.
     */
    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Shows the preview URLs as fixed square images loaded by Picasso; the holder is an anonymous
     * subclass because RecyclerView.ViewHolder is abstract.
     */
    private class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String> previews;

        PreviewAdapter(ArrayList<String> previews) {
            this.previews = previews;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Side of the square, in pixels, taken from res_preview_size.
            int size = getResources().getDimensionPixelSize(R.dimen.res_preview_size);
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Picasso.with(ResDialogActivity.this).load(previews.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return previews.size();
        }
    }
}
