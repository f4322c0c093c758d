/*
 * Writes a bitmap to a file on a background thread through the inherited BitmapWriter step, then
 * reports the outcome on the UI thread. An optional loading view set through setMyLoadingDialog is
 * made visible before the write and hidden after it. With a HandleResult callback, the caller gets
 * the written file's Uri or a failure. Without one, a written file is handed to the media scanner
 * and a failure shows a toast.
 */
package trends.beauty.art.async;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import trends.beauty.art.interfaces.HandleResult;

public class BitmapWriteAsyncTask extends BitmapWriter implements DialogInterface.OnCancelListener {

    private Activity mActivity;
    private String mOutputPath;
    private String mOutputName;

    private View myLoadingDialog;
    private HandleResult mHandleResult;

    public BitmapWriteAsyncTask(Activity activity, File file, Bitmap bitmap, String outputPath, String outputName, HandleResult callBackResult) {
        super(file, bitmap);
        this.mActivity = activity;
        this.mOutputPath = outputPath;
        this.mOutputName = outputName;
        mHandleResult = callBackResult;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Boolean b) {
        // The parent call recycles the bitmap first, so nothing after this point may touch it.
        super.onPostExecute(b);
        if (myLoadingDialog != null)
            myLoadingDialog.setVisibility(View.GONE);

        if (b) {
            File out = new File(mOutputPath);

            if (mHandleResult != null)
                mHandleResult.onSuccessful(Uri.fromFile(out));
            else
                MediaScannerConnection.scanFile(mActivity, new String[]{mOutputPath}, null, null);
        } else {
            if (mHandleResult != null)
                mHandleResult.onFail(null);
            else
                Toast.makeText(mActivity, "Oops! please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // When this task is used as a dialog's cancel listener, cancelling the dialog cancels the
        // write and may interrupt the worker thread.
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

    }

    public void setMyLoadingDialog(View myLoadingDialog) {
        this.myLoadingDialog = myLoadingDialog;

    }
}
