/*
 * Sets up injection for MessageListActivity through a child subcomponent that installs
 * MessageListModule, with its builder contributed to the parent's activity injector factory map.
 */
package me.nereo.smartcommunity.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.message.list.MessageListActivity;
import me.nereo.smartcommunity.di.message.list.MessageListModule;

@Module(subcomponents = ActivityBindingModule_MessageListActivity$app_prodRelease.MessageListActivitySubcomponent.class)
public abstract class ActivityBindingModule_MessageListActivity$app_prodRelease {
  private ActivityBindingModule_MessageListActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageListActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = MessageListModule.class
  )
  @ActivityScoped
  public interface MessageListActivitySubcomponent extends AndroidInjector<MessageListActivity> {
    /**
     * The Builder takes the activity as its seed instance, making MessageListActivity itself
     * available to MessageListModule's bindings before the subcomponent is built.
     */
    abstract class Builder extends AndroidInjector.Builder<MessageListActivity> {
    }
  }
}
