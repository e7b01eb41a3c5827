/*
 * Makes OwnerCarListFragment injectable. Its class maps to a factory that builds one child graph
 * per fragment instance. That graph holds the fragment, inherits every binding of the component
 * that installs this module, and keeps @FragmentScoped objects for that one fragment.
 */
package me.nereo.smartcommunity.di.community.owner.car.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.car.list.OwnerCarListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = OwnerCarListModule_BindOwnerCarListFragment.OwnerCarListFragmentSubcomponent.class)
public abstract class OwnerCarListModule_BindOwnerCarListFragment {
  private OwnerCarListModule_BindOwnerCarListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OwnerCarListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OwnerCarListFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules of its own.
   */
  @Subcomponent
  @FragmentScoped
  public interface OwnerCarListFragmentSubcomponent extends AndroidInjector<OwnerCarListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerCarListFragment> {}
  }
}
