/*
 * Lets Dagger inject FeePayedListFragment: a fragment-scoped subcomponent is declared here, and
 * its builder is bound as one entry in the map of fragment injector factories.
 */
package me.nereo.smartcommunity.di.fee;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.fee.FeePayedListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.class)
public abstract class FeePayedModule_FeePayedListFragment {

  /**
   * Objects marked FragmentScoped are created once per subcomponent instance, so they are shared
   * only within one injected fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface FeePayedListFragmentSubcomponent
      extends AndroidInjector<FeePayedListFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeePayedListFragment> {}
  }

  private FeePayedModule_FeePayedListFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(FeePayedModule_FeePayedListFragment.FeePayedListFragmentSubcomponent.Builder builder);
}
