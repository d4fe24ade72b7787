package unnamed;

import java.io.File;

/**
 * 删除推广应用已下载的安装包和图标
 */
public class ApkDeleteTask extends Thread {

    private final String packageName;

    public ApkDeleteTask(PromoteAppManager manager, String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void run() {
        // Removes the two files StorageUtils writes; a missing file is simply not deleted.
        String dir = StorageUtils.getAppDir();
        new File(dir, packageName + ".apk").delete();
        new File(dir, packageName + ".icon").delete();
    }
}
