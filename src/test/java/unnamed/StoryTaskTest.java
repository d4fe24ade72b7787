package unnamed;

import KP.SNetStory;
import KP.SStory;

import android.os.Looper;

import com.prilarex.entity.Story;
import com.qq.jce.wup.UniPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class StoryTaskTest {

    /** Records what a task delivers, and on which thread. */
    static class Recorder implements Callback {
        /**
         * Volatile because callbacks may run on the request thread while the test thread polls
         * done().
         */
        volatile Object[] args;
        volatile Integer error;
        volatile String message;
        volatile boolean onMainThread;

        public void onCallback(int error, String message, Object object) {
            // message is written before error, so a reader who sees error through done() also sees
            // message.
            this.message = message;
            this.error = error;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onCallbackArgs(Object... args) {
            this.args = args;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        boolean done() {
            return args != null || error != null;
        }
    }

    /**
     * The marker is all this adds; with it the tests expect delivery on the main thread, and
     * without it on the calling thread.
     */
    static class MainRecorder extends Recorder implements MainThreadCallback {
    }

    /**
     * The task is returned so cancel() can be chained onto execute().
     */
    static <T extends VolleyCallbackTask> T execute(T task, Callback callback) {
        task.setCallback(callback);
        task.execute();
        return task;
    }

    static Story story(long id) {
        Story story = new Story();
        story.storyId = id;
        return story;
    }

    /**
     * The return code goes under the key "" and the reply under "resp"; a null leaves its key out.
     */
    static UniPacket reply(Integer code, Object resp) {
        UniPacket packet = new UniPacket();
        if (code != null) {
            packet.put("", code);
        }
        if (resp != null) {
            packet.put("resp", resp);
        }
        return packet;
    }

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void storyUrlComesFromTheServer() throws Exception {
        Story story = story(101);
        Recorder recorder = new MainRecorder();
        execute(new GetStoryTask(story), recorder);
        assertTrue(TestSupport.until(recorder::done));
        assertEquals(Arrays.asList("http://media.example/video/101_h.mp4", story), Arrays.asList(recorder.args));
        // The low-resolution URL and size (1800000) are written into the Story itself; only the
        // high-resolution URL is passed on.
        assertEquals("http://media.example/video/101_l.mp4", story.storyLowRes);
        assertEquals(1800000, story.storyLowResSize);
        assertTrue(recorder.onMainThread);
    }

    @Test
    public void netStoryUrlComesFromTheServer() throws Exception {
        Recorder recorder = new MainRecorder();
        execute(new GetNetStoryTask(story(104)), recorder);
        assertTrue(TestSupport.until(recorder::done));
        assertEquals(Arrays.asList("http://media.example/net/104.mp4"), Arrays.asList(recorder.args));
    }

    @Test
    public void jsonTaskDeliversTheObject() throws Exception {
        Recorder recorder = new MainRecorder();
        execute(new SimpleJsonTask(UniPacketTask.baseUrl + "config"), recorder);
        assertTrue(TestSupport.until(recorder::done));
        assertTrue(recorder.args[0] instanceof org.json.JSONObject);
    }

    @Test
    public void errorsAreDispatchedWithTheirCodes() throws Exception {
        // a story the server does not know: its return code as it is
        Recorder unknown = new MainRecorder();
        execute(new GetStoryTask(story(999)), unknown);
        // an HTTP failure: -1
        Recorder missing = new MainRecorder();
        execute(new JsonTask(UniPacketTask.baseUrl + "no-such-file"), missing);
        assertTrue(TestSupport.until(() -> unknown.done() && missing.done()));
        // The server's return code is passed on unchanged, together with the generic message.
        assertEquals(Integer.valueOf(404), unknown.error);
        assertEquals("网络请求失败！", unknown.message);
        assertEquals(Integer.valueOf(-1), missing.error);

        // no return code: -199; a reply onResult can't take: -200 (a plain callback is called at once)
        Recorder plain = new Recorder();
        // A plain Recorder is called synchronously from handleResponse, so it can be asserted
        // right away.
        GetStoryTask task = (GetStoryTask) new GetStoryTask(story(101)).setCallback(plain);
        task.handleResponse(reply(null, null));
        assertEquals(Integer.valueOf(-199), plain.error);
        // GetStoryTask expects an SStory; an SNetStory is the reply onResult can't take.
        task.handleResponse(reply(0, new SNetStory()));
        assertEquals(Integer.valueOf(-200), plain.error);
        assertEquals("数据解析失败", plain.message);

        // an empty file list keeps the earlier URLs
        Story story = story(101);
        story.storyHighRes = "old";
        SStory resp = new SStory();
        // An empty vecRes delivers the URL the story already had.
        resp.vecRes = new ArrayList();
        GetStoryTask keep = (GetStoryTask) new GetStoryTask(story).setCallback(plain);
        keep.handleResponse(reply(0, resp));
        assertEquals("old", plain.args[0]);
    }

    @Test
    public void executeSyncWaitsAndCancelDropsTheCallback() throws Exception {
        try {
            // executeSync must refuse the main thread, because it would wait on the looper that
            // delivers the answer.
            new GetStoryTask(story(101)).executeSync();
            fail("executeSync on the main thread");
        } catch (RuntimeException expected) {
        }

        Recorder sync = new Recorder();
        Thread worker = new Thread(() -> {
            GetStoryTask task = new GetStoryTask(story(201));
            task.setCallback(sync);
            task.executeSync();
        });
        worker.start();
        // Volley hands its answer over on the main looper, which the test runs meanwhile
        assertTrue(TestSupport.until(() -> !worker.isAlive()));
        // returned only once the result was delivered, on the request thread
        assertEquals("http://media.example/audio/201_h.mp3", sync.args[0]);
        // The plain callback ran on the worker thread, not on the main looper.
        assertFalse(sync.onMainThread);

        // an answer that is delivered before the caller starts to wait still ends the wait
        Recorder early = new Recorder();
        Throwable[] thrown = new Throwable[1];
        Thread fast = new Thread(() -> {
            // The answer is delivered before execute() returns. The posted countdown then waits
            // until RequestThread has run everything queued before it, and only after that does
            // executeSync start to wait.
            GetStoryTask task = new GetStoryTask(story(201)) {
                @Override
                public void execute() {
                    super.execute();
                    try {
                        while (!early.done()) Thread.sleep(5);
                        CountDownLatch delivered = new CountDownLatch(1);
                        RequestThread.post(delivered::countDown);
                        delivered.await();
                    } catch (InterruptedException e) {
                        thrown[0] = e;
                    }
                }
            };
            task.setCallback(early);
            try {
                task.executeSync();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        fast.start();
        assertTrue(TestSupport.until(() -> !fast.isAlive()));
        assertNull(thrown[0]);
        assertEquals("http://media.example/audio/201_h.mp3", early.args[0]);

        Recorder recorder = new MainRecorder();
        // Cancelling right after execute: a second of looper time passes and neither a result nor
        // an error arrives.
        execute(new GetStoryTask(story(102)), recorder).cancel();
        TestSupport.run(1000);
        assertNull(recorder.args);
        assertNull(recorder.error);
    }
}
