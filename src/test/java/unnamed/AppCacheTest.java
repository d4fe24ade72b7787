package unnamed;

import com.prilarex.entity.Story;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppCacheTest {

    /**
     * parseData is private, so it is reached through reflection on the singleton, the same one the
     * getters read.
     */
    private static boolean parse(String json) throws Exception {
        Method parseData = AppCache.class.getDeclaredMethod("parseData", String.class);
        parseData.setAccessible(true);
        return (Boolean) parseData.invoke(AppCache.getInstance(), json);
    }

    private static String story(long id, int type) {
        return "{\"storyId\":" + id + ",\"storyType\":" + type + ",\"modeType\":1,\"storyName\":\"s" + id + "\"}";
    }

    @Test
    public void typesHundredAndHundredOneAreSkipped() throws Exception {
        // Only category 7 is parsed. Stories of type 100 and 101 are dropped, and the others keep
        // their order (ids 1 then 4).
        assertTrue(parse("{\"result\":[{\"categoryId\":7,\"categoryName\":\"c\",\"storyList\":["
                + story(1, 1) + "," + story(2, 100) + "," + story(3, 101) + "," + story(4, 2) + "]}]}"));
        ArrayList stories = AppCache.getInstance().getStories(7);
        assertEquals(2, stories.size());
        assertEquals(1, ((Story) stories.get(0)).storyId);
        assertEquals(4, ((Story) stories.get(1)).storyId);
        // optional fields fall back to their defaults
        assertEquals("", ((Story) stories.get(0)).storyLogoUrl);
    }

    @Test
    public void malformedDataKeepsTheOldCategories() throws Exception {
        // loadCache yields three categories. The same list object is checked again below, so a
        // failed parse must leave it unchanged in place.
        AppCache.getInstance().loadCache();
        ArrayList categories = AppCache.getInstance().getCategories();
        assertEquals(3, categories.size());

        // An empty string and truncated JSON must both report false rather than throw.
        assertFalse(parse(""));
        assertFalse(parse("{\"result\":"));
        // the second category lacks its name: nothing of the list changes
        assertFalse(parse("{\"result\":[{\"categoryId\":8,\"categoryName\":\"c\",\"storyList\":[]},"
                + "{\"categoryId\":9,\"storyList\":[]}]}"));
        assertEquals(3, categories.size());
        assertEquals("动画故事", ((CategoryInfo) categories.get(0)).categoryName);
    }
}
