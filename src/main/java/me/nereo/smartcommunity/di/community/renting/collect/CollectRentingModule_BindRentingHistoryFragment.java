/*
 * Enables injection of RentingHistoryFragment. Its class maps to the builder of a fragment-scoped
 * child component, and one new component is created per injected instance. With no modules, that
 * component serves the parent's bindings plus the fragment itself.
 */
package me.nereo.smartcommunity.di.community.renting.collect;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.collect.RentingHistoryFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = CollectRentingModule_BindRentingHistoryFragment.RentingHistoryFragmentSubcomponent.class)
public abstract class CollectRentingModule_BindRentingHistoryFragment {
  private CollectRentingModule_BindRentingHistoryFragment() {}

  /**
   * The key is the class literal, so the map entry is found only for that exact fragment type.
   */
  @Binds
  @IntoMap
  @FragmentKey(RentingHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RentingHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface RentingHistoryFragmentSubcomponent extends AndroidInjector<RentingHistoryFragment> {
    /**
     * create(fragment) binds the instance so that other objects in the graph can receive it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RentingHistoryFragment> {}
  }
}
