/*
 * Requests a story's resource files by id through the "getStory" function, copies them into the
 * Story, and dispatches the URL for level "H" together with the story.
 */
package unnamed;

import KP.SComm;
import KP.SGetStoryReq;
import KP.SRFile;
import KP.SStory;

import com.prilarex.entity.Story;
import com.qq.jce.wup.UniPacket;

import java.util.ArrayList;

public class GetStoryTask extends StoryUniPacketTask {

    private Story story;
    private SComm comm;

    public GetStoryTask(Story story) {
        super(214, "getStory");
        this.story = story;
        comm = createComm();
        putParam("req", new SGetStoryReq(story.storyId, comm));
    }

    @Override
    public void onResult(Object result) {
        handleStoryResponse((UniPacket) result);
    }

    public void handleStoryResponse(UniPacket packet) {

        SStory resp = (SStory)packet.get("resp");
        String url = null;
        if (resp != null) {
            ArrayList resources = resp.vecRes;
            // Entry 0 fills the low resource fields and entry 1 the high ones. With only one
            // entry, the high fields keep their old values. A null vecRes throws, and
            // handleResponse reports that as -200.
            if (resources.size() > 0) {
                SRFile file0 = (SRFile)resources.get(0);
                story.storyLowRes = file0.strUrl;
                story.storyLowResVersion = file0.uVer;
                story.storyLowResSize = file0.uSize;
            }

            if (resources.size() > 1) {
                SRFile file1 = (SRFile)resources.get(1);
                story.storyHighRes = file1.strUrl;
                story.storyHighResVersion = file1.uVer;
                story.storyHighResSize = file1.uSize;
            }
            url = story.getResUrl("H");
        }

        // url stays null when resp is missing, but the story is still sent.
        dispatchArgs(url, story);
    }

}
