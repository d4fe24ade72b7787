/*
 * Base activity that shows BaseFragment screens in one container, keeps a back stack of them and
 * ties the activity lifecycle to the push and analytics services. startFragment pushes a fragment
 * onto the back stack. startRootFragment clears the stack and shows a fragment that Back cannot
 * return from. The back stack listener is registered in onCreate and removed in onDestroy.
 */
package com.prilarex.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import unnamed.BackStackListener;
import unnamed.BaseFragment;
import unnamed.ResourceHelper;

public class BaseActivity extends FragmentActivity
{
  private FragmentManager.OnBackStackChangedListener backStackListener = new BackStackListener(this);

  private void showFragmentInContainer(BaseFragment paramBaseFragment, boolean paramBoolean)
  {
    replaceFragment(ResourceHelper.getId("fragment_container"), paramBaseFragment, paramBoolean);
  }

  protected void replaceFragment(int paramInt, BaseFragment paramBaseFragment, boolean paramBoolean)
  {
    // A null fragment is ignored and no transaction is started.
    if (paramBaseFragment != null)
    {
      try
      {
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        localFragmentTransaction.replace(paramInt, paramBaseFragment);
        if (paramBoolean)
        {
          // The entry is named after the fragment's simple class name, and the fragment is told
          // before the commit runs.
          localFragmentTransaction.addToBackStack(paramBaseFragment.getClass().getSimpleName());
          paramBaseFragment.onAddedToBackStack();
        }
        // This commit is allowed even after the state has been saved, so a late call does not
        // throw, but the change can be lost if the activity is later restored.
        localFragmentTransaction.commitAllowingStateLoss();
      }
      catch (Exception localException)
      {
        Log.e("Fragment", "error:startFragment");
      }
    }
  }

  public void startFragment(BaseFragment paramBaseFragment)
  {
    showFragmentInContainer(paramBaseFragment, true);
  }

  /**
   * Empty hook for subclasses to override.
   */
  public void onBackStackFlag(boolean paramBoolean)
  {
  }

  protected boolean isBackStackEmpty()
  {
    return getSupportFragmentManager().getBackStackEntryCount() <= 0;
  }

  protected void startRootFragment(BaseFragment paramBaseFragment)
  {
    try
    {
      // Id 0, inclusive, pops the first entry and everything above it. The new root is then shown
      // without being pushed.
      getSupportFragmentManager().popBackStack(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    catch (Exception localException)
    {
      Log.e("Fragment", "error:popBackStack startRoot");
    }
    showFragmentInContainer(paramBaseFragment, false);
  }

  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Removes the window background so it is not drawn beneath the content.
    getWindow().setBackgroundDrawable(null);
    PushAgent.getInstance(this).onAppStart();
    getSupportFragmentManager().addOnBackStackChangedListener(this.backStackListener);
  }

  public void onDestroy()
  {
    super.onDestroy();
    // Unregistered here so the manager stops calling a listener that is tied to a destroyed
    // activity.
    getSupportFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
  }

  public void onPause()
  {
    super.onPause();
    // Pairs with the onResume call so the analytics library can measure each visible period of the
    // activity.
    MobclickAgent.onPause(this);
  }

  public void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
  }
}
