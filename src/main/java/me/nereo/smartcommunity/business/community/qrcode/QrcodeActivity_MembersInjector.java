/*
 * Injects a QrcodeActivity using three providers that are saved but not read until injectMembers.
 * That method sets the support and framework fragment dispatchers through the
 * DaggerAppCompatActivity helpers, then sets the account type through the BaseActivity helper. The
 * activity's own class therefore contributes no fields here; all three fields belong to its
 * superclasses.
 */
package me.nereo.smartcommunity.business.community.qrcode;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class QrcodeActivity_MembersInjector
    implements MembersInjector<QrcodeActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  public QrcodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
  }

  public static MembersInjector<QrcodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider) {
    return new QrcodeActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider);
  }

  /**
   * Providers are read again on every call, in the order shown. An exception from one provider
   * stops the remaining fields from being set.
   */
  @Override
  public void injectMembers(QrcodeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
  }
}
