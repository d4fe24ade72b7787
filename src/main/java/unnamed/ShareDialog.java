package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * 信息对话框：一段文字和一个确定按钮。分享按钮用它显示分享信息，播放页也用它显示出错信息。
 */
public class ShareDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener
{
	private ActionCallback okCallback;
	private ActionCallback cancelCallback;

	public ShareDialog(Activity activity)
	{
		this(activity, "分享功能即将开放，敬请期待！", null, null);
	}

	/**
	 * okCallback runs after the OK button closes the dialog, cancelCallback when it is cancelled
	 * (back key); either may be null.
	 */
	public ShareDialog(Activity activity, String info, ActionCallback okCallback, ActionCallback cancelCallback)
	{
		super(activity);
		this.okCallback = okCallback;
		this.cancelCallback = cancelCallback;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceHelper.getLayoutId("prilarex_dialog_info"));
		((TextView) findViewById(ResourceHelper.getViewId("info"))).setText(info);
		findViewById(ResourceHelper.getViewId("btnOk")).setOnClickListener(this);
		setOnCancelListener(this);
	}

	public void onClick(View v)
	{
		dismiss();
		if (okCallback != null)
			okCallback.onAction(null);
	}

	public void onCancel(DialogInterface dialog)
	{
		if (cancelCallback != null)
			cancelCallback.onAction(null);
	}
}
