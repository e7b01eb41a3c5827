/*
 * Lets Dagger inject ImFragment by declaring a fragment-scoped subcomponent for it and binding the
 * subcomponent's builder into the map of fragment injector factories.
 */
package me.nereo.smartcommunity.di.home.im;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.im.ImFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = ImModule_ImFragment.ImFragmentSubcomponent.class)
public abstract class ImModule_ImFragment {

  @Subcomponent
  @FragmentScoped
  public interface ImFragmentSubcomponent extends AndroidInjector<ImFragment> {
    abstract class Builder extends AndroidInjector.Builder<ImFragment> {}
  }

  /**
   * Private so nothing outside the class subclasses the module; Dagger uses only its annotations.
   */
  private ImModule_ImFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(ImFragmentSubcomponent.Builder builder);
}
