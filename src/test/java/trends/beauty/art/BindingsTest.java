/*
 * Inflates each listed layout through data binding under Robolectric and checks four things. The
 * binding's root tag maps back to the layout id. The root returns the same binding. Every public
 * final View field is set. The navigation view included in the main layout has its own binding
 * with the same views. A second test checks that binding a root whose tag names another layout
 * throws, with a message that names both layouts.
 */
package trends.beauty.art;

import android.app.Activity;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import trends.beauty.art.databinding.ActivityMainBinding;
import trends.beauty.art.databinding.MirrorImageActivityBinding;
import trends.beauty.art.databinding.ViewNavigationMainBinding;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private static final int[] LAYOUTS = {R.layout.activity_gallery, R.layout.activity_main, R.layout.activity_photo_cut,
            R.layout.activity_res_dialog, R.layout.activity_text, R.layout.content_native_home_page_ad,
            R.layout.editor_activity, R.layout.mirror_image_activity, R.layout.view_navigation_main};

    @Test
    public void everyBindingBindsItsViews() throws Exception {
        // An Activity taken through setup gives a real context to inflate the layouts with.
        LayoutInflater inflater = Robolectric.buildActivity(Activity.class).setup().get().getLayoutInflater();
        DataBinderMapper mapper = new trends.beauty.art.DataBinderMapperImpl();
        for (int id : LAYOUTS) {
            ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
            String name = inflater.getContext().getResources().getResourceEntryName(id);
            // Generated root tags take the form layout/<entry name>_0, so layout/activity_main_0
            // must map back to R.layout.activity_main.
            assertEquals(id, mapper.getLayoutId("layout/" + name + "_0"));
            // getBinding on the root must return the same binding object that inflate attached to
            // it.
            assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
            for (Field f : b.getClass().getFields()) {
                // Only final View fields are checked, and a failure names the layout and the
                // field.
                if (Modifier.isFinal(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(name + "." + f.getName(), f.get(b));
                }
            }
        }
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // The last child of navView is the root of the included navigation layout, and it carries
        // its own binding.
        ViewNavigationMainBinding nav = DataBindingUtil.getBinding(main.navView.getChildAt(main.navView.getChildCount() - 1));
        assertSame(main.navView.findViewById(R.id.llRate), nav.llRate);
        // Id 0 of the generated BR table is the _all entry.
        assertEquals("_all", mapper.convertBrIdToString(0));
    }

    @Test
    public void wrongTagIsRefused() {
        FrameLayout root = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        root.setTag("layout/activity_text_0");
        try {
            MirrorImageActivityBinding.bind(root);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for mirror_image_activity is invalid. Received: layout/activity_text_0", e.getMessage());
        }
    }
}
