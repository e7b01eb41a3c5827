/*
 * Tells the fragment injector how to inject NormalLoginFragment. The binding adds this
 * subcomponent's builder to the map of injector factories under the NormalLoginFragment class key.
 * A dispatching injector looks that key up and builds a fragment-scoped subcomponent for each
 * fragment it injects.
 */
package me.nereo.smartcommunity.di.user.login;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.user.login.normal.NormalLoginFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = LoginModule_BindNormalFragment.NormalLoginFragmentSubcomponent.class)
public abstract class LoginModule_BindNormalFragment {

  private LoginModule_BindNormalFragment() {}

  /**
   * The map allows one entry per key, so no other module may also bind NormalLoginFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(NormalLoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NormalLoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface NormalLoginFragmentSubcomponent extends AndroidInjector<NormalLoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NormalLoginFragment> {}
  }
}
