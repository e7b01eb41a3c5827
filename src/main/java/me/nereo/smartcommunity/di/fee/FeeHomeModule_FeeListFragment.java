/*
 * Lets Dagger inject FeeListFragment by declaring a fragment-scoped subcomponent for it and
 * putting that subcomponent's builder into the map of fragment injector factories.
 */
package me.nereo.smartcommunity.di.fee;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.fee.FeeListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = FeeHomeModule_FeeListFragment.FeeListFragmentSubcomponent.class)
public abstract class FeeHomeModule_FeeListFragment {

  @Subcomponent
  @FragmentScoped
  public interface FeeListFragmentSubcomponent
      extends AndroidInjector<FeeListFragment> {
    /**
     * Dagger generates this builder; the inherited seedInstance call binds the fragment being
     * injected before build runs.
     */
    abstract class Builder extends AndroidInjector.Builder<FeeListFragment> {}
  }

  private FeeHomeModule_FeeListFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(FeeListFragmentSubcomponent.Builder builder);
}
