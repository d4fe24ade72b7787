package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载线程池
 */
public class ThreadPoolManager {

    private ThreadPoolExecutor executor;

    /**
     * queueSize个任务排队，corePoolSize到maxPoolSize个线程，空闲线程keepAliveSeconds秒后结束，
     * 线程优先级为priority。
     */
    public ThreadPoolManager(int queueSize, int corePoolSize, int maxPoolSize, int keepAliveSeconds, final int priority) {
        // With a bounded queue, threads beyond corePoolSize start only when the queue is full.
        // Once both the queue and the pool are full, execute throws RejectedExecutionException.
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(queueSize), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        // Every pool thread is named "download".
                        Thread thread = new Thread(runnable, "download");
                        thread.setPriority(priority);
                        return thread;
                    }
                });
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    public DownloadTask submit(DownloadTask task) {
        executor.execute(task);
        return task;
    }
}
