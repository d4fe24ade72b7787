/*
 * UniPacketTask base that fixes the servant name to "story".
 */
package unnamed;

public abstract class StoryUniPacketTask extends UniPacketTask {
    public StoryUniPacketTask(int requestId, String funcName){
        super(requestId, "story", funcName);
    }
}
