/*
 * Lets OwnerDoorListFragment be injected through Dagger Android. Its class is the key for a
 * factory that builds a fresh fragment-scoped child graph. The graph contains only the fragment
 * instance and whatever the parent component provides.
 */
package me.nereo.smartcommunity.di.community.owner.manager;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.owner.manager.OwnerDoorListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = OwnerDoorListModule_BindOwnerDoorListFragment.OwnerDoorListFragmentSubcomponent.class)
public abstract class OwnerDoorListModule_BindOwnerDoorListFragment {
  private OwnerDoorListModule_BindOwnerDoorListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OwnerDoorListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      OwnerDoorListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface OwnerDoorListFragmentSubcomponent extends AndroidInjector<OwnerDoorListFragment> {
    /**
     * The fragment passed to create becomes an injectable instance in this graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerDoorListFragment> {}
  }
}
