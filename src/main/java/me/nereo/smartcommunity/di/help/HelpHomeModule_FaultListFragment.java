/*
 * Lets Dagger inject FaultListFragment by giving it its own fragment-scoped subcomponent and
 * registering that subcomponent's builder as an injector factory in a map multibinding.
 */
package me.nereo.smartcommunity.di.help;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.help.FaultListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = HelpHomeModule_FaultListFragment.FaultListFragmentSubcomponent.class)
public abstract class HelpHomeModule_FaultListFragment {

  @Subcomponent
  @FragmentScoped
  public interface FaultListFragmentSubcomponent
      extends AndroidInjector<FaultListFragment> {
    abstract class Builder extends AndroidInjector.Builder<FaultListFragment> {}
  }

  private HelpHomeModule_FaultListFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(FaultListFragmentSubcomponent.Builder builder);
}
