package trends.beauty.art.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import trends.beauty.art.R;
import trends.beauty.art.helpers.SingletonHelper;

// says why the app can't be used: a copy whose config URL is not the genuine one (isDead), or an app removed in the config
public class WarningActivity extends Activity {
    public boolean isDead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingletonHelper.getInstance().activityWarning = this;
        isDead = getIntent().getBooleanExtra("isDead", false);
        TextView tvWarning = new TextView(this);
        tvWarning.setId(R.id.tvWarning);
        tvWarning.setGravity(Gravity.CENTER);
        tvWarning.setText(isDead ? R.string.warning_dead : R.string.warning_removed);
        setContentView(tvWarning);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
