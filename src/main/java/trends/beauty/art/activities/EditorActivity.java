package trends.beauty.art.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import trends.beauty.art.R;
import trends.beauty.art.databinding.EditorActivityBinding;

public class EditorActivity extends AppCompatActivity {
    EditorActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.editor_activity);
    }
}
