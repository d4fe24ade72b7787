package com.prilarex.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilarex.entity.Story;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import start.TestSupport;
import unnamed.PlaylistManager;
import unnamed.ResourceHelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.provideMedia();
    }

    /**
     * Waits until the player's source is that id's _h.mp3 URL and it is playing.
     */
    static boolean plays(AudioActivity a, int id) throws Exception {
        DataSource url = DataSource.toDataSource("http://media.example/audio/" + id + "_h.mp3");
        return TestSupport.until(() -> url.equals(shadowOf(a.player).getDataSource()) && a.player.isPlaying());
    }

    static void click(AudioActivity a, String id) {
        a.findViewById(ResourceHelper.getId(id)).performClick();
    }

    static String text(AudioActivity a, String id) {
        return ((TextView) a.findViewById(ResourceHelper.getId(id))).getText().toString();
    }

    /**
     * The resource id the play/pause image was created from tells the pause look from the play
     * look.
     */
    static int button(AudioActivity a) {
        return shadowOf(((ImageView) a.findViewById(ResourceHelper.getId("btn_play_pause"))).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapOnBedtimeStoryPlaysItAndPausesAndPlaysAgain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2500 ms passes the splash, so the category list is showing.
        TestSupport.run(2500);
        ListView list = (ListView) splash.findViewById(ResourceHelper.getId("listview"));
        // The first slot of the second row holds the bedtime story used below.
        list.getChildAt(1).findViewById(ResourceHelper.getId("itemGroup1")).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class, intent).setup().get();

        assertEquals("月亮船", text(audio, "navigation_title"));
        assertTrue(plays(audio, 201));
        assertEquals("02:00", text(audio, "total_time"));
        int pauseLook = button(audio);
        TestSupport.run(2100);
        // 2100 ms of playing reads as 00:02, because only whole seconds count.
        assertEquals("00:02", text(audio, "current_time"));

        click(audio, "btn_play_pause");
        assertFalse(audio.player.isPlaying());
        // Paused, the button shows another image; playing again restores the first.
        assertNotEquals(pauseLook, button(audio));
        click(audio, "btn_play_pause");
        assertTrue(audio.player.isPlaying());
        assertEquals(pauseLook, button(audio));

        click(audio, "navigation_btn_back");
        assertTrue(audio.isFinishing());
    }

    static Story story(long id) {
        Story s = new Story();
        s.storyId = id;
        s.storyName = "s" + id;
        return s;
    }

    @Test
    public void playlistLoopsAtBothEndsAndUnknownStoryClosesScreen() throws Exception {
        ArrayList list = new ArrayList();
        list.add(story(202));
        // 999 has no medium, so reaching it must close the screen.
        list.add(story(999));
        list.add(story(201));
        PlaylistManager.getInstance().setPlaylist(list, 0);
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        assertTrue(plays(audio, 202));

        // From position 0, previous wraps round to the last story, 201.
        click(audio, "btn_pre");
        assertEquals("s201", text(audio, "navigation_title"));
        assertTrue(plays(audio, 201));
        click(audio, "btn_next");
        assertTrue(plays(audio, 202));
        assertFalse(audio.isFinishing());

        // Next from 202 lands on 999, which finishes the activity.
        click(audio, "btn_next");
        assertTrue(TestSupport.until(audio::isFinishing));
    }
}
