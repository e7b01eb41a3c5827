/*
 * Hooks CommunityListFragment into dagger.android injection. The fragment gets its own
 * FragmentScoped subcomponent, and that subcomponent's builder is bound into the injector-factory
 * map under CommunityListFragment.class.
 */
package me.nereo.smartcommunity.di.community.selector;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.selector.CommunityListFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = CommunitySelectorModule_BindFragment.CommunityListFragmentSubcomponent.class)
public abstract class CommunitySelectorModule_BindFragment {
  private CommunitySelectorModule_BindFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CommunityListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CommunityListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface CommunityListFragmentSubcomponent extends AndroidInjector<CommunityListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityListFragment> {}
  }
}
