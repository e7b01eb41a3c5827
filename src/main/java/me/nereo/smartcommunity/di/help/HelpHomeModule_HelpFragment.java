/*
 * Declares a fragment-scoped subcomponent that injects HelpFragment and registers its builder as
 * an injector factory in a map multibinding.
 */
package me.nereo.smartcommunity.di.help;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.help.HelpFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = HelpHomeModule_HelpFragment.HelpFragmentSubcomponent.class)
public abstract class HelpHomeModule_HelpFragment {

  @Subcomponent
  @FragmentScoped
  public interface HelpFragmentSubcomponent extends AndroidInjector<HelpFragment> {
    abstract class Builder extends AndroidInjector.Builder<HelpFragment> {}
  }

  /**
   * The private constructor keeps code outside the class from subclassing the module; Dagger only
   * reads its annotations and abstract methods.
   */
  private HelpHomeModule_HelpFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(HelpFragmentSubcomponent.Builder builder);
}
