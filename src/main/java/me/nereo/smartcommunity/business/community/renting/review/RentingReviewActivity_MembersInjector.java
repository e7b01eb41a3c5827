/*
 * Fills the dependency fields of a RentingReviewActivity from four providers. The constructor or
 * create only stores the providers. Each injectMembers call then asks every provider for a value
 * and writes it into the activity: the two fragment injectors and the account type go through the
 * helpers of the parent activity classes, and the view-model factory is set here. Nothing is
 * cached, so whether two activities share an object depends only on what each provider returns.
 */
package me.nereo.smartcommunity.business.community.renting.review;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.base.BaseActivity_MembersInjector;
import me.nereo.smartcommunity.data.CurrentAccountType;

public final class RentingReviewActivity_MembersInjector implements MembersInjector<RentingReviewActivity> {
  /**
   * Supplies the dispatcher for support-library fragments; it is read once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentAccountType> accountTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider shows up later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public RentingReviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RentingReviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentAccountType> accountTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RentingReviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountTypeProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the inherited fields first and the activity's own view-model factory last. If a
   * provider throws, the fields after it stay unwritten.
   */
  @Override
  public void injectMembers(RentingReviewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountType(instance, accountTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible inside this package; making
   * it private breaks this method. It can also be called alone to set just this field.
   */
  public static void injectViewModelFactory(RentingReviewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
