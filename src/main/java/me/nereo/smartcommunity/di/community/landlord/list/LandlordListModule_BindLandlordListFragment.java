/*
 * Registers LandlordListFragment, a support-library fragment, for Dagger Android injection. The
 * fragment class keys the builder of a fragment-scoped child component in the fragment injector
 * map. Injecting the fragment seeds that builder with the instance, builds the graph, and injects
 * the fragment's fields.
 */
package me.nereo.smartcommunity.di.community.landlord.list;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.landlord.list.LandlordListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = LandlordListModule_BindLandlordListFragment.LandlordListFragmentSubcomponent.class)
public abstract class LandlordListModule_BindLandlordListFragment {
  private LandlordListModule_BindLandlordListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LandlordListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LandlordListFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so this graph offers only the parent's bindings and the fragment
   * itself.
   */
  @Subcomponent
  @FragmentScoped
  public interface LandlordListFragmentSubcomponent extends AndroidInjector<LandlordListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LandlordListFragment> {}
  }
}
