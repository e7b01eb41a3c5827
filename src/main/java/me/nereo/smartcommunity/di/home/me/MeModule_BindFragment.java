/*
 * Declares a fragment-scoped subcomponent that injects MeFragment and contributes its builder to
 * the map of fragment injector factories.
 */
package me.nereo.smartcommunity.di.home.me;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.me.MeFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@dagger.Module(subcomponents = MeModule_BindFragment.MeFragmentSubcomponent.class)
public abstract class MeModule_BindFragment {

  @Subcomponent
  @FragmentScoped
  public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
    /**
     * Dagger implements this builder; seedInstance supplies the fragment being injected as a
     * binding before build is called.
     */
    abstract class Builder extends AndroidInjector.Builder<MeFragment> {}
  }

  private MeModule_BindFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);
}
