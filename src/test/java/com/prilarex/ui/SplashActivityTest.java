package com.prilarex.ui;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prilarex.app.AppController;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.TestSupport;
import unnamed.CategoryFragment;
import unnamed.ResourceHelper;
import unnamed.SplashFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static String text(View row, String group, String id) {
        View parent = group == null ? row : row.findViewById(ResourceHelper.getViewId(group));
        return ((TextView) parent.findViewById(ResourceHelper.getViewId(id))).getText().toString();
    }

    @Test
    public void startShowsSplashThenTheCategoryList() throws Exception {
        // Application start-up must already have set up the image loader and the push agent.
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(PushAgent.getInstance(RuntimeEnvironment.getApplication()).enabled);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ResourceHelper.getId("fragment_container"));
        assertTrue(shown instanceof SplashFragment);
        assertTrue(activity.splashShowing);

        // After 2500 ms the category fragment has replaced the splash.
        TestSupport.run(2500);
        assertFalse(activity.splashShowing);
        shown = activity.getSupportFragmentManager().findFragmentById(ResourceHelper.getId("fragment_container"));
        assertTrue(shown instanceof CategoryFragment);

        ListView list = (ListView) activity.findViewById(ResourceHelper.getViewId("listview"));
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        // A null convertView forces newView and then bindView.
        View first = adapter.getView(0, null, list);
        assertEquals("动画故事", text(first, null, "itemCategoryName"));
        // the story of type 100 between the second and the third is skipped
        assertEquals("小熊过河", text(first, "itemGroup1", "item_name"));
        assertEquals("龟兔赛跑", text(first, "itemGroup2", "item_name"));
        assertEquals("小猫钓鱼", text(first, "itemGroup3", "item_name"));
        // a row view is reused for a category with two stories: the empty slot is hidden
        View third = adapter.getView(2, first, list);
        assertEquals("国学启蒙", text(third, null, "itemCategoryName"));
        assertEquals("弟子规", text(third, "itemGroup2", "item_name"));
        assertEquals(View.INVISIBLE, third.findViewById(ResourceHelper.getViewId("itemGroup3")).getVisibility());
        // Rebinding a category with three stories must make the third slot visible again.
        assertEquals(View.VISIBLE, adapter.getView(0, third, list).findViewById(ResourceHelper.getViewId("itemGroup3")).getVisibility());
    }

    @Test
    public void signatureCheckRefusesHere() {
        assertFalse(AppController.getInstance(RuntimeEnvironment.getApplication()).checkSignature());
    }
}
