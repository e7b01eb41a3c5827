/*
 * Wires VisitorHistoryFragment into dagger.android. The module names a FragmentScoped subcomponent
 * for the fragment and binds that subcomponent's builder into the fragment-injector map, keyed by
 * VisitorHistoryFragment.class. Dagger only reads the class as a module and never creates one.
 */
package me.nereo.smartcommunity.di.community.visitor.history;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.visitor.history.VisitorHistoryFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = VisitorHistoryModule_BindVisitorHistoryFragment.VisitorHistoryFragmentSubcomponent.class)
public abstract class VisitorHistoryModule_BindVisitorHistoryFragment {
  private VisitorHistoryModule_BindVisitorHistoryFragment() {}

  /**
   * Binding the builder as an AndroidInjector.Factory is what lets the class-keyed lookup produce
   * the fragment's injector.
   */
  @Binds
  @IntoMap
  @FragmentKey(VisitorHistoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VisitorHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface VisitorHistoryFragmentSubcomponent extends AndroidInjector<VisitorHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VisitorHistoryFragment> {}
  }
}
