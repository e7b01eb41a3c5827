package me.nereo.smartcommunity.di;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.data.api.DataModule;

/**
 * The application's root component. DaggerAppComponent implements it; MyApplication gets it from
 * DaggerAppComponent.builder().create(this).
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    AppModule.class,
    DataModule.class,
    ActivityBindingModule.class,
    ViewModelModule.class
})
public interface AppComponent extends AndroidInjector<MyApplication> {

  /**
   * Takes the application as the seed instance; the modules default to new instances.
   */
  @Component.Builder
  abstract class Builder extends AndroidInjector.Builder<MyApplication> {}
}
