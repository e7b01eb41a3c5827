/*
 * Declares how CommunityListShowDistanceFragment gets injected through dagger.android. A
 * fragment-scoped subcomponent builds the injector. The @Binds @IntoMap method files that
 * subcomponent's builder in the fragment-injector map, keyed by the fragment class, so injecting
 * the fragment finds it there.
 */
package me.nereo.smartcommunity.di.community.selector;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.selector.CommunityListShowDistanceFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = CommunitySelectorModule_BindShowDistanceFragment.CommunityListShowDistanceFragmentSubcomponent.class)
public abstract class CommunitySelectorModule_BindShowDistanceFragment {
  private CommunitySelectorModule_BindShowDistanceFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CommunityListShowDistanceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CommunityListShowDistanceFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent is created anew for every fragment injected. FragmentScoped objects therefore
   * do not outlive or cross fragment instances.
   */
  @Subcomponent
  @FragmentScoped
  public interface CommunityListShowDistanceFragmentSubcomponent extends AndroidInjector<CommunityListShowDistanceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityListShowDistanceFragment> {}
  }
}
