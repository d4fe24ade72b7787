package unnamed;

/**
 * 下载监听：所有文件下载完成时在下载线程回调
 */
public interface DownloadListener {
    /**
     * Called only when download() ended without IOException and without a cancel.
     */
    void onDownloadFinished();
}
