/*
 * Requests a network story's resource by story id through the "getNetStoryInfo" function and
 * dispatches its URL as the only argument.
 */
package unnamed;

import KP.SGetNetStoryReq;
import KP.SGetNetStoryResp;

import com.prilarex.entity.Story;
import com.qq.jce.wup.UniPacket;

public class GetNetStoryTask extends StoryUniPacketTask {

    private Story story;

    public GetNetStoryTask(Story story) {
        super(215, "getNetStoryInfo");
        this.story = story;
        SGetNetStoryReq request = new SGetNetStoryReq();
        request.uID = story.storyId;
        request.sComm = createComm();
        putParam("req", request);
    }

    @Override
    public void onResult(Object result) {
        handleNetStoryResponse((UniPacket)result);
    }

    public void handleNetStoryResponse(UniPacket packet) {

        SGetNetStoryResp resp = (SGetNetStoryResp)packet.get("resp");
        String url = null;
        // A missing resp or sNetStory leaves the story untouched and dispatches null.
        if (resp != null && resp.sNetStory != null) {
            // The single returned URL fills both the low and the high resource fields, so
            // getResUrl("H") yields it.
            story.storyLowRes = resp.sNetStory.strResUrl;
            story.storyHighRes = resp.sNetStory.strResUrl;
            url = story.getResUrl("H");
        }

        dispatchArgs(url);
    }

}
