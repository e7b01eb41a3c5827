/*
 * Gives HomeFragment a fragment-scoped Dagger subcomponent and registers that subcomponent's
 * builder as an injector factory in a map multibinding.
 */
package me.nereo.smartcommunity.di.home.main;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.main.HomeFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = HomeModule_BindFragment.HomeFragmentSubcomponent.class)
public abstract class HomeModule_BindFragment {

  @Subcomponent
  @FragmentScoped
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment>{
    abstract class Builder extends AndroidInjector.Builder<HomeFragment>{}
  }

  private HomeModule_BindFragment(){}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

}
