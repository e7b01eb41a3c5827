/*
 * Tells the fragment injector how to inject QuickLoginFragment. The binding adds this
 * subcomponent's builder to the map of injector factories under the QuickLoginFragment class key.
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

import me.nereo.smartcommunity.business.user.login.quick.QuickLoginFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = LoginModule_BindQuickFragment.QuickLoginFragmentSubcomponent.class)
public abstract class LoginModule_BindQuickFragment {

  private LoginModule_BindQuickFragment() {}

  /**
   * The map allows one entry per key, so no other module may also bind QuickLoginFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(QuickLoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QuickLoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface QuickLoginFragmentSubcomponent extends AndroidInjector<QuickLoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickLoginFragment> {}
  }
}
