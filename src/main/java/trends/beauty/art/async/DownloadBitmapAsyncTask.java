/*
 * Loads a bitmap from one of three sources on a background thread while a progress dialog is
 * shown, then hands it to a HandleResult callback. The Uri constructor reads through BitmapHelper.
 * The String constructor either downloads from the network or reads an asset, depending on the
 * text. A null bitmap from any source is reported as a failure. Cancelling also reports a failure
 * instead of a result.
 */
package trends.beauty.art.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import trends.beauty.art.helpers.BitmapHelper;
import trends.beauty.art.interfaces.HandleResult;

public class DownloadBitmapAsyncTask extends AsyncTask<Void, Void, Bitmap> implements DialogInterface.OnCancelListener {
    private Activity context;
    private String url;
    private Uri uri;
    private ProgressDialog myLoadingDialog;
    private HandleResult handleResult;

    public DownloadBitmapAsyncTask(Activity context, Uri uri, HandleResult result) {
        this.context = context;
        this.url = null;
        this.uri = uri;
        this.handleResult = result;
    }

    public DownloadBitmapAsyncTask(Activity context, String url, HandleResult result) {
        this.context = context;
        this.url = url;
        this.uri = null;
        this.handleResult = result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created here rather than in the constructor, and onPostExecute dismisses
        // this same instance.
        myLoadingDialog = new ProgressDialog(context);
        myLoadingDialog.setTitle("Loading");
        myLoadingDialog.setMessage("Wait while loading...");
        myLoadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // A Uri takes priority when set, and only the String constructor leaves it null.
        if (uri != null) {
            return BitmapHelper.getBitmapFromUri(context, uri);
        } else {
            if (url.toLowerCase().contains("http")) {
                try {
                    URLConnection connection = new URL(url).openConnection();
                    InputStream in = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    return myBitmap;
                } catch (Exception e) {
                }
                // A network or decode exception falls through to null, which onPostExecute turns
                // into onFail.
                return null;

            } else {
                return BitmapHelper.getBitmapFromAsset(context, url);
            }
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        myLoadingDialog.dismiss();


        if (bitmap == null) {
            handleResult.onFail(null);
        } else {
            handleResult.onSuccessful(bitmap);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {
        // After cancellation onPostExecute is not called, so this is the only report the caller
        // gets in that case.
        if (handleResult != null)
            handleResult.onFail(null);

        super.onCancelled();
    }
}
