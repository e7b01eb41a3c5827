/*
 * Declares the injection subcomponent for MessageCommandActivity, backed by MessageListModule, and
 * binds its builder into the activity injector factory map of the including component.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.message.list.MessageCommandActivity;
import me.nereo.smartcommunity.di.message.list.MessageListModule;

@Module(subcomponents = ActivityBindingModule_MessageCommandActivity$app_prodRelease.MessageCommandActivitySubcomponent.class)
public abstract class ActivityBindingModule_MessageCommandActivity$app_prodRelease {
  private ActivityBindingModule_MessageCommandActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageCommandActivitySubcomponent.Builder builder);

  /**
   * MessageListActivity's subcomponent installs the same MessageListModule, but each subcomponent
   * holds its own scoped instances, so the two activities do not share them.
   */
  @Subcomponent(
      modules = MessageListModule.class
  )
  @ActivityScoped
  public interface MessageCommandActivitySubcomponent extends AndroidInjector<MessageCommandActivity> {
    abstract class Builder extends AndroidInjector.Builder<MessageCommandActivity> {
    }
  }
}
