package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载任务：在线程池中运行download()，成功且未取消时通知监听
 */
public abstract class DownloadTask implements Runnable {

    /**
     * Both fields are volatile because they are written and read on different threads without a
     * lock.
     */
    private volatile DownloadListener listener = null;
    private volatile boolean cancelled = false;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Checked between buffers in save and before notifying; a blocking read is not interrupted.
     */
    public void cancel() {
        cancelled = true;
    }

    protected abstract void download() throws IOException;

    @Override
    public void run() {
        try {
            download();
        } catch (IOException e) {
            return;
        }
        // Copied once so a concurrent setListener cannot null it between the check and the call.
        DownloadListener l = listener;
        if (l != null && !cancelled) {
            l.onDownloadFinished();
        }
    }

    /**
     * 把url的内容存到file；HTTP状态不是200或已取消时抛出IOException
     */
    protected void save(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Cancel stops after the current buffer; the partial file is left on disk.
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
