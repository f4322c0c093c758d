/*
 * Decodes the image at a Uri on a background thread behind a progress dialog. On success, it puts
 * the same bitmap into one or two ImageViews, each with its own scale type. The single-view
 * constructor leaves the second view null, so only the first is filled. A null bitmap leaves both
 * views untouched, and no result or failure is reported back to the caller.
 */
package trends.beauty.art.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import trends.beauty.art.helpers.BitmapHelper;

public class LoadImageAsyncTask extends AsyncTask<Void, Void, Bitmap> implements DialogInterface.OnCancelListener {
    private Activity mActivity;
    private Uri mUri;
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView.ScaleType mScaleType1;
    private ImageView.ScaleType mScaleType2;
    private ProgressDialog myLoadingDialog;

    public LoadImageAsyncTask(Activity activity, Uri uri, ImageView imgView, ImageView.ScaleType scaleType) {
        this.mActivity = activity;
        this.mUri = uri;
        this.mImageView1 = imgView;
        this.mImageView2 = null;

        this.mScaleType1 = scaleType;
        this.mScaleType2 = scaleType;

        // The dialog is built in the constructor and only shown once onPreExecute runs.
        myLoadingDialog = new ProgressDialog(mActivity);
        myLoadingDialog.setTitle("Loading");
        myLoadingDialog.setMessage("Wait while loading...");
    }

    public LoadImageAsyncTask(Activity activity, Uri uri, ImageView imgView1, ImageView imgView2, ImageView.ScaleType scaleType1, ImageView.ScaleType scaleType2) {
        this.mActivity = activity;
        this.mUri = uri;

        this.mImageView1 = imgView1;
        this.mImageView2 = imgView2;

        this.mScaleType1 = scaleType1;
        this.mScaleType2 = scaleType2;

        myLoadingDialog = new ProgressDialog(mActivity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        myLoadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(Void... arg0) {
        return BitmapHelper.getBitmapFromUri(mActivity, mUri);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // The dialog is dismissed whether or not decoding succeeded.
        myLoadingDialog.dismiss();
        if (result != null) {
            if (mImageView1 != null) {
                mImageView1.setScaleType(mScaleType1);
                mImageView1.setImageBitmap(result);
            }

            if (mImageView2 != null) {
                mImageView2.setScaleType(mScaleType2);
                mImageView2.setImageBitmap(result);
            }

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // When used as the dialog's cancel listener, cancelling the dialog stops the task.
        // onPostExecute then never runs, so the views keep their previous images.
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

}
