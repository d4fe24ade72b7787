package unnamed;

/**
 * 推广应用下载完成：显示快捷方式
 */
public class PromoteDownloadListener implements DownloadListener
{
	final PromoteAppManager manager;

	public PromoteDownloadListener(PromoteAppManager tgt)
	{
		super();
		this.manager = tgt;
	}

	/**
	 * Runs on the download thread, so showPromotion runs there too.
	 */
	public void onDownloadFinished()
	{
		manager.showPromotion();
	}
}
