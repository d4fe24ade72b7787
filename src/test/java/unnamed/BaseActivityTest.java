package unnamed;

import android.os.Bundle;
import android.os.Looper;

import com.prilarex.app.BaseActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class FlagActivity extends BaseActivity {
        final ArrayList<Boolean> flags = new ArrayList<Boolean>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout id is looked up by name at run time.
            setContentView(ResourceHelper.getLayoutId("activity_main"));
        }

        @Override
        public void onBackStackFlag(boolean hasEntries) {
            flags.add(hasEntries);
        }

        void root(BaseFragment fragment) {
            startRootFragment(fragment);
        }
    }

    static class CountingFragment extends BaseFragment {
        int pushed;

        @Override
        public void onAddedToBackStack() {
            pushed++;
        }
    }

    @Test
    public void backStackIsReportedAndClearedByANewRoot() {
        FlagActivity activity = Robolectric.buildActivity(FlagActivity.class).setup().get();
        CountingFragment root = new CountingFragment();
        activity.root(root);
        // Fragment transactions commit on the main looper, so they only take effect once it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        // A root fragment does not go on the back stack: it is never told it was added, and no
        // flag is reported.
        assertEquals(0, root.pushed);
        assertEquals(0, activity.flags.size());

        CountingFragment pushed = new CountingFragment();
        activity.startFragment(pushed);
        activity.startFragment(new CountingFragment());
        shadowOf(Looper.getMainLooper()).idle();
        // Each pushed fragment is told once, even though another fragment is pushed after it.
        assertEquals(1, pushed.pushed);
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(Boolean.TRUE, activity.flags.get(activity.flags.size() - 1));

        // A new root clears both entries and reports false.
        activity.root(new CountingFragment());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(Boolean.FALSE, activity.flags.get(activity.flags.size() - 1));
    }
}
