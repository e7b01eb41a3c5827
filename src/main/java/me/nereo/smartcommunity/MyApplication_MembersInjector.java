/*
 * Sets each injected field of a MyApplication from its Providers. The six Providers are fixed when
 * the injector is built, through create or the constructor. injectMembers calls get() on each of
 * them once per call. It hands the five dispatching injectors to
 * DaggerApplication_MembersInjector, runs injectSetInjected after those five, and sets this
 * class's own manager field last.
 */
package me.nereo.smartcommunity;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import me.nereo.smartcommunity.utils.AppManagers;

/**
 * Fills the injectors DaggerApplication declares, marks the application as injected, then sets
 * MyApplication's own manager field.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * One Provider per injected field; get() is called on it only inside injectMembers, never when
   * the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * Supplies the value for MyApplication.manager, which injectManager assigns directly, so that
   * field cannot be private.
   */
  private final Provider<AppManagers> managerProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<AppManagers> managerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Takes the same six Providers in the same order as the constructor and only wraps them in a new
   * injector.
   */
  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<AppManagers> managerProvider) {
    return new MyApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        managerProvider);
  }

  /**
   * Each call fetches values from all six Providers again and assigns them, so a second call
   * repeats every get() and assignment.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    injectManager(instance, managerProvider.get());
  }

  /**
   * Public and static, so the manager alone can be set on an instance without the other Providers.
   * The field is assigned directly, with no null check.
   */
  public static void injectManager(MyApplication instance, AppManagers manager) {
    instance.manager = manager;
  }
}
