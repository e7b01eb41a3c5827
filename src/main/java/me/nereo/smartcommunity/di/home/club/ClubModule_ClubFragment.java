/*
 * Gives ClubFragment a fragment-scoped Dagger subcomponent and contributes that subcomponent's
 * builder to the map of fragment injector factories, so the fragment can be injected through it.
 */
package me.nereo.smartcommunity.di.home.club;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.club.ClubFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = ClubModule_ClubFragment.ClubFragmentSubcomponent.class)
public abstract class ClubModule_ClubFragment {

  @Subcomponent
  @FragmentScoped
  public interface ClubFragmentSubcomponent
      extends AndroidInjector<ClubFragment> {
    /**
     * Generated by Dagger; seedInstance binds the fragment itself before build creates the
     * subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<ClubFragment> {}
  }

  private ClubModule_ClubFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(ClubFragmentSubcomponent.Builder builder);
}
