/*
 * Wires OwnerListFragment into Dagger's fragment injection. The fragment class maps to the builder
 * of a child component with no modules. Every injection creates that component with the fragment
 * as seed and injects the fragment from it.
 */
package me.nereo.smartcommunity.di.community.owner.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.list.OwnerListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = OwnerListModule_BindOwnerListFragment.OwnerListFragmentSubcomponent.class)
public abstract class OwnerListModule_BindOwnerListFragment {
  private OwnerListModule_BindOwnerListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OwnerListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OwnerListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface OwnerListFragmentSubcomponent extends AndroidInjector<OwnerListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerListFragment> {}
  }
}
