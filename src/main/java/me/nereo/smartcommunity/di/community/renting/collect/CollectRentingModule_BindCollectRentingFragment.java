/*
 * Registers CollectRentingFragment for support-fragment injection. The fragment's class keys the
 * builder of a child component, and that component is built anew for each fragment instance with
 * the fragment as its seed. It holds no modules of its own.
 */
package me.nereo.smartcommunity.di.community.renting.collect;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.collect.CollectRentingFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = CollectRentingModule_BindCollectRentingFragment.CollectRentingFragmentSubcomponent.class)
public abstract class CollectRentingModule_BindCollectRentingFragment {
  private CollectRentingModule_BindCollectRentingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CollectRentingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CollectRentingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface CollectRentingFragmentSubcomponent extends AndroidInjector<CollectRentingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectRentingFragment> {}
  }
}
