/*
 * Application subclass that, on startup, stores itself as a static instance, gives the shared
 * singleton a context, starts an asynchronous fetch of the online config and checks the configured
 * URL against two string resources. A successful fetch saves the response text in preferences,
 * loads it into the singleton's online config, then opens the warning screen if the request URI
 * lacks an expected string, the config marks the app banned, or its unofficial count is positive.
 * openWarning finishes any earlier warning activity first and uses the activity set through
 * setCurrentActivity for its transition.
 */
package trends.beauty.art;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import trends.beauty.art.activities.WarningActivity;
import trends.beauty.art.helpers.PreferenceHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.utils.Constants;

public class MainBaseApplication  extends MultiDexApplication {

    // Hold a reference to the current activity
    private Activity mCurrentActivity = null;

    /**
     * Set before a request starts and cleared by either callback, so calls to loadOnlineConfig
     * made while a request is in flight are dropped.
     */
    private boolean isLoading;

    private static MainBaseApplication application;
    public static MainBaseApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before loadOnlineConfig so the getInstance() call below already returns this
        // object.
        application = this;
        SingletonHelper.getInstance().context = getBaseContext();

        // The request is asynchronous, so the StrictMode and URL checks below run before any
        // response arrives.
        getInstance().loadOnlineConfig();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }

        // the config URL must contain the expected check strings
        try {
            // Both failed checks open the warning with isDead true; an exception in this block,
            // such as a missing string resource, is ignored and opens nothing.
            if (!BuildConfig.CONFIG_ONLINE_URL.contains(getString(R.string.url_check))) {
                openWarning(true);
            } else if(!BuildConfig.CONFIG_ONLINE_URL.contains(getString(R.string.xpart))){
                openWarning(true);
            }
        }catch (Exception e){

        }
    }

    public void loadOnlineConfig(){

        if(isLoading) {
            return;
        }
        try {
            isLoading = true;
            AsyncHttpClient client = new AsyncHttpClient();

            String URL = BuildConfig.CONFIG_ONLINE_URL;

            client.get(URL, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // The raw text is saved before parsing, so it stays stored even if
                        // loadDataFromJson throws.
                        String str = new String(responseBody, "UTF-8");
                        PreferenceHelper.saveString(getApplicationContext(), Constants.TBA_ONLINE_SAVED, str);
                        SingletonHelper.getInstance().getOnlineConfig().loadDataFromJson(str, true);

                        //if link is fake -> open warning page
                        if(!getRequestURI().toString().contains(getString(R.string.xxx))){
                            // When the URI does contain the string, the else branch opens the
                            // warning with isDead false for a banned app or an unofficial count
                            // above 0.
                            openWarning(true);
                        } else if(SingletonHelper.getInstance().getOnlineConfig().isBannedApp()
                                || SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getUnofficial() > 0){

                            //if app is removed in server
                            openWarning(false);
                        }

                    } catch (NoClassDefFoundError | Exception e) {

                    }
                    // Runs after the catch, so the guard is cleared even when parsing or the
                    // checks fail.
                    isLoading = false;
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Nothing is saved or checked on failure; clearing the guard lets a later call
                    // retry.
                    isLoading = false;
                }
            });
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }


    /**
     * Get the current Activity
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * Set the Current activity
     */
    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public void openWarning(boolean isDead) {
        try{
            // If this throws, for instance because the field is null, the empty catch lets the new
            // warning start anyway.
            SingletonHelper.getInstance().activityWarning.finish();
        }catch (Exception e){

        }
        try {
            Intent intent = new Intent(getBaseContext(), WarningActivity.class);
            intent.putExtra("isDead", isDead);
            startActivity(intent);
            // Without a current activity this throws, but only after startActivity has run, so the
            // warning still opens.
            getCurrentActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }catch (Exception e){

        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary dex files are installed before any
        // of the startup code above.
        MultiDex.install(this);
    }
}
