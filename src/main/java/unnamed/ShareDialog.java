package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.prilarex.entity.Story;
import com.quabetec.video.R$string;

/**
 * 信息对话框：一段文字和一个确定按钮。分享按钮用它分享正在播放的故事，播放页也用它显示出错信息。
 */
public class ShareDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener
{
	private ActionCallback okCallback;
	private ActionCallback cancelCallback;
	private TextView infoView;
	private boolean share;

	/** Shares the story that plays: the text is taken each time the dialog shows. */
	public ShareDialog(Activity activity)
	{
		this(activity, null, null, null);
		// Set after the shared constructor, so the text stays null until onStart fills it in.
		share = true;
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
		// The layout must contain views named info and btnOk.
		setContentView(ResourceHelper.getLayoutId("prilarex_dialog_info"));
		infoView = (TextView) findViewById(ResourceHelper.getViewId("info"));
		infoView.setText(info);
		findViewById(ResourceHelper.getViewId("btnOk")).setOnClickListener(this);
		setOnCancelListener(this);
	}

	protected void onStart()
	{
		super.onStart();
		// Read each time the dialog shows, so a reused dialog follows the current story.
		if (share)
		{
			Story story = PlaylistManager.getInstance().getCurrentStory();
			infoView.setText(story.storyName + " - " + getContext().getString(R$string.app_name));
		}
	}

	public void onClick(View v)
	{
		if (share)
		{
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, infoView.getText().toString());
			getContext().startActivity(Intent.createChooser(intent, null));
		}
		// Dismissing is not cancelling, so pressing OK runs only okCallback and never onCancel.
		dismiss();
		if (okCallback != null)
			okCallback.onAction(null);
	}

	/**
	 * Reached on cancel, for example the back key, and never through the OK button.
	 */
	public void onCancel(DialogInterface dialog)
	{
		if (cancelCallback != null)
			cancelCallback.onAction(null);
	}
}
