/*
 * Keeps one process-wide instance bound to the application context. It shows a promotion image
 * when PromoteManager reports an enabled ad, and it checks the app's signing certificate through a
 * native method. getInstance must be given a Context before the other members are used.
 * checkSignature turns every caught exception into false, so callers only see a boolean.
 */
package com.prilarex.app;

import android.content.Context;
import android.content.pm.Signature;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import unnamed.AdClickListener;
import unnamed.AdInfo;
import unnamed.ImageLoadListener;
import unnamed.PromoteManager;

public class AppController
{
  private static AppController instance;
  private Context context;

  private AppController(Context paramContext)
  {
    // The application context is stored instead of the caller's, so the singleton does not hold on
    // to an Activity.
    this.context = paramContext.getApplicationContext();
  }

  public static Context getContext(AppController paramAppController)
  {
    return paramAppController.context;
  }

  public static AppController getInstance(Context paramContext)
  {
    if (instance == null)
    {
      // The lock is taken only while instance is still null. The second check inside it stops two
      // threads from each building an instance.
      synchronized (AppController.class)
      {
        if (instance == null)
          instance = new AppController(paramContext);
      }
    }
    return instance;
  }

  private static native int legalInheritor(byte[] paramArrayOfByte);

  public void showAd(ImageView paramImageView)
  {
    AdInfo localAdInfo = PromoteManager.getInstance().getAdInfo();
    // Nothing is done when there is no ad info or the ad is disabled, so the view keeps its
    // current visibility.
    if ((localAdInfo != null) && (localAdInfo.enabled))
    {
      // Hidden until the image has loaded. The load listener and click listener both receive the
      // view.
      paramImageView.setVisibility(View.GONE);
      ImageLoader.getInstance().displayImage(localAdInfo.imageUrl, paramImageView, new ImageLoadListener(this, paramImageView));
      paramImageView.setOnClickListener(new AdClickListener(this, paramImageView));
    }
  }

  // Passes the first signing certificate of the package to the native check.
  public boolean checkSignature()
  {
    ByteArrayInputStream localByteArrayInputStream = null;
    try
    {
      CertificateFactory localCertificateFactory = CertificateFactory.getInstance("X.509");
      Signature localSignature = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 64).signatures[0];
      localByteArrayInputStream = new ByteArrayInputStream(localSignature.toByteArray());
      X509Certificate localX509Certificate = (X509Certificate)localCertificateFactory.generateCertificate(localByteArrayInputStream);
      // The native method receives the DER encoding of the certificate, and any result above zero
      // counts as a pass.
      int i = legalInheritor(localX509Certificate.getEncoded());
      return i > 0;
    }
    catch (Exception localException)
    {
      // Any exception, such as a missing package or a certificate that cannot be parsed, ends in
      // false.
      return false;
    }
    finally
    {
      // Runs on every path, including both returns, so the stream is closed after success or
      // failure.
      if (localByteArrayInputStream != null)
      {
        try
        {
          localByteArrayInputStream.close();
        }
        catch (IOException localIOException)
        {
        }
      }
    }
  }
}
