/*
 * JsonTask with no changes, built from a URL only.
 */
package unnamed;

public class SimpleJsonTask extends JsonTask {

    public SimpleJsonTask(String url) {
        super(url);
    }
}
