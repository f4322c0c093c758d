/*
 * Produces a bitmap, either from a supplied Bitmap or by rendering a View, trims its transparent
 * borders, picks an output file and chains a BitmapWriteAsyncTask to write it. The capture and
 * trim run on the background thread. Naming happens on the UI thread in onPostExecute, which then
 * starts the writer. The optional loading view and the HandleResult callback are passed on to the
 * writer, so the caller hears the outcome only after the file is written. Cancelling before the
 * capture finishes reports a failure instead.
 */
package trends.beauty.art.async;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import java.io.File;

import trends.beauty.art.helpers.BitmapHelper;
import trends.beauty.art.helpers.DateHelper;
import trends.beauty.art.helpers.FileManagerHelper;
import trends.beauty.art.helpers.ImageHelper;
import trends.beauty.art.interfaces.HandleResult;

public class SaveBitmapAsyncTask extends AsyncTask<Void, Void, Bitmap> implements DialogInterface.OnCancelListener {

    /**
     * Any View used as a busy indicator. It is toggled by visibility, not shown as a dialog.
     */
    private View myLoadingDialog;
    private Bitmap inputBitmap;
    private HandleResult mHandleResult;
    private Activity mActivity;
    private View mView;
    private String mFileName;
    /**
     * Only affects the extension of a generated name, which in turn makes BitmapWriter choose PNG
     * over JPEG. An explicit file name decides the format by itself.
     */
    private boolean isHardPNG;

    public SaveBitmapAsyncTask(Activity activity, View view, String filename, HandleResult result) {
        this.mActivity = activity;
        this.mView = view;
        this.mFileName = filename;
        this.mHandleResult = result;
        isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bitmap, String filename, HandleResult result) {
        this.mActivity = activity;
        this.mView = null;
        this.inputBitmap = bitmap;
        this.mFileName = filename;
        this.mHandleResult = result;
        isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bitmap, String filename, boolean hardPNG, HandleResult result) {
        this.mActivity = activity;
        this.mView = null;
        this.inputBitmap = bitmap;
        this.mFileName = filename;
        this.mHandleResult = result;
        isHardPNG = hardPNG;
    }

    /**
     * Without a file name, mFileName stays null and onPostExecute generates a timestamped path.
     */
    public SaveBitmapAsyncTask(Activity activity, View view, HandleResult result) {
        this.mActivity = activity;
        this.mView = view;
        this.mHandleResult = result;
        isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bitmap, HandleResult result) {
        this.mActivity = activity;
        this.inputBitmap = bitmap;
        this.mHandleResult = result;
        this.mView = null;
        isHardPNG = false;
    }

    public SaveBitmapAsyncTask(Activity activity, Bitmap bitmap, boolean hardPNG, HandleResult result) {
        this.mActivity = activity;
        this.inputBitmap = bitmap;
        this.mHandleResult = result;
        this.mView = null;
        isHardPNG = hardPNG;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.VISIBLE);
        if (mView != null)
            mView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        if (inputBitmap != null) {
            try {
                // If cropping throws, the uncropped bitmap is kept and saved as it is.
                inputBitmap = BitmapHelper.cropBitmapTransparency(inputBitmap);
            } catch (Exception e) {
            }

            return inputBitmap;
        } else {
            Bitmap tmp = ImageHelper.loadBitmapFromView(mView);
            try {
                tmp = BitmapHelper.cropBitmapTransparency(tmp);
            } catch (Exception e) {
            }
            return tmp;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.GONE);

        File out;
        String fileName;

        // A non-empty mFileName is used as the path itself and is not placed in the photo-frame
        // folder.
        if (mFileName != null && mFileName.length() > 0) {
            out = new File(mFileName);
            fileName = mFileName;
        } else {
            String timeStamp = DateHelper.getCurrentTimestamp();
            String fileType = (isHardPNG ? ".png" : ".jpg");

            out = new File(FileManagerHelper.getPhotoFramePath(), timeStamp + fileType);
            fileName = timeStamp + fileType;

            // Appends a counter until the name is free. For timestamp T, if T.jpg and T(1).jpg
            // both exist, the file becomes T(2).jpg.
            int duplicateFile = 0;
            while (out.exists()) {
                duplicateFile++;
                out = new File(FileManagerHelper.getPhotoFramePath(), timeStamp + "(" + duplicateFile + ")" + fileType);
                fileName = timeStamp + "(" + duplicateFile + ")" + fileType;
            }
        }

        String destination = out.getAbsolutePath();

        // The loading view was just hidden above, but the writer makes it visible again in its
        // onPreExecute and hides it when the write ends.
        BitmapWriteAsyncTask writer = new BitmapWriteAsyncTask(mActivity, out, bitmap, destination, fileName, mHandleResult);
        writer.setMyLoadingDialog(myLoadingDialog);
        // The bitmap goes to the writer, which recycles it after writing, so the caller's input
        // bitmap can't be used afterwards.
        writer.execute();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {

        // onPostExecute does not run after cancellation, so no writer is started and this failure
        // is the only report.
        if (mHandleResult != null)
            mHandleResult.onFail(null);

        super.onCancelled();
    }

    public void setMyLoadingDialog(View myDialog) {
        this.myLoadingDialog = myDialog;
    }
}
