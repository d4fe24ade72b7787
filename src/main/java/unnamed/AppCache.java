/*
 * Loads a JSON asset named "data" on request and keeps its categories and per-category story lists
 * in memory behind a lazily created singleton. loadCache reads the asset into a string, parseData
 * takes the "result" array, and parseCategories walks it, handing each category's "storyList" to
 * parseStories. Story lists go into a LongSparseArray keyed by category id, under that map's lock.
 * The category list is swapped in under its own lock only after every category has parsed, so a
 * JSON error part way through keeps the old category list but may already have replaced some story
 * lists.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.Log;

import com.prilarex.app.BaseApplication;
import com.prilarex.entity.Story;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用缓存类
 */
public class AppCache {

	/**
	 * getCategories returns this same object, and parseCategories clears and refills it in place,
	 * so callers that hold it see each reload.
	 */
	private ArrayList categories;
    /**
     * Maps a category id to that category's story ArrayList; a repeated id overwrites the earlier
     * list.
     */
    private LongSparseArray storiesByCategory;
	private boolean allAudio;
	private JsonHelper parser;

    private AppCache() {
		categories = new ArrayList();
        storiesByCategory = new LongSparseArray();
		allAudio = true;
		parser = new JsonHelper();
    }

	/**
	 * Builds the list for one category and returns how many stories were kept. storyType is read
	 * before the filter, so an entry without it throws even if it would have been skipped.
	 */
	private int parseStories(long categoryId, JSONArray result) throws JSONException {
		ArrayList stories = new ArrayList();
        int count = result.length();
        for (int i = 0; i < count; ++i) {
            JSONObject story = result.getJSONObject(i);
			Story s = new Story();
			s.storyType = story.getInt("storyType");

			// 跳过类型 100 和 101
			if (s.storyType != 100 && s.storyType != 101) {
				s.storyId = story.getLong("storyId");
				s.modeType = story.getInt("modeType");
				s.storyName = story.getString("storyName");
				allAudio = allAudio & !s.isAudio();
				s.storyLogoUrl = parser.optString(story, "storyLogoUrl", "");
				s.storyPicUrl = parser.optString(story, "storyPicUrl", "");
				s.storySlen = parser.optInt(story, "storySlen", 0);
				stories.add(s);
			}
        }

        synchronized (storiesByCategory) {
			storiesByCategory.put(categoryId, stories);
		}
		return stories.size();
	}

	public static AppCache getInstance() {
		// Double-checked locking: the volatile field lets the unlocked first check see a fully
		// built object, and the second check stops two threads that both saw null from each
		// creating a cache.
		if (instance == null) {
			synchronized (AppCache.class) {
				if (instance == null) {
					instance = new AppCache();
				}
			}
		}
		return instance;
	}

	private static volatile AppCache instance = null;

	private String readStream(InputStream in) {
		String result = null;
		ByteArrayOutputStream outStream = null;
		try {
			outStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			// Copies until read reports end of stream; any failure is logged and the method
			// returns null, which parseData treats as empty input.
			while ((len = in.read(buffer)) > 0) {
				outStream.write(buffer, 0, len);
			}
			result = outStream.toString();
		} catch (Exception e) {
			Log.w("AppCache", "readStringFromFile error", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// ignore
				}
			}
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
		return result;
	}

    private void parseCategories(JSONArray result) throws JSONException {
		ArrayList newCategories = new ArrayList();
		int categoryCount = result.length();
		for (int i = 0; i < categoryCount; ++i) {
			JSONObject categoryObj = result.getJSONObject(i);
			CategoryInfo categoryInfo = new CategoryInfo();
			categoryInfo.categoryId = categoryObj.getLong("categoryId");
			categoryInfo.categoryName = categoryObj.getString("categoryName");
			parseStories(categoryInfo.categoryId, categoryObj.getJSONArray("storyList"));
			newCategories.add(categoryInfo);
		}
		synchronized (categories) {
			categories.clear();
			categories.addAll(newCategories);
		}
    }

    private boolean parseData(String jsonStr) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject top = new JSONObject(jsonStr);
                parseCategories(top.getJSONArray("result"));
                result = true;
            } catch (JSONException e) {
                Log.w("AppCache", "loadData error", e);
            }
        }
        return result;
    }

	private void loadCacheFile() {
		try {
			InputStream fileStream = BaseApplication.instance.getAssets().open("data");
			String content = readStream(fileStream);
			parseData(content);
		} catch (IOException e) {
			Log.w("AppCache", "loadCacheFile error", e);
		}
	}

    public ArrayList getCategories() {
        return categories;
    }

    public ArrayList getStories(long categoryId) {
        synchronized (storiesByCategory) {
			// Returns null for a category id that has no list, for example before loadCache has
			// run.
			return (ArrayList) storiesByCategory.get(categoryId);
		}
    }

	public void loadCache() {
		loadCacheFile();
	}
}
