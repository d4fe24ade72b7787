package unnamed;

import com.prilarex.app.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * 推广应用的下载任务：安装包存为<appDir>/<包名>.apk，图标存为<appDir>/<包名>.icon。
 * 图标在服务器上与安装包同一目录，文件名为fileName。
 */
public class StorageUtils extends DownloadTask {

    private final String packageName;
    private final String url;
    private final String fileName;

    public StorageUtils(String packageName, String url, String fileName) {
        this.packageName = packageName;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * 应用在外部存储上的文件目录
     */
    public static String getAppDir() {
        // All promotion files live in this one directory.
        return BaseApplication.instance.getExternalFilesDir(null).getAbsolutePath();
    }

    @Override
    protected void download() throws IOException {
        String dir = getAppDir();
        // The apk comes first; if it fails, the icon is never fetched.
        save(url, new File(dir, packageName + ".apk"));
        save(url.substring(0, url.lastIndexOf('/') + 1) + fileName, new File(dir, packageName + ".icon"));
    }
}
